/*
 * Robolectric tests of the pattern background panel. Its listener logs each callback name into
 * calls and any argument into values. Tests click through pattern packs, the size and colour pages
 * and the DIY page, then compare the logs. The image pager, change page and colour page are static
 * fields of the panel class, so they outlast one panel, and the last test checks that. Premium
 * packs download from a rule-provided pack server after a rewarded ad dialog.
 */
package com.obravia.photoeditor.collage.freestyle.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.NewDiystickerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.AdConfig;
import app.download.PackServerRule;
import app.ids.ResourceIds;
import app.sticker.source.StickerType;

@RunWith(RobolectricTestRunner.class)
public class PatternBgViewNewTest {
    /**
     * Callback names in the order they arrive. values gets an entry only for callbacks that carry
     * an argument, so the two lists need not line up.
     */
    final List<String> calls = new ArrayList<>();
    final List<Object> values = new ArrayList<>();
    AppCompatActivity activity;
    PatternBgViewNew panel;

    final PatternBgViewNew.PatternBgListener listener = new PatternBgViewNew.PatternBgListener() {
        public void onItemSelected(int index) { calls.add("item"); values.add(index); }
        public void onBitmapApplied(Bitmap bitmap, int color) { calls.add("bitmap"); values.add(color); }
        public void onClearRequested() { calls.add("clear"); }
        public void onReset() { calls.add("reset"); }
        public void onIndexChanged(int index) { calls.add("index"); values.add(index); }
        public void close() { calls.add("close"); }
        public void onCancel() { calls.add("cancel"); }
    };

    @Rule
    public final PackServerRule server = new PackServerRule();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The activity serves as both constructor arguments, and the DIY test later finds the pick
        // intent started from it.
        panel = new PatternBgViewNew(activity, activity);
        // The listener is set before the panel is shown as content.
        panel.setBgClick(listener);
        activity.setContentView(panel);
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Fails with a NullPointerException when that position has no bound view holder.
     */
    View cell(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void fotoPatternThenSizeAndColour() {
        PatternImgViewpager img = PatternBgViewNew.imgPage;
        // Tab 1 switches the pager to page 1. Clicking that page's first pattern applies its
        // bitmap, reported with the colour #B966AE.
        cell(img.tabList, 1).performClick();
        idle();
        ((View) cell(img.pages[1].recyclerView, 0).findViewById(ResourceIds.item_icon)).performClick();
        idle();
        assertEquals(Arrays.asList("bitmap"), calls);
        assertEquals(Color.parseColor("#B966AE"), values.get(0));

        // The random seekbar button opens the change page. On its size tab, cell 1 sets the static
        // selected mode to 1.
        panel.randomSeekbar.performClick();
        idle();
        PatternBgViewNew.changePage.sizeTab.performClick();
        cell(PatternBgViewNew.changePage.recyclerView, 1).performClick();
        assertEquals(1, PatternChangeRec.selectedMode);

        panel.randomColor.performClick();
        idle();
        PatternColorRec colours = PatternBgViewNew.colorPage;
        assertTrue(colours.autoColorAdapter.getItemCount() > 0);
        // Palette cells 2 and then 0 log, after the earlier bitmap, a reset, an item call with 2,
        // and two index calls with white and 2.
        cell(colours.bgColorView, 2).findViewById(ResourceIds.item_icon).performClick();
        cell(colours.bgColorView, 0).findViewById(ResourceIds.item_icon).performClick();
        assertEquals(Arrays.asList("bitmap", "reset", "item", "index", "index"), calls);
        assertEquals(Arrays.asList(Color.parseColor("#B966AE"), 2, Color.parseColor("#ffffff"), 2), values);

        // A colour of the pattern, a palette colour, then the same pattern colour again: each applies.
        cell(colours.autoColorView, 0).findViewById(ResourceIds.item_icon).performClick();
        cell(colours.bgColorView, 0).findViewById(ResourceIds.item_icon).performClick();
        cell(colours.autoColorView, 0).findViewById(ResourceIds.item_icon).performClick();
        // Three clicks add three values to the four already logged, 7 in all, and the last value
        // is the pattern's first auto colour.
        assertEquals(colours.autoColorAdapter.colors.get(0), values.get(values.size() - 1));
        assertEquals(7, values.size());
    }

    @Test
    public void premiumPackDownloadsAfterTheRewardedAd() throws Exception {
        PatternImgViewpager img = PatternBgViewNew.imgPage;
        // Tab 3 shows the StickerBaby pack, whose parent view stays visible until the pack has
        // been downloaded.
        cell(img.tabList, 3).performClick();
        idle();
        PatternImgRec pack = img.pages[3];
        assertEquals(StickerType.StickerBaby, pack.imgType);
        assertEquals(View.VISIBLE, pack.parentView.getVisibility());
        // The download button shows the progress bar and a dialog. Accepting the dialog logs the
        // reward event and hides the bar.
        pack.downLayout.performClick();
        idle();
        assertEquals(View.VISIBLE, pack.downBar.getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(FirebaseAnalytics.getInstance(activity).getEvents().contains(AdConfig.REWARD_EARNED));
        assertEquals(View.GONE, pack.downBar.getVisibility());
        // The main looper runs until the parent view is gone, and the pack then offers three
        // banners.
        PackServerRule.runMainLooperUntil(() -> pack.parentView.getVisibility() == View.GONE);
        idle();
        assertEquals(3, pack.imgAdapter.bannerAdapter.getCount());
        ((View) cell(pack.recyclerView, 0).findViewById(ResourceIds.item_icon)).performClick();
        assertEquals(Arrays.asList("bitmap"), calls);
    }

    /** Downloads the pack on the given page, going through the rewarded ad the first time. */
    PatternImgRec download(PatternImgViewpager img, int page) throws Exception {
        // Pages are indexed by StickerType ordinal. A dialog is accepted only if it is showing,
        // since getLatestDialog can return one shown earlier.
        img.viewPager.setCurrentItem(page, false);
        idle();
        PatternImgRec pack = img.pages[page];
        pack.downLayout.performClick();
        idle();
        AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
        if (ad != null && ad.isShowing()) {
            ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        PackServerRule.runMainLooperUntil(() -> pack.parentView.getVisibility() == View.GONE);
        idle();
        return pack;
    }

    @Test
    public void aPatternPickedInOnePackIsMarkedInThatPackAlone() throws Exception {
        PatternImgViewpager img = PatternBgViewNew.imgPage;
        // Both packs are downloaded before either is picked from.
        PatternImgRec tatoo = download(img, StickerType.StickerTatoo.ordinal());
        PatternImgRec halloween = download(img, StickerType.StickerHalloween.ordinal());
        cell(halloween.recyclerView, 0).findViewById(ResourceIds.item_icon).performClick();
        idle();
        assertEquals(View.VISIBLE, cell(halloween.recyclerView, 0).findViewById(ResourceIds.item_selected).getVisibility());
        img.viewPager.setCurrentItem(StickerType.StickerTatoo.ordinal(), false);
        idle();
        // The pick marks cell 0 of the Halloween pack only. Cell 0 of the Tatoo pack stays
        // unmarked after switching back to it.
        assertEquals(View.GONE, cell(tatoo.recyclerView, 0).findViewById(ResourceIds.item_selected).getVisibility());
    }

    @Test
    public void diyAddGoesThroughTheHostAndTheNewImageIsApplied() throws Exception {
        PatternImgViewpager img = PatternBgViewNew.imgPage;
        // The first cell of page 0 starts the system picker for a result with request code 10,
        // instead of calling the listener.
        cell(img.pages[0].recyclerView, 0).findViewById(ResourceIds.item_icon).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10, started.requestCode);
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());

        // Storage mounted as on a device; then what the host does with the picked image: a DIY
        // sticker file, then a refresh.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The directory is the files dir with smallImageSuffix appended, and it is created before
        // the 40x40 PNG is written into it.
        File diy = new File(activity.getFilesDir() + NewDiystickerActivity.smallImageSuffix);
        diy.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(diy, "diy_1_small.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Refreshing applies the new file at once: one bitmap callback, reported with black, and
        // the image pager now holds a bitmap.
        panel.refreshImgPattern();
        assertEquals(Arrays.asList("bitmap"), calls);
        assertEquals(Color.BLACK, values.get(0));
        assertTrue(img.getBitmap());
    }

    @Test
    public void aSecondPanelOfTheSameActivityTakesOverTheKeptPages() {
        PatternImgViewpager img = PatternBgViewNew.imgPage;
        // A second panel on the same activity replaces the first as content. The static image
        // pager is reused and moved under the new panel's pager.
        PatternBgViewNew second = new PatternBgViewNew(activity, activity);
        second.setBgClick(listener);
        activity.setContentView(second);
        idle();
        assertSame(img, PatternBgViewNew.imgPage);
        assertSame(second.viewPager, img.getParent());
    }
}
