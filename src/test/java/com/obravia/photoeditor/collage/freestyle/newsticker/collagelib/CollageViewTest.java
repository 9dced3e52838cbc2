/*
 * Robolectric tests of the collage view with native graphics. A template drives a layout builder
 * through its callbacks, and the resulting puzzle is shown in a 600x600 view with one solid colour
 * per cell. Touches then select cells, move dividers and line handles, or swap images. Design
 * units run from 0 to 1000 and the screen scaler is set to 600, so one unit is 0.6 pixels: a
 * border at 500 sits at pixel 300. Painting is checked on screen and in drawAndReport's doubled
 * output.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.collagelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.SpecialShapePathImageLayout;

import app.collage.layout.build.LayoutBuilderListener;
import app.collage.layout.build.LayoutLoader;
import app.collage.layout.build.PuzzleLayout;
import app.collage.layout.build.PuzzleLayoutBuilder;
import app.collage.mask.ScreenScaler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w700dp-h1000dp")
public class CollageViewTest {
    /**
     * Edge of the square view and of the scaled screen, in pixels.
     */
    static final int SIZE = 600;
    /**
     * One colour per cell by index, so a template shown here can have at most three cells.
     */
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};
    Activity activity;
    CollageView view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Sets the size that design units scale to, before any layout is built.
        ScreenScaler.setScreenSize(SIZE, SIZE);
        RelativeLayout root = new RelativeLayout(activity);
        view = new CollageView(activity, null);
        root.addView(view, new RelativeLayout.LayoutParams(SIZE, SIZE));
        activity.setContentView(root);
    }

    /**
     * The puzzle is taken from the builder only after all template callbacks have run. Each cell
     * then gets a full-size bitmap of its colour with image size 1000, and the looper runs for two
     * seconds so posted layout work finishes.
     */
    List<ImageLayout> show(Consumer<LayoutBuilderListener> template) {
        PuzzleLayoutBuilder builder = new PuzzleLayoutBuilder(activity);
        template.accept(builder);
        PuzzleLayout puzzle = builder.getPuzzleLayout();
        view.setLayoutPuzzle(puzzle);
        List<ImageLayout> cells = puzzle.getImageLayouts();
        for (int i = 0; i < cells.size(); i++) {
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            cells.get(i).setImageBitmap(bitmap);
            cells.get(i).setImageSize(1000);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return cells;
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * The cell's location rectangle in view pixels, copied into a new RectF.
     */
    RectF rect(ImageLayout cell) {
        RectF r = new RectF();
        cell.copyLocationRect(r);
        return r;
    }

    /** Renders the view on screen and through drawAndReport; each cell shows its colour in both. */
    void assertCellsPainted(List<ImageLayout> cells) {
        Bitmap screen = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        // drawAndReport renders into a canvas twice the view's size, so each probe point is
        // doubled there: a probe at (300, 150) is read at (600, 300).
        Bitmap out = Bitmap.createBitmap(2 * SIZE, 2 * SIZE, Bitmap.Config.ARGB_8888);
        view.drawAndReport(new Canvas(out), 2 * SIZE, 2 * SIZE);
        for (int i = 0; i < cells.size(); i++) {
            RectF r = new RectF();
            cells.get(i).copyPaddedRect(r);
            // Cell "l" is probed 20 pixels inside its left edge, and every other cell at the
            // centre of its padded rect.
            float x = cells.get(i).getName().equals("l") ? r.left + 20 : r.centerX();
            float y = r.centerY();
            assertEquals(cells.get(i).getName(), COLORS[i], screen.getPixel((int) x, (int) y));
            assertEquals(cells.get(i).getName(), COLORS[i], out.getPixel((int) (2 * x), (int) (2 * y)));
        }
    }

    @Test
    public void tapSelectsDividerResizesBothRowsAndDragSwapsImages() {
        List<ImageLayout> cells = show(Templates::rows);
        ImageLayout a = cells.get(0), b = cells.get(1);
        assertCellsPainted(cells);

        // A tap at y 100 lies in row a, which spans pixels 0 to 300, and selects it.
        touch(MotionEvent.ACTION_DOWN, 300, 100);
        touch(MotionEvent.ACTION_UP, 300, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertSame(a, view.getSelectedLayout().getSelectedImageLayout());
        assertEquals(View.VISIBLE, view.getSelectedLayout().getVisibility());

        // Dragging the divider at pixel 300 down by 60 moves a's bottom and b's top together to
        // 360, while b still ends at 600.
        touch(MotionEvent.ACTION_DOWN, 300, 300);
        touch(MotionEvent.ACTION_MOVE, 300, 360);
        touch(MotionEvent.ACTION_UP, 300, 360);
        assertEquals(360, rect(a).bottom, 0.01);
        assertEquals(360, rect(b).top, 0.01);
        assertEquals(600, rect(b).bottom, 0.01);

        Bitmap imageA = a.getmBitmap(), imageB = b.getmBitmap();
        // A drag that starts in a and ends in b at y 450 swaps the two bitmaps instead of moving a
        // divider.
        touch(MotionEvent.ACTION_DOWN, 300, 100);
        touch(MotionEvent.ACTION_MOVE, 300, 450);
        touch(MotionEvent.ACTION_UP, 300, 450);
        assertSame(imageB, a.getmBitmap());
        assertSame(imageA, b.getmBitmap());

        // A row stays taller than 50 of the 1000 design units: 30 pixels here, so 40 is allowed.
        touch(MotionEvent.ACTION_DOWN, 300, 360);
        touch(MotionEvent.ACTION_MOVE, 300, 560);
        touch(MotionEvent.ACTION_UP, 300, 560);
        assertEquals(560, rect(b).top, 0.01);
    }

    @Test
    public void diagonalHandleMovesLineCellsAndShapesAreDrawn() {
        List<ImageLayout> cells = show(Templates::diagonalAndShape);
        ImageLayout l = cells.get(0), r = cells.get(1);
        // Diagonal d runs from design (600, 0) to (400, 500), which is pixels (360, 0) to (240,
        // 300), so l's box ends at 360 and r's box starts at 240.
        assertEquals(360, rect(l).right, 0.5);
        assertEquals(240, rect(r).left, 0.5);
        // At y 20 the line is near x 352, so (250, 20) lies left of it: inside l, and outside r
        // even though it is within r's bounding box.
        assertTrue(l.hitTest(250, 20));
        assertFalse(r.hitTest(250, 20));
        assertCellsPainted(cells);

        // Handle dh spans design 450-550 by 200-300, which is pixels 270-330 by 120-180, so (300,
        // 150) is its centre. Dragging it 30 to the right moves the whole line, so l's right edge
        // becomes 390 and r's left edge 270.
        touch(MotionEvent.ACTION_DOWN, 300, 150);
        touch(MotionEvent.ACTION_MOVE, 330, 150);
        touch(MotionEvent.ACTION_UP, 330, 150);
        assertEquals(390, rect(l).right, 0.5);
        assertEquals(270, rect(r).left, 0.5);
        assertNotEquals(0, rect(cells.get(2)).width(), 0);
    }

    /** The thumbnail builder takes the same callbacks; a shape without a small mask uses its mask. */
    @Test
    public void layoutLoaderBuildsTheThumbnailPuzzle() {
        // A 100 pixel thumbnail scales 1000 units by 0.1. So l's right edge at 600 units becomes
        // 60, and the heart in the 500 unit tall lower half spans about 50.
        LayoutLoader loader = new LayoutLoader(activity, 100);
        Templates.diagonalAndShape(loader);
        PuzzleLayout puzzle = loader.getPuzzle();
        assertFalse(puzzle.isTouchEnabled());
        assertEquals(60, rect(puzzle.getImageLayouts().get(0)).right, 0.5);
        RectF shape = new RectF();
        ((SpecialShapePathImageLayout) puzzle.getImageLayouts().get(2)).getDrawPath().computeBounds(shape, true);
        assertEquals(50, shape.height(), 1);
    }
}
