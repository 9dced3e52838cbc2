/*
 * Process-wide static store: a map from string key to page item plus a key list, both shared and
 * mutable by every caller.
 */
package app.sticker.store;

import app.gallery.item.BitmapPageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickerCache {
    public static Map<String, BitmapPageItem> stickerMap = new HashMap();
    public static List<String> keyList = new ArrayList();
}
