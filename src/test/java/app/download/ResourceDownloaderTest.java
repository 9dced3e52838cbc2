package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.collage.background.FrameRepository;
import app.sticker.source.StickerType;

/** Downloads through ResourceDownloader from the stand-in pack server (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class ResourceDownloaderTest {
    @Rule
    public final PackServerRule server = new PackServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private String result;

    private ResourceDownloader downloader() {
        return downloader(app);
    }

    /** Records the outcome, marked when it does not arrive on the main thread. */
    private ResourceDownloader downloader(Context context) {
        result = null;
        return ResourceDownloader.create(context).setCallback(new DownloadCallback() {
            public void onSuccess() { record("success"); }
            public void onProgress(int current, int total) { }
            public void onError() { record("error"); }
            public void onDismiss() { record("dismiss"); }
        });
    }

    private void record(String outcome) {
        result = (Looper.myLooper() == Looper.getMainLooper() ? "" : "off main thread: ") + outcome;
    }

    private String awaitResult() throws InterruptedException {
        PackServerRule.runMainLooperUntil(() -> result != null);
        return result;
    }

    @Test
    public void stickerPackAndPreviewDownloadWhereThePagesAreRead() throws Exception {
        downloader().downloadSticker("easteregg");
        assertEquals("success", awaitResult());
        assertTrue(new File(ResourceDownloader.getStickerPath("easteregg", "12.png")).isFile());
        assertTrue(new File(ResourceDownloader.getStickerZipPath("easteregg")).isFile());

        File preview = new File(app.getFilesDir() + ResourceDownloader.getShoppingBgPath("easteregg.webp"));
        downloader().onFileReady(ResourceDownloader.getBgSticker2Path("easteregg.webp"), preview);
        assertEquals("success", awaitResult());
        assertTrue(preview.length() > 0);
    }

    @Test
    public void frameAlbumUnpacksItsJsonAndIsNotFetchedAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        downloader(activity).downloadFrame("56.png");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("success", awaitResult());
        assertFalse(dialog.isShowing());
        assertEquals("[\"1.png\",\"2.png\"]", new String(Files.readAllBytes(new File(ResourceDownloader.getFramerJsonPath("56")).toPath())));
        assertTrue(new File(ResourceDownloader.getPhotocollagePath("/.framer/56/2.png")).isFile());

        server.stopServer();
        downloader().downloadFrame("56.png");
        assertEquals("success", awaitResult());
    }

    @Test
    public void patternPackAndBackgroundUnpackWhereTheirListsLook() throws Exception {
        assertEquals(0, new FrameRepository(app).gradientItems.size());
        downloader().downloadBackground("gradient");
        assertEquals("success", awaitResult());
        assertEquals(3, new FrameRepository(app).gradientItems.size());

        downloader().downloadPattern("StickerBaby");
        assertEquals("success", awaitResult());
        String folder = ResourceDownloader.getPhotocollagePath("/.pattern/") + "StickerBaby";
        assertEquals(3, StickerType.StickerBaby.listImageNames(folder).size());

        server.stopServer();
        downloader().downloadPattern("StickerBaby");
        assertEquals("success", awaitResult());
    }

    @Test
    public void withTheServerStoppedEachDownloadReportsTheErrorPath() throws Exception {
        server.stopServer();
        downloader().downloadSticker("easteregg");
        assertEquals("error", awaitResult());
        downloader().downloadFrame("56.png");
        assertEquals("dismiss", awaitResult());
        downloader().downloadPattern("StickerBaby");
        assertEquals("error", awaitResult());
        downloader().downloadBackground("gradient");
        assertEquals("error", awaitResult());
        downloader().onFileReady("shopping/bg_sticker_2/easteregg.webp", new File(app.getFilesDir(), "p.webp"));
        assertEquals("error", awaitResult());
    }
}
