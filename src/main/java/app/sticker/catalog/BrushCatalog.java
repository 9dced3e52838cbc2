/*
 * Keeps a process-wide catalog of the nine brush banners and a comma-separated display order of
 * their positions. initBrushes fills two parallel static lists: indices holds drawable ids and
 * brushes holds items tagged with a BrushType. Position i in one list matches position i in the
 * other, and the numbers in the order string refer to those positions. loadOrder reconciles the
 * in-memory order with the current list length and persists changes through saveOrder, which
 * updates the static order only when the preferences write succeeds.
 */
package app.sticker.catalog;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import app.gallery.item.CategorizedItem;
import app.ids.DrawableIds;
import app.ids.StringRes;
import app.item.GalleryItem;
import app.item.StickerItem;
import app.sticker.model.BrushType;

import java.util.ArrayList;
import java.util.List;

public class BrushCatalog {
    /**
     * One id for each of the nine addBrush calls. It must never list more positions than
     * initBrushes adds, because loadOrder resets to this value and calls itself again whenever the
     * order is longer.
     */
    public static String defaultOrder = "0,1,2,3,4,5,6,7,8";
    public static List<Integer> indices = null;
    public static List<GalleryItem> brushes = null;
    public static String order = null;
    public static String prefsName = "stckerbrush";

    /**
     * Consults only the static field, never the preferences file. Shorter orders get the new
     * positions spliced in and are saved, longer ones fall back to defaultOrder, and equal-length
     * ones are returned unchanged.
     */
    public static String loadOrder(Context context) {
        if (order == null) {
            order = defaultOrder;
        }
        if (indices == null) {
            getIndices(context);
        }

        if (!TextUtils.isEmpty(order) && indices != null) {
            String[] ids = order.split(",");
            if (ids.length < indices.size()) {
                // Brushes were added since the order was stored: insert the new indices before the second entry
                String actual = "," + ids[1] + ",";
                String val;
                String fix = ",";
                // Example with nine brushes and an order of 0,1,2,3,4,5,6: the loop adds 8 then 7,
                // so ,8,7,1, replaces ,1, and gives 0,8,7,1,2,3,4,5,6. The order needs at least
                // two ids for ids[1].
                for (int i = indices.size() - 1; i >= ids.length; i--) {
                    fix += i + ",";
                }
                val = fix + ids[1] + ",";
                order = order.replace(actual, val);
                // The commit result is not checked; order already holds the merged string and is
                // returned either way.
                saveOrder(context, order);
                return order;
            } else {
                if (ids.length > indices.size()) {
                    order = defaultOrder;
                    // The nested call works on defaultOrder and its result is dropped, so this
                    // call returns the default without saving it.
                    loadOrder(context);
                }
            }
        }
        // Reached when order was empty on entry; the default is restored and written back.
        if (TextUtils.isEmpty(order)) {
            order = defaultOrder;
            saveOrder(context, order);
        }
        return order;
    }

    public static List<GalleryItem> getBrushes(Context context) {

        // Built lazily on first use by this method, getIndices or loadOrder.
        if (brushes == null) {
            initBrushes(context);
        }
        return brushes;
    }

    /**
     * Creates fresh lists on each call, so lists handed out earlier keep their old contents. The
     * call sequence fixes each brush's position, which is what stored orders refer to.
     */
    public static void initBrushes(Context context) {
        brushes = new ArrayList<>();
        indices = new ArrayList<>();

        addBrush(context, BrushType.MUSCLE1, DrawableIds.brush_banner_muscle1);
        addBrush(context, BrushType.FEMALEHAIRSTYLE, DrawableIds.brush_banner_femalehairstyle);
        addBrush(context, BrushType.ANIMAL, DrawableIds.brush_banner_animal);
        addBrush(context, BrushType.MANHAIRSTYLE, DrawableIds.brush_banner_manhairstyle);
        addBrush(context, BrushType.ACCESS, DrawableIds.brush_banner_access);

        addBrush(context, BrushType.TATOO, DrawableIds.brush_banner_tattoo);
        addBrush(context, BrushType.BEARD, DrawableIds.brush_banner_beard);
        addBrush(context, BrushType.LIPS, DrawableIds.brush_banner_lips);
        addBrush(context, BrushType.WING, DrawableIds.brush_banner_wing);
    }

    public static List<Integer> getIndices(Context context) {

        if (indices == null) {
            initBrushes(context);
        }
        return indices;
    }

    /**
     * Requires initBrushes to have created both lists first, and keeps them the same length.
     */
    public static void addBrush(Context context, BrushType type, int resId) {
        indices.add(resId);
        brushes.add(createBrush(context, "", "", type));
    }

    /**
     * addBrush passes empty id and path, and the name is copied from path; the brush kind travels
     * in the sub-category.
     */
    public static CategorizedItem createBrush(Context context, String id, String path, BrushType name) {
        CategorizedItem item = new CategorizedItem();
        item.setContext(context);
        item.setSource(StickerItem.SourceType.ASSERT);
        item.setSourceType(StickerItem.SourceType.ASSERT);
        item.setPath(path);
        item.setName(path);
        item.setId(id);
        item.setSubCategory(name);
        return item;
    }

    /**
     * Writes synchronously with commit, under a key equal to the file name. On failure it shows a
     * short error toast and leaves the static order as it was.
     */
    public static boolean saveOrder(Context context, String order) {
        Context appContext = context.getApplicationContext();
        SharedPreferences.Editor prefsEditor = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();

        prefsEditor.putString(prefsName, order);
        boolean value = prefsEditor.commit();
        if (value) {
            BrushCatalog.order = order;
            return true;
        } else {
            Toast.makeText(context, StringRes.errortoast, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
