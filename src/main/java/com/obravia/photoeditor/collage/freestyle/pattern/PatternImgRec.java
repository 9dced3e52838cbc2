/*
 * Shows a grid of pattern images for one StickerType, fronted by an unlock or download bar while
 * the type is locked. initViews picks one of three states: ad-gated with an unlock button, premium
 * with a video-ad button, or free, where the grid is built at once. Tapping the download bar
 * downloads directly for purchased or reward-unlocked users. Everyone else gets a RewardDialog,
 * and its earned reward, like setUnlocked, ends in startDownload, whose success builds the grid.
 * Selecting a pattern applies it through bgClickListener and resultCallback and extracts suggested
 * colors with the Palette library. Callers must use the (Context, AppCompatActivity) constructor
 * and call setDate, setBgclick and setResultBitmap before initViews and any tap.
 */
package com.obravia.photoeditor.collage.freestyle.pattern;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForNew;
import com.obravia.photoeditor.collage.freestyle.newsticker.view.ButtonProgressBar;

import app.ads.AdConfig;
import app.ads.core.reward.manager.RewardAdManager;
import app.log.util.Logger;
import app.main.premium.ui.dialog.RewardDialog;
import app.main.premium.util.PremiumUtil;
import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.ids.StringRes;
import app.diy.util.PrefUtil;
import app.download.DownloadCallback;
import app.download.ResourceDownloader;
import app.sticker.source.StickerType;
import editor.picker.adapter.PatternGridAdapter;
import sticker.purchase.PurchaseGate;
import app.sticker.store.ViewStyler;

import java.util.ArrayList;
import java.util.List;

public class PatternImgRec extends FrameLayout implements RewardDialog.Listener {

    /**
     * SharedPreferences file holding one boolean per sticker type name; true or missing means the
     * ad lock still applies, and setUnlocked stores false.
     */
    public static String PREF_NAME = "patternadshow";

    public static int ACTIVITY_REQUEST_CODE=3001;

    public interface BitmapSelectListener{
        public void onBitmapSelected(Bitmap bitmap);
        public void onReset();
    }

    public Context context;

    public AppCompatActivity activity;

    /**
     * The only constructor that fills context and activity, which showPicker and onRewardResult
     * rely on; it inflates nothing, so initViews has to be called separately.
     */
    public PatternImgRec(Context context, AppCompatActivity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
    }

    public PatternImgRec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PatternImgRec(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLayoutSize(int height){

    }

    /**
     * imgAdapter exists only after initImgAdapter, which for locked types waits for a successful
     * download, hence the null check.
     */
    public void selectAdapterItem(int position) {
        if (this.imgAdapter != null)
            this.imgAdapter.setHighlightedPosition(position);
    }

    /**
     * Needs all four conditions: ad removal not bought, type visible, its per-type pref still
     * enabling the lock, and PurchaseGate.canPurchase reporting false. It needs imgType and
     * context to be set.
     */
    private boolean getShowAD() {
        return !PrefUtil.getBoolean2(getContext(), PrefUtil.PrefKey.ISBUY_AD, false)
                && imgType.isVisible() && isAdEnabled(imgType)&&!PurchaseGate.canPurchase(context);
    }

    public RecyclerView recyclerView;
    public PatternGridAdapter imgAdapter;

    public PatternBgViewNew.PatternBgListener bgClickListener;

    public StickerType imgType;
    public BitmapSelectListener resultCallback;
    public ImageView iconView;
    public ImageView imageView;
    public RelativeLayout downLayout, unlockLayout;
    public ButtonProgressBar progressBar;
    /**
     * Read once in initViews; the download bar's click handler uses this snapshot but asks
     * PremiumUtil.isRewardUnlocked again on each click.
     */
    public boolean isPurchased;
    public View downBar,parentView;
    /**
     * Suggested colors from the last applied pattern bitmap; null until one is applied, and
     * replaced by a new list on each application.
     */
    public List<Integer> autoColor;

    @Override
    public void onRewardResult(boolean success) {
        if(success){
            RewardAdManager.getInstance().showRewardedAd(activity,rewardListener);
        }else{
            RewardAdManager.getInstance().showAlternativeAd(activity,rewardListener);
        }
    }

    /**
     * When a reward is earned this logs the event and sets PremiumUtil's reward flag, which the
     * download bar's click handler also checks. It then hides the bar and starts the download.
     */
    public OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            Bundle param = null;
            FirebaseAnalytics.getInstance(activity).logEvent(AdConfig.REWARD_EARNED, param);
            PremiumUtil.setRewardUnlocked(true);
            downBar.setVisibility(View.GONE);
            startDownload();
        }
    };
    @SuppressLint("WrongConstant")
    public void initImgAdapter(){
        // Five columns, filled row by row; the adapter is built for imgType, so setDate must have
        // run.
        recyclerView.setLayoutManager(new GridLayoutManager(StickerForNew.appContext, 5, GridLayoutManager.VERTICAL, false));
        imgAdapter = new PatternGridAdapter(getContext(),imgType);
        recyclerView.setAdapter(imgAdapter);
        imgAdapter.setActionListener(new PatternGridAdapter.PatternActionListener() {

            @Override
            public void onPatternSelected(Bitmap bitmap, int bgColor, int position) {
                Log.e("statusClick","click bitmap");
                // For DIY types, position 0 opens the system image picker with request code 10, so
                // context must be an Activity and the result arrives in its onActivityResult.
                // Other positions apply the bitmap over black.
                if(imgType== StickerType.DIY){
                    int count = 0;
                    if(position==0){
                        Log.e("statusClick","click bitmap 0");
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        ((Activity) context).startActivityForResult(intent, 10);

                    }else{
                        if(bitmap!=null) {
                            Log.e("statusClick","click bitmap 1");
                            resultCallback.onBitmapSelected(bitmap);
                            bgClickListener.onBitmapApplied(bitmap, Color.BLACK);
                            autoColor = new ArrayList<>();
                            // create palette instance with bitmap
                        androidx.palette.graphics.Palette palette;
                        palette = androidx.palette.graphics.Palette.from(bitmap).generate();

                        for(androidx.palette.graphics.Palette.Swatch swatch : palette.getSwatches()) {
                            // count<=10 lets counts 0 through 10 pass, so at most 11 swatch colors
                            // are kept. The DIY list gets no harmony, complementary or background
                            // entries.
                            if(count<=10){
                                autoColor.add(swatch.getRgb());
                                count++;
                            }else{
                                break;
                            }
                        }
                        }
                    }
                    // DIY handling ends here even for a null bitmap, so the general path below
                    // never runs for DIY types.
                    return;
                }
                if(bitmap!=null) {
                    Log.e("statusClick","click bitmap 2");
                    resultCallback.onBitmapSelected(bitmap);
                    bgClickListener.onBitmapApplied(bitmap, bgColor);
                    autoColor = new ArrayList<>();
                    // create palette instance with bitmap
                    int count = 0;
                    androidx.palette.graphics.Palette palette = androidx.palette.graphics.Palette.from(bitmap).generate();

                    for(androidx.palette.graphics.Palette.Swatch swatch : palette.getSwatches()) {
                        // Stops once 11 colors are stored, the same cap as the DIY branch.
                        if(count>10){
                            break;
                        }
                        autoColor.add(swatch.getRgb());
                        count++;
                    }
                    // The harmony and complementary colors are added only when
                    // palette.getDominantColor(Color.BLACK) returns something other than black. bgColor always
                    // comes last, so the list holds at most 11 + 2 + 1 = 14 colors.
                    int domianColor = palette.getDominantColor(Color.BLACK);
                    if(domianColor!= Color.BLACK){
                        autoColor.add(getHarmonyColorA(palette.getDominantColor(Color.BLACK)));
                        autoColor.add(getComplementaryColor(palette.getDominantColor(Color.BLACK)));
                    }
                    autoColor.add(bgColor);

                }
            }

            @Override
            public void onLongPress() {
                // Each long press flips edit mode; clearSelection forces it off.
                imgAdapter.setEditMode(!imgAdapter.isEditMode());
            }

            @Override
            public void onReset() {
                resultCallback.onReset();
            }
        });
    }

    /**
     * context must be an AppCompatActivity; the dialog answers through onRewardResult because this
     * view registers itself as its listener.
     */
    public final void showPicker() {
        RewardDialog dialog = new RewardDialog((AppCompatActivity) context);
        dialog.setListener(this);
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(),
                "TAG");
    }
    public void hideUnlock(){
        if(unlockLayout!=null){
            unlockLayout.setVisibility(GONE);
        }
    }
    @SuppressLint("WrongConstant")
    public void setUnlocked() {
        // Storing false under the type name makes isAdEnabled, and so getShowAD, report false for
        // this type afterwards; commit writes synchronously before the download starts.
        SharedPreferences pref = this.context.getSharedPreferences(
                PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(imgType.getName(), false);
        editor.commit();
        unlockLayout.setVisibility(GONE);
        downBar.setVisibility(GONE);
        startDownload();
    }

    public boolean isAdEnabled(StickerType type) {
        SharedPreferences pref = this.context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        // Types never stored default to true, so the ad lock applies until setUnlocked runs for
        // them.
        return pref.getBoolean(type.getName(), true);
    }
    public void clearSelection(){
        if(imgAdapter!=null){
            imgAdapter.setEditMode(false);
        }
    }

    /**
     * Returns null until a pattern bitmap has been applied.
     */
    public List<Integer> getAutoColor(){
        if(autoColor!=null){
            return autoColor;
        }else{
            return null;
        }

    }
    public void toggleAdapter(){
        // imgAdapter is used without a null check, so initImgAdapter must already have run.
        imgAdapter.reloadDefault();

    }
    public void setBackgroundLayoutParent(Drawable drawable){
        // Only premium types get this background; for other types the call changes nothing.
        if(imgType.isPremium()){
            recyclerView.setBackground(drawable);
        }
    }
    public void setBgclick(PatternBgViewNew.PatternBgListener listener) {
        bgClickListener = listener;

    }

    public void setDate(StickerType type) {
        imgType = type;
    }
    public void setResultBitmap(BitmapSelectListener callback){
        resultCallback=callback;
    }
    @SuppressLint("WrongConstant")
    public void initViews() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(LayoutIds.view_random_img_bar, this, true);
        isPurchased = PremiumUtil.isPurchased();
        parentView = findViewById(ResourceIds.parent);
        imageView = (ImageView) findViewById(ResourceIds.iv);
        downLayout = (RelativeLayout) findViewById(ResourceIds.down_parent);
        unlockLayout = (RelativeLayout) findViewById(ResourceIds.bt_pro);
        iconView = (ImageView) findViewById(ResourceIds.icon);
        progressBar = (ButtonProgressBar) findViewById(ResourceIds.button_progressbar);
        downBar = (View) findViewById(ResourceIds.ll_down);
        ViewStyler.applyStyle(downLayout,context);
        ViewStyler.applyStyle(unlockLayout,context);
        recyclerView = (RecyclerView) findViewById(ResourceIds.recycler_view);
        // imgType is dereferenced here, so setDate must come before initViews.
        Log.e("statusGetType",imgType.getName()+"      w");
        // Ad-gated types show the download and unlock layouts with the unlock icon, and premium
        // types only the download layout with the video-ad icon; both leave the grid empty until a
        // download succeeds. For example, a non-premium type with ad removal bought goes straight
        // to initImgAdapter.
        if (getShowAD()&&!PurchaseGate.canPurchase(context)) {
            iconView.setImageResource(DrawableIds.btn_unlock);

            parentView.setVisibility(VISIBLE);
            downLayout.setVisibility(VISIBLE);
            unlockLayout.setVisibility(VISIBLE);

        }else if(imgType.isPremium()){
            iconView.setImageResource(DrawableIds.ic_videoads);
            parentView.setVisibility(VISIBLE);
            downLayout.setVisibility(VISIBLE);
        } else {
            initImgAdapter();
        }
        downLayout.setOnClickListener(v -> {
            // Purchased or reward-unlocked users fall through to the download. Everyone else gets
            // the RewardDialog, and the download then waits for the earned reward.
            if(isPurchased|| PremiumUtil.isRewardUnlocked()){

            }else{
                showPicker();
                return;
            }
            downBar.setVisibility(GONE);
            startDownload();
        });

    }

    /**
     * Worked example: pure red (hue 0, saturation 1, value 1) becomes hue 90, saturation 2/3,
     * value 1, which is #aaff55.
     */
    public int getHarmonyColorA(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        Logger.log("hsv2:" + hsv[0] + "," + hsv[1] + "," + hsv[2]);
        // Rotate hue by 90 degrees, then tame saturation and lift dark values
        hsv[0] = hsv[0] + 90;
        if (hsv[0] > 360) {
            hsv[0] = hsv[0] - 360.0f;
        }
        if (hsv[1] == 0) {
            hsv[1] = 0.5f;
        }
        // A value below 0.5 jumps to 0.9, so dark dominant colors yield bright suggestions; values
        // of 0.5 and above are kept.
        if (hsv[2] < 0.5f) {
            hsv[2] = 0.9f;
        }
        // The one-third cut runs unconditionally, so a gray input's saturation goes 0 to 0.5 to
        // 1/3.
        float deta = hsv[1] / 3;
        hsv[1] = hsv[1] - deta;
        int result = Color.HSVToColor(hsv);
        Logger.log("hsv1:" + hsv[0] + "," + hsv[1] + "," + hsv[2]);
        return result;
    }

    @SuppressLint("WrongConstant")
    public void startDownload() {
        // With neither download source enabled, the downloader is reset and a network hint is
        // shown instead of downloading.
        if (!ResourceDownloader.useGoogleSource && !ResourceDownloader.useQiniuSource) {
            ResourceDownloader.reset();
            Toast.makeText(getContext(), StringRes.check_net, Toast.LENGTH_SHORT).show();
            return;
        }
        // The bar starts at 0 out of a maximum of 1 until the first onProgress report.
        progressBar.setMAX(1);
        progressBar.setMIX(1);
        progressBar.setProgress(0);
        ResourceDownloader.create(context)
                .setCallback(new DownloadCallback() {
                    @Override
                    public void onProgress(int finished, int total) {
                        // Maximum and progress get the same 100000 offset, so 500 of 1000 is shown
                        // as 100500 of 101000.
                        progressBar.setMAX(total + 100000);
                        progressBar.setProgress(finished + 100000);
                    }

                    @Override
                    public void onSuccess() {
                        Logger.log("下载成功！");
                        // The type's stickers are loaded by name and it is marked non-premium. The
                        // overlay is hidden and the grid built, so selectAdapterItem and
                        // toggleAdapter work from here on.
                        imgType.loadStickers(imgType.getName());
                        imgType.setPremium(false);
                        parentView.setVisibility(GONE);
                        getRecyclerView(PatternImgRec.this).setBackgroundColor(Color.parseColor("#ff2b2b2b"));
                        initImgAdapter();

                    }

                    @Override
                    public void onError() {
                        // Failure only shows the network hint; the type stays premium and the grid
                        // is not built.
                        Toast.makeText(context, StringRes.check_net, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDismiss() {

                    }
                }).downloadPattern(imgType.getName());
    }
    public static RecyclerView getRecyclerView(PatternImgRec patternImgRec) {
        return patternImgRec.recyclerView;
    }
    /**
     * Worked example: pure red becomes hue 180, saturation 2/3, value 1, which is #55ffff. A gray
     * input keeps the raised 0.5 saturation, because here the one-third cut sits in the else
     * branch.
     */
    public int getComplementaryColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        Logger.log("hsv2:" + hsv[0] + "," + hsv[1] + "," + hsv[2]);
        // Opposite hue, with softened saturation and lifted dark values
        hsv[0] = hsv[0] + 180;
        if (hsv[0] > 360) {
            hsv[0] = hsv[0] - 360.0f;
        }
        if (hsv[1] == 0) {
            hsv[1] = 0.5f;
        } else {
            float deta = hsv[1] / 3;
            hsv[1] = hsv[1] - deta;
        }
        if (hsv[2] < 0.5f) {
            hsv[2] = 0.9f;
        }
        Logger.log("hsv2:" + hsv[0] + "," + hsv[1] + "," + hsv[2]);
        int complementaryColor = Color.HSVToColor(hsv);
        return complementaryColor;
    }
}
