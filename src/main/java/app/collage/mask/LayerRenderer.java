/*
 * Contract for drawing a layer on screen or scaled into another canvas.
 */
package app.collage.mask;

import android.graphics.Canvas;

public interface LayerRenderer {
    void draw(Canvas canvas);

    void drawInRect(Canvas canvas, int bgWidth, int bgHeight, int elementScaleW, int elementScaleH);
}
