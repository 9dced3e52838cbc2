package com.obravia.photoeditor.collage.freestyle.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.remoteconfig.RemoteConfigManager;
import com.obravia.App;
import com.obravia.photoeditor.collage.freestyle.common.view.FotoCollageApplication;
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

import app.collage.layout.build.PuzzleLayout;
import app.ids.ResourceIds;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateCollageActivityTest {

    /** Photo i is TOP[i] above and BOTTOM[i] below its middle. */
    static final int[] TOP = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
    static final int[] BOTTOM = {Color.BLACK, Color.MAGENTA, Color.CYAN, Color.DKGRAY};

    static Uri photo(int i) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 0, 400, 200);
        canvas.drawColor(TOP[i]);
        canvas = new Canvas(bitmap);
        canvas.clipRect(0, 200, 400, 400);
        canvas.drawColor(BOTTOM[i]);
        File file = new File(context.getCacheDir(), "photo" + i + ".png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return Uri.fromFile(file);
    }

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
                assertSame(activity.bitmaps.get(cell.getOrder()), cell.getmBitmap());
            }

            // Border: the spacing seek bar shrinks the cells.
            RecyclerView bar = activity.bottomBar.recyclerView;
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
            activity.scalePanel.recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
            idle();
            assertTrue(activity.collageView.getHeight() > activity.collageView.getWidth());

            // Flip: the selected cell shows its photo upside down.
            ImageLayout cell = switched.get(0);
            cell.onSelected();
            assertEquals(View.VISIBLE, activity.singlePicBar.getVisibility());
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
            float scale = saved.getWidth() / (float) activity.collageView.getWidth();
            assertEquals(activity.collageView.getHeight() * scale, saved.getHeight(), 2);
            for (ImageLayout c : switched) {
                RectF r = new RectF();
                c.copyPaddedRect(r);
                int pixel = saved.getPixel((int) (r.centerX() * scale), (int) ((r.top + r.height() / 4) * scale));
                assertTrue(near(c == cell ? BOTTOM[c.getOrder()] : TOP[c.getOrder()], pixel));
            }
        }
    }

    /** The manifest's Application ran onCreate to its last step. */
    @Test
    public void applicationSetsUp() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof FotoCollageApplication);
        assertSame(app, App.c);
        assertSame(app, App.instance);
        assertEquals(app.getResources().getDisplayMetrics().density, App.density, 0.01f);
        assertEquals("1.0", TemplateCollageActivity.versionPrefix);
        assertTrue(app.getSharedPreferences("bottom_1.0", Context.MODE_PRIVATE).getBoolean("isexists", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RemoteConfigManager.getInstance().prefs.contains("app_ad_style"));
    }

    @Test
    public void withoutPhotosAsksForThem() {
        TemplateCollageActivity activity = Robolectric.buildActivity(TemplateCollageActivity.class).setup().get();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        assertTrue(asked.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
    }
}
