/*
 * Robolectric tests of the sticker picker activity and of the rewarded screen that leads to it.
 * Before each test the static catalogs, selections and caches are reset, since they outlive any
 * one activity within the test run. Tests switch pager pages, click grid cells by adapter position
 * and advance the main looper by hand. The picks are checked where the finishing activity leaves
 * them, in StickerCache, and again through the history that a second activity shows.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obravia.App;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import ads.adunits.AdUnitConfig;
import app.R;
import app.download.PackServerRule;
import app.ids.DrawableIds;
import app.ids.ResourceIds;
import app.sticker.catalog.BrushCatalog;
import app.sticker.catalog.StickerCatalog;
import app.sticker.model.BrushType;
import app.sticker.model.StickerType;
import app.sticker.store.StickerCache;
import app.sticker.store.StickerHistory;

// A tall screen, so that a pack's grid lays out more than 20 cells.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h1600dp")
public class StickerPickerTest {
    // The pages next to the shown one fetch their pack previews from the stand-in server.
    @Rule
    public final PackServerRule server = new PackServerRule();
    /**
     * Application context that the setup stores in every static context field.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        // What the Application sets, and the static state a new process starts with.
        App.context = App.c = App.instance = context;
        StickerForNew.appContext = context;
        StickerForNew.currentPage = StickerForBrush.currentPage = 0;
        StickerCatalog.banners = null;
        StickerCatalog.indices = null;
        StickerCatalog.order = null;
        BrushCatalog.brushes = null;
        BrushCatalog.indices = null;
        BrushCatalog.order = null;
        StickerHistory.instance = null;
        // Each enum constant keeps its own renderer, so both enums are walked and every constant
        // is cleared.
        for (StickerType t : StickerType.values()) t.setRenderer(null);
        for (BrushType t : BrushType.values()) t.setRenderer(null);
        // The shared collections are emptied in place, while the selection flag arrays are set to
        // null.
        StickerForNew.selectedStickers.clear();
        StickerForNew.stickerMap.clear();
        StickerForNew.selectionFlags = null;
        StickerForBrush.pageSelections = null;
        StickerCache.keyList.clear();
        StickerCache.stickerMap.clear();
    }

    /**
     * Advances the main looper's clock by ms and runs the tasks that fall due, so posted UI work
     * is done before the next step.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Jumps to the page without a scroll animation, then idles 10 ms so the page's fragment is
     * attached before its grid is read.
     */
    private static RecyclerView page(StickerForNew activity, int index) {
        activity.viewPager.setCurrentItem(index, false);
        idle(10);
        return activity.pagerAdapter.getCurrentFragment().stickerRecycler;
    }

    /**
     * Clicks each cell in the order given. A position that is not laid out has no view holder, and
     * the call then fails with a NullPointerException.
     */
    private static void tap(RecyclerView grid, int... cells) {
        for (int cell : cells) {
            grid.findViewHolderForAdapterPosition(cell).itemView.performClick();
        }
    }

    @Test
    public void threePicksFromTwoPacksAreHandedOverAndListedInHistoryNextTime() {
        StickerForNew activity = Robolectric.buildActivity(StickerForNew.class).setup().get();
        idle(10);
        // Cells 2 and 3 of the first pack and cell 0 of the second give three picks, which the
        // count text later shows as "3".
        tap(page(activity, 0), 2, 3);
        tap(page(activity, 1), 0);
        // The shop tab, once the next pack's preview was asked of the downloader.
        tap(activity.tabRecycler, 0);
        assertEquals("3", activity.countText.getText().toString());
        activity.findViewById(ResourceIds.btn_selected).performClick();
        idle(300);

        assertTrue(activity.isFinishing());
        // The keys keep the order of the taps: the two first-pack picks, then the second pack's
        // pick.
        assertEquals(Arrays.asList("stickers/foto_3.png", "stickers/foto_4.png", "stickers/emoji_1.webp"), StickerCache.keyList);
        assertEquals(3, StickerCache.stickerMap.size());

        // Dropping the instance makes the second activity obtain the history again instead of
        // reusing the one held in memory.
        StickerHistory.instance = null;
        StickerForNew next = Robolectric.buildActivity(StickerForNew.class).setup().get();
        idle(10);
        // Tab 1 now carries the history banner, and page 0 lists exactly the three stickers picked
        // before.
        assertEquals(DrawableIds.banner_history, (int) next.tabIcons.get(1));
        assertEquals(3, page(next, 0).getAdapter().getItemCount());
    }

    @Test
    public void noMoreThanTwentyStickersArePicked() {
        StickerForNew activity = Robolectric.buildActivity(StickerForNew.class).setup().get();
        idle(10);
        RecyclerView grid = page(activity, 0);
        // There are 21 taps on distinct cells. The twenty-first is refused with the choose toast,
        // leaving 20 picks.
        for (int cell = 0; cell < 21; cell++) tap(grid, cell);
        assertEquals(20, StickerForNew.selectedStickers.size());
        assertEquals(context.getString(R.string.sticker_dialog_choose), ShadowToast.getTextOfLatestToast());
        // Tapping a cell that is already picked removes it: 20 becomes 19, and the cell's selected
        // mark turns invisible.
        tap(grid, 0);
        assertEquals(19, StickerForNew.selectedStickers.size());
        assertEquals(View.INVISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(ResourceIds.selected).getVisibility());
    }

    @Test
    public void aWatchedRewardReopensThePickerOfThePack() {
        AdUnitConfig.initialize(3);
        // The pack key comes in under the extra "stickerkey" and is passed on to the picker under
        // "type".
        Intent intent = new Intent(context, RewardedActivity.class).putExtra("stickerkey", "EMOJI");
        RewardedActivity activity = Robolectric.buildActivity(RewardedActivity.class, intent).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickerForNew.class.getName(), started.getComponent().getClassName());
        assertEquals("EMOJI", started.getStringExtra("type"));
        assertTrue(activity.isFinishing());
    }
}
