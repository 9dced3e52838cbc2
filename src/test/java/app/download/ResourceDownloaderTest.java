package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.obravia.photoeditor.collage.freestyle.feature.model.BackgroundItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.collage.background.BackgroundType;
import app.collage.background.FrameRepository;
import app.frame.picker.FramerItem;
import app.frame.picker.FramerManager;
import app.gallery.item.BitmapPageItem;
import app.gallery.item.CategorizedItem;
import app.gallery.source.PageSource;
import app.gallery.source.TypedPageSource;
import app.item.GalleryItem;
import app.sticker.catalog.BrushCatalog;
import app.sticker.catalog.StickerCatalog;
import app.sticker.model.BrushType;
import app.sticker.model.StickerType;
import app.sticker.source.StickerLoader;

/**
 * Every pack that the sticker, brush, pattern, background and frame panels offer, downloaded
 * through ResourceDownloader from the stand-in pack server (stubs/server).
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceDownloaderTest {
    @Rule
    public final PackServerRule server = new PackServerRule();
    private final Application context = RuntimeEnvironment.getApplication();
    // The panels download from their activity, where the frame download shows its dialog.
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private String result;

    /** Records the outcome, marked when it does not arrive on the main thread. */
    private ResourceDownloader downloader() {
        result = null;
        return ResourceDownloader.create(activity).setCallback(new DownloadCallback() {
            public void onSuccess() { record("success"); }
            public void onProgress(int current, int total) { }
            public void onError() { record("error"); }
            public void onDismiss() { record("dismiss"); }
        });
    }

    private void record(String outcome) {
        result = (Looper.myLooper() == Looper.getMainLooper() ? "" : "off main thread: ") + outcome;
    }

    private void fetch(String pack, Consumer<ResourceDownloader> download) throws InterruptedException {
        download.accept(downloader());
        PackServerRule.runMainLooperUntil(() -> result != null);
        assertEquals(pack, "success", result);
    }

    private static void assertPicture(String path) {
        assertNotNull(path, BitmapFactory.decodeFile(path));
    }

    /** The pages the grid shows, all on disk, and the pack folder holds just those (and its zip). */
    private static void assertPages(String key, int count, List<BitmapPageItem> pages) {
        assertEquals(key, count, pages.size());
        for (BitmapPageItem page : pages) assertPicture(page.getPath());
        File folder = new File(ResourceDownloader.getStickerPath(key, ""));
        assertEquals(key, count, folder.list((dir, name) -> !name.endsWith(".zip")).length);
    }

    private void fetchPreview(String remoteUrl, String localPath) throws InterruptedException {
        File preview = new File(context.getFilesDir() + localPath);
        fetch(remoteUrl, d -> d.onFileReady(remoteUrl, preview));
        assertPicture(preview.getPath());
    }

    /** The frame panel's two album lists, as a new FramerManager reads them from disk. */
    private static List<FramerManager> albums() {
        FramerManager frames = new FramerManager();
        List<FramerManager> albums = new ArrayList<>(frames.getChildren());
        albums.addAll(frames.getChildrenLazy());
        return albums;
    }

    @Test
    public void everyOfferedPackUnpacksWhereItsReaderLooksWithTheAnnouncedItems() throws Exception {
        // Sticker catalogue: each pack not in the assets (it has a preview URL), and its preview.
        List<StickerType> stickers = new ArrayList<>();
        for (GalleryItem banner : StickerCatalog.getBanners(context)) {
            StickerType type = ((CategorizedItem) banner).getCategory();
            if (type.getRemoteUrl() == null) continue;
            stickers.add(type);
            fetch(type.getKey(), d -> d.downloadSticker(type.getKey()));
            assertPages(type.getKey(), type.getCount(), new TypedPageSource(context, type).pages);
            fetchPreview(type.getRemoteUrl(), type.getLocalPath());
        }
        // Brush packs, the same way.
        for (GalleryItem item : BrushCatalog.getBrushes(context)) {
            BrushType type = ((CategorizedItem) item).getSubCategory();
            if (type.getRemoteUrl() == null) continue;
            fetch(type.getKey(), d -> d.downloadSticker(type.getKey()));
            assertPages(type.getKey(), type.getCount(), new PageSource(context, type).pages);
            fetchPreview(type.getRemoteUrl(), type.getLocalPath());
        }
        // Pattern packs: the tabs with a lock or download bar; the grid lists the pack folder.
        List<app.sticker.source.StickerType> patterns = new ArrayList<>();
        for (app.sticker.source.StickerType type : app.sticker.source.StickerType.values()) {
            if (!type.isVisible()) continue;
            patterns.add(type);
            fetch(type.getName(), d -> d.downloadPattern(type.getName()));
            StickerLoader grid = new StickerLoader(context, type);
            assertTrue(type.getName(), grid.getCount() > 0);
            for (BitmapPageItem item : grid.stickers) assertPicture(item.getIconPath());
        }
        // Background categories: the downloadable pages of the panel, with the count each shows.
        BackgroundType.initLookup();
        List<BackgroundType> backgrounds = new ArrayList<>();
        for (BackgroundType type : BackgroundType.lookup) {
            if (!type.isOnline()) continue;
            backgrounds.add(type);
            fetch(type.getFolderName(), d -> d.downloadBackground(type.getFolderName()));
        }
        FrameRepository repository = new FrameRepository(context);
        for (BackgroundType type : backgrounds) {
            assertEquals(type.getFolderName(), type.getItemCount(), repository.countItems(type));
            for (int i = 0; i < type.getItemCount(); i++) {
                BackgroundItem item = (BackgroundItem) repository.getCategoryItem(i, type);
                assertPicture(ResourceDownloader.getPhotocollagePath("/.newbackgroud/") + item.getPath());
            }
        }
        // Frame albums: those a new install marks new; each frame piece then reads from its file.
        List<Integer> fetched = new ArrayList<>();
        for (FramerManager album : albums()) {
            if (!album.isNew()) continue;
            fetched.add(album.id);
            fetch(album.getFileName(), d -> d.downloadFrame(album.getFileName()));
            assertFalse(ResourceDownloader.downloadDialog.isShowing());
            for (FramerItem piece : album.getFrameItems()) {
                assertPicture(ResourceDownloader.getPhotocollagePath(piece.path));
            }
        }
        for (FramerManager album : albums()) assertFalse(String.valueOf(album.id), album.isNew());
        assertFalse(fetched.isEmpty());

        // What is already there is not fetched again.
        server.stopServer();
        fetch("sticker again", d -> d.downloadSticker(stickers.get(0).getKey()));
        fetch("pattern again", d -> d.downloadPattern(patterns.get(0).getName()));
        fetch("background again", d -> d.downloadBackground(backgrounds.get(0).getFolderName()));
        fetch("frame again", d -> d.downloadFrame(fetched.get(0) + ".png"));
    }
}
