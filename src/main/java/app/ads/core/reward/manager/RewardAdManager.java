/*
 * Shows a rewarded ad on the given activity from either the primary or the secondary ad unit in
 * AdConfig, and passes the listener through to hear when the reward is earned; one shared instance
 * is reached through getInstance.
 */
package app.ads.core.reward.manager;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.AdConfig;

/** Shows the rewarded ads: the main rewarded unit, or the alternative unit. */
public class RewardAdManager {
    public static RewardAdManager instance;

    /**
     * Builds the instance on the first call and returns that same one after. Each show call makes
     * a new RewardedAd, so no ad is kept between calls.
     */
    public static RewardAdManager getInstance() {
        if (instance == null) {
            instance = new RewardAdManager();
        }
        return instance;
    }

    public void showRewardedAd(Activity activity, OnUserEarnedRewardListener listener) {
        new RewardedAd(AdConfig.primaryAdUnitId, 1, "unlock").show(activity, listener);
    }

    public void showAlternativeAd(Activity activity, OnUserEarnedRewardListener listener) {
        new RewardedAd(AdConfig.secondaryAdUnitId, 1, "unlock").show(activity, listener);
    }
}
