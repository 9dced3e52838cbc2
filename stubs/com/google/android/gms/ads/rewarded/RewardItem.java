package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads (play-services-ads is not available): the reward of a watched ad. */
public interface RewardItem {
    int getAmount();

    String getType();
}
