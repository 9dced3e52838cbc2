/*
 * Implements one pager page of the background picker. setType stores the category and calls
 * bindDownload, which wires the download button and then runs refreshState. refreshState chooses,
 * in priority order, a purchase overlay, an ad overlay, a download panel or the plain list.
 * initList then fills the horizontal list, with the user's images on the home page or with that
 * category's backgrounds elsewhere, and forwards selections to the BgClickListener. download
 * drives ResourceDownloader, shows progress on the progress bar and reveals the list when the
 * download succeeds.
 */
package com.obravia.photoeditor.collage.freestyle.common.widget.newbgview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.ids.StringRes;
import com.obravia.photoeditor.collage.freestyle.common.activity.TemplateCollageActivity;
import com.obravia.photoeditor.collage.freestyle.common.view.FotoCollageApplication;
import app.download.AppLog;
import app.download.DownloadCallback;
import app.download.ResourceDownloader;
import app.diy.util.PrefUtil;
import h.o.s.d.v.m.decor.CropItemDecoration;
import app.collage.background.BackgroundAdapter;
import app.collage.background.BackgroundType;
import app.collage.background.BlurBackgroundAdapter;
import com.obravia.photoeditor.collage.freestyle.feature.model.BackgroundItem;
import com.obravia.photoeditor.collage.freestyle.newsticker.view.ButtonProgressBar;
import sticker.purchase.PurchaseGate;
import sticker.purchase.PurchaseManager;
import app.sticker.store.ViewStyler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BgpagerItem
        extends RelativeLayout {
    /**
     * Created only on the home page and null on category pages, so stopPreview applies only there.
     */
    public BlurBackgroundAdapter homeAdapter;
    public ImageView iconImage;
    /**
     * Created only on category pages; the download success callback refreshes it.
     */
    public BackgroundAdapter bgAdapter;
    public RecyclerView secondList;
    public View rewardedImage;
    public View downloadView;
    public BgViewNew.BgClickListener bgClickListener;
    public View iconView;
    public TextView rewardedTv, rewardedText, numberText, freeDownloadText, sizeText;
    public View downloadingView;
    public View adView, bottomLeftImage;
    public BackgroundType bgInfo;
    /**
     * Image list stored by setLayoutList. initList copies it into uriList, while later calls go
     * straight to homeAdapter.
     */
    public List<Uri> layoutUris;
    public ButtonProgressBar progressBar;
    public View proView;
    public View shopView;
    public View adBuyLayout;
    public View downLayout;
    public BgViewNew.BuyClickListener buyListener;
    public Context context;
    public static int requestCode = 1002;
    public List<Uri> uriList;
    /**
     * Prefix that lets Glide load a file from the app's assets folder; showPreview appends the
     * category path to it.
     */
    public String assetPrefix = "file:///android_asset/";

    public BgpagerItem(Context context) {
        super(context);
        init(context);
    }


    public void setFirsturi(Uri uri) {


    }

    /**
     * True only when the type reports isSelected() and PurchaseManager finds no valid purchase for
     * its asset name; otherwise false.
     */
    private boolean getBuy() {
        if (bgInfo.isSelected()) {
            return !PurchaseManager.isPurchaseValid(getContext(), bgInfo.getAssetName());
        }
        return false;
    }


    @SuppressLint("WrongConstant")
    public final void init(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.bg_pageritem, this, true);
        secondList = (RecyclerView) findViewById(ResourceIds.list_second);
        iconView = findViewById(ResourceIds.iv_icon);
        rewardedTv = (TextView) findViewById(ResourceIds.rewarde_tv);
        freeDownloadText = (TextView) findViewById(ResourceIds.freedownload_tv);
        // Both labels take their text from static fields of TemplateCollageActivity, so those
        // fields must be set before any page is built.
        freeDownloadText.setText(TemplateCollageActivity.freeDownloadLabel);
        rewardedTv.setText(TemplateCollageActivity.freeDownloadLabel);
        rewardedTv.setTypeface(FotoCollageApplication.typefaceSecondary);
        freeDownloadText.setTypeface(FotoCollageApplication.typefaceSecondary);

        TextView findBgTextView = (TextView) findViewById(ResourceIds.bg_tv);
        findBgTextView.setText(TemplateCollageActivity.backgroundLabel);
        downloadingView = findViewById(ResourceIds.downview);
        downLayout = findViewById(ResourceIds.ll_down);
        rewardedImage = findViewById(ResourceIds.rewarde_img);
        ViewStyler.applyClickStyle(rewardedImage);
        progressBar = (ButtonProgressBar) findViewById(ResourceIds.button_progressbar);
        shopView = findViewById(ResourceIds.iv_shop);
        adView = findViewById(ResourceIds.bg_ad);
        downloadView = findViewById(ResourceIds.bg_down);
        adBuyLayout = findViewById(ResourceIds.ll_ad_buy);
        proView = findViewById(ResourceIds.bt_pro);
        bottomLeftImage = findViewById(ResourceIds.bottom_left_img);
        // This uses the same id as rewardedTv, and iconImage uses the same id as iconView, so each
        // pair refers to one view.
        rewardedText = (TextView) findViewById(ResourceIds.rewarde_tv);
        iconImage = (ImageView) findViewById(ResourceIds.iv_icon);
        numberText = (TextView) findViewById(ResourceIds.tv_number);
        sizeText = (TextView) findViewById(ResourceIds.tv_size);

    }

    public boolean isAdShown(BackgroundType backgroundType) {
        // Mode 0 is MODE_PRIVATE. A category's ad counts as shown unless false has been stored
        // under its folder name.
        SharedPreferences preferences = context.getSharedPreferences("bgadshow", 0);
        return preferences.getBoolean(backgroundType.getFolderName(), true);
    }

    public void bindDownload(final BackgroundType backgroundType) {
        downloadView.setOnClickListener(new OnClickListener() {
            @SuppressLint("WrongConstant")
            public void onClick(View view) {
                // If neither download source flag is set, the downloader is reset and the user
                // gets a network toast instead of a download.
                if (!ResourceDownloader.useGoogleSource && !ResourceDownloader.useQiniuSource) {
                    ResourceDownloader.reset();
                    AppLog.writeLog("bg - down network error");
                    Toast.makeText(context, StringRes.check_net,
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                adBuyLayout.setVisibility(View.GONE);
                downLayout.setVisibility(View.GONE);
                downloadView.setVisibility(View.VISIBLE);
                // Made unclickable so that repeated taps cannot start a second download; onDismiss
                // and onError make it clickable again.
                downloadView.setClickable(false);
                ViewStyler.applyDownloadingStyle(downloadView);
                download(backgroundType.getFolderName(), false);
            }
        });
        // Sets the initial panel for this category as soon as the handler is in place.
        refreshState();
    }

    @SuppressLint("WrongConstant")
    public final void refreshState() {
        // The first matching branch wins: purchase needed, then ad-gated, then isDownloaded, and
        // otherwise the list is shown. The first two branches also require
        // PurchaseGate.canPurchase to be false.
        if (getBuy() && !PurchaseGate.canPurchase(context)) {
            app.log.util.Logger.log("bug\uff1a" + bgInfo.getFolderName());
            app.log.util.Logger.log("price\uff1a" + bgInfo.getPreviewKey());
            adView.setVisibility(View.VISIBLE);
            proView.setVisibility(View.VISIBLE);
            adBuyLayout.setVisibility(View.VISIBLE);
            downloadView.setVisibility(View.GONE);
            bottomLeftImage.setVisibility(GONE);
            shopView.setVisibility(View.VISIBLE);
            // The label shows the category's preview key text.
            rewardedText.setText(bgInfo.getPreviewKey());
            showPreview();
            adView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // buyListener, set through setClickBuy, receives the asset name on tap.
                    buyListener.onBuyClick(bgInfo.getAssetName());
                }
            });
        } else if (getShowAD() && !PurchaseGate.canPurchase(context)) {
            adView.setVisibility(View.VISIBLE);
            proView.setVisibility(View.VISIBLE);
            adBuyLayout.setVisibility(View.VISIBLE);
            downloadView.setVisibility(View.GONE);
            shopView.setVisibility(View.VISIBLE);
            showPreview();
            adView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing happens without a listener. Otherwise the ad is requested and the
                    // category download starts with showDialog true.
                    if (bgClickListener != null) {
                        bgClickListener.onAdClick(bgInfo);
                        AppLog.writeLog("Bg - show ad");
                        download(bgInfo.getFolderName(), true);

                    }
                }
            });

            return;
        } else if (isDownloaded(bgInfo)) {
            Log.e("fdasdfadfeadfe", isDownloaded(bgInfo) + "          s");
            // This branch hides the ad and buy layout and shows the download button together with
            // the preview.
            adBuyLayout.setVisibility(View.GONE);
            downloadView.setVisibility(View.VISIBLE);
            showPreview();
            return;
        } else {
            // Default case with no gating: only the list is shown.
            hideDownloadView();
            secondList.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Meant to run once per page, after setType. Each call adds another item decoration and, on
     * the home page, appends layoutUris to uriList again.
     */
    public void initList() {
        if (bgInfo == BackgroundType.home) {
            if (uriList == null) {
                uriList = new ArrayList<>();
            }
            if (layoutUris != null) {
                uriList.addAll(layoutUris);
            }

            homeAdapter = new BlurBackgroundAdapter(context, uriList, null);
            homeAdapter.setImageListener(new BlurBackgroundAdapter.OnImageSelectListener() {
                @Override
                public void onImageSelected(Uri resId, int position) {
                    // Position 0 in the home list is the home entry and goes to onHomeSelected.
                    // Any other image goes to onItemSelected with a null background name.
                    if (position == 0) {
                        bgClickListener.onHomeSelected();
                    } else {
                        bgClickListener.onItemSelected(resId, position, null);
                    }
                }
            });
            homeAdapter.setShowable(new BlurBackgroundAdapter.Showable() {
                @Override
                public void show() {
                    bgClickListener.onListShown();
                }
            });
            secondList.setAdapter(homeAdapter);

        } else {
            bgAdapter = new BackgroundAdapter(context, bgInfo);
            bgAdapter.setListener(new BackgroundAdapter.OnBackgroundSelectListener() {
                @Override
                public void onBackgroundSelected(BackgroundItem backgroundItem) {
                    try {
                        // Any exception thrown by the listener is caught and dropped, so a failing
                        // selection handler does not crash the list.
                        bgClickListener.onItemDownloaded(backgroundItem);
                    } catch (Exception e) {

                    }
                }
            });
            secondList.setAdapter(bgAdapter);
        }
        // This layout manager tolerates index errors during layout; see
        // WrapContentLinearLayoutManager.
        secondList.setLayoutManager(new WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        secondList.addItemDecoration(new CropItemDecoration());

    }

    @SuppressLint("WrongConstant")
    public final void showPreview() {
        secondList.setVisibility(View.GONE);
        downloadingView.setVisibility(View.VISIBLE);
        com.bumptech.glide.Glide.with(context).load(assetPrefix + bgInfo.getPath()).into(iconImage);
        numberText.setText(String.valueOf(bgInfo.getItemCount()));
        sizeText.setText(bgInfo.getOnlineId());
    }

    /**
     * Rewires the download button and reruns refreshState for the current type.
     */
    public void rebindDownload() {
        bindDownload(bgInfo);
    }

    /**
     * All four conditions must hold: the ISBUY_AD preference is false or missing, the type is
     * online, isAdShown is true, and PurchaseGate.canPurchase is false. Setting ISBUY_AD to true
     * turns the ad branch off for every category.
     */
    public boolean getShowAD() {
        return !PrefUtil.getBoolean2(getContext(), PrefUtil.PrefKey.ISBUY_AD, false) &&
                bgInfo.isOnline() && isAdShown(bgInfo)
                && !PurchaseGate.canPurchase(context);
    }

    public void refresh() {
        refreshState();
    }

    public void setBgClick(BgViewNew.BgClickListener bgClickListener) {
        this.bgClickListener = bgClickListener;
    }

    public void setClickBuy(BgViewNew.BuyClickListener buyClickListener) {
        this.buyListener = buyClickListener;
    }


    /**
     * Before initList runs, the list is only stored. Once the home adapter exists, it receives the
     * list directly, and list must then not be null because its size is read.
     */
    public void setLayoutList(List<Uri> list) {
        this.layoutUris = list;
        if (homeAdapter != null) {
            homeAdapter.setUris(list);
            for (int i = 0; i < list.size(); i++) {
                Log.e("uriBitmap", String.valueOf(list.get(i)) + "               s");
            }
        }
    }

    public void setType(BackgroundType backgroundType) {
        // bgInfo is set before bindDownload because refreshState reads it.
        bgInfo = backgroundType;
        bindDownload(backgroundType);
    }

    @SuppressLint("WrongConstant")
    public void hideDownloadView() {
        downloadingView.setVisibility(View.GONE);
    }

    @SuppressLint("WrongConstant")
    public void updateDownloadState() {
        // If isDownloaded reports false, the list is shown. Otherwise the download is restarted
        // with the button kept clickable.
        if (!isDownloaded(bgInfo)) {
            downloadingView.setVisibility(View.GONE);
            secondList.setVisibility(View.VISIBLE);
        } else {
            adBuyLayout.setVisibility(View.GONE);
            downLayout.setVisibility(View.GONE);
            downloadView.setVisibility(View.VISIBLE);
            downloadView.setClickable(true);
            download(bgInfo.getFolderName(), false);
        }
    }

    public BgpagerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BgpagerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // True when the folder holds no plain file or cannot be listed.
    public final boolean isDirEmpty(String path) {
        File[] files;
        List<File> bgFiles = new ArrayList<>();
        try {
            // listFiles returns null when the path is missing or is not a folder. The loop then
            // throws, the catch swallows it, and true is returned. Only direct children count, so
            // a folder that holds only subfolders counts as empty.
            files = new File(path).listFiles();
            for (File file : files) {
                if (file.isFile()) {
                    return false;
                }
            }
        } catch (Exception e) {
        }
        return true;
    }

    // True when a premium background's local folder has no files yet.
    public final boolean isDownloaded(BackgroundType backgroundType) {
        // Example: folder name F gives filesDir + /photocollage//.newbackgroud/F.
        String path = context.getFilesDir().toString() + "/photocollage//.newbackgroud/";

        Log.e("adfkjdsldfe", backgroundType.getFolderName() + "           " + backgroundType.getAssetName() + "               " + backgroundType.getPath());

        // Non-premium types always report false, so they never take the download branch of
        // refreshState.
        if (!backgroundType.isPremium()) {
            return false;
        }
        return isDirEmpty(path + backgroundType.getFolderName());
    }

    public void download(final String folderName, final boolean showDialog) {
        // The bar is reset before each download; the first progress callback replaces the maximum.
        progressBar.setMAX(1.0F);
        progressBar.setMIX(1);
        progressBar.setProgress(0);
        ResourceDownloader.create(context)
                .setCallback(new DownloadCallback() {
                    @Override
                    public void onProgress(int progress, int total) {
                        // Both values are offset by 100000, so progress 50 of 100 becomes 100050
                        // of 100100.
                        progressBar.setMAX(total + 100000);
                        progressBar.setProgress(progress + 100000);
                    }

                    @Override
                    @SuppressLint("WrongConstant")
                    public void onDismiss() {
                        // Re-enables the button so the user can retry.
                        downloadView.setClickable(true);
                        Toast.makeText(context, StringRes.check_net, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    @SuppressLint("WrongConstant")
                    public void onSuccess() {
                        app.log.util.Logger.log("下载成功");
                        Log.e("statusDownload", "download finish");
                        // Relies on bgAdapter, which only category pages create.
                        bgAdapter.refresh();
                        secondList.setVisibility(View.VISIBLE);
                        downloadingView.setVisibility(View.GONE);

                    }

                    @Override
                    @SuppressLint("WrongConstant")
                    public void onError() {
                        downloadView.setClickable(true);
                        Toast.makeText(context, StringRes.check_net, Toast.LENGTH_SHORT).show();
                    }
                }).downloadBackground(folderName);

    }

    public void stopPreview() {

        // homeAdapter exists only on the home page, and BgPagerAdapter calls this only for page 0.
        homeAdapter.clearSelection();

    }
}
