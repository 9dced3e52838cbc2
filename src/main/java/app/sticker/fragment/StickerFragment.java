/*
 * Shows one sticker category, either as a preview image with a buy, ad or download panel, or as a
 * three-column grid of selectable stickers. onCreateView inflates and binds the views and attaches
 * the touch and scroll listeners. onStart picks a panel from the BrushType flags, and
 * downloadSticker or markFirstVisitDone can then lead to animateToGrid, which fades the preview
 * out and the grid in. Selected stickers live in static collections on StickerForNew, and the
 * static allowClick flag, driven by scroll events, gates item callbacks for every instance.
 * configure must run before onStart so that stickerKey, used as the preferences name, is set.
 */
package app.sticker.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.bitmap.BitmapHelper;
import app.diy.util.AppGlobals;
import app.download.AppLog;
import app.download.DownloadCallback;
import app.download.ResourceDownloader;
import app.item.StickerItem;
import app.sticker.adapter.StickerAdapter;
import app.sticker.model.BrushType;
import sticker.purchase.PurchaseGate;
import sticker.purchase.PurchaseManager;
import app.sticker.scroll.ScrollDirectionListener;
import app.sticker.scroll.StickerTouchListener;
import app.sticker.store.ViewStyler;

import com.obravia.App;
import com.obravia.photoeditor.collage.freestyle.newsticker.activity.RewardedActivity;
import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForBrush;
import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForNew;

import java.io.File;
import java.util.Map;

public class StickerFragment extends Fragment {

    /**
     * Shared by all instances. Scrolling up, scrolling down or reaching the bottom clears it, and
     * reaching the top sets it again after 100 ms on a new thread; onItemScroll forwards only
     * while it is true.
     */
    public static boolean allowClick = true;

    public interface PlaceholderListener {
    }

    public interface ItemClickListener {
        void onItemClick();
    }

    public interface StickerChosenListener {
        void onStickerChosen(String stickerName, BrushType stickerType);
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public StickerChosenListener stickerListener;
    public RefreshListener refreshListener;
    public ItemClickListener itemClickListener;
    public int position;
    /**
     * Display width in pixels, measured by the first bindViews call of the process and then shared
     * by all instances; -1 means not measured yet.
     */
    public static int screenWidth  = -1;
    /**
     * configure sets this to the enum constant's name, and it serves both as the SharedPreferences
     * file name and as the boolean key inside that file.
     */
    public String stickerKey;
    public BrushType stickerType = BrushType.ACCESS;
    public View rootView;
    /**
     * Decoded preview shared by showStickerImage and its download callback. onStop, onDestroyView
     * and the end of the grid animation clear it, so it is decoded again the next time it is
     * needed.
     */
    public Bitmap cachedBitmap;
    public RecyclerView stickerRecycler;
    public StickerAdapter adapter;
    public View downIcon;
    public ImageView stickerImage;
    public ImageView backgroundImage;
    public TextView titleText;
    public TextView numberText;
    public TextView sizeText;
    public TextView buyNameText;
    public View stickerLayout;
    public View loadLayout;
    public View progressLayout;
    public View noNetworkLayout;
    public View adLayout;
    public View adIcon;
    public View buyLayout;
    public View nextButton;
    public View proButton;
    public View detailsView;
    /**
     * Stays true until markFirstVisitDone runs. readShowFlag reloads it from preferences and
     * defaults to true when nothing is stored.
     */
    public boolean isFirstVisit = true;


    /**
     * onStart reads stickerType, the adapter and the selection handler use position, and the
     * preference helpers use stickerKey.
     */
    public void configure(BrushType type, int pos) {
        this.stickerType = type;
        this.position = pos;
        this.stickerKey = type.name();
    }

    /**
     * If the local file exists, shows it as the preview. Otherwise it shows the loading panel and,
     * when a download source is enabled, downloads the remote file and swaps the preview in on
     * success, or shows the no-network panel on error. With no source enabled it shows the
     * no-network panel at once.
     */
    @SuppressLint("WrongConstant")
    public final void showStickerImage(String drawablePath) {
        stickerLayout.setVisibility(View.VISIBLE);
        loadLayout.setVisibility(View.GONE);
        try {
            // The argument is appended directly to the files directory path, so it has to begin
            // with a separator.
            File stickerFile = new File(App.instance.getFilesDir().toString() + drawablePath);
            if (stickerFile.exists()) {
                // Decodes stickerType.getLocalPath() rather than the argument; every caller in
                // this class passes that same path.
                if (cachedBitmap == null) {
                    cachedBitmap = this.decodeStickerBitmap(stickerType.getLocalPath());
                }
                stickerImage.setImageBitmap(cachedBitmap);
            } else {
                stickerLayout.setVisibility(View.GONE);
                loadLayout.setVisibility(View.VISIBLE);

                if (ResourceDownloader.useGoogleSource || ResourceDownloader.useQiniuSource) {
                    noNetworkLayout.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.VISIBLE);

                    // Downloads the remote URL into stickerFile. onSuccess decodes the preview
                    // only if none is cached yet, then hides the loading panel.
                    ResourceDownloader.create(getContext()).setCallback(new DownloadCallback() {
                        @Override
                        public void onProgress(int progress, int max) {

                        }

                        @Override
                        public void onSuccess() {
                            if (cachedBitmap == null) {
                                cachedBitmap = StickerFragment.this.decodeStickerBitmap(stickerType.getLocalPath());
                            }
                            StickerFragment.this.stickerImage.setImageBitmap(cachedBitmap);
                            StickerFragment.this.loadLayout.setVisibility(View.GONE);
                            StickerFragment.this.stickerLayout.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onError() {
                            noNetworkLayout.setVisibility(View.VISIBLE);
                            progressLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onDismiss() {
                        }

                    }).onFileReady(stickerType.getRemoteUrl(), stickerFile);
                } else {
                    noNetworkLayout.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Decodes in RGB_565 at reduced size. When StickerForNew.stickerCount is below 94, the sample
     * size is 3 (a third of each side); below 192 it is 2; otherwise the default full size is
     * used.
     */
    public Bitmap decodeStickerBitmap(String stickerFileName) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;

        if (StickerForNew.stickerCount < 94) {
            opt.inSampleSize = 3;
        } else if (StickerForNew.stickerCount < 192) {
            opt.inSampleSize = 2;
        }

        Bitmap bmp = null;

        try {
            bmp = BitmapFactory.decodeFile(App.instance.getFilesDir().toString() + stickerFileName, opt);
        } catch (OutOfMemoryError oom) {
            System.gc();
            System.runFinalization();
            if (opt.inSampleSize == 2) {
                opt.inSampleSize = 3;
            } else {
                opt.inSampleSize = 2;
            }

            bmp = BitmapFactory.decodeFile(App.instance.getFilesDir().toString() + stickerFileName, opt);
        }
        return bmp;
    }

    /**
     * Loads the first-visit flag from this category's own preferences file, defaulting to true,
     * and caches it in isFirstVisit.
     */
    public boolean readShowFlag() {
        SharedPreferences prefs = getContext().getSharedPreferences(stickerKey, 0);
        this.isFirstVisit = prefs.getBoolean(stickerKey, true);
        return isFirstVisit;
    }

    // Called by StickerForBrush when it is brought back after the rewarded ad.
    public void refresh() {
        markFirstVisitDone();
    }

    /**
     * Clears the first-visit flag in memory and in preferences, then refreshes the panel. The ad
     * branch of onStart and downloadSticker's ad check then no longer apply.
     */
    public void markFirstVisitDone() {
        this.isFirstVisit = false;
        persistShownFlag();
        refreshStickerState();
    }

    /**
     * An enabled category still needs its content, so both preview panels stay visible while
     * downloadSticker runs; any other category goes straight to the grid.
     */
    public final void refreshStickerState() {
        if (this.stickerType.isEnabled()) {
            stickerLayout.setVisibility(View.VISIBLE);
            loadLayout.setVisibility(View.VISIBLE);
            this.downloadSticker();
        } else {
            animateToGrid();
        }
    }

    /**
     * Must run after rootView is inflated, because onStart, the download callbacks and
     * animateToGrid all use the views found here.
     */
    public final void bindViews() {
        stickerRecycler = rootView.findViewById(R.id.sticker_recycler);
        backgroundImage = rootView.findViewById(R.id.bcimg);

        loadLayout = rootView.findViewById(R.id.load_layout);
        progressLayout = rootView.findViewById(R.id.progress_layout);
        noNetworkLayout = rootView.findViewById(R.id.nonetwork_layout);

        stickerLayout = rootView.findViewById(R.id.sticker_layout);
        stickerImage = rootView.findViewById(R.id.sticker_img);
        titleText = rootView.findViewById(R.id.sticker_title);
        numberText = rootView.findViewById(R.id.sticker_number);
        sizeText = rootView.findViewById(R.id.sticker_size);
        buyNameText = rootView.findViewById(R.id.sticker_buy_name);

        titleText.setTypeface(AppGlobals.typeface);
        numberText.setTypeface(AppGlobals.typeface);
        sizeText.setTypeface(AppGlobals.typeface);
        buyNameText.setTypeface(AppGlobals.typeface);

        detailsView = rootView.findViewById(R.id.sticker_details);
        // An empty listener makes the details view clickable, so taps on it are consumed and do
        // not reach the views underneath.
        detailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ViewStyler.applyStyle(detailsView, getContext());

        nextButton = rootView.findViewById(R.id.sticker_next);
        buyLayout = rootView.findViewById(R.id.rl_buy);
        adLayout = rootView.findViewById(R.id.rl_ad);
        downIcon = rootView.findViewById(R.id.rl_down_icon);
        adIcon = rootView.findViewById(R.id.rl_ad_icon);
        proButton = rootView.findViewById(R.id.btn_pro);
        ViewStyler.applyStyle(proButton, getContext());

        // Measured only once per process, because the field is static.
        if (screenWidth == -1) {
            screenWidth = (int) getContext().getResources().getDisplayMetrics().widthPixels;
        }
    }

    /**
     * Item clicks and long presses are ignored. Only the scroll callback reaches
     * itemClickListener, and only while allowClick is true and a listener is set.
     */
    public final void setupTouchListeners() {
        stickerRecycler.addOnItemTouchListener(new StickerTouchListener(StickerForBrush.appContext, new StickerTouchListener.OnItemActionListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongPress(View view, int position) {
            }

            @Override
            public void onItemScroll(View view, int position) {
                if (allowClick && itemClickListener != null) {
                    itemClickListener.onItemClick();
                }
            }
        }));
        stickerRecycler.addOnScrollListener(new ScrollDirectionListener() {

            @Override
            public void onScrollUp() {
                super.onScrollUp();
                allowClick = false;
            }

            @Override
            public void onScrollDown() {
                super.onScrollDown();
                allowClick = false;
            }

            @Override
            public void onTopReached() {
                super.onTopReached();
                // Re-enable item clicks shortly after scrolling settles
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(100);
                            allowClick = true;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onBottomReached() {
                super.onBottomReached();
                allowClick = false;
            }

        });
    }

    /**
     * Creates the grid only when there is no adapter yet or the recycler has none, so the repeated
     * calls from onStart and animateToGrid reuse the existing grid.
     */
    public final void setupAdapter() {
        if (adapter == null || stickerRecycler.getAdapter() == null) {
            // Three vertical columns; the same count of 3 is also passed to StickerAdapter.
            GridLayoutManager layoutManager = new GridLayoutManager(StickerForNew.appContext, 3, RecyclerView.VERTICAL, false);
            stickerRecycler.setLayoutManager(layoutManager);

            adapter = new StickerAdapter(getContext(), stickerType, position, 3);
            adapter.setHasStableIds(true);
            stickerRecycler.setAdapter(adapter);
            // A tap toggles selection. An id that was already selected is removed and its view
            // redrawn. A new id is added, and its item stored in stickerMap, only while fewer than
            // 20 ids are selected, so a 21st tap changes nothing. refreshListener runs in every
            // case.
            adapter.setOnStickerClickListener((v, stickerPosition, adapterPosition) -> {
                if (adapter != null) {
                    StickerAdapter currentAdapter = adapter;
                    StickerItem item = currentAdapter.getItems().getPage(adapterPosition);
                    if (!StickerForNew.selectedStickers.remove(item.getId())) {
                        if (StickerForNew.selectedStickers.size() < 20) {
                            // A fragment position of -1 is passed to the adapter as 0.
                            if (position == -1) {
                                adapter.selectSticker(0, adapterPosition, v);
                            } else {
                                adapter.selectSticker(position, adapterPosition, v);
                            }
                            StickerForNew.selectedStickers.add(item.getId());
                            ((Map) StickerForNew.stickerMap).put(item.getId(), item);
                        }
                    } else {
                        if (position == -1) {
                            adapter.selectSticker(0, adapterPosition, v);
                        } else {
                            adapter.selectSticker(position, adapterPosition, v);
                        }
                    }
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                    try {
                        item.getPath().split("/");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * commit writes synchronously on the calling thread. The stored false makes later readShowFlag
     * calls return false for this category.
     */
    public void persistShownFlag() {
        SharedPreferences prefs = getContext().getSharedPreferences(stickerKey, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(stickerKey, false);
        editor.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters from the container are not applied; the
        // root becomes the fragment's view.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_new, null, true);
        bindViews();
        setupTouchListeners();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Drops the cached preview so that a recreated view decodes it again.
        cachedBitmap = null;
        super.onDestroyView();
    }

    /**
     * Rebuilds the panel on every start and checks the cases in order. A hidden category that
     * still needs purchase shows the buy panel. A locked category on its first visit with reload
     * set shows the ad panel. An enabled category shows the download panel. Anything else shows
     * the grid.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onStart() {
        super.onStart();
        // The recycler starts hidden and is made visible only by the grid branch or animateToGrid.
        stickerRecycler.setVisibility(View.INVISIBLE);
        if (stickerType != null) {
            if (stickerType == BrushType.ACCESS || stickerType == BrushType.MANHAIRSTYLE || stickerType == BrushType.FEMALEHAIRSTYLE) {
                backgroundImage.setBackgroundColor(Color.parseColor("#525252"));
            }
            String[] info = stickerType.getInfo();
            // info holds the title, count, size and an optional colour string. Once any entry is
            // present the code reads three of them, and a fourth entry sets the grid background.
            if (info != null && info.length > 0) {
                titleText.setText(info[0]);
                numberText.setText(info[1] + " " + getString(R.string.title));
                sizeText.setText(info[2]);
                if (info.length > 3) {
                    stickerRecycler.setBackgroundColor(Color.parseColor(info[3]));
                }
            }
            if (stickerType.isPaid()) {
                detailsView.setVisibility(View.VISIBLE);
            }
            // Buy panel: shown only when the category is hidden, its product still needs purchase
            // and PurchaseGate.canPurchase returns false.
            if (stickerType.isHidden() && PurchaseManager.needsPurchase(getContext(), stickerType.getProductId()) && !PurchaseGate.canPurchase(getContext())) {
                stickerLayout.setVisibility(View.VISIBLE);
                buyLayout.setVisibility(View.VISIBLE);
                adLayout.setVisibility(View.GONE);
                buyNameText.setText(stickerType.getPrice());
                showStickerImage(stickerType.getLocalPath());
                // Reports the product id to stickerListener, then starts the download.
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            notifyStickerSelected(stickerType.getProductId());
                            new File(ResourceDownloader.getStickerZipPath(stickerType.getKey())).exists();
                            StickerFragment.this.downloadSticker();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } else if (stickerType.isLocked() && readShowFlag() && StickerForNew.shouldReload && !PurchaseGate.canPurchase(getContext())) {
                    // Ad panel: shown for a locked category while its stored first-visit flag is
                    // true, StickerForNew.shouldReload is set and PurchaseGate.canPurchase returns
                    // false.
                    stickerLayout.setVisibility(View.VISIBLE);
                    buyLayout.setVisibility(View.GONE);
                    adLayout.setVisibility(View.VISIBLE);
                    downIcon.setVisibility(View.GONE);
                    adIcon.setVisibility(View.VISIBLE);
                    showStickerImage(stickerType.getLocalPath());
                    nextButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With no download source enabled the tap does nothing. Otherwise it
                            // starts the download and opens RewardedActivity with this category's
                            // key under brush_stickerkey.
                            if (!ResourceDownloader.useQiniuSource && !ResourceDownloader.useGoogleSource) {
                                return;
                            } else {
                                StickerFragment.this.downloadSticker();
                                AppLog.writeLog("Sticker - show ad");
                                Intent intent = new Intent(StickerFragment.this.getContext(), RewardedActivity.class);
                                intent.putExtra("brush_stickerkey", StickerFragment.this.stickerKey);
                                StickerFragment.this.startActivity(intent);
                            }
                        }
                    });

            } else if (stickerType.isEnabled()) {
                // Download panel: the pro button is hidden and the next button is restyled through
                // ViewStyler.applyDisabledStyle. A tap still shows progress and starts the
                // download.
                buyLayout.setVisibility(View.GONE);
                adLayout.setVisibility(View.VISIBLE);
                downIcon.setVisibility(View.VISIBLE);
                adIcon.setVisibility(View.GONE);
                showStickerImage(stickerType.getLocalPath());
                proButton.setVisibility(View.GONE);
                ViewStyler.applyDisabledStyle(nextButton);
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (stickerLayout != null) {
                            stickerLayout.setVisibility(View.VISIBLE);
                            StickerFragment.this.loadLayout.setVisibility(View.VISIBLE);
                            StickerFragment.this.noNetworkLayout.setVisibility(View.GONE);
                            StickerFragment.this.progressLayout.setVisibility(View.VISIBLE);
                            StickerFragment.this.downloadSticker();
                        }
                    }
                });
            } else {
                // Grid case. The null checks cover animateToGrid having already set stickerLayout
                // to null.
                setupAdapter();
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

    /**
     * Clears the cached preview on every stop; showStickerImage decodes it again when needed.
     */
    public void onStop() {
        super.onStop();
        cachedBitmap = null;
    }

    /**
     * Passes the name together with this fragment's stickerType, and does nothing when no listener
     * is set.
     */
    public void notifyStickerSelected(String stickerName) {
        if (stickerListener != null) {
            stickerListener.onStickerChosen(stickerName, stickerType);
        }
    }

    public void setStickerListener(StickerChosenListener listener) {
        this.stickerListener = listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setPlaceholderListener(PlaceholderListener listener) {
        // no-op
    }

    /**
     * Swaps the preview for the grid. Both panels are hidden and faded out over 500 ms, the
     * preview image is released, the adapter is created if needed, and the recycler fades in over
     * 1000 ms. When the fade-in ends, stickerLayout is set to null, which is why other code looks
     * it up again or checks it for null.
     */
    public void animateToGrid() {
        this.loadLayout.setVisibility(View.GONE);
        // A previous grid animation may already have set the field to null.
        if (this.stickerLayout == null) {
            this.stickerLayout = this.rootView.findViewById(R.id.sticker_layout);
        }
        this.stickerLayout.setVisibility(View.GONE);
        AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(500L);
        animation.setFillAfter(false);
        this.stickerLayout.startAnimation(animation);
        this.loadLayout.startAnimation(animation);
        BitmapHelper.recycleImageView(this.stickerImage);
        this.setupAdapter();
        this.stickerRecycler.setVisibility(View.VISIBLE);
        AlphaAnimation gridAnim = new AlphaAnimation(0.0F, 1.0F);
        gridAnim.setDuration(1000L);
        gridAnim.setFillAfter(false);
        gridAnim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                StickerFragment.this.stickerLayout.destroyDrawingCache();
                StickerFragment.this.cachedBitmap = null;
                StickerFragment.this.stickerLayout = null;
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
        this.stickerRecycler.startAnimation(gridAnim);
        // setupAdapter just above guarantees a non-null adapter at this point.
        this.adapter.notifyDataSetChanged();
        AppLog.writeLog("Sticker - down complet");
    }

    /**
     * With no download source enabled, it hides the loading panel and resets ResourceDownloader.
     * Otherwise it downloads this category by key. On success it marks the type not enabled and
     * switches to the grid, unless a purchase or the ad is still required.
     */
    @SuppressLint("WrongConstant")
    public void downloadSticker() {
        if (!ResourceDownloader.useGoogleSource && !ResourceDownloader.useQiniuSource) {
            this.loadLayout.setVisibility(View.GONE);
            ResourceDownloader.reset();
        } else {
            if (this.stickerLayout != null) {
                this.stickerLayout.setVisibility(View.VISIBLE);
            }

            ResourceDownloader.create(StickerForNew.appContext).setCallback(new DownloadCallback() {
                @Override
                public void onProgress(int progress, int max) {

                }

                @Override
                public void onSuccess() {
                    // If the fragment is detached when the download finishes, the type is still
                    // marked not enabled, but no views are touched.
                    if (StickerFragment.this.getContext() == null) {
                        StickerFragment.this.stickerType.setEnabled(false);
                        return;
                    }
                    boolean purchaseRequired = StickerFragment.this.stickerType.isHidden() && PurchaseManager.needsPurchase(StickerFragment.this.getContext(), StickerFragment.this.stickerType.getProductId());
                    boolean adRequired = StickerFragment.this.stickerType.isLocked() && StickerFragment.this.readShowFlag() && StickerForNew.shouldReload;
                    // Once enabled is cleared, a later onStart skips the download panel for this
                    // type and falls through to the grid unless the buy or ad case applies.
                    StickerFragment.this.stickerType.setEnabled(false);
                    if (!purchaseRequired && !adRequired) {
                        StickerFragment.this.animateToGrid();
                    }

                }

                @Override
                public void onError() {

                }

                @Override
                public void onDismiss() {
                }
            }).downloadSticker(this.stickerType.getKey());
        }

    }
}
