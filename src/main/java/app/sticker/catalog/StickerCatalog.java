/*
 * Keeps a process-wide catalog of sticker category banners and a comma-separated order of their
 * positions, built on the same scheme as the brush catalog but for StickerType categories.
 * initBanners builds two parallel static lists, with drawable ids in indices and category items in
 * banners, and each position is shared between them. loadOrder takes the in-memory order and
 * either splices in positions for banners added since it was stored or falls back to defaultOrder
 * when it lists too many. saveOrder commits the result to preferences and refreshes the static
 * field only on success.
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
import app.sticker.model.StickerType;

import java.util.ArrayList;
import java.util.List;

public class StickerCatalog {
    /**
     * Positions 0 to 37, one for each addBanner call. The trailing comma adds no entry because
     * String.split drops trailing empty strings, so this splits into 38 ids. It must not exceed
     * the banner count, since loadOrder resets to this value and calls itself again when the order
     * is longer.
     */
    public static String defaultOrder = "0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,";
    public static List<Integer> indices = null;
    public static List<GalleryItem> banners = null;
    public static String order = null;
    /**
     * Used both as the preferences file name and as the key the order is stored under.
     */
    public static String prefsName = "stcker";

    /**
     * Only the static field is consulted here; what saveOrder wrote to preferences is not read
     * back.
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
                // Banners were added since the order was stored: insert the new indices before the second entry
                String actual = "," + ids[1] + ",";
                String val;
                String fix = ",";
                // With 38 banners and an order of 36 ids 0,1,...,35, the loop appends 37 then 36,
                // so ,1, becomes ,37,36,1, and the order starts 0,37,36,1,2. The added positions
                // land second and third, highest first. The order must hold at least two ids for
                // ids[1].
                for (int i = indices.size() - 1; i >= ids.length; i--) {
                    fix += i + ",";
                }
                val = fix + ids[1] + ",";
                order = order.replace(actual, val);
                // The commit result is ignored; the merged order is returned even if the write
                // failed.
                saveOrder(context,order);
                return order;
            } else {
                if (ids.length > indices.size()) {
                    order = defaultOrder;
                    // The nested call re-runs on defaultOrder and its result is dropped; this call
                    // then returns the default without persisting it.
                    loadOrder(context);
                }
            }
        }
        // Only an order that was empty on entry gets here still empty; the default is restored and
        // saved.
        if (TextUtils.isEmpty(order)) {
            order = defaultOrder;
            saveOrder(context,order);
        }
        return order;
    }

    public static List<GalleryItem> getBanners(Context context) {

        // Both lists are built on first use.
        if (banners == null) {
            initBanners(context);
        }
        return banners;
    }

    /**
     * Creates fresh lists on every call, so references returned earlier still see the old lists.
     * The call sequence, not the enum declaration order, sets each category's position, which is
     * what the numbers in order refer to. Moving these lines therefore changes the meaning of
     * stored orders. SHOPPING, DIY, RANDOMBG and HISTORY get no banner here.
     */
    public static void initBanners(Context context) {
        banners = new ArrayList<>();
        indices = new ArrayList<>();

        addBanner(context, StickerType.FOTO, DrawableIds.banner_foto);
        addBanner(context, StickerType.EMOJI, DrawableIds.banner_emoji);
        addBanner(context, StickerType.WOW, DrawableIds.banner_wow);
        addBanner(context, StickerType.SCHOOL, DrawableIds.banner_backtoschool);
        addBanner(context, StickerType.HAPPYBIRTHDAY, DrawableIds.banner_happybirthday);

        addBanner(context, StickerType.LOVE3, DrawableIds.banner_love3);
        addBanner(context, StickerType.LOVE, DrawableIds.banner_love);
        addBanner(context, StickerType.NEWYEAR, DrawableIds.banner_newyear);
        addBanner(context, StickerType.LOVE2, DrawableIds.banner_love2);
        addBanner(context, StickerType.MOTHERSDAY, DrawableIds.banner_mothersday);

        addBanner(context, StickerType.FATHERSDAY, DrawableIds.banner_fathersday);
        addBanner(context, StickerType.EASTEREGG, DrawableIds.banner_easteregg);
        addBanner(context, StickerType.EASTER, DrawableIds.banner_easter);
        addBanner(context, StickerType.FLOWERS, DrawableIds.banner_flowers);
        addBanner(context, StickerType.THUG, DrawableIds.banner_thug);

        addBanner(context, StickerType.GOLDEN, DrawableIds.banner_golden);
        addBanner(context, StickerType.HEADWEAR, DrawableIds.banner_headwear);
        addBanner(context, StickerType.SNAP, DrawableIds.banner_popular);
        addBanner(context, StickerType.FANTASYNEON, DrawableIds.banner_fantasyneon);
        addBanner(context, StickerType.LIFE, DrawableIds.banner_life);

        addBanner(context, StickerType.GIRL, DrawableIds.banner_girlspower);
        addBanner(context, StickerType.DOODLES, DrawableIds.banner_doodles);
        addBanner(context, StickerType.HOLIDAY, DrawableIds.banner_text);
        addBanner(context, StickerType.QUEEN, DrawableIds.banner_queen);
        addBanner(context, StickerType.STICKY, DrawableIds.banner_sticky);

        addBanner(context, StickerType.FUNNYFACE, DrawableIds.banner_funnyface);
        addBanner(context, StickerType.GIRLBOSS, DrawableIds.banner_girlboss);
        addBanner(context, StickerType.STRANGE, DrawableIds.banner_strange);
        addBanner(context, StickerType.WARMAUTUMN, DrawableIds.banner_warmautumn);
        addBanner(context, StickerType.XMASPIC, DrawableIds.banner_xmaspic);

        addBanner(context, StickerType.XMASFONT, DrawableIds.banner_xmasfont);
        addBanner(context, StickerType.HALLOWEEN, DrawableIds.banner_halloween);
        addBanner(context, StickerType.THANKSGIVING, DrawableIds.banner_thanksgiving);
        addBanner(context, StickerType.PRETTYNUMBER, DrawableIds.banner_prettynumber);
        addBanner(context, StickerType.ROUNDSTICKER, DrawableIds.banner_round);

        addBanner(context, StickerType.GIDDY, DrawableIds.banner_giddylizer);
        addBanner(context, StickerType.YUMMY, DrawableIds.banner_yummy);

        // Position 37, the last one and the highest id in defaultOrder. A banner added after it
        // would get 38 and be spliced in by loadOrder.
        addBanner(context, StickerType.CARTOON, DrawableIds.banner_cartoon);
    }

    public static List<Integer> getIndices(Context context) {

        if (indices == null) {
            initBanners(context);
        }
        return indices;
    }

    /**
     * Both lists grow together, so a banner's index in indices equals its index in banners.
     */
    public static void addBanner(Context context, StickerType type, int resId) {
        indices.add(resId);
        banners.add(createBanner(context, "", "", type));
    }

    /**
     * The StickerType goes into the category, where brushes use the sub-category. The id, path and
     * name are the empty strings that addBanner passes.
     */
    public static CategorizedItem createBanner(Context context, String id, String path, StickerType name) {
        CategorizedItem item = new CategorizedItem();
        item.setContext(context);
        item.setSource(StickerItem.SourceType.ASSERT);
        item.setSourceType(StickerItem.SourceType.ASSERT);
        item.setPath(path);
        item.setName(path);
        item.setId(id);
        item.setCategory(name);
        return item;
    }

    /**
     * commit blocks until the write finishes. Only a successful write updates the static order; a
     * failure shows the error string as a short toast.
     */
    public static boolean saveOrder(Context context,String order) {
        Context appContext = context.getApplicationContext();
        SharedPreferences.Editor prefsEditor = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();

        prefsEditor.putString(prefsName, order);
        boolean value = prefsEditor.commit();
        if (value) {
            StickerCatalog.order = order;
            return true;
        } else {
            Toast.makeText(context, context.getString(StringRes.errortoast), Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
