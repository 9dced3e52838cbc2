/*
 * Shows a rewarded ad for an item named in the launching intent's extras and, once the user earns
 * the reward, either opens the matching sticker picker or returns a result to the caller. onCreate
 * picks the first non-empty key in a fixed order (shop, sticker, brush, background, theme,
 * pattern). It resolves that key's ad unit ids through AdUnitConfig and sets at most one of the
 * type flags. showAd then displays the ad, and its reward callback calls finishWithResult, which
 * reads the flag set in onCreate to decide what happens next.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import ads.adunits.AdUnitConfig;
import app.sticker.model.BrushType;
import app.sticker.model.StickerType;

public class RewardedActivity extends Activity {

    public View closeButton;
    public Context context;
    public PopupWindow popupWindow;
    public String adId = null;
    public String interstitialAdKey = null;
    public String themeKey;
    public String shopKey;
    public String patternKey;
    public String stickerKey;
    public String brushStickerKey;
    public String backgroundKey;
    public boolean brushFlag = false;
    public boolean patternFlag = false;
    public boolean stickerFlag = false;
    public boolean themeFlag = false;
    public boolean backgroundFlag = false;

    public View parentView;

    public RewardedActivity() {
        // Looks up the "Appkey" ad unit; the value is not kept.
        AdUnitConfig.getInstance().getAdUnit("Appkey");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_rewarded);
        context = this;


        int currentapiVersion = Build.VERSION.SDK_INT;
        // The translucent navigation flag is added on API 21 and above, except on API 26.
        if (currentapiVersion >= 21 && currentapiVersion != 26) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        }

        closeButton = findViewById(ResourceIds.fl_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        parentView = findViewById(ResourceIds.parent);

        stickerKey = getIntent().getStringExtra("stickerkey");
        brushStickerKey = getIntent().getStringExtra("brush_stickerkey");
        backgroundKey = getIntent().getStringExtra("bgkey");
        themeKey = getIntent().getStringExtra("themekey");

        shopKey = getIntent().getStringExtra("shopkey");
        patternKey = getIntent().getStringExtra("patternkey");
        // Only the first non-empty key counts, so an intent carrying both shopkey and stickerkey
        // is treated as a shop unlock. The shop branch sets no flag, so finishWithResult ends in
        // its final else and returns result code 1002.
        if (!TextUtils.isEmpty(shopKey)) {
            adId = AdUnitConfig.getInstance().getAdUnit(shopKey);
            interstitialAdKey = AdUnitConfig.getInstance().getAdUnit("shop_chaping");
        } else if (!TextUtils.isEmpty(stickerKey)) {
            // StickerType.valueOf throws IllegalArgumentException when stickerKey is not the exact
            // name of an enum constant, and that exception escapes onCreate. The ad unit is then
            // looked up by the type's asset prefix, not by the raw key.
            adId = AdUnitConfig.getInstance().getAdUnit(StickerType.valueOf(stickerKey).getAssetPrefix());
            interstitialAdKey = AdUnitConfig.getInstance().getAdUnit("sticker_chaping");
            stickerFlag = true;
        } else if (!TextUtils.isEmpty(brushStickerKey)) {
            adId = AdUnitConfig.getInstance().getAdUnit(BrushType.valueOf(brushStickerKey).getAssetPrefix());
            interstitialAdKey = AdUnitConfig.getInstance().getAdUnit("bg_chaping");
            brushFlag = true;
        } else if (!TextUtils.isEmpty(backgroundKey)) {
            adId = AdUnitConfig.getInstance().getAdUnit(backgroundKey);
            interstitialAdKey = AdUnitConfig.getInstance().getAdUnit("bg_chaping");

            backgroundFlag = true;
        } else if (!TextUtils.isEmpty(themeKey)) {

            adId = AdUnitConfig.getInstance().getAdUnit(themeKey);
            interstitialAdKey = AdUnitConfig.getInstance().getAdUnit("theme_chaping");
            themeFlag = true;
        } else if (!TextUtils.isEmpty(patternKey)) {
            adId = AdUnitConfig.getInstance().getAdUnit(patternKey);
            interstitialAdKey = AdUnitConfig.getInstance().getAdUnit("bg_chaping");
            patternFlag = true;
        }
        // Fallbacks cover two cases: every key was empty, or the lookup returned null. They look
        // up the literal string "themekey", not the value of themeKey.
        if (adId == null) {
            adId = AdUnitConfig.getInstance().getAdUnit("themekey");
        }
        if (interstitialAdKey == null) {
            interstitialAdKey = AdUnitConfig.getInstance().getAdUnit("theme_chaping");
        }
        loadAd();
        showAd();

    }

    public final void loadAd() {

    }

    /**
     * Called only from the reward callback and the back-key handler. Background, theme and pattern
     * unlocks return RESULT_OK to the caller. Sticker and brush unlocks start the matching picker
     * with the key as its "type" extra and set no result. Anything else, such as a shop unlock,
     * returns 1002.
     */
    public void finishWithResult() {
        if (backgroundFlag) {
            setResult(RESULT_OK);
        } else if (stickerFlag) {
            Intent intent = new Intent(this, StickerForNew.class);
            intent.putExtra("type", stickerKey);
            startActivity(intent);

        } else if (brushFlag) {
            Intent intent = new Intent(this, StickerForBrush.class);
            intent.putExtra("type", brushStickerKey);
            startActivity(intent);
        } else if (themeFlag) {
            setResult(RESULT_OK);
        } else if (patternFlag) {
            setResult(RESULT_OK);
        } else {
            setResult(1002, new Intent());
        }
        finish();
        // Must follow finish() so the fade animations apply to this activity's exit.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** The rewarded ad of adId; the result follows once the ad reports the reward. */
    public final void showAd() {
        // The reward listener is the only path from the ad to finishWithResult. Leaving through
        // the close button calls finish() directly and sets no result.
        new RewardedAd(adId, 1, "unlock").show(this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                finishWithResult();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs finishWithResult only when popupWindow is non-null. Otherwise the key goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null ) {
                finishWithResult();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

}
