/*
 * Lists the brush catalog in the order given by a comma-separated index string, dropping any index
 * past the end of the catalog.
 */
package app.gallery.source;

import android.content.Context;

import app.item.GalleryItem;
import app.item.StickerItem;
import app.sticker.catalog.BrushCatalog;

import java.util.ArrayList;
import java.util.List;

public class IndexedPageSource {
    public List<GalleryItem> items = new ArrayList<>();
    public List<GalleryItem> allItems;

    public IndexedPageSource(Context context) {
        this.allItems = BrushCatalog.getBrushes(context);
        String[] orderList = BrushCatalog.loadOrder(context).split(",");
        for (String indexStr : orderList) {
            // Only the upper bound is checked, and every entry must parse as an integer or
            // Integer.valueOf throws.
            if (Integer.valueOf(indexStr).intValue() < allItems.size()) {
                items.add(allItems.get(Integer.valueOf(indexStr).intValue()));
            }
        }
    }

    public int getCount() {
        return items.size();
    }

    public StickerItem getItem(int index) {
        return items.get(index);
    }
}
