/*
 * Answers whether a position belongs to a category's fixed list and whether a template item is
 * still flagged new. categoryMap is filled once in the static block and read by containsItem. The
 * new-flag methods share a JSON list of strings under one preference key: clearNewFlag removes an
 * entry and saves the list, isMarkedNew tests membership, and both build the same zero-padded key.
 */
package app.collage.mask;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.diy.util.PrefUtil;
import app.diy.util.PrefUtil.PrefKey;

public class TemplateCatalog {
    /**
     * Keys are category numbers and values the positions in that category; absent categories hold
     * no positions.
     */
    public static HashMap<Integer, ArrayList<Integer>> categoryMap = new HashMap();


    static {
        categoryMap.put(Integer.valueOf(1), new ArrayList<Integer>(Arrays.asList(new Integer[]{
                18, 19, 20
        })) {

        });
        categoryMap.put(Integer.valueOf(2), new ArrayList<Integer>(Arrays.asList(new Integer[]{
                2, 5, 9, 21
        })) {

        });
        categoryMap.put(Integer.valueOf(3), new ArrayList<Integer>(Arrays.asList(new Integer[]{
                2, 3, 4, 5, 8, 12, 13
        })) {

        });
        categoryMap.put(4, new ArrayList<Integer>(Arrays.asList(new Integer[]{
                1, 2, 3, 4, 5, 6, 8
        })) {

        });
        categoryMap.put(5, new ArrayList<Integer>(Arrays.asList(new Integer[]{
                1, 2
        })) {

        });
        categoryMap.put(7, new ArrayList<Integer>(Arrays.asList(new Integer[]{
                1, 4
        })) {

        });
        categoryMap.put(8, new ArrayList<Integer>(Arrays.asList(new Integer[]{
                1
        })) {

        });
        categoryMap.put(9, new ArrayList<Integer>(Arrays.asList(new Integer[]{
                1, 2
        })) {

        });
        categoryMap.put(10, new ArrayList<Integer>(Arrays.asList(new Integer[]{
                220
        })) {

        });
        categoryMap.put(13, new ArrayList<Integer>(Arrays.asList(new Integer[]{
                6
        })) {

        });
    }

    /**
     * False when the category has no entry or lacks the position: containsItem(2, 9) is true,
     * containsItem(6, 1) false since 6 is not a key.
     */
    public static Boolean containsItem(int cat, int pos) {
        if (categoryMap.get(Integer.valueOf(cat)) == null || !categoryMap.get(Integer.valueOf(cat)).contains(Integer.valueOf(pos))) {
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(true);
    }

    public static void clearNewFlag(Context context, int pos, int itemId) {
        String s = PrefUtil.getString2(context, PrefKey.ISNEW_MOBAN, "");
        // An empty stored string means nothing is flagged, so no parse or write happens.
        if (!s.equals("")) {
            ArrayList<String> newMoban = (ArrayList) new Gson().fromJson(s, new TypeToken<ArrayList<String>>() {
            }.getType());
            int i = itemId + 1;
            // Key is pos and itemId + 1, each padded to two digits: pos 3, itemId 4 gives "0305";
            // values of 100 or more print all their digits.
            String  item = String.format("%02d", new Object[]{Integer.valueOf(pos)}) + String.format("%02d", new Object[]{Integer.valueOf(i)});
            // Only the first equal entry is dropped, and the list is saved even if none matched.
            newMoban.remove(item);
            PrefUtil.putString(context, PrefKey.ISNEW_MOBAN, new Gson().toJson(newMoban));
        }
    }

    public static Boolean isMarkedNew(Context context, int pos, int itemId) {
        String s = PrefUtil.getString2(context, PrefKey.ISNEW_MOBAN, "");
        if (s.equals("")) {
            return Boolean.valueOf(false);
        }
        boolean contains = ((ArrayList) new Gson().fromJson(s, new TypeToken<ArrayList<String>>() {
        }.getType())).contains(String.format("%02d", new Object[]{Integer.valueOf(pos)}) + String.format("%02d", new Object[]{Integer.valueOf(itemId + 1)}));
        return Boolean.valueOf(contains);
    }
}
