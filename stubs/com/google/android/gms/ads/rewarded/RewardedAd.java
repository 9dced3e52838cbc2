package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for Google Mobile Ads' rewarded ad (play-services-ads is not available). There is no ad
 * to play: showing it "plays" it to the end, and, as the SDK does, the reward is reported afterwards
 * on the main thread.
 */
public class RewardedAd {
    public final String adUnitId;
    public final int amount;
    public final String type;

    public RewardedAd(String adUnitId, int amount, String type) {
        this.adUnitId = adUnitId;
        this.amount = amount;
        this.type = type;
    }

    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUserEarnedReward(new RewardItem() {
                    @Override
                    public int getAmount() {
                        return amount;
                    }

                    @Override
                    public String getType() {
                        return type;
                    }
                });
            }
        });
    }
}
