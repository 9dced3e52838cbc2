/*
 * Expands an array of names into a list of gallery items, one per entry, in array order.
 */
package app.gallery.item;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GroupedItem extends BitmapPageItem {
    public String[] names = null;

    public final BitmapPageItem createNamedItem(Context context, String name, String thumbPath, SourceType cacheType) {
        BitmapPageItem bitmapPageItem = new BitmapPageItem();
        bitmapPageItem.setContext(context);
        bitmapPageItem.setName(name);
        bitmapPageItem.setThumbPath(thumbPath);
        bitmapPageItem.setCacheType(cacheType);
        return bitmapPageItem;
    }

    /**
     * Each entry becomes the thumb path of an item with a null name and an ASSERT cache type. A
     * null array yields an empty list.
     */
    public List<BitmapPageItem> buildItems() {
        List<BitmapPageItem> list = new ArrayList();
        String[] strArr = this.names;
        if (strArr != null) {
            for (String str : strArr) {
                list.add(createNamedItem(this.context, null, str, SourceType.ASSERT));
            }
        }
        return list;
    }
}
