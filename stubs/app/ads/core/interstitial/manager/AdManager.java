package app.ads.core.interstitial.manager;

import android.app.Activity;

/** Stand-in for the interstitial ad manager (the ad SDK is not available): no ad is ever ready. */
public class AdManager {
    public static void setup(Activity activity) {
    }

    public static boolean isReady() {
        return false;
    }

    public static void showAd(Activity activity) {
    }
}
