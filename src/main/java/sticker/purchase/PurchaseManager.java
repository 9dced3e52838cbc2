/*
 * Tracks purchases in the local_buy shared preferences: a boolean under the product id and a
 * purchase time under the id plus "_time". isPurchaseValid accepts a purchase only while both
 * exist and the time is under 30 days old, clearing the flag once it lapses. needsPurchase first
 * consults the in-memory pendingPurchases map, then falls back to that check.
 */
package sticker.purchase;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class PurchaseManager {
    public static String wenshenSticker = "buy_wenshen_sticker";
    public static String wingSticker = "buy_wing_sticker";
    public static String easterSticker = "buy_easter_sticker";
    public static String flowerSticker = "buy_flower_sticker";
    public static String funnyfaceSticker = "buy_funnyface_sticker";
    public static String halloweenSticker = "buy_halloween_sticker";
    public static String valentine2Sticker = "buy_valentine2_sticker";
    public static String valentineSticker = "buy_valentine_sticker";
    public static String fantasyNeonSticker = "buy_fantasy_neon_sticker";
    public static String artfontSticker = "buy_artfont_sticker";
    public static String strangestorySticker = "buy_strangestory_sticker";
    public static String merrychristmas1Sticker = "buy_merrychristmas1_sticker";
    public static String yummySticker = "buy_yummy_sticker";
    /**
     * Presence of a key is what counts; needsPurchase ignores the stored Boolean value.
     */
    public static Map<String, Boolean> pendingPurchases = new HashMap();

    public static boolean setPurchased(boolean purchased, Context context, String str) {
        // Ids without "buy" are neither stored nor rejected: the method reports success.
        if (!str.contains("buy")) {
            return true;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences("local_buy", 0).edit();
        edit.putBoolean(str, purchased);
        // Only a true value records the time; clearing leaves the old timestamp in place.
        if (purchased) {
            edit.putLong(str + "_time", System.currentTimeMillis());
        }
        // commit writes synchronously and returns whether the write succeeded.
        return edit.commit();
    }

    public static boolean isPurchaseValid(Context context, String str) {
        if (!context.getSharedPreferences("local_buy", 0).getBoolean(str, false)) {
            return false;
        }
        long purchaseTime = getPurchaseTime(context, str + "_time");
        // A flag set without a timestamp reads as -1 and counts as not purchased.
        if (purchaseTime != -1) {
            // A purchase expires after 30 days
            if (System.currentTimeMillis() - purchaseTime > 2592000000L) {
                setPurchased(false, context, str);
                return false;
            }
            return true;
        }
        return false;
    }

    public static boolean needsPurchase(Context context, String str) {
        if (pendingPurchases.containsKey(str)) {
            return false;
        }
        return !isPurchaseValid(context, str);
    }

    public static long getPurchaseTime(Context context, String str) {
        return context.getSharedPreferences("local_buy", 0).getLong(str, -1L);
    }
}
