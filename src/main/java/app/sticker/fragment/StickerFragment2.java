/*
 * Shows one sticker pack as a page of the sticker picker. The page is either a preview image with
 * buy, watch-ad or download controls, or, once the pack is usable, a grid of its stickers to pick
 * from. onCreateView inflates the layout and bindViews caches its views; onStart reads the pack's
 * info and picks one of four states from the StickerType flags and the purchase checks. setSticker
 * must be called before the fragment starts. Picks go into StickerForNew's static selectedStickers
 * and stickerMap, which all instances share; ResourceDownloader callbacks switch the visible
 * layouts and, on success, call showStickerContent to swap the preview for the grid.
 */
package app.sticker.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obravia.App;
import com.obravia.photoeditor.collage.freestyle.newsticker.activity.RewardedActivity;
import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForNew;

import app.R;
import app.bitmap.BitmapHelper;
import app.diy.util.AppGlobals;
import app.download.AppLog;
import app.download.DownloadCallback;
import app.download.ResourceDownloader;
import app.gallery.item.BitmapPageItem;
import app.sticker.adapter.StickerAdapter2;
import app.sticker.model.BrushType;
import app.sticker.model.StickerType;
import sticker.purchase.PurchaseGate;
import sticker.purchase.PurchaseManager;
import app.sticker.store.ViewStyler;

import java.io.File;

public class StickerFragment2 extends Fragment {
    public View rootView;
    public StickerType stickerType;
    public StickerAdapter2 adapter;
    public RecyclerView stickerRecycler;
    public ImageView stickerImage;
    public View noNetworkLayout;
    public View loadLayout;
    public View progressLayout;
    public TextView titleText;
    public TextView numberText;
    public TextView sizeText;
    public TextView buyNameText;
    public View buyLayout;
    public View adLayout;
    public View nextButton;
    public OnStickerSelectedListener listener;
    /**
     * Shared by all instances; -1 means the width has not been measured yet, and the first
     * bindViews fills it in once.
     */
    public static int screenWidth = -1;
    /**
     * The pack's enum name, used three ways: as the SharedPreferences file name, as the key of the
     * hint flag inside that file, and as the "stickerkey" extra sent to RewardedActivity.
     */
    public String prefName;
    /**
     * Cached decoded preview. It is set to null in onStop, onDestroyView and when the grid's
     * fade-in ends, so the next showStickerImage decodes it again.
     */
    public Bitmap bcBitmap;
    public View stickerLayout;
    public View detailsLayout;
    public ImageView bc;
    public View downIcon;
    public View adIcon;
    public View newTag;

    public View proButton;
    public TextView adTopText;
    /**
     * Page index handed to the adapter; toggleSelection receives 0 in its place when it is -1.
     */
    public int position;

    /**
     * Callback for choosing a sticker pack that has to be bought
     */
    public interface OnStickerSelectedListener {
        /**
         * Receives the product id from notifyBuy together with the pack shown on this page.
         */
        void onStickerChosen(String key, StickerType type);
    }

    public interface OnDismissListener {
    }

    public interface OnUpdateListener {
        void onUpdated();
    }

    public StickerFragment2.OnUpdateListener updateListener;

    /**
     * EMOJI is only a default until setSticker replaces it.
     */
    public StickerFragment2() {
        BrushType brushType = BrushType.ACCESS;
        stickerType = StickerType.EMOJI;
    }

    /**
     * Must run before onStart, because prefName stays null until this call and the hint methods
     * use it as the preferences name and key.
     */
    public void setSticker(StickerType type, int pos) {
        stickerType = type;
        prefName = type.name();
        this.position = pos;
    }

    @SuppressLint("WrongConstant")
    public final void showStickerImage(String path) {
        stickerLayout.setVisibility(View.VISIBLE);
        loadLayout.setVisibility(View.GONE);
        try {
            File f = new File(App.c.getFilesDir().toString() + path);
            if (f.exists()) {
                if (bcBitmap == null)
                    bcBitmap = decodeBitmap(stickerType.getLocalPath());
                stickerImage.setImageBitmap(bcBitmap);
            } else {
                stickerLayout.setVisibility(View.GONE);
                loadLayout.setVisibility(View.VISIBLE);
                // With neither source flag set no download is tried, and the no-network layout is
                // shown instead of progress.
                if (ResourceDownloader.useGoogleSource || ResourceDownloader.useQiniuSource) {
                    noNetworkLayout.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.VISIBLE);
                    // The remote URL and the target file go to onFileReady. Success decodes and
                    // shows the preview; an error swaps the progress view for the no-network view.
                    ResourceDownloader.create(getContext())
                            .setCallback(new DownloadCallback() {
                                @Override
                                public void onProgress(int i, int i2) {
                                }

                                @Override
                                public void onSuccess() {
                                    if (bcBitmap == null) {
                                        bcBitmap = decodeBitmap(stickerType.getLocalPath());
                                    }
                                    stickerImage.setImageBitmap(bcBitmap);
                                    loadLayout.setVisibility(View.GONE);
                                    stickerLayout.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError() {
                                    noNetworkLayout.setVisibility(View.VISIBLE);
                                    progressLayout.setVisibility(View.GONE);
                                }

                                @Override
                                public void onDismiss() {
                                }
                            })
                            .onFileReady(stickerType.getRemoteUrl(), f);
                } else {
                    noNetworkLayout.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any exception is only printed, so the layouts keep whatever visibility was set last.
            e.printStackTrace();
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Decode sticker bitmap with memory-efficient options
     */
    public Bitmap decodeBitmap(String stickerCatalog) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        if (StickerForNew.stickerCount < 94) {
            opts.inSampleSize = 3;
        } else if (StickerForNew.stickerCount < 192) {
            opts.inSampleSize = 2;
        }
        Bitmap stickerBm;
        try {
            stickerBm = BitmapFactory.decodeFile(App.c.getFilesDir().toString() + stickerCatalog, opts);
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError it collects garbage and retries once. A sample size of 2 becomes
            // 3, and any other value becomes 2. For example, stickerCount 50 starts at 3 and
            // retries at 2. A second OutOfMemoryError is not caught.
            System.gc();
            System.runFinalization();
            if (opts.inSampleSize == 2) {
                opts.inSampleSize = 3;
            } else {
                opts.inSampleSize = 2;
            }
            stickerBm = BitmapFactory.decodeFile(App.c.getFilesDir().toString() + stickerCatalog, opts);
        }

        return stickerBm;
    }

    public boolean showHint = true;

    public boolean readShowHint() {
        // Mode 0 is a private file. The flag defaults to true, so the hint counts as showing until
        // persistHintShown has written false.
        showHint = getContext().getSharedPreferences(prefName, 0).getBoolean(prefName, true);
        return showHint;
    }

    // Called by StickerForNew when it is brought back after the rewarded ad.
    public void refresh() {
        dismissHint();
    }

    /**
     * The order matters. The flag is cleared in memory, then persisted so later readShowHint calls
     * return false, and only then is the view rebuilt.
     */
    public void dismissHint() {
        showHint = false;
        persistHintShown();
        updateStickerView();
    }

    // Starts the download when the pack is not available yet, otherwise shows its content
    @SuppressLint("WrongConstant")
    public final void updateStickerView() {
        // The enabled flag marks a pack that still has to be downloaded; the download's success
        // callback clears it, after which this goes straight to the grid.
        if (stickerType.isEnabled()) {
            stickerLayout.setVisibility(View.VISIBLE);
            loadLayout.setVisibility(View.VISIBLE);
            loadRewardedAd();
        } else {
            showStickerContent();
        }
    }

    // Binds the layout views
    public final void bindViews() {
        stickerRecycler = (RecyclerView) rootView.findViewById(R.id.sticker_recycler);
        bc = (ImageView) rootView.findViewById(R.id.bcimg);
        loadLayout = rootView.findViewById(R.id.load_layout);
        progressLayout = rootView.findViewById(R.id.progress_layout);
        noNetworkLayout = rootView.findViewById(R.id.nonetwork_layout);
        stickerLayout = rootView.findViewById(R.id.sticker_layout);
        stickerImage = (ImageView) rootView.findViewById(R.id.sticker_img);
        titleText = (TextView) rootView.findViewById(R.id.sticker_title);
        numberText = (TextView) rootView.findViewById(R.id.sticker_number);
        sizeText = (TextView) rootView.findViewById(R.id.sticker_size);
        buyNameText = (TextView) rootView.findViewById(R.id.sticker_buy_name);
        adTopText = (TextView) rootView.findViewById(R.id.ad_top_tv);
        titleText.setTypeface(AppGlobals.typeface);
        numberText.setTypeface(AppGlobals.typeface);
        sizeText.setTypeface(AppGlobals.typeface);
        buyNameText.setTypeface(AppGlobals.typeface);
        nextButton = rootView.findViewById(R.id.sticker_next);
        buyLayout = rootView.findViewById(R.id.rl_buy);
        adLayout = rootView.findViewById(R.id.rl_ad);
        downIcon = rootView.findViewById(R.id.rl_down_icon);
        adIcon = rootView.findViewById(R.id.rl_ad_icon);
        detailsLayout = rootView.findViewById(R.id.sticker_details);
        newTag = rootView.findViewById(R.id.sticker_new);
        proButton = rootView.findViewById(R.id.btn_pro);
        ViewStyler.style(proButton, getContext());
        // The width is measured only on the first call in the process; later instances reuse the
        // static value.
        if (screenWidth == -1) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
        }
    }

    // Sets up the grid and the item selection
    @SuppressLint("WrongConstant")
    public final void setupRecycler() {
        // These five pack types get a three-column grid and every other type gets four. The same
        // column count is passed to the adapter.
        if (stickerType.equals(StickerType.CARTOON) || stickerType.equals(StickerType.STRANGE) ||
                stickerType.equals(StickerType.QUEEN) || stickerType.equals(StickerType.EASTEREGG) ||
                stickerType.equals(StickerType.WOW)) {

            stickerRecycler.setLayoutManager(new GridLayoutManager(StickerForNew.appContext, 3, LinearLayoutManager.VERTICAL, false));
            adapter = new StickerAdapter2(getContext(), stickerType, position, 3);
        } else {

            stickerRecycler.setLayoutManager(new GridLayoutManager(StickerForNew.appContext, 4, LinearLayoutManager.VERTICAL, false));
            adapter = new StickerAdapter2(getContext(), stickerType, position, 4);
        }
        // Stable ids must be set before the adapter is attached to the RecyclerView.
        adapter.setHasStableIds(true);
        stickerRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new StickerAdapter2.OnStickerItemClickListener() {
            @Override
            public void onItemClick(View v, int longPos, int pos) {
                // remove returns true when the key was already picked, so that branch only clears
                // the highlight. A new key is added only while fewer than 20 are picked across all
                // pages; with 20 already picked, a toast appears and nothing changes. The key goes
                // into both selectedStickers and stickerMap.
                if (adapter != null) {
                    BitmapPageItem childItem = (BitmapPageItem) adapter.getItems().getPage(pos);
                    boolean change = StickerForNew.selectedStickers.remove(childItem.getKey());
                    if (!change) {
                        if (StickerForNew.selectedStickers.size() < 20) {
                            // A page index of -1 is mapped to 0 before the selection is toggled.
                            if (position == -1)
                                adapter.toggleSelection(0, pos, v);
                            else
                                adapter.toggleSelection(position, pos, v);
                            StickerForNew.selectedStickers.add(childItem.getKey());
                            StickerForNew.stickerMap.put(childItem.getKey(), childItem);
                        } else {
                            Toast.makeText(getContext(), getResources().getString(R.string.sticker_dialog_choose), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (position == -1)
                            adapter.toggleSelection(0, pos, v);
                        else
                            adapter.toggleSelection(position, pos, v);

                    }
                    // The update listener runs after every tap, including when the limit toast
                    // blocked the pick.
                    if (updateListener != null)
                        updateListener.onUpdated();
                    try {
                        String assetPath = childItem.getPath();
                        String[] paths = assetPath.split("/");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * commit writes synchronously, so a readShowHint right after this already sees false.
     */
    public void persistHintShown() {
        SharedPreferences pref = getContext().getSharedPreferences(prefName, 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(prefName, false);
        editor.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, so the attach flag has no effect and the view is
        // returned for the fragment to attach.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_new, null, true);
        bindViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Drops the preview reference when the view hierarchy goes away.
        bcBitmap = null;
        super.onDestroyView();

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onStart() {
        super.onStart();

        // The grid stays invisible unless the last branch below, or a later showStickerContent,
        // reveals it.
        stickerRecycler.setVisibility(View.INVISIBLE);
        if (stickerType != null) {
            String[] infos = stickerType.getInfo();
            // Only a non-empty array is checked, but entries 1 and 2 are read too, so getInfo is
            // expected to give at least three strings: title, count and size.
            if (infos != null && infos.length > 0) {
                titleText.setText(infos[0]);
                numberText.setText(infos[1] + " " + getString(R.string.title));
                sizeText.setText(infos[2]);
                if (infos.length > 3) {
                    // An optional fourth entry is a color string such as "#FFEEDD";
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    int colors = Color.parseColor(infos[3]);
                    stickerRecycler.setBackgroundColor(colors);
                }
            }
            if (stickerType.equals(StickerType.SCHOOL)) {
                newTag.setVisibility(View.VISIBLE);
            }
            if (stickerType.isPaid()){
                detailsLayout.setVisibility(View.VISIBLE);
            }
            detailsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            ViewStyler.style(detailsLayout, getContext());
            // The four branches are tested in order and the first match wins. This one is a hidden
            // pack that still needs buying while PurchaseGate refuses purchase: it shows the
            // price, and the next button reports the product id to the listener.
            if (stickerType.isHidden() && PurchaseManager.needsPurchase(getContext(), stickerType.getProductId())
                    && !PurchaseGate.canPurchase(getContext())) {
                stickerLayout.setVisibility(View.VISIBLE);
                buyLayout.setVisibility(View.VISIBLE);
                adLayout.setVisibility(View.GONE);
                buyNameText.setText(stickerType.getPrice());
                showStickerImage(stickerType.getLocalPath());
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            notifyBuy(stickerType.getProductId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if (stickerType.isLocked() && readShowHint() && StickerForNew.shouldReload && !PurchaseGate.canPurchase(getContext())) {
                stickerLayout.setVisibility(View.VISIBLE);
                buyLayout.setVisibility(View.GONE);
                adLayout.setVisibility(View.VISIBLE);
                downIcon.setVisibility(View.GONE);
                adIcon.setVisibility(View.VISIBLE);
                showStickerImage(stickerType.getLocalPath());
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ResourceDownloader.useQiniuSource || ResourceDownloader.useGoogleSource) {
                            loadRewardedAd();
                            AppLog.writeLog("Sticker - show ad");
                            Intent intent = new Intent(getContext(), RewardedActivity.class);
                            intent.putExtra("stickerkey", prefName);
                            startActivity(intent);
                        } else
                            Toast.makeText(getContext(), R.string.check_net, Toast.LENGTH_SHORT).show();
                    }
                });
            } else if (stickerType.isEnabled()) {
                buyLayout.setVisibility(View.GONE);
                adLayout.setVisibility(View.VISIBLE);
                downIcon.setVisibility(View.VISIBLE);
                adIcon.setVisibility(View.GONE);
                showStickerImage(stickerType.getLocalPath());
                proButton.setVisibility(View.GONE);
                ViewStyler.styleDisabled(nextButton);
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (stickerLayout!=null) {
                            stickerLayout.setVisibility(View.VISIBLE);
                            loadLayout.setVisibility(View.VISIBLE);
                            noNetworkLayout.setVisibility(View.GONE);
                            progressLayout.setVisibility(View.VISIBLE);
                            loadRewardedAd();
                        }
                    }
                });
            } else {
                // The pack is usable, so the grid is shown right away and the preview image is
                // released.
                setupRecycler();
                if (loadLayout != null) {
                    loadLayout.setVisibility(View.GONE);
                }
                if (stickerRecycler != null) {
                    stickerRecycler.setVisibility(View.VISIBLE);
                }
                if (stickerLayout != null) {
                    stickerLayout.setVisibility(View.GONE);
                }
                BitmapHelper.recycleImageView(stickerImage);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the cache here makes the next onStart decode the preview again.
        bcBitmap = null;
    }

    /**
     * Notify listener when a premium sticker is selected
     */
    public void notifyBuy(String id) {
        // Without a registered listener the buy request is dropped.
        if (listener != null) {
            listener.onStickerChosen(id, stickerType);
        }
    }

    /**
     * Set the callback for sticker selection
     */
    public void setOnStickerSelectedListener(StickerFragment2.OnStickerSelectedListener l) {
        listener = l;
    }

    public void setOnUpdateListener(StickerFragment2.OnUpdateListener l) {
        updateListener = l;
    }

    public void setOnDismissListener(StickerFragment2.OnDismissListener l) {
    }

    /**
     * Transition UI from loading state to sticker content with animations
     */
    public void showStickerContent() {
        loadLayout.setVisibility(View.GONE);
        // stickerLayout is null after an earlier fade-in has ended, so it is looked up again from
        // rootView.
        if (stickerLayout == null) {
            stickerLayout = rootView.findViewById(R.id.sticker_layout);
        }
        stickerLayout.setVisibility(View.GONE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(false);
        stickerLayout.startAnimation(alphaAnimation);
        loadLayout.startAnimation(alphaAnimation);
        BitmapHelper.recycleImageView(stickerImage);
        setupRecycler();
        stickerRecycler.setVisibility(View.VISIBLE);
        alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(false);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The preview layout is released once the grid is fully visible. Later code either
                // checks it for null or looks it up again.
                stickerLayout.destroyDrawingCache();
                bcBitmap = null;
                stickerLayout = null;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        stickerRecycler.startAnimation(alphaAnimation);
        // Refreshes the new adapter so the grid binds its items while the fade-in runs.
        adapter.notifyDataSetChanged();
        AppLog.writeLog("Sticker - down complet");
    }

    public void loadRewardedAd() {
        // Downloads the pack by its key, not an ad. Without either source flag it hides the
        // loading layout, resets the downloader and shows the network toast.
        if (ResourceDownloader.useGoogleSource || ResourceDownloader.useQiniuSource) {
            if (stickerLayout != null) {
                stickerLayout.setVisibility(View.VISIBLE);
            }
            ResourceDownloader.create(StickerForNew.appContext)
                    .setCallback(new DownloadCallback() {

                        @Override
                        public void onSuccess() {
                            // If the fragment is already detached, only the enabled flag is
                            // cleared and the UI is left alone.
                            if (getContext() == null) {
                                stickerType.setEnabled(false);
                                return;
                            }
                            boolean hidden = stickerType.isHidden();
                            // Recomputes the first two onStart conditions. The grid is shown if
                            // purchase is allowed, or if the pack neither needs buying nor has a
                            // pending hint. For example, a locked pack with the hint still
                            // showing, shouldReload set and purchase refused keeps its preview
                            // until refresh runs after the ad.
                            boolean needPurchase = hidden && PurchaseManager.needsPurchase(getContext(), stickerType.getProductId());
                            boolean showHint = stickerType.isLocked() && readShowHint()
                                    && StickerForNew.shouldReload;
                            // The flag is cleared before the check, so later calls to
                            // updateStickerView and onStart take the grid path.
                            stickerType.setEnabled(false);
                            if (PurchaseGate.canPurchase(getContext())) {
                                showStickerContent();
                            } else if (!needPurchase && !showHint) {
                                showStickerContent();
                            }
                        }

                        @Override
                        public void onProgress(int progress, int length) {

                        }

                        @Override
                        public void onError() {
                            Toast.makeText(StickerForNew.appContext, R.string.check_net, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onDismiss() {

                        }
                    }).downloadSticker(stickerType.getKey());
        } else {
            loadLayout.setVisibility(View.GONE);
            ResourceDownloader.reset();
            Toast.makeText(getContext(), R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }
}
