package app.main.premium.util;

import android.content.Context;

import com.obravia.App;

/**
 * Stand-in for the billing state (no billing service is available): nothing is ever purchased.
 * Only the rewarded-ad unlock is kept, in prefs.
 */
public class PremiumUtil {
    private static final String PREFS = "premium";
    private static final String REWARD_UNLOCKED = "reward_unlocked";

    public static boolean isPurchased() {
        return false;
    }

    public static boolean isRemoveAdsPurchased() {
        return false;
    }

    public static boolean isAllUnlocked() {
        return false;
    }

    /** Would refresh the purchase state from the store; there is none to ask. */
    public static void updateStatus(boolean force) {
    }

    public static boolean isRewardUnlocked() {
        return App.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(REWARD_UNLOCKED, false);
    }

    public static void setRewardUnlocked(boolean unlocked) {
        App.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(REWARD_UNLOCKED, unlocked).apply();
    }
}
