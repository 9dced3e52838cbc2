package app.sticker.view;

import android.graphics.Canvas;

/** What lies under the stickers: its output size, its size on screen, and its own drawing. */
public interface BackgroundLayer {
    int getCanvasWidth();

    int getCanvasHeight();

    float getViewWidth();

    float getViewHeight();

    void draw(Canvas canvas);
}
