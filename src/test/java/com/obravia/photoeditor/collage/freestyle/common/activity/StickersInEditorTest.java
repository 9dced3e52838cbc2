/*
 * Exercises the sticker pickers started by the editor for a feature, and the stickers they place
 * on the editor's sticker canvas. start opens the editor on one photo and returns the picker
 * request it makes at once. The picker is then built from that intent and driven by taps. back or
 * a hand-carried result returns to the editor, which places the stickers on its canvas. Drags and
 * the delete icon act on placed stickers, and saving the collage checks which ones reach the file.
 * After each test, the main looper is run until the file downloader's service unbinds.
 */
package com.obravia.photoeditor.collage.freestyle.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.FileDownloader;
import com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.DiyStickerTest;
import com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.NewCutoutActivity;
import com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.NewDiystickerActivity;
import com.obravia.photoeditor.collage.freestyle.common.view.MyStickerCanvasView_Framer;
import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForBrush;
import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForNew;
import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerPickerTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.download.PackServerRule;
import app.ids.ResourceIds;
import app.sticker.MatrixSticker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersInEditorTest {
    // The picker's pages fetch their pack previews from the stand-in server.
    @Rule
    public final PackServerRule server = new PackServerRule();
    /**
     * Set by start and read by back, touch, drag and pixel, so start must run first in every test.
     */
    TemplateCollageActivity editor;

    @Before
    public void freshProcess() {
        // Reuses the sticker picker tests' per-test reset so each test begins from the same
        // process state.
        new StickerPickerTest().freshProcess();
    }

    /**
     * The picker's next page fetches its pack preview. Its last report must be handed to the main
     * looper before the test ends: one dropped there stalls FileDownloader, which all tests share.
     */
    @After
    public void previewsFetched() throws InterruptedException {
        // Keeps running the main looper until FileDownloader reports it could unbind while idle;
        // the sleep and extra idle then deliver any report that arrives just after.
        PackServerRule.runMainLooperUntil(() -> FileDownloader.getImpl().unBindServiceIfIdle());
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The editor on one photo, opened from the single-photo picker for a feature; it asks for the picker at once. */
    ShadowActivity.IntentForResult start(int feature) throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        // Photo 0 is red above and black below its middle, which the colour checks further down
        // rely on.
        uris.add(TemplateCollageActivityTest.photo(0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplateCollageActivity.class)
                .putParcelableArrayListExtra(TemplateCollageActivity.EXTRA_IMAGES, uris)
                .putExtra(TemplateCollageActivity.EXTRA_FEATURE, feature);
        editor = Robolectric.buildActivity(TemplateCollageActivity.class, intent).setup().get();
        TemplateCollageActivityTest.idle();
        // The first activity the editor started for a result on opening, which is the picker for
        // the given feature.
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    void back(ShadowActivity.IntentForResult picker) {
        // A cancelled result with no data: the tests show the editor still places what the picker
        // chose, so the stickers travel outside the result intent.
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        TemplateCollageActivityTest.idle();
    }

    void touch(int action, float x, float y) {
        // Events are sent straight to the sticker canvas with zero down and event times.
        editor.stickerCanvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Down at the start, a move halfway, a move to the end and up there, all on one row y.
     */
    void drag(float fromX, float toX, float y) {
        touch(MotionEvent.ACTION_DOWN, fromX, y);
        touch(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y);
        touch(MotionEvent.ACTION_MOVE, toX, y);
        touch(MotionEvent.ACTION_UP, toX, y);
    }

    static void tap(RecyclerView grid, int... cells) {
        for (int cell : cells) {
            grid.findViewHolderForAdapterPosition(cell).itemView.performClick();
            // Idling after each tap lets that click's posted work finish before the next cell is
            // tapped.
            TemplateCollageActivityTest.idle();
        }
    }

    int pixel(Bitmap saved, float x, float y) {
        // s maps canvas coordinates to the saved file's pixels: a 720-wide canvas saved at 1440
        // gives s = 2, so (100, 50) reads (200, 100).
        float s = saved.getWidth() / (float) editor.stickerCanvas.getWidth();
        return saved.getPixel((int) (x * s), (int) (y * s));
    }

    @Test
    public void threePickedStickersArePlacedOnceMovedDeletedAndSaved() throws Exception {
        ShadowActivity.IntentForResult picker = start(22);
        assertEquals(StickerForNew.class.getName(), picker.intent.getComponent().getClassName());
        // A baseline save with no stickers, to compare pixels against later.
        Bitmap before = BitmapFactory.decodeFile(editor.save().getPath());

        StickerForNew stickers = Robolectric.buildActivity(StickerForNew.class, picker.intent).setup().get();
        TemplateCollageActivityTest.idle();
        stickers.viewPager.setCurrentItem(0, false);
        // Two stickers from the first page, one from the second, giving the three checked below.
        tap(stickers.pagerAdapter.getCurrentFragment().stickerRecycler, 2, 3);
        stickers.viewPager.setCurrentItem(1, false);
        TemplateCollageActivityTest.idle();
        tap(stickers.pagerAdapter.getCurrentFragment().stickerRecycler, 0);
        stickers.findViewById(ResourceIds.btn_selected).performClick();
        // confirmSelection runs 300 ms after the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(stickers.isFinishing());
        back(picker);
        MyStickerCanvasView_Framer canvas = editor.stickerCanvas;
        List<MatrixSticker> items = canvas.renderer.getDrawer().getItems();
        assertEquals(3, items.size());
        back(picker);
        // StickerCache was emptied: a second return places nothing again.
        assertEquals(3, items.size());

        // The last one, on top in the middle, is dragged to the right, then deleted with its icon.
        float w = canvas.getWidth(), cx = w / 2, cy = canvas.getHeight() / 2f, right = cx + w * 0.3f, left = cx - w * 0.3f;
        // The last sticker added is the one drawn on top, so a drag starting at the centre picks
        // it.
        MatrixSticker top = items.get(2);
        drag(cx, right, cy);
        assertTrue(top.containsPoint(right, cy));
        // Drawing the canvas once lays out the delete icon, whose bounds are read next.
        TemplateCollageActivityTest.draw(canvas);
        Rect del = canvas.renderer.getDrawer().view.deleteIcon.getBounds();
        touch(MotionEvent.ACTION_DOWN, del.centerX(), del.centerY());
        touch(MotionEvent.ACTION_UP, del.centerX(), del.centerY());
        assertEquals(2, items.size());
        assertFalse(items.contains(top));
        // The second one goes to the left, so each of the two left shows in the saved file.
        drag(cx, left, cy);

        Bitmap after = BitmapFactory.decodeFile(editor.save().getPath());
        // The centre still shows the first sticker, the left side the dragged second one, and the
        // right side is back to the plain photo since the top one was deleted.
        assertNotEquals(pixel(before, cx, cy), pixel(after, cx, cy));
        assertNotEquals(pixel(before, left, cy), pixel(after, left, cy));
        assertEquals(pixel(before, right, cy), pixel(after, right, cy));
    }

    /** The picker's DIY entry, the grid's add tile, the gallery and the cutout screen: the cut sticker is placed as a DIY sticker and saved. */
    @Test
    @Config(shadows = DiyStickerTest.DecodingMedia.class)
    public void aDiyStickerCutFromTheGridIsPlacedAndSaved() throws Exception {
        // Feature 21 opens the picker with its DIY entry; the grid, gallery and cutout are then
        // driven by hand.
        ShadowActivity.IntentForResult picker = start(21);
        StickerForNew stickers = Robolectric.buildActivity(StickerForNew.class, picker.intent).setup().get();
        TemplateCollageActivityTest.idle();
        stickers.findViewById(app.R.id.btn_diy_sticker).performClick();
        ShadowActivity.IntentForResult gridAsked = shadowOf(stickers).getNextStartedActivityForResult();
        NewDiystickerActivity grid = Robolectric.buildActivity(NewDiystickerActivity.class, gridAsked.intent).setup().get();
        TemplateCollageActivityTest.idle();
        // The grid's first child is the add tile, which asks the gallery for a photo.
        grid.recyclerView.getChildAt(0).findViewById(com.photo.studio.editor.core.R.id.item_icon).performClick();
        Intent gallery = shadowOf(grid).getNextStartedActivityForResult().intent;
        shadowOf(grid).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(DiyStickerTest.redPhoto()));
        // The grid starts the cutout screen only after handling the gallery's photo, which may
        // finish later, so the test waits for it.
        DiyStickerTest.waitFor(() -> shadowOf(grid).peekNextStartedActivityForResult() != null);
        Intent cutoutAsked = shadowOf(grid).getNextStartedActivityForResult().intent;
        NewCutoutActivity cutout = DiyStickerTest.openCutout(cutoutAsked);
        cutout.shapeLayout.shapeList.getChildAt(2).performClick();
        TemplateCollageActivityTest.idle();
        DiyStickerTest.cut(cutout);
        // Each result is handed back by hand in order: cutout to grid, grid to picker, picker to
        // editor; the picker finishes as soon as the grid's result reaches it.
        shadowOf(grid).receiveResult(cutoutAsked, shadowOf(cutout).getResultCode(), shadowOf(cutout).getResultIntent());
        shadowOf(stickers).receiveResult(gridAsked.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        assertTrue(stickers.isFinishing());
        shadowOf(editor).receiveResult(picker.intent, shadowOf(stickers).getResultCode(), shadowOf(stickers).getResultIntent());

        MyStickerCanvasView_Framer canvas = editor.stickerCanvas;
        // DIY stickers are kept in overlayItems, apart from the drawer's ordinary items list.
        List<MatrixSticker> diy = canvas.renderer.getDrawer().overlayItems;
        assertEquals(1, diy.size());
        assertEquals("fordiy", diy.get(0).getSticker().styleType);
        // The red sticker in the middle, over the photo's black lower half.
        float x = canvas.getWidth() / 2f, y = canvas.getHeight() * 0.55f;
        assertEquals(Color.RED, TemplateCollageActivityTest.draw(canvas).getPixel((int) x, (int) y));
        assertEquals(Color.RED, pixel(BitmapFactory.decodeFile(editor.save().getPath()), x, y));
    }

    @Test
    public void aBrushStickerTapClosesThePickerAndPlacesIt() throws Exception {
        // Feature 26 opens the brush sticker picker instead of the ordinary one.
        ShadowActivity.IntentForResult picker = start(26);
        assertEquals(StickerForBrush.class.getName(), picker.intent.getComponent().getClassName());
        StickerForBrush brush = Robolectric.buildActivity(StickerForBrush.class, picker.intent).setup().get();
        TemplateCollageActivityTest.idle();
        // A single tap on the fifth cell both closes the brush picker and chooses the sticker; no
        // confirm button is needed.
        tap(brush.pagerAdapter.getCurrentFragment().stickerRecycler, 4);
        assertTrue(brush.isFinishing());
        back(picker);
        assertEquals(1, editor.stickerCanvas.renderer.getDrawer().getItems().size());
    }
}
