/*
 * Robolectric tests of the sticker canvas view, drawn with native graphics. Each test builds a
 * 300x300 view that holds one green sticker. The first compares what is painted on screen with the
 * bitmap the renderer exports. The second drives drags and taps through dispatchTouchEvent to move
 * the sticker and then remove it with its delete icon.
 */
package com.obravia.photoeditor.collage.freestyle.lib.sticker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.sticker.MatrixSticker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyStickerCanvasViewTest {
    /**
     * RGB of the selection frame. Pixels that match it show where the frame was drawn.
     */
    static final int BORDER = Color.rgb(0x4A, 0x90, 0xE2);

    /**
     * The view is laid out by hand so it has a size without a parent. The sticker is a plain 60x60
     * green square under the key "default".
     */
    MyStickerCanvasView canvasWithSticker() {
        MyStickerCanvasView view = new MyStickerCanvasView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 300, 300);
        Bitmap green = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        view.addSticker(green, "default");
        return view;
    }

    /**
     * Counts pixels whose RGB matches, masking off alpha so a translucent pixel of the same colour
     * still counts.
     */
    static int count(Bitmap b, int color) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++)
            for (int x = 0; x < b.getWidth(); x++)
                if ((b.getPixel(x, y) & 0xFFFFFF) == (color & 0xFFFFFF)) n++;
        return n;
    }

    /**
     * Sends one event with equal down and event times and no meta state. The same helper serves
     * DOWN, MOVE and UP, so a gesture is a series of calls.
     */
    static void touch(MyStickerCanvasView view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void selectionFrameIsOnScreenButNotInTheRenderedBitmap() {
        MyStickerCanvasView view = canvasWithSticker();
        Bitmap screen = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        assertTrue(count(screen, BORDER) > 0);
        assertEquals(Color.GREEN, screen.getPixel(150, 150));

        // The exported bitmap holds the sticker in the same place but has no frame pixels, so the
        // frame is an on-screen aid only.
        Bitmap saved = view.renderer.getDrawer().renderBitmap();
        assertEquals(0, count(saved, BORDER));
        assertEquals(Color.GREEN, saved.getPixel(150, 150));
    }

    @Test
    public void dragMovesTheStickerAndTheDeleteIconRemovesIt() {
        MyStickerCanvasView view = canvasWithSticker();
        MatrixSticker item = view.renderer.getDrawer().getItems().get(0);
        // Two moves of (20, 10) each shift the sticker by (40, 20) in total, so afterwards (215,
        // 190) falls inside it and (110, 150) does not.
        touch(view, MotionEvent.ACTION_DOWN, 150, 150);
        touch(view, MotionEvent.ACTION_MOVE, 170, 160);
        touch(view, MotionEvent.ACTION_MOVE, 190, 170);
        touch(view, MotionEvent.ACTION_UP, 190, 170);
        assertTrue(item.containsPoint(215, 190));
        assertFalse(item.containsPoint(110, 150));

        // The canvas is drawn once after the drag, before the delete icon's bounds are read, and
        // the tap then lands on the centre of those bounds.
        view.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        android.graphics.Rect del = view.renderer.getDrawer().view.deleteIcon.getBounds();
        touch(view, MotionEvent.ACTION_DOWN, del.centerX(), del.centerY());
        touch(view, MotionEvent.ACTION_UP, del.centerX(), del.centerY());
        assertTrue(view.renderer.getDrawer().getItems().isEmpty());
    }
}
