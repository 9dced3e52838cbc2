/*
 * Brush-sticker picker that keeps a ViewPager of pages from BrushPagerAdapter in sync, in both
 * directions, with a horizontal tab strip (a RecyclerView with StickerTabAdapter). Tab order comes
 * from BrushCatalog.loadOrder, mapped onto BrushCatalog.getIndices. Static state (currentPage,
 * appContext, pageSelections) outlives each instance, and selections live in StickerForNew's
 * static collections until a refresh copies them into StickerCache. onCreate has to set appContext
 * before initTabs reads the catalogs, and initTabs has to run before init() and before any page
 * change, because both use recyclerView and tabAdapter. On first launch a guide popup appears
 * after 500 ms, and dismissing it is recorded in shared preferences.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obravia.photoeditor.collage.freestyle.lib.activity.FragmentActivityTemplate;

import androidx.recyclerview.widget.LinearSnapHelper;

import app.ids.AnimResources;
import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.sticker.store.StickerCache;
import app.sticker.catalog.BrushCatalog;
import app.sticker.catalog.StickerCatalog;
import app.sticker.fragment.StickerFragment.ItemClickListener;
import app.sticker.fragment.StickerFragment.PlaceholderListener;
import app.sticker.fragment.StickerFragment.RefreshListener;
import app.sticker.fragment.StickerFragment.StickerChosenListener;
import app.sticker.model.BrushType;
import app.collage.sticker.editor.core.feature.ui.adapter.BrushPagerAdapter;
import app.collage.sticker.editor.core.feature.ui.adapter.StickerTabAdapter;
import app.bitmap.BitmapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StickerForBrush  extends FragmentActivityTemplate implements StickerChosenListener {
    public ViewPager viewPager;
    public RecyclerView recyclerView;
    public StickerTabAdapter tabAdapter;
    public BrushPagerAdapter pagerAdapter;
    /**
     * Midpoint of the first and last visible tab positions, recomputed on each scrollToPage call
     * for a middle tab.
     */
    public int lastCenterPosition = 1;
    /**
     * Set by a tab click so that the onPageSelected triggered by setCurrentItem does not scroll
     * the strip a second time. scrollToPage clears it.
     */
    public boolean scrollFromClick = false;
    /**
     * Static, so a new instance reopens on the last page viewed. restartActivity resets it to 0.
     */
    public static int currentPage;
    public LinearLayoutManager layoutManager;
    /**
     * Catalog indices from BrushCatalog.getIndices. visibleIndexes holds the same indices in
     * display order.
     */
    public List<Integer> stickerIndexes;
    public List<Integer> visibleIndexes;
    /**
     * Application context shared with the static catalog lookups, assigned at the start of
     * onCreate.
     */
    public static Context appContext;

    @Override
    public void onStickerChosen(String previewUrl, BrushType assetUrl) {

    }


    /**
     * Lazily builds one boolean[30] per entry of StickerCatalog.getBanners, using the BrushCatalog
     * size only as the initial capacity. The list is reused until clearStickerCache nulls it, and
     * the next call then rebuilds it, so appContext must be set first.
     */
    public static ArrayList<boolean[]> getSelectedFlags() {

        if (pageSelections == null) {
            pageSelections = new ArrayList<boolean[]>(
                    BrushCatalog.getBrushes(appContext).size());
            for (int i = 0; i < StickerCatalog.getBanners(appContext).size(); ++i) {
                pageSelections.add(new boolean[30]);
            }
        }

        return pageSelections;
    }


    /**
     * Clears StickerForNew's static selection list and map, which this activity shares with that
     * class.
     */
    public void clearStickerCache() {
        StickerForNew.selectedStickers.clear();
        StickerForNew.stickerMap.clear();
        pageSelections = null;
    }


    public final void initPager() {

        pagerAdapter = new BrushPagerAdapter(getSupportFragmentManager(),
               this);
        pagerAdapter.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh from any page saves the selections and closes the picker.
                saveStickersAndFinish();
            }
        });
        pagerAdapter.setStickerChosenListener(new StickerChosenListener() {
            @Override
            public void onStickerChosen(String previewUrl, BrushType assetUrl) {
            }
        });
        pagerAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick() {
                // An item click closes the picker without copying the selections. onDestroy still
                // clears them unless resetOnDestroy is false.
                finish();
                overridePendingTransition(0, AnimResources.down_hide_anim_quick);
            }
        });

        pagerAdapter.setPlaceholderListener(new PlaceholderListener() {
        });

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int index, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int index) {
                        // Keeps the tab highlight and the static currentPage in step with the
                        // pager. Only a swipe (flag false) scrolls the strip here, through
                        // scrollToPage(-1).
                        tabAdapter.setSelectedIndex(index);

                        currentPage = index;

                        if (scrollFromClick == false) {
                            scrollToPage(-1);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
    }

    @SuppressLint("WrongConstant")
    public final void initTabs() {
        recyclerView = findViewById(ResourceIds.myrec);
        layoutManager = new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        loadStickerIndexes();

        tabAdapter = new StickerTabAdapter(this, visibleIndexes);

        tabAdapter.setOnTabClickListener(new StickerTabAdapter.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // Clicking the already selected tab does nothing. The flag is set before
                // setCurrentItem because that call dispatches onPageSelected, which would
                // otherwise call scrollToPage as well.
                if (index != tabAdapter.getSelectedIndex()) {
                    scrollFromClick = true;
                    viewPager.setCurrentItem(index);
                    scrollToPage(index);
                }
            }

            @Override
            public void onOtherClick() {

            }
        });
        // Snaps the strip so that a tab settles centred after a fling.
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(tabAdapter);
    }

    public final boolean isFirstLaunch() {
        // Defaults to true, so the guide shows until its tap handler stores false.
        return getSharedPreferences(StickerCatalog.prefsName,
                MODE_PRIVATE).getBoolean("firstinstsicker", true);
    }

    public void saveStickersAndFinish() {
        // The copies are made before clearStickerCache empties the originals. Reversing the order
        // would leave StickerCache with empty collections.
        StickerCache.keyList = new ArrayList<>(StickerForNew.selectedStickers);
        StickerCache.stickerMap = new HashMap<>(StickerForNew.stickerMap);
        clearStickerCache();
        finish();
        overridePendingTransition(0, AnimResources.down_hide_anim_quick);

    }

    public final void loadVisibleIndexes() {
        visibleIndexes = null;
        visibleIndexes = new ArrayList<Integer>();
        String order = BrushCatalog.loadOrder(this);
        if (TextUtils.isEmpty(order)) {
            visibleIndexes.addAll(stickerIndexes);
        } else {

            // The saved order is a comma-separated list of positions into stickerIndexes. For
            // example, "2,0,1" over [5,7,9] gives [9,5,7]. A non-numeric item throws
            // NumberFormatException and an out-of-range one throws IndexOutOfBoundsException.
            for (String item: order.split(",")) {
                visibleIndexes.add(stickerIndexes.get(Integer.valueOf(item)));
            }
        }
    }
    public final void restartActivity() {
        currentPage = 0;
        // Setting this to false makes this instance's onDestroy keep the shared selections and
        // adapters while the same intent relaunches the activity on page 0.
        resetOnDestroy = false;
        finish();
        overridePendingTransition(0, AnimResources.down_hide_anim_quick);
        startActivity(getIntent());
    }

    public final void loadStickerIndexes() {
        stickerIndexes = BrushCatalog.getIndices(appContext);

        loadVisibleIndexes();
    }

    public PopupWindow guidePopup;
    public View popupView;


    public boolean resetOnDestroy = true;

    /**
     * Background bitmap, loaded from an asset only while it is null and dropped in onDestroy.
     */
    public Bitmap background;

    public static ArrayList<boolean[]> pageSelections;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read by the catalogs and the pages' touch listener.
        appContext = getApplicationContext();
        setContentView(LayoutIds.activity_sticker_for_brush);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(Color.BLACK);
        }
        viewPager = findViewById(ResourceIds.mypager);
        findViewById(ResourceIds.diysicker_topline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearStickerCache();
                finish();
                overridePendingTransition(0, AnimResources.down_hide_anim_quick);
            }
        });

        initPager();
        initTabs();
        init();
        viewPager.setCurrentItem(currentPage);

        // Loaded with sampling argument 2 from the bundled asset, then shown in the viewpage_brush
        // image view.
        if (background == null) {
            background = BitmapHelper.loadAssetSampled(this.getResources(), "bg/brushbc2.jpg", 2);
        }
        ImageView img = (ImageView) this.findViewById(ResourceIds.viewpage_brush);
        img.setImageBitmap(background);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // An empty or absent "type" extra restarts the whole picker. Any other value only
        // refreshes the page currently shown.
        if (TextUtils.isEmpty(intent.getStringExtra("type")))

            restartActivity();
        else {
            refreshPage(intent.getStringExtra("type"));
        }
    }
    public final void refreshPage(String type) {

        // Any exception, such as a null current fragment, is printed and ignored, so a failed
        // refresh leaves the page as it was.
        try {

            pagerAdapter.getCurrentFragment().refresh();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * An argument of -1 means currentPage. A middle tab is scrolled one position past itself,
     * toward the side it lies on, so that a neighbour stays visible. For example, with tabs 3 to 7
     * visible the centre is 5, so i=6 scrolls to 7 and i=4 scrolls to 3. The first and last tabs
     * are scrolled to directly.
     */
    public void scrollToPage(int i) {

        if (i == -1) {
            i = currentPage;
        }

        if (i == 0 || i == visibleIndexes.size() - 1) {
            recyclerView.smoothScrollToPosition(i);
        } else {
            lastCenterPosition = (layoutManager.findLastVisibleItemPosition() + layoutManager.findFirstVisibleItemPosition()) / 2;
            if (i > lastCenterPosition) {


                recyclerView.smoothScrollToPosition(i + 1);
            } else {

                recyclerView.smoothScrollToPosition(i - 1);
            }
        }


        scrollFromClick = false;
    }

    public final void init() {
        // Posted on the RecyclerView with a 500 ms delay, so the guide appears after the first
        // layout pass.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showGuidePopup();
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showGuidePopup() {
        if (isFirstLaunch() == false) {
            return;
        }
        // Built once and reused. The tap handler below is the only place that records the guide as
        // seen.
        if (guidePopup == null) {
            popupView = LayoutInflater.from(this).inflate(LayoutIds.popguide,
                    null);
            guidePopup = new PopupWindow(popupView);

            guidePopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            guidePopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

            // Clear my initial Color to Transparent
            guidePopup.setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            // Set so Outside Clicks can close it
            guidePopup.setOutsideTouchable(true);
            guidePopup.setTouchable(true);

            final ImageView popImage = popupView
                    .findViewById(ResourceIds.popimg);
            com.bumptech.glide.Glide.with(getApplicationContext()).load(DrawableIds.guidesticker).into(popImage);

            popupView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Dismisses the guide, stores false synchronously with commit() so it is not
                    // shown on later launches, and recycles the guide image.
                    guidePopup.dismiss();
                    SharedPreferences.Editor editor = StickerForBrush.this
                            .getSharedPreferences(StickerCatalog.prefsName, MODE_PRIVATE)
                            .edit();
                    editor.putBoolean("firstinstsicker", false);
                    editor.commit();
                    BitmapHelper.recycleImageView(popImage);
                }
            });
        }
        try {
            // An exception from showing the popup is printed and the screen stays without the
            // guide.
            guidePopup.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                // The first Back press only closes a visible guide. Back with no guide showing
                // closes the picker with the slide-down animation, and super is not called either
                // way.
                if ((guidePopup != null) && (guidePopup.isShowing())) {
                    guidePopup.dismiss();
                } else {
                    finish();
                    overridePendingTransition(0, AnimResources.down_hide_anim_quick);
                }
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onStop() {
        super.onStop();


    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        Log.e("StickerForNew", "StickerForbrush========finalize: ");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // A showing guide is dismissed before the activity's window goes away.
        if (guidePopup != null && guidePopup.isShowing()) {
            guidePopup.dismiss();
        }

        // Skipped only on the restartActivity path, which needs the shared static selections to
        // survive into the relaunched instance.
        if (resetOnDestroy) {
            clearStickerCache();
            pagerAdapter.release();
            tabAdapter = null;
            pagerAdapter = null;
            background = null;
            recyclerView = null;
            if (guidePopup != null) {
                if (popupView != null) {
                    popupView.destroyDrawingCache();
                }
                popupView = null;
                guidePopup = null;
            }
        }
    }
}
