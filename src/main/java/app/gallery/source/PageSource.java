/*
 * Builds numbered sticker pages for one brush type, with one bitmap item for each index from 1 to
 * the type's count. MUSCLE1 pages point at bundled asset paths, while all other types point at
 * paths from ResourceDownloader and are marked enabled. A null type leaves pages null, and
 * getPageCount reports that as zero.
 */
package app.gallery.source;

import android.content.Context;

import app.download.ResourceDownloader;
import app.gallery.item.BitmapPageItem;
import app.item.StickerItem;
import app.item.StickerItem.SourceType;
import app.sticker.model.BrushType;

import java.util.ArrayList;
import java.util.List;

public class PageSource {
    public List<BitmapPageItem> pages;
    public Context context;

    public PageSource(Context context, BrushType stickerType) {
        this.context = context;
        if (stickerType == null) {
            return;
        }

        pages = new ArrayList<>();
        try {
            int pageCount = stickerType.getCount();
            // With extension ".png", page 3 is named key + "_3.png" and, for MUSCLE1, is located
            // at key + "/3.png".
            for (int i = 1; i <= pageCount; i++) {

                if (stickerType.equals(BrushType.MUSCLE1)) {
                    String name = i + stickerType.getExtension();
                    pages.add(createPage(context, stickerType.getKey() + "_" + name, stickerType.getKey() + "/" + name, stickerType.getKey() + "/" + name, SourceType.ASSERT));
                    continue;
                }
                String name = i + stickerType.getExtension();
                String path = ResourceDownloader.getStickerPath(stickerType.getKey(), name);
                pages.add(createFlaggedPage(context, stickerType.getKey() + "_" + name, path, path, SourceType.ASSERT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Identical to createPage except that it also marks the item enabled. The one sourceType
     * argument fills both the source type and the cache type.
     */
    public final BitmapPageItem createFlaggedPage(Context context, String name, String path, String path2, SourceType sourceType) {
        BitmapPageItem bitmapPageItem = new BitmapPageItem();
        bitmapPageItem.setContext(context);
        bitmapPageItem.setName(name);
        bitmapPageItem.setSourceType(sourceType);
        bitmapPageItem.setPath(path);
        bitmapPageItem.setThumbPath(path2);
        bitmapPageItem.setCacheType(sourceType);
        bitmapPageItem.setEnabled(true);
        return bitmapPageItem;
    }

    public final BitmapPageItem createPage(Context context, String name, String path, String path2, SourceType sourceType) {
        BitmapPageItem bitmapPageItem = new BitmapPageItem();
        bitmapPageItem.setContext(context);
        bitmapPageItem.setName(name);
        bitmapPageItem.setSourceType(sourceType);
        bitmapPageItem.setPath(path);
        bitmapPageItem.setThumbPath(path2);
        bitmapPageItem.setCacheType(sourceType);
        return bitmapPageItem;
    }

    public int getPageCount() {
        // A null list, left by a null brush type, counts as zero pages.
        return pages == null ? 0 : pages.size();
    }

    public StickerItem getPage(int index) {
        StickerItem page = pages.get(index);
        return page;
    }
}
