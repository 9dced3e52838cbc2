/*
 * Drives the DIY sticker screens end to end with real native graphics. redPhoto writes a red PNG,
 * and openCutout opens the cutout screen on it, waits for the bitmap to load and draws the window
 * once. The test then cuts along a freehand path or a chosen shape. cut presses the cutout button,
 * waits for the screen to finish and decodes the PNG whose path the result carries, checking for
 * transparent corners and a red centre. The grid is then reopened to see the sticker listed,
 * picked and deleted. waitFor, redPhoto, openCutout and cut are public static so the editor's
 * sticker tests can reuse them.
 */
package com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.obravia.App;
import com.photo.studio.editor.core.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DiyStickerTest.DecodingMedia.class)
public class DiyStickerTest {

    // Robolectric's MediaStore shadow answers a blank 100x100 bitmap; this one decodes the stream
    // as Android's MediaStore.Images.Media.getBitmap does.
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMedia {
        /**
         * Replaces getBitmap so the cutout screen receives the photo's real red pixels rather than
         * a blank image of fixed size.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // try-with-resources closes the stream even when decoding throws; decodeStream answers
            // null for data it cannot decode.
            try (InputStream in = new BufferedInputStream(resolver.openInputStream(uri))) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Before
    public void setUp() {
        // Set before every test because the helpers, such as redPhoto and openCutout, build files
        // and intents from App.context.
        App.context = RuntimeEnvironment.getApplication();
    }

    /**
     * Polls at most 200 rounds: each sleeps 20 ms of real time so background threads can progress,
     * then advances the main looper 50 ms so their posted callbacks run. That is about 4 s real
     * and 10 s looper time before the final assert fails the test.
     */
    public static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /** A red photo the gallery answers with. */
    public static Uri redPhoto() throws IOException {
        // 400x300, fully opaque red; PNG is lossless, so the decoded pixels stay exactly
        // Color.RED, which cut later compares with equality.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // Every call writes the same file name, so a later call overwrites the earlier photo.
        File file = new File(App.context.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private NewCutoutActivity openCutout() throws Exception {
        // The cutout screen takes its photo as the string form of a file URI under the "uri"
        // extra.
        return openCutout(new Intent(App.context, NewCutoutActivity.class).putExtra("uri", redPhoto().toString()));
    }

    public static NewCutoutActivity openCutout(Intent intent) throws Exception {
        NewCutoutActivity activity = Robolectric.buildActivity(NewCutoutActivity.class, intent).setup().get();
        // The editable bitmap is loaded asynchronously after setup, so touches or clicks before it
        // is set would find nothing to cut.
        waitFor(() -> activity.cutoutLayout.editImage.getMbitmap() != null);
        // Extra looper time lets any layout or callback posted after the bitmap arrives run before
        // the draw below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Robolectric lays views out but never draws them; the photo view builds its matrix on draw.
        View root = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view has not been laid out to a non-zero size.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return activity;
    }

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now, with no meta state; the event is sent straight to
        // the view, skipping the activity.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    public static Bitmap cut(NewCutoutActivity activity) throws Exception {
        // The screen finishes after the cut is written, which may happen off the main thread,
        // hence waitFor on isFinishing.
        activity.findViewById(R.id.btn_cutout).performClick();
        waitFor(activity::isFinishing);
        assertEquals(0x1024, shadowOf(activity).getResultCode());
        // The result's "data" extra holds the filesystem path of the saved PNG.
        byte[] png = Files.readAllBytes(new File(shadowOf(activity).getResultIntent().getStringExtra("data")).toPath());
        Bitmap result = BitmapFactory.decodeByteArray(png, 0, png.length);
        // Pixels one in from the top-left and bottom-right corners must be transparent, so the cut
        // was trimmed to a shape rather than kept as the full rectangle.
        assertEquals(0, Color.alpha(result.getPixel(1, 1)));
        assertEquals(0, Color.alpha(result.getPixel(result.getWidth() - 2, result.getHeight() - 2)));
        assertEquals(Color.RED, result.getPixel(result.getWidth() / 2, result.getHeight() / 2));
        return result;
    }

    private static NewDiystickerActivity openGrid() {
        NewDiystickerActivity grid = Robolectric.buildActivity(NewDiystickerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    @Test
    public void freehandCutoutIsListedPickedAndDeleted() throws Exception {
        NewCutoutActivity activity = openCutout();
        View layout = activity.cutoutLayout;
        float cx = layout.getWidth() / 2f, cy = layout.getHeight() / 2f;
        touch(layout, MotionEvent.ACTION_DOWN, cx, cy - 60);
        touch(layout, MotionEvent.ACTION_MOVE, cx + 60, cy);
        touch(layout, MotionEvent.ACTION_MOVE, cx, cy + 60);
        touch(layout, MotionEvent.ACTION_MOVE, cx - 60, cy);
        touch(layout, MotionEvent.ACTION_UP, cx - 60, cy);
        // The four points trace a diamond from cx-60 to cx+60, 120 px across, so the saved cut is
        // expected to be 120 px wide within 2 px.
        assertEquals(120, cut(activity).getWidth(), 2);

        NewDiystickerActivity grid = openGrid();
        // Two children: the first is the add tile that opens the gallery, the second is the
        // sticker just cut.
        assertEquals(2, grid.recyclerView.getChildCount());
        grid.recyclerView.getChildAt(1).findViewById(R.id.item_icon).performClick();
        // Picking sets the result to a list of full-size image paths; the first entry is this
        // sticker's file.
        String full = shadowOf(grid).getResultIntent().getStringArrayListExtra("data").get(0);
        assertTrue(new File(full).exists());
        // The adapter's items hold only saved stickers, so index 0 is the second child; its icon
        // is a separate small file from the full image.
        String small = grid.adapter.getItems().get(0).getIconPath();

        grid = openGrid();
        // A long click puts the fresh grid into delete mode; idling lets the delete button appear
        // before it is clicked.
        grid.recyclerView.getChildAt(1).findViewById(R.id.item_icon).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        grid.recyclerView.getChildAt(1).findViewById(R.id.item_delete).performClick();
        assertFalse(new File(small).exists());
        assertFalse(new File(full).exists());
        // Deleting removes both the icon and the full file and leaves the adapter empty.
        assertEquals(0, grid.adapter.getItems().size());
    }

    @Test
    public void shapeCutoutKeepsOnlyTheMask() throws Exception {
        NewCutoutActivity activity = openCutout();
        // Choosing a shape switches the screen out of freehand mode, which the next assert checks.
        activity.shapeLayout.shapeList.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isDiy);
        Bitmap star = cut(activity);
        // Two pixels in from the left edge at mid-height is outside the chosen shape, so it must
        // be transparent even though a plain rectangle would be red there.
        assertEquals(0, Color.alpha(star.getPixel(2, star.getHeight() / 2)));
        assertEquals(1, openGrid().adapter.getItems().size());
    }

    @Test
    public void cutWithNothingDrawnWarns() throws Exception {
        NewCutoutActivity activity = openCutout();
        // With no path drawn and no shape chosen, the button only shows the diysticker_isnull
        // toast and the screen stays open.
        activity.findViewById(R.id.btn_cutout).performClick();
        assertEquals(activity.getString(R.string.diysticker_isnull), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
