/*
 * Opens the collage editor with generated two-colour photos and checks its layout, tools and saved
 * output, plus the application's start-up and the home screen's entry points. photo(i) writes a
 * square PNG whose colours per half identify it. start opens the editor directly, while fromHome
 * goes through the home screen, its picker and a faked system picker. Cells are checked by drawing
 * them, by the helper covered, and by sampling the saved file scaled from view to file pixels.
 * Several helpers are package-static and used by the other editor tests.
 */
package com.obravia.photoeditor.collage.freestyle.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.remoteconfig.RemoteConfigManager;
import com.obravia.App;
import com.obravia.libstoryviewer.activity.StoriesActivity;
import com.obravia.photoeditor.collage.freestyle.common.view.FotoCollageApplication;
import com.obravia.photoeditor.collage.freestyle.R;
import com.obravia.photoeditor.collage.freestyle.common.widget.frame.FrameViewNew;
import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForNew;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.CollageView;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.collage.layout.build.PuzzleLayout;
import app.ids.ResourceIds;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateCollageActivityTest {

    /** Photo i is TOP[i] above and BOTTOM[i] below its middle. */
    static final int[] TOP = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
    /**
     * Indexed with TOP by photo number modulo 4, so photos 4 and up repeat the colours of photos 0
     * to 3.
     */
    static final int[] BOTTOM = {Color.BLACK, Color.MAGENTA, Color.CYAN, Color.DKGRAY};

    static Uri photo(int i) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A 400x400 image: rows 0 to 199 take TOP[i] and rows 200 to 399 take BOTTOM[i].
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // clipRect confines drawColor to the upper half; a new Canvas is made for the lower half
        // because the first one still carries that clip.
        canvas.clipRect(0, 0, 400, 200);
        canvas.drawColor(TOP[i % TOP.length]);
        canvas = new Canvas(bitmap);
        canvas.clipRect(0, 200, 400, 400);
        canvas.drawColor(BOTTOM[i % BOTTOM.length]);
        // Written under the cache directory as photo<i>.png, so calling with the same i rewrites
        // the same file.
        File file = new File(context.getCacheDir(), "photo" + i + ".png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return Uri.fromFile(file);
    }

    /**
     * Opens the editor with photos 0 to count-1 and no feature extra, then runs pending
     * main-looper work.
     */
    static TemplateCollageActivity start(int count) throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            uris.add(photo(i));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplateCollageActivity.class)
                .putParcelableArrayListExtra(TemplateCollageActivity.EXTRA_IMAGES, uris);
        TemplateCollageActivity activity = Robolectric.buildActivity(TemplateCollageActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The editor as the program opens it: the home screen's tool, its picker, and the system picker
     * answering with count photos.
     */
    static TemplateCollageActivity fromHome(int tool, int count) throws Exception {
        // tool is the id of a home-screen view whose click starts a photo picker.
        return fromHome(home -> home.findViewById(tool).performClick(), count);
    }

    static TemplateCollageActivity fromHome(Consumer<StoriesActivity> action, int count) throws Exception {
        StoriesActivity home = Robolectric.buildActivity(StoriesActivity.class).setup().get();
        action.accept(home);
        Intent pick = shadowOf(home).getNextStartedActivity();
        // The picker's class is whatever the home screen's intent names, loaded by reflection, so
        // any picker screen works here.
        Activity picker = Robolectric.buildActivity(Class.forName(pick.getComponent().getClassName()).asSubclass(Activity.class), pick).setup().get();
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The system picker's answer lists every photo in ClipData and also sets photo 0 as the
        // intent's data.
        ClipData clip = ClipData.newRawUri("", photo(0));
        for (int i = 1; i < count; i++) {
            clip.addItem(new ClipData.Item(photo(i)));
        }
        Intent data = new Intent().setData(photo(0));
        data.setClipData(clip);
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, data);
        // After the system result, the picker starts the editor, which is built from that intent.
        TemplateCollageActivity activity = Robolectric.buildActivity(TemplateCollageActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        idle();
        return activity;
    }

    /** The cell's photo covers it: nothing of the cell is left bare. */
    static boolean covered(ImageLayout cell) {
        RectF photo = cell.getBitmapRect();
        // The photo must reach every cell edge within half a pixel; a cell of zero width never
        // counts as covered.
        return cell.getWidth() > 0 && photo.left <= 0.5f && photo.top <= 0.5f && photo.right >= cell.getWidth() - 0.5f && photo.bottom >= cell.getHeight() - 0.5f;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The cell as the screen shows it. */
    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static boolean near(int expected, int actual) {
        // Each of red, green and blue must differ by less than 40, and alpha is ignored: RED
        // against 0xFFE01010 differs by 31, 16 and 16, so it is near.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 40 && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40;
    }

    @Test
    public void editorWithTwoThenFourPhotos() throws Exception {
        for (int count : new int[]{2, 4}) {
            TemplateCollageActivity activity = start(count);
            List<ImageLayout> cells = activity.collageView.getLayoutPuzzle().getImageLayouts();
            assertEquals(count, cells.size());
            for (ImageLayout cell : cells) {
                Bitmap shown = draw(cell);
                // Half width and a quarter of the height fall in the photo's upper half, so the
                // cell with order k shows TOP[k].
                assertTrue(near(TOP[cell.getOrder()], shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 4)));
            }

            // Another template from the strip takes the same photos.
            PuzzleLayout first = activity.collageView.getLayoutPuzzle();
            RecyclerView strip = activity.templateList;
            strip.findViewHolderForAdapterPosition(1).itemView.performClick();
            idle();
            assertNotSame(first, activity.collageView.getLayoutPuzzle());
            List<ImageLayout> switched = activity.collageView.getLayoutPuzzle().getImageLayouts();
            assertEquals(count, switched.size());
            for (ImageLayout cell : switched) {
                // Switching templates reuses the same bitmap objects, matched to cells by order.
                assertSame(activity.bitmaps.get(cell.getOrder()), cell.getmBitmap());
            }

            // Border: the spacing seek bar shrinks the cells.
            RecyclerView bar = activity.bottomBar.recyclerView;
            // Bottom bar item 2 opens the border panel, whose inner seek bar sets the spacing
            // between cells.
            bar.findViewHolderForAdapterPosition(2).itemView.performClick();
            RectF before = new RectF();
            switched.get(0).copyPaddedRect(before);
            activity.adjustBar.seekBarIn.setProgress(80);
            RectF after = new RectF();
            switched.get(0).copyPaddedRect(after);
            assertTrue(after.width() < before.width() && after.height() < before.height());

            // Scale: 9:16 makes the collage taller than wide.
            bar.findViewHolderForAdapterPosition(1).itemView.performClick();
            idle();
            // Scale panel position 4 is the 9:16 ratio, which makes the collage taller than wide.
            activity.scalePanel.recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
            idle();
            assertTrue(activity.collageView.getHeight() > activity.collageView.getWidth());
            for (ImageLayout c : switched) {
                assertTrue(covered(c));
            }

            // Flip: the selected cell shows its photo upside down.
            ImageLayout cell = switched.get(0);
            cell.onSelected();
            assertEquals(View.VISIBLE, activity.singlePicBar.getVisibility());
            // Before the flip the quarter-height point shows the upper colour, and after it the
            // lower one, as the image is mirrored top to bottom.
            int top = draw(cell).getPixel(cell.getWidth() / 2, cell.getHeight() / 4);
            activity.singlePicBar.findViewById(ResourceIds.btn_flip).performClick();
            int flipped = draw(cell).getPixel(cell.getWidth() / 2, cell.getHeight() / 4);
            assertTrue(near(TOP[cell.getOrder()], top));
            assertTrue(near(BOTTOM[cell.getOrder()], flipped));

            // Save: the file shows every cell's photo where the cell is.
            activity.findViewById(ResourceIds.btn_save_image).performClick();
            File file = activity.savedFile;
            assertNotNull(file);
            byte[] png = java.nio.file.Files.readAllBytes(file.toPath());
            Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
            // The saved file may be larger than the view; one factor maps view to file pixels, and
            // the file's height must keep the view's ratio within 2 px.
            float scale = saved.getWidth() / (float) activity.collageView.getWidth();
            assertEquals(activity.collageView.getHeight() * scale, saved.getHeight(), 2);
            for (ImageLayout c : switched) {
                RectF r = new RectF();
                c.copyPaddedRect(r);
                int pixel = saved.getPixel((int) (r.centerX() * scale), (int) ((r.top + r.height() / 4) * scale));
                // The flipped cell shows its BOTTOM colour at a quarter of its height, and every
                // other cell its TOP colour.
                assertTrue(near(c == cell ? BOTTOM[c.getOrder()] : TOP[c.getOrder()], pixel));
            }
        }
    }

    /** Pic sew: twelve photos in the strip template, a full-width row each; every row is covered by its photo, as is each row of the 2-photo "rows" template. */
    @Test
    public void picSewRowsAndTheRowsTemplateAreCoveredByTheirPhotos() throws Exception {
        TemplateCollageActivity activity = fromHome(R.id.a_w, 12);
        List<ImageLayout> rows = activity.collageView.getLayoutPuzzle().getImageLayouts();
        assertEquals(12, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            ImageLayout row = rows.get(i);
            assertEquals(rows.get(0).getLeft(), row.getLeft());
            assertEquals(rows.get(0).getWidth(), row.getWidth());
            // Each row starts strictly below the previous one's bottom, so rows never overlap.
            assertTrue(i == 0 || row.getTop() > rows.get(i - 1).getBottom());
            assertTrue(covered(row));
        }

        activity = fromHome(R.id.h9, 2);
        // Position 2 in the strip is the two-row template.
        template(activity, 2);
        for (ImageLayout cell : activity.collageView.getLayoutPuzzle().getImageLayouts()) {
            assertTrue(covered(cell));
        }
    }

    static void template(TemplateCollageActivity activity, int position) {
        activity.templateList.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static void drag(View view, float x, float y, float toX, float toY) {
        // Each step pairs an action with a fraction of the way: down at 0, moves at 0.5 and 1, and
        // up at 1.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_MOVE, 2}, {MotionEvent.ACTION_UP, 2}}) {
            float f = step[1] / 2f;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], x + (toX - x) * f, y + (toY - y) * f, 0));
        }
        idle();
    }

    /** A dragged divider, a dragged diagonal line and the spacing slider resize cells as they move; the photos keep covering them. */
    @Test
    public void cellsResizedByALineOrTheSpacingStayCovered() throws Exception {
        TemplateCollageActivity activity = fromHome(R.id.h9, 2);
        CollageView collage = activity.collageView;
        float w = collage.getWidth(), h = collage.getHeight();
        template(activity, 2);
        List<ImageLayout> rows = collage.getLayoutPuzzle().getImageLayouts();
        int top = rows.get(0).getHeight();
        // A vertical drag from the centre to 0.7 of the height moves the line between the two rows
        // down, so the top row grows.
        drag(collage, w / 2, h / 2, w / 2, h * 0.7f);
        assertTrue(rows.get(0).getHeight() > top);
        for (ImageLayout cell : rows) {
            assertTrue(covered(cell));
        }

        template(activity, 1);
        List<ImageLayout> halves = collage.getLayoutPuzzle().getImageLayouts();
        int left = halves.get(0).getWidth();
        // Position 1 splits the collage into halves side by side; dragging the middle line right
        // widens the left half.
        drag(collage, w / 2, h / 2, w * 0.65f, h / 2);
        assertTrue(halves.get(0).getWidth() > left);
        for (ImageLayout cell : halves) {
            assertTrue(covered(cell));
        }

        // Border: at spacing 0 the cells meet while the panel is still open.
        activity.bottomBar.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Spacing 0 makes each padded rect fill its cell, and each half span the full collage
        // height, checked within 1 px.
        activity.adjustBar.seekBarIn.setProgress(0);
        idle();
        // The border panel is still the open panel, so the check holds while the user is still
        // adjusting.
        assertSame(activity.borderPanel, activity.panel);
        for (ImageLayout cell : halves) {
            RectF padded = new RectF();
            cell.copyPaddedRect(padded);
            assertEquals(padded.width(), cell.getWidth(), 1);
            assertEquals(h, cell.getHeight(), 1);
            assertTrue(covered(cell));
        }
    }

    /** "Try it" on a story opens the tool that the story shows: Frames the frame panel, Stickers the sticker picker. */
    @Test
    public void tryItOnTheFramesAndStickersStoriesOpensTheirTools() throws Exception {
        // The second story leads to the frame panel and the third to the sticker picker; each flow
        // picks one photo.
        TemplateCollageActivity frames = fromHome(home -> tryIt(home, 1), 1);
        assertTrue(frames.panel instanceof FrameViewNew);
        TemplateCollageActivity stickers = fromHome(home -> tryIt(home, 2), 1);
        assertEquals(StickerForNew.class.getName(), shadowOf(stickers).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    static void tryIt(StoriesActivity home, int user) {
        RecyclerView list = home.findViewById(R.id.ac_);
        list.findViewHolderForAdapterPosition(user).itemView.performClick();
        idle();
        // The story fragment shown after the tap holds the try button.
        home.currentFragment().getView().findViewById(R.id.story_try).performClick();
    }

    /** The manifest's Application ran onCreate to its last step. */
    @Test
    public void applicationSetsUp() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof FotoCollageApplication);
        assertSame(app, App.c);
        assertSame(app, App.instance);
        assertEquals(app.getResources().getDisplayMetrics().density, App.density, 0.01f);
        // The application sets a version prefix, which also names the preferences file checked
        // next.
        assertEquals("1.0", TemplateCollageActivity.versionPrefix);
        assertTrue(app.getSharedPreferences("bottom_1.0", Context.MODE_PRIVATE).getBoolean("isexists", false));
        // Idling lets remote config's posted start-up work store its defaults, app_ad_style among
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RemoteConfigManager.getInstance().prefs.contains("app_ad_style"));
    }

    @Test
    public void withoutPhotosAsksForThem() {
        // With no images extra, the editor asks the system for content at once and allows several
        // picks.
        TemplateCollageActivity activity = Robolectric.buildActivity(TemplateCollageActivity.class).setup().get();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        assertTrue(asked.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
    }
}
