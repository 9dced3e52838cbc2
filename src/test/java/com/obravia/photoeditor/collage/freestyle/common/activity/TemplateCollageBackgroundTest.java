/*
 * Robolectric tests that drive TemplateCollageActivity through its background and pattern panels
 * and check the resulting colour both on screen and in the saved file. open() builds a collage
 * with start(2), opens the border item, pushes spacing to its maximum so a padding band surrounds
 * the cells, then opens the requested bar item. corner() samples the middle of the top-left
 * padding in the on-screen render and in a freshly saved file. count() measures how much of a
 * colour a saved file holds. The PackServerRule serves the downloadable packs, and stopping and
 * restarting it makes a download fail and then succeed.
 */
package com.obravia.photoeditor.collage.freestyle.common.activity;

import static com.obravia.photoeditor.collage.freestyle.common.activity.TemplateCollageActivityTest.draw;
import static com.obravia.photoeditor.collage.freestyle.common.activity.TemplateCollageActivityTest.idle;
import static com.obravia.photoeditor.collage.freestyle.common.activity.TemplateCollageActivityTest.near;
import static com.obravia.photoeditor.collage.freestyle.common.activity.TemplateCollageActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obravia.photoeditor.collage.freestyle.R;
import com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.NewDiystickerActivity;
import com.obravia.photoeditor.collage.freestyle.common.widget.newbgview.BgViewNew;
import com.obravia.photoeditor.collage.freestyle.common.widget.newbgview.BgpagerItem;
import com.obravia.photoeditor.collage.freestyle.pattern.PatternBgViewNew;
import com.obravia.photoeditor.collage.freestyle.pattern.PatternChangeRec;
import com.obravia.photoeditor.collage.freestyle.pattern.PatternImgViewpager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.collage.background.BackgroundType;
import app.download.PackServerRule;
import app.ids.ResourceIds;
import app.ids.StringRes;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateCollageBackgroundTest {
    /**
     * Each test gets its own rule instance; the second test calls stopServer and restartServer on
     * it around the gradient download.
     */
    @Rule
    public final PackServerRule server = new PackServerRule();

    static View cell(RecyclerView list, int position) {
        // Scrolling first makes the list bind a holder for that position, and
        // findViewHolderForAdapterPosition returns null for an unbound position, which would throw
        // on .itemView here.
        list.scrollToPosition(position);
        // The 50 ms of fake main-looper time lets the scroll and the layout pass run before the
        // holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The bottom bar's border item, the widest spacing, then the bar's item (3 pattern, 4 background). */
    static TemplateCollageActivity open(int item) throws Exception {
        TemplateCollageActivity activity = start(2);
        cell(activity.bottomBar.recyclerView, 2).performClick();
        // At 100 the padding band is wide enough that corner() can sample its middle without
        // touching a cell.
        activity.adjustBar.seekBarIn.setProgress(100);
        cell(activity.bottomBar.recyclerView, item).performClick();
        // Lets the panel opened by the click finish its setup, so callers can read bgPanel or
        // patternPanel straight away.
        idle();
        return activity;
    }

    static Bitmap saved(TemplateCollageActivity activity) {
        activity.save();
        // The file is decoded right after save() with no idle in between, so this helper relies on
        // savedFile being written by the time save() returns.
        return BitmapFactory.decodeFile(activity.savedFile.getPath());
    }

    /** The background in the collage's top left padding: on screen, then in a newly saved file. */
    static int[] corner(TemplateCollageActivity activity) {
        View collage = activity.collageView;
        // p is half the padding, so the sample point sits in the middle of the band, e.g. 24 px
        // padding gives p = 12 and a point 12 px right and down from the collage's top left.
        int p = (int) (activity.paddingPixels() / 2);
        // The parent is drawn rather than the collage, so the point is given in the parent's
        // coordinates by adding the collage's left and top.
        int screen = draw((View) collage.getParent()).getPixel(collage.getLeft() + p, collage.getTop() + p);
        Bitmap saved = saved(activity);
        // Scales the screen offset to the saved width, e.g. a 720 px collage saved at 1440 px
        // turns p = 12 into s = 24; the same s is used for x and y.
        int s = (int) (p * saved.getWidth() / (float) collage.getWidth());
        return new int[]{screen, saved.getPixel(s, s)};
    }

    /**
     * Counts only every second row and column, a quarter of the pixels, so results are compared
     * with zero or with each other, never with exact areas.
     */
    static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                n += near(color, bitmap.getPixel(x, y)) ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void colourOwnPhotoAndGradientShowBetweenTheCells() throws Exception {
        // Bar item 4 opens the background panel, bgPanel.
        TemplateCollageActivity activity = open(4);
        BgViewNew panel = activity.bgPanel;
        // Page 1 holds the solid colours; position 2 gives the #bbbbbb checked below.
        cell(panel.pagerAdapter.items[1].secondList, 2).performClick();
        int[] grey = corner(activity);
        assertTrue(near(Color.parseColor("#bbbbbb"), grey[0]) && near(Color.parseColor("#bbbbbb"), grey[1]));

        // Home page: the photos newest first; the second photo is green on top, blurred.
        BgpagerItem home = panel.pagerAdapter.items[0];
        // The home list is filled asynchronously, so the test waits for homeAdapter.ready before
        // clicking a photo.
        PackServerRule.runMainLooperUntil(() -> home.homeAdapter.ready);
        idle();
        // Position 0 of the home list is the add button, used further down, so the photos start at
        // position 1.
        cell(home.secondList, 1).performClick();
        int[] photo = corner(activity);
        assertTrue(near(Color.GREEN, photo[0]) && near(Color.GREEN, photo[1]));
        // Another template keeps the picked background.
        cell(activity.templateList, 1).performClick();
        idle();
        assertTrue(near(Color.GREEN, corner(activity)[1]));

        // Gradients: the download (the served pack is solid colours), then the first one.
        cell(panel.topList, 2).performClick();
        idle();
        BgpagerItem gradients = panel.pagerAdapter.items[2];
        gradients.downloadView.performClick();
        PackServerRule.runMainLooperUntil(() -> gradients.secondList.getVisibility() == View.VISIBLE);
        idle();
        cell(gradients.secondList, 0).performClick();
        int[] gradient = corner(activity);
        boolean served = false;
        // The sampled colour is compared with the top-left pixel of each downloaded gradient png,
        // and one match is enough, since which file the first cell shows is not fixed here.
        for (File file : new File(activity.getFilesDir(), "photocollage/.newbackgroud/gradient").listFiles((dir, name) -> name.endsWith(".png"))) {
            int colour = BitmapFactory.decodeFile(file.getPath()).getPixel(0, 0);
            served |= near(colour, gradient[0]) && near(colour, gradient[1]);
        }
        assertTrue(served);

        // The home page's "add": the picked photo joins the cells and the home list.
        cell(home.secondList, 0).performClick();
        // The add button starts a picker for a result; the test answers it itself with photo(2).
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(TemplateCollageActivityTest.photo(2)));
        // Adding one photo to the two-photo collage gives three image layouts.
        assertEquals(3, activity.collageView.getLayoutPuzzle().getImageLayouts().size());
        // The picked photo also joins the home list, bringing it to four entries.
        assertEquals(4, home.homeAdapter.uris.size());

        // Swiping back to the colours moves the category strip's mark off the gradients.
        panel.viewPager.setCurrentItem(1, false);
        idle();
        // bottomshow is the mark under the current category; only the colours entry should keep it
        // after the swipe.
        assertEquals(View.GONE, cell(panel.topList, 2).findViewById(ResourceIds.bottomshow).getVisibility());
        assertEquals(View.VISIBLE, cell(panel.topList, 1).findViewById(ResourceIds.bottomshow).getVisibility());
    }

    /** Background from the home screen: its panel stays open when the panel adds a photo, and a category whose download failed downloads on the next tap. */
    @Test
    public void backgroundToolPanelStaysOpenOnAddAndAFailedDownloadIsTriedAgain() throws Exception {
        // fromHome with R.id.h8 opens the activity with the background panel already showing,
        // which the assertSame below checks against activity.panel.
        TemplateCollageActivity activity = TemplateCollageActivityTest.fromHome(R.id.h8, 1);
        BgViewNew panel = activity.bgPanel;
        assertSame(panel, activity.panel);
        // Position 0 of the home page is the add button.
        cell(panel.pagerAdapter.items[0].secondList, 0).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(TemplateCollageActivityTest.photo(1)));
        assertEquals(2, activity.collageView.getLayoutPuzzle().getImageLayouts().size());
        // After the pick is applied, the same panel must still be the open one.
        assertSame(panel, activity.panel);

        // Gradients while the server is down: the download that the page starts fails.
        server.stopServer();
        // Opening the gradients page starts its download without a tap on downloadView.
        cell(panel.topList, 2).performClick();
        String checkNet = activity.getString(StringRes.check_net);
        // The failure surfaces as the check_net toast; the test waits for it before restarting the
        // server.
        PackServerRule.runMainLooperUntil(() -> checkNet.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(checkNet, ShadowToast.getTextOfLatestToast());
        server.restartServer();
        BgpagerItem gradients = panel.pagerAdapter.items[2];
        // The download button must stay clickable after a failure, otherwise the retry below could
        // not start.
        assertTrue(gradients.downloadView.isClickable());
        gradients.downloadView.performClick();
        PackServerRule.runMainLooperUntil(() -> gradients.secondList.getVisibility() == View.VISIBLE);
        // A full download fills the adapter with as many items as BackgroundType.GRADIENT
        // declares.
        assertEquals(BackgroundType.GRADIENT.getItemCount(), gradients.bgAdapter.getItemCount());
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void fotoPatternThenMarginSizeAndColourInTheSavedFile() throws Exception {
        // Bar item 3 opens the pattern panel; its pages are reached through static fields on
        // PatternBgViewNew.
        TemplateCollageActivity activity = open(3);
        PatternImgViewpager img = PatternBgViewNew.imgPage;
        cell(img.tabList, 1).performClick();
        idle();
        cell(img.pages[1].recyclerView, 0).findViewById(ResourceIds.item_icon).performClick();
        idle();
        // FOTO's first pattern: green tiles, edge to edge, over #B966AE.
        int green = Color.parseColor("#50e56f");
        int purple = Color.parseColor("#B966AE");
        assertTrue(near(green, corner(activity)[1]));
        // With tiles edge to edge, no background purple shows anywhere in the saved file.
        assertEquals(0, count(saved(activity), purple));

        // randomSeekbar opens the adjust page with its margin and size tabs.
        activity.patternPanel.randomSeekbar.performClick();
        idle();
        PatternChangeRec adjust = PatternBgViewNew.changePage;
        adjust.marginTab.performClick();
        // Margin option 6 opens gaps between tiles, so purple now shows and gaps is above zero.
        cell(adjust.recyclerView, 6).performClick();
        int gaps = count(saved(activity), purple);
        assertTrue(gaps > 0);
        adjust.sizeTab.performClick();
        // Size option 12 changes the tile size, so the purple count has to differ from the
        // margin-only count, and the corner sample lands on purple.
        cell(adjust.recyclerView, 12).performClick();
        assertTrue(near(purple, corner(activity)[1]));
        int bigger = count(saved(activity), purple);
        assertTrue(bigger > 0 && bigger != gaps);

        activity.patternPanel.randomColor.performClick();
        idle();
        // Colour option 2 replaces the purple with white, so purple drops to zero and white takes
        // more than half the earlier purple count.
        cell(PatternBgViewNew.colorPage.bgColorView, 2).findViewById(ResourceIds.item_icon).performClick();
        Bitmap white = saved(activity);
        assertEquals(0, count(white, purple));
        assertTrue(count(white, Color.WHITE) > bigger / 2);

        // DIY "add": a gallery pick, the cutout screen (it answers 0x1024 once it saved the DIY image), then
        // the open panel applies the new image over black.
        cell(img.tabList, 0).performClick();
        cell(img.pages[0].recyclerView, 0).findViewById(ResourceIds.item_icon).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(TemplateCollageActivityTest.photo(0)));
        Intent cutout = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The mounted state is set before the DIY file is written and the cutout result is
        // delivered.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The panel is expected to pick up this 40×40 transparent png as the new DIY image, which
        // shows as black in the corner once applied.
        File diy = new File(activity.getFilesDir() + NewDiystickerActivity.smallImageSuffix);
        diy.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(diy, "diy_1_small.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(cutout, 0x1024, new Intent());
        assertTrue(near(Color.BLACK, corner(activity)[1]));
    }
}
