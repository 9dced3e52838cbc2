/*
 * Builds the ordered item list for the home page. An optional history banner comes first, then
 * catalog banners arranged by a comma-separated string of indexes.
 */
package app.gallery.source;

import android.content.Context;

import app.gallery.item.BitmapPageItem;
import app.gallery.item.CategorizedItem;
import app.item.GalleryItem;
import app.item.StickerItem;
import app.item.StickerItem.SourceType;
import app.sticker.catalog.StickerCatalog;
import app.sticker.model.StickerType;
import app.sticker.store.StickerHistory;

import java.util.ArrayList;
import java.util.List;

public class HomePageSource {
    public List<GalleryItem> items = new ArrayList<>();
    public List<GalleryItem> defaultPages;

    public HomePageSource(Context context, boolean isGallery, boolean isHistory) {
        List<BitmapPageItem> diyPages = StickerHistory.getInstance(context).getHistory();

        // The banner is added only when history was requested and the stored history is non-null
        // and non-empty. The list is still empty at this point, so index 0 puts the banner first.
        if (isHistory) {
            if (diyPages != null) {
                if (diyPages.size() > 0) {
                    items.add(0, createBannerItem(context, "banner_history", "banner/img_recent.jpg", StickerType.HISTORY));
                }
            }
        }

        this.defaultPages = StickerCatalog.getBanners(context);
        // For example, order "2,0,7" over three banners adds banner 2, then banner 0, and skips 7.
        // A repeated index adds the same item twice, and a non-numeric entry throws
        // NumberFormatException out of the constructor.
        String[] orderList = StickerCatalog.loadOrder(context).split(",");
        for (String indexStr : orderList) {
            if (Integer.valueOf(indexStr).intValue() < defaultPages.size()) {
                items.add(defaultPages.get(Integer.valueOf(indexStr).intValue()));
            }
        }
    }

    public final CategorizedItem createBannerItem(Context context, String name, String path, StickerType category) {
        CategorizedItem bannerItem = new CategorizedItem();
        bannerItem.setContext(context);
        bannerItem.setCacheType(SourceType.ASSERT);
        bannerItem.setSourceType(SourceType.ASSERT);
        bannerItem.setThumbPath(path);
        bannerItem.setPath(path);
        bannerItem.setName(name);
        bannerItem.setCategory(category);
        return bannerItem;
    }

    public int getCount() {
        return items.size();
    }

    public StickerItem getItem(int index) {
        StickerItem item = items.get(index);
        return item;
    }
}
