/*
 * Robolectric tests of the FrameViewNew picker panel, using a recording FrameListener. calls
 * stores position, close and cancel events as strings, and chosen stores each album handed over.
 * open() builds the panel, installs the listener, sets it as the content view and idles so the
 * lists bind, and tap() scrolls the first page's list before clicking a tile. The tests check the
 * order of listener calls around finish and close, and that an album not yet on disk is downloaded
 * before it is chosen and is chosen at once later.
 */
package com.obravia.photoeditor.collage.freestyle.common.widget.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.obravia.App;
import com.obravia.photoeditor.collage.freestyle.common.view.MyStickerCanvasView_Framer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.download.PackServerRule;
import app.frame.picker.FrameAdapter;
import app.frame.picker.FramerManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameViewNewTest {
    @Rule
    public PackServerRule server = new PackServerRule();
    final List<String> calls = new ArrayList<>();
    final List<FramerManager> chosen = new ArrayList<>();
    Activity activity;
    FrameViewNew panel;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        App.context = activity.getApplicationContext();
        // Resetting the singleton makes each test, and each reopen below, rebuild the album list
        // from scratch.
        FramerManager.instance = null;
    }

    void open() {
        panel = new FrameViewNew(activity);
        panel.setClickByAd(new FrameAdapter.FrameListener() {
            // Events are stored as "pos position/category", so the expected list in the first test
            // can be checked in one assertion.
            public void onPositionSelected(int position, int category) { calls.add("pos " + position + "/" + category); }
            public void onItemChosen(FramerManager item) { chosen.add(item); }
            public void onAssetChosen(String fileName) { calls.add("asset"); }
            public void onItemDownload(FramerManager item) { calls.add("download"); }
            public void close() { calls.add("close"); }
            public void cancel() { calls.add("cancel"); }
        });
        activity.setContentView(panel);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(int position) {
        RecyclerView list = panel.recs[0].recyclerView;
        // Scrolling and idling first make sure a holder exists for the position before it is
        // clicked.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void tappingAFrameTileHandsTheAlbumToTheListenerAndCloseRestoresTheConfirmedOne() {
        open();
        // Tile 2 is album 56, which has two frame items.
        tap(2);
        assertEquals(56, chosen.get(0).id);
        assertEquals(2, chosen.get(0).getFrameItems().size());
        // finishButton confirms album 56; the listener sees it as close().
        panel.finishButton.performClick();
        tap(1);
        assertEquals(52, chosen.get(1).id);
        // Closing after a tap on tile 1 reports position 2 again before cancel, bringing back the
        // album confirmed last.
        panel.closeButton.performClick();
        assertEquals(List.of("pos 2/0", "close", "pos 1/0", "pos 2/0", "cancel"), calls);
    }

    @Test
    public void aNewAlbumIsDownloadedOnTapThenChosenAndDrawnAndLaterChosenStraightAway() throws Exception {
        open();
        // Tile 5 is album 68, which is downloaded first, so nothing is chosen right after the tap.
        tap(5);
        assertTrue(chosen.isEmpty());
        PackServerRule.runMainLooperUntil(() -> !chosen.isEmpty());
        assertEquals(68, chosen.get(0).id);
        MyStickerCanvasView_Framer framer = new MyStickerCanvasView_Framer(activity);
        framer.layout(0, 0, 360, 360);
        framer.setdrawframer();
        framer.setList(chosen.get(0).getFrameItems());
        Bitmap b = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
        framer.draw(new Canvas(b));
        // The downloaded album draws purple along the top edge.
        assertEquals(Color.parseColor("#9C27B0"), b.getPixel(180, 2));

        // With the server stopped and the singleton rebuilt, a second tap on tile 5 must add an
        // album at once, so that pick can only come from the files the first download left.
        server.stopServer();
        FramerManager.instance = null;
        open();
        tap(5);
        assertEquals(2, chosen.size());
    }
}
