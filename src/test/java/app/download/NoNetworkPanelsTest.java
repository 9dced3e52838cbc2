/*
 * Checks what four download panels show when their download fails: the sticker picker, the frame
 * album list, the pattern packs and the background categories. setUp stops the pack server that
 * PackServerRule started, so no download can reach it. Each test clicks through RecyclerView
 * cells, idles the main looper in 50 ms steps, and waits with runMainLooperUntil for the failure
 * to reach the UI. Expected toasts are compared with the check_net string, which is read once per
 * test.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obravia.App;
import com.obravia.photoeditor.collage.freestyle.common.widget.frame.FrameViewNew;
import com.obravia.photoeditor.collage.freestyle.common.widget.newbgview.BgViewNew;
import com.obravia.photoeditor.collage.freestyle.common.widget.newbgview.BgpagerItem;
import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForNew;
import com.obravia.photoeditor.collage.freestyle.pattern.PatternBgViewNew;
import com.obravia.photoeditor.collage.freestyle.pattern.PatternImgRec;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.collage.background.FrameRepository;
import app.frame.picker.FrameAdapter;
import app.frame.picker.FramerManager;
import app.ids.StringRes;
import app.main.premium.util.PremiumUtil;
import app.sticker.catalog.StickerCatalog;
import app.sticker.fragment.StickerFragment2;
import app.sticker.store.StickerHistory;

/** With the stand-in pack server stopped, what each panel shows when its download fails. */
@RunWith(RobolectricTestRunner.class)
public class NoNetworkPanelsTest {
    /**
     * The rule starts the server and binds the download service before each test, and unbinds and
     * clears the downloader statics after it; setUp then stops the server again.
     */
    @Rule
    public final PackServerRule server = new PackServerRule();
    AppCompatActivity activity;
    String checkNet;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Fills all four static context fields with this activity's application before any panel
        // is built.
        App.context = App.c = App.instance = StickerForNew.appContext = activity.getApplicationContext();
        checkNet = activity.getString(StringRes.check_net);
        server.stopServer();
    }

    static void idle() {
        // Advances the main looper's clock by 50 ms and runs the tasks that fall due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    void awaitCheckNetToast() throws InterruptedException {
        // Waits up to the rule's limit for the toast; if it never comes, the assertion fails and
        // shows the latest toast text instead.
        PackServerRule.runMainLooperUntil(() -> checkNet.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(checkNet, ShadowToast.getTextOfLatestToast());
    }

    static View cell(RecyclerView list, int position) {
        // Scrolls first because findViewHolderForAdapterPosition returns null for a position that
        // is not laid out.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void stickerPackShowsNoNetworkAndItsDownloadToastsCheckNet() throws Exception {
        // The pages of a new process: no history page ahead of the packs.
        StickerForNew.currentPage = 0;
        StickerCatalog.banners = null;
        StickerCatalog.indices = null;
        StickerCatalog.order = null;
        StickerHistory.instance = null;
        StickerForNew picker = Robolectric.buildActivity(StickerForNew.class).setup().get();
        // Jumps to page 2 without animation, so no scroll has to settle before the current
        // fragment is read.
        picker.viewPager.setCurrentItem(2, false);
        idle();
        StickerFragment2 page = picker.pagerAdapter.getCurrentFragment();
        assertTrue(page.stickerType.isEnabled());
        // The pack preview cannot be fetched: the spinner gives way to the no-network layout.
        PackServerRule.runMainLooperUntil(() -> page.noNetworkLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.progressLayout.getVisibility());
        // Pressing next must still try the download and must toast check_net.
        page.nextButton.performClick();
        awaitCheckNetToast();
        // The failed download must leave the type control enabled, as it was before.
        assertTrue(page.stickerType.isEnabled());
    }

    @Test
    public void frameAlbumDialogClosesWithNoMessageAndNothingChosen() throws Exception {
        FramerManager.instance = null;
        FrameViewNew panel = new FrameViewNew(activity);
        // Records the two selection callbacks; the record must stay empty, since a failed album
        // download chooses nothing.
        StringBuilder calls = new StringBuilder();
        panel.setClickByAd(new FrameAdapter.FrameListener() {
            public void onPositionSelected(int position, int category) { calls.append("pos "); }
            public void onItemChosen(FramerManager item) { calls.append("chosen "); }
            public void onAssetChosen(String fileName) { }
            public void onItemDownload(FramerManager item) { }
            public void close() { }
            public void cancel() { }
        });
        activity.setContentView(panel);
        idle();
        // Clicking cell 5 of the first list must open a dialog, which is read back as the latest
        // dialog shown.
        cell(panel.recs[0].recyclerView, 5).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog must close by itself once the download fails; after that, no toast and no
        // callback may follow.
        PackServerRule.runMainLooperUntil(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        assertEquals("", calls.toString());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void patternPackAfterTheRewardToastsCheckNet() throws Exception {
        // Clears the reward flag, so the pack's download bar leads to a confirmation dialog whose
        // positive button starts the download.
        PremiumUtil.setRewardUnlocked(false);
        PatternBgViewNew panel = new PatternBgViewNew(activity, activity);
        activity.setContentView(panel);
        idle();
        // Opens tab 3 through its cell; pages[3] is read only after idling, so that page has been
        // set up.
        cell(PatternBgViewNew.imgPage.tabList, 3).performClick();
        idle();
        PatternImgRec pack = PatternBgViewNew.imgPage.pages[3];
        pack.downLayout.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitCheckNetToast();
        // The lock bar stays with its empty progress bar; no grid.
        assertEquals(View.VISIBLE, pack.parentView.getVisibility());
        assertEquals(View.GONE, pack.downBar.getVisibility());
        // Reads the progress field itself, so the bar must still be at zero, not just hidden.
        assertEquals(0, pack.progressBar.progress);
        assertNull(pack.imgAdapter);
    }

    @Test
    public void backgroundCategoryToastsCheckNetAndLetsItsDownloadBeTriedAgain() throws Exception {
        FrameRepository.instance = null;
        BgViewNew panel = new BgViewNew(activity);
        panel.setLayoutList(new java.util.ArrayList<>());
        activity.setContentView(panel);
        idle();
        // Takes the holder without scrolling, so position 2 must already be laid out after the
        // first idle.
        panel.topList.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        BgpagerItem page = panel.pagerAdapter.items[2];
        page.downloadView.performClick();
        awaitCheckNetToast();
        assertEquals(View.VISIBLE, page.downloadingView.getVisibility());
        assertEquals(View.GONE, page.secondList.getVisibility());
        assertEquals(0, page.progressBar.progress);
        // The download view must stay clickable after the failure, so the user can start it again.
        assertTrue(page.downloadView.isClickable());
    }
}
