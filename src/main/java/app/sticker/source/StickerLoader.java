/*
 * Builds the sticker list for one StickerType when constructed. For DIY it scans files into
 * diyStickers. For FOTO it turns the type's asset map into items. For any other type it lists that
 * type's download folder. stickers is allocated for every non-null type, including DIY, which
 * leaves it empty; diyStickers stays null unless the type is DIY. getCount and getSticker read
 * stickers, while getDiyCount and getDiyItem read diyStickers.
 */
package app.sticker.source;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.obravia.App;
import com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.NewDiystickerActivity;

import app.core.AppPaths;
import app.gallery.item.BitmapPageItem;
import app.item.StickerItem;
import app.sticker.shape.SortableShapeItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class StickerLoader {
    public Context context;
    public List<BitmapPageItem> stickers = null;
    public List<SortableShapeItem> diyStickers = null;

    public StickerLoader(Context context, StickerType stickerType) {
        this.context = context;
        if (stickerType != null) {
            this.stickers = new ArrayList<>();
            if (stickerType == StickerType.DIY) {
                loadDiyStickers();
            } else if (stickerType == StickerType.FOTO) {
                // Only the first map is read. Each key such as "foto/25" becomes the asset path
                // "stickers/foto/25.png", which serves as both name and icon path. The map value
                // goes into the image path slot. LinkedHashMap order becomes list order.
                for (Map.Entry<String, String> item : stickerType.getStickers().get(0).entrySet()) {
                    String stickerName = "stickers/" + item.getKey() + ".png";
                    this.stickers.add(createAssetSticker(context, stickerName, stickerName, item.getValue(), StickerItem.SourceType.ASSERT));
                }
            } else {
                // The folder must exist: listFiles returns null otherwise, and reading its length
                // throws. Items appear in listFiles order, which the file system decides.
                File folder = new File(App.context.getFilesDir().toString() + AppPaths.stickerFolder + stickerType.getName());
                File[] listOfFiles = folder.listFiles();
                Log.d("Files", "Size: " + listOfFiles.length);
                Log.e("downloadedStatus", "sizeFile downloaded        " + listOfFiles.length);
                for (int i = 0; i < listOfFiles.length; i++) {
                    // The downloaded pack's zip stays in the folder; it is no pattern.
                    if (listOfFiles[i].getName().endsWith(".zip")) {
                        continue;
                    }
                    Random rnd = new Random();
                    // Each file gets a random opaque color, stored as a decimal string in the
                    // image path slot. For example, argb(255, 0, 0, 0) gives "-16777216".
                    int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                    this.stickers.add(createFileSticker(context, listOfFiles[i].getPath(), listOfFiles[i].getPath(), String.valueOf(color), StickerItem.SourceType.ASSERT));
                }
            }
        }
    }

    /**
     * The single sourceType fills both the source and the location type; title, icon and image
     * path are taken as given.
     */
    public final BitmapPageItem createAssetSticker(Context context, String title, String stickerName,
                                                   String urlPath, StickerItem.SourceType sourceType) {
        BitmapPageItem sticker = new BitmapPageItem();
        sticker.setContext(context);
        sticker.setName(title);
        sticker.setSourceType(sourceType);
        sticker.setIconPath(stickerName);
        sticker.setImagePath(urlPath);
        sticker.setLocationType(sourceType);
        return sticker;
    }

    /**
     * Same as createAssetSticker, except the third argument becomes the image path and the item is
     * marked as downloaded.
     */
    public final BitmapPageItem createFileSticker(Context context, String pathFile, String iconPath, String colorInFile,
                                                  StickerItem.SourceType sourceType) {
        BitmapPageItem sticker = new BitmapPageItem();
        sticker.setContext(context);
        sticker.setName(pathFile);
        sticker.setSourceType(sourceType);
        sticker.setIconPath(iconPath);
        sticker.setImagePath(colorInFile);
        sticker.setLocationType(sourceType);
        sticker.setDownloaded(true);
        return sticker;
    }

    public void loadDiyStickers() {
        this.diyStickers = new ArrayList<>();
        String path = context.getPackageName();
        // collectDiyFiles leaves the list sorted ascending by SortableShapeItem.compareTo, and the
        // reverse then makes it descending.
        File baseDir = new File(context.getFilesDir().toString() + NewDiystickerActivity.smallImageSuffix);
        collectDiyFiles(baseDir, this.diyStickers);
        Collections.reverse(this.diyStickers);
    }

    public int getCount() {
        // This is 0 only when the loader was built with a null type.
        return this.stickers == null ? 0 : this.stickers.size();
    }

    public StickerItem getSticker(int index) {
        return this.stickers.get(index);
    }

    /**
     * Walks the tree depth-first and adds every non-empty regular file. Zero-length files are
     * deleted and skipped. Every call, including each recursive one, re-sorts the whole shared
     * list, so it is ordered when the outermost call returns.
     */
    public final void collectDiyFiles(File folder, List<SortableShapeItem> diyStickers) {
        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files == null) return;
            for (File file : files) {
                collectDiyFiles(file, diyStickers);
            }
        } else {
            if (folder == null || folder.length() == 0) {
                folder.delete();
                return;
            }
            String path = folder.getAbsolutePath();
            SortableShapeItem sticker = new SortableShapeItem();
            sticker.setContext(context);
            // Only the last path segment is kept: "/a/b/x.png" becomes "diy_x.png".
            sticker.setName("diy_" + path.substring(path.lastIndexOf("/") + 1));
            sticker.setIconPath(path);
            sticker.setImagePath(path);
            sticker.setSourceType(StickerItem.SourceType.CACHE);
            sticker.setLocationType(StickerItem.SourceType.CACHE);
            diyStickers.add(sticker);
        }
        Collections.sort(diyStickers, new Comparator<SortableShapeItem>() {
            @Override
            public int compare(SortableShapeItem lhs, SortableShapeItem rhs) {
                return lhs.compareTo(rhs);
            }
        });
    }

    public int getDiyCount() {
        // This is valid only for a DIY loader; otherwise diyStickers is null.
        return this.diyStickers.size();
    }

    public SortableShapeItem getDiyItem(int index) {
        // The index is 1-based: index 1 returns the first DIY item, and index 0 throws.
        return this.diyStickers.get(index - 1);
    }
}
