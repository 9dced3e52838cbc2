package app.ads.core.interstitial.manager;

import android.app.Activity;

/** Stand-in for the ad SDK's session tracker (the ad SDK is not available): attaching does nothing. */
public class AdSession {
    private static final AdSession INSTANCE = new AdSession();

    public static AdSession instance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
    }
}
