package com.obravia.photoeditor.collage.freestyle.common.widget.newbgview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obravia.photoeditor.collage.freestyle.feature.model.BackgroundItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.collage.background.BackgroundType;
import app.collage.background.BlurBackgroundAdapter;
import app.collage.background.FrameRepository;
import app.download.PackServerRule;

@RunWith(RobolectricTestRunner.class)
public class BgViewNewTest {
    final List<String> calls = new ArrayList<>();
    final List<Object> values = new ArrayList<>();
    AppCompatActivity activity;
    BgViewNew panel;

    final BgViewNew.BgClickListener listener = new BgViewNew.BgClickListener() {
        public void close() { calls.add("close"); }
        public void onItemSelected(Uri uri, int index, String bgName) { calls.add("item"); values.add(uri); }
        public void onAdClick(BackgroundType bgInfo) { calls.add("ad"); }
        public void onHomeSelected() { calls.add("home"); }
        public void onListShown() { calls.add("shown"); }
        public void onItemDownloaded(BackgroundItem item) { calls.add("bg"); values.add(item); }
        public void onPageChanged() { calls.add("page"); }
    };

    File png(File dir, String name) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Rule
    public final PackServerRule server = new PackServerRule();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameRepository.instance = null;
        panel = new BgViewNew(activity);
        panel.setBgClick(listener);
        File photos = activity.getCacheDir();
        panel.setLayoutList(new ArrayList<>(Arrays.asList(Uri.fromFile(png(photos, "a.png")), Uri.fromFile(png(photos, "b.png")))));
        activity.setContentView(panel);
        idle();
    }

    View item(int page, int position) {
        RecyclerView list = panel.pagerAdapter.items[page].secondList;
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void colourOwnPhotoAndGradientReachTheListener() throws Exception {
        item(1, 2).performClick();
        assertEquals("#bbbbbb", ((BackgroundItem) values.get(0)).getPath());

        BlurBackgroundAdapter home = panel.pagerAdapter.items[0].homeAdapter;
        PackServerRule.runMainLooperUntil(() -> home.ready);
        idle();
        item(0, 1).performClick();
        idle();
        item(0, 1).performClick();
        item(0, 0).performClick();
        assertEquals(Uri.fromFile(new File(activity.getCacheDir(), "b.png")), values.get(1));

        panel.topList.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        BgpagerItem page = panel.pagerAdapter.items[2];
        assertEquals(View.VISIBLE, page.downloadingView.getVisibility());
        page.downloadView.performClick();
        PackServerRule.runMainLooperUntil(() -> page.secondList.getVisibility() == View.VISIBLE);
        idle();
        item(2, 0).performClick();
        BackgroundItem gradient = (BackgroundItem) values.get(3);
        assertEquals(BackgroundType.GRADIENT, gradient.getBackgroundType());
        assertTrue(gradient.isDownloaded());
        assertTrue(new File(activity.getFilesDir(), "photocollage/.newbackgroud/" + gradient.getPath()).isFile());
        assertEquals(Arrays.asList("bg", "item", "item", "shown", "home", "page", "bg"), calls);
    }
}
