/*
 * Runs the sticker picker screen: a ViewPager of sticker pages is paired with a horizontal tab
 * strip whose first tab is a shop icon, so page p always shows as tab p + 1. Picks are gathered in
 * static fields (selectedStickers, stickerMap, selectionFlags) that the page fragments share. They
 * survive recreation until clearSelection runs. onCreate must call init, then initViewPager, then
 * initTabList, then restore currentPage. Confirming copies the picks into StickerCache and
 * StickerHistory before the screen closes.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obravia.photoeditor.collage.freestyle.lib.activity.FragmentActivityTemplate;
import com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.NewDiystickerActivity;

import androidx.recyclerview.widget.LinearSnapHelper;

import app.bitmap.BitmapHelper;
import app.download.DownloadConfig;
import app.download.ResourceDownloader;
import app.download.StatusListener;
import app.item.GalleryItem;
import app.gallery.item.BitmapPageItem;
import app.gallery.item.CategorizedItem;
import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.ids.StringRes;
import app.sticker.adapter.StickerPagerAdapter;
import app.sticker.adapter.StickerTabAdapter;
import app.sticker.catalog.StickerCatalog;
import app.sticker.fragment.StickerFragment2;
import app.sticker.model.StickerType;
import app.sticker.store.StickerCache;
import app.sticker.store.StickerHistory;
import app.sticker.store.ViewStyler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickerForNew extends FragmentActivityTemplate
        implements StickerFragment2.OnStickerSelectedListener {
    /**
     * Static context read by the catalog calls in getSelectionFlags and loadBanners, so it must be
     * assigned before this activity is created.
     */
    public static Context appContext;
    public static Typeface weekTypeface;
    /**
     * Output of createWeekBitmap; each call replaces it with a new bitmap.
     */
    public static Bitmap dateBitmap;
    public static Typeface mainTypeface;
    public static Typeface labelTypeface;
    // Memory class set by the Application; picks the sample size of decoded previews and pages.
    public static int stickerCount;
    // ANDed into the rewarded-ad gate of the sticker pages.
    public static boolean shouldReload;
    /**
     * One flag array per page, built lazily by getSelectionFlags and set back to null by
     * clearSelection so the next read rebuilds it empty.
     */
    public static ArrayList<boolean[]> selectionFlags;
    public LinearLayout selectedButton;
    public View guideView;
    public View orderView;
    public List<Integer> allBanners;
    /**
     * Set when a tab click drives the pager, so onPageSelected does not scroll the strip a second
     * time; scrollToPosition clears it.
     */
    public boolean tabClicked = false;
    public StatusListener statusListener;
    public LinearLayoutManager layoutManager;
    public ViewPager viewPager;
    public RecyclerView tabRecycler;
    public StickerPagerAdapter pagerAdapter;
    public ImageView pagerBackground;
    public PopupWindow guidePopup;
    public List<Integer> tabIcons;
    /**
     * Only restart sets this to false, so that instance's onDestroy keeps the shared selection and
     * adapters; the relaunched instance starts with true again.
     */
    public boolean releaseOnDestroy = true;
    public TextView countText;
    public static String label = "";
    public static boolean firstShow = true;
    public static int lastTab;
    /**
     * Keys of the picked stickers in pick order; each key maps to its item in stickerMap.
     */
    public static List<String> selectedStickers = new ArrayList();
    /**
     * Pager page index, kept static so a new instance reopens on the same page; restart resets it
     * to 0.
     */
    public static int currentPage = 0;
    public static String weekStickerPath;
    public static float scaleFactor;
    public StickerTabAdapter tabAdapter;
    public Bitmap blurBitmap;
    /**
     * Middle of the visible tab range, recomputed by each interior scroll in scrollToPosition.
     */
    public int centerPosition = 1;

    public static Map<String, BitmapPageItem> stickerMap = new ArrayMap();

    // Draws today's date card into the shared bitmap and picks the weekday sticker path.
    public static void createWeekBitmap() {
        // weekTypeface should be assigned first. paint.reset() below clears any typeface, so only
        // the setTypeface call sets the text font.
        dateBitmap = Bitmap.createBitmap(222, 293, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dateBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setAntiAlias(true);
        // Fills the whole bitmap with a white card with 40-pixel corner radii.
        canvas.drawRoundRect(new RectF(0.0F, 0.0F, 222.0F, 293.0F), 40.0F, 40.0F, paint);
        paint.reset();
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Zero-pads single-digit days, e.g. day 7 gives "07" and day 12 gives "12".
        String dayText = day > 9 ? String.valueOf(day) : "0" + String.valueOf(day);
        // Calendar numbers Sunday as 1 through Saturday as 7, so Sunday falls to the default and
        // keeps "SUN".
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        String weekText = "SUN";
        switch (weekDay) {
            case 2:
                weekText = "MON";
                break;
            case 3:
                weekText = "TUES";
                break;
            case 4:
                weekText = "WED";
                break;
            case 5:
                weekText = "THUR";
                break;
            case 6:
                weekText = "FRI";
                break;
            case 7:
                weekText = "SAT";
                break;
            default:
                break;
        }
        // weekDay - 1 runs 0 to 6, e.g. Tuesday (3) gives "stickers/week/02.png".
        weekStickerPath = "stickers/week/0" + (weekDay - 1) + ".png";
        paint.setTypeface(weekTypeface);
        paint.setColor(Color.parseColor("#fff22d5b"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(120.0F);
        paint.setAntiAlias(true);
        // x = 111 is half the 222 width, so both lines are centred; the day sits on baseline 149
        // and the weekday on 250.
        canvas.drawText(dayText, 111.0F, 149.0F, paint);
        paint.setTextSize(52.0F);
        paint.setColor(Color.parseColor("#ff000000"));
        canvas.drawText(weekText, 111.0F, 250.0F, paint);
    }

    // Lazily creates one flag array per banner page (first five pages get larger arrays).
    public static ArrayList<boolean[]> getSelectionFlags() {
        if (selectionFlags == null) {
            // Sized to the banner count plus one, e.g. 8 banners give 9 arrays: indices 0-4 hold
            // 200 flags and 5-8 hold 50.
            selectionFlags = new ArrayList<>(StickerCatalog.getBanners(appContext).size() + 1);
            for (int i = 0; i < StickerCatalog.getBanners(appContext).size() + 1; i++) {
                if (i < 5) {
                    selectionFlags.add(i, new boolean[200]);
                } else {
                    selectionFlags.add(i, new boolean[50]);
                }
            }
        }
        return selectionFlags;
    }

    /**
     * Empties the shared picks and drops the flag arrays; the back button, confirmSelection and
     * onDestroy call it.
     */
    public void clearSelection() {
        selectedStickers.clear();
        stickerMap.clear();
        selectionFlags = null;
    }

    /**
     * True when StickerHistory holds at least one item; a history tab then follows the shop tab
     * and shifts every later tab by one.
     */
    public final boolean hasHistory() {
        List<BitmapPageItem> his = StickerHistory.getInstance(this).getHistory();
        return (his != null && his.size() > 0);
    }

    public final void initViewPager() {
        pagerAdapter = new StickerPagerAdapter(getSupportFragmentManager(), this);
        pagerAdapter.setOnUpdateListener(new StickerFragment2.OnUpdateListener() {
            @Override
            public void onUpdated() {
                // The button background and count follow the pick count, e.g. 3 picks give the
                // stickernumbc background and the text "3".
                if (selectedStickers.size() > 0) {
                    selectedButton.setBackgroundResource(DrawableIds.stickernumbc);
                } else {
                    selectedButton.setBackgroundResource(DrawableIds.stickernonum);
                }
                countText.setText("" + selectedStickers.size());
            }

        });
        pagerAdapter.setStickerSelectListener(new StickerFragment2.OnStickerSelectedListener() {

            @Override
            public void onStickerChosen(String config, StickerType type) {
            }
        });
        pagerAdapter.setOnDismissListener(new StickerFragment2.OnDismissListener() {
        });

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Tab index is page + 1 because tab 0 is the shop icon.
                tabAdapter.setSelectedPosition(position + 1);
                currentPage = position;
                // A tab click has already scrolled the strip, so only swipes scroll it here.
                if (!tabClicked) {
                    // -1 means "use the tab of currentPage".
                    scrollToPosition(-1);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * loadBanners must run before the adapter is built, because it fills tabIcons.
     */
    @SuppressLint("WrongConstant")
    public final void initTabList() {

        tabRecycler = (RecyclerView) findViewById(ResourceIds.myrec);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        tabRecycler.setLayoutManager(layoutManager);
        loadBanners();
        tabAdapter = new StickerTabAdapter(this, tabIcons);
        tabAdapter.setOnTabClickListener(new StickerTabAdapter.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // A click on the tab already selected does nothing; otherwise the page is tab - 1.
                if (position != tabAdapter.getSelectedPosition()) {
                    tabClicked = true;
                    viewPager.setCurrentItem(position - 1);
                    scrollToPosition(position);
                }
            }

            @Override
            public void onShopClick() {
                // The listener is looked up once and then reused; clicks do nothing until one is
                // found.
                if (statusListener == null) {
                    Context downloaderContext = ResourceDownloader.activityContext;
                    // The downloader keeps the last activity that used it; only one that
                    // implements StatusListener takes the call.
                    if (downloaderContext instanceof StatusListener) {
                        statusListener = (StatusListener) (Activity) downloaderContext;
                    }
                }
                if (statusListener != null) {
                    statusListener.onStatusChanged(1);
                }
            }
        });
        // Snaps the strip so that a fling settles on a tab.
        LinearSnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(tabRecycler);
        tabRecycler.setAdapter(tabAdapter);
        // Tab 1 pairs with page 0; onCreate then moves the pager to currentPage.
        tabAdapter.setSelectedPosition(1);

    }

    /**
     * The flag defaults to true until the guide popup's click stores false.
     */
    public final boolean isFirstGuide() {
        SharedPreferences userDetails = getSharedPreferences(StickerCatalog.prefsName, 0);
        return userDetails.getBoolean("firstinstsicker", true);
    }

    public void confirmSelection() {

        // New collections are made so that clearSelection below does not empty the cache.
        StickerCache.keyList = new ArrayList<>(selectedStickers);
        StickerCache.stickerMap = new HashMap<>(stickerMap);
        if (selectedStickers != null && selectedStickers.size() > 0) {
            // Without earlier history, saving adds a history page in front, so the same page needs
            // index + 1 next time.
            if (!hasHistory()) {
                currentPage = currentPage + 1;
            }
            // The picks enter the history page (shown first from the next start on).
            StickerHistory history = StickerHistory.getInstance(this);
            for (String key : selectedStickers) {
                history.addToHistory(stickerMap.get(key));
            }
            history.save();
        }
        // Clears only after the cache and history have taken the picks.
        clearSelection();
        finish();
    }

    /**
     * Order is the shop tab, then the history tab when there is history, then the banners.
     */
    public final void buildTabIcons() {
        tabIcons = null;
        tabIcons = new ArrayList<>();
        tabIcons.add(DrawableIds.banner_shopping);
        if (hasHistory()) {
            tabIcons.add(DrawableIds.banner_history);
        }
        String rsp = StickerCatalog.loadOrder(this);
        if (TextUtils.isEmpty(rsp))
            tabIcons.addAll(allBanners);
        else {
            // The saved order is a comma-separated list of indices into allBanners, e.g. "2,0,1"
            // puts banner 2 first; a non-number entry or an index out of range throws.
            String[] arr = rsp.split(",");
            for (String current : arr) {
                tabIcons.add(allBanners.get(Integer.valueOf(current)));
            }
        }
    }

    /**
     * Reopens the screen on page 0 with the same intent; releaseOnDestroy is cleared first so this
     * instance's onDestroy keeps the shared selection.
     */
    public final void restart() {
        currentPage = 0;
        releaseOnDestroy = false;
        finish();
        startActivity(getIntent());
    }

    /**
     * Loads the banner indices, then rebuilds tabIcons from them.
     */
    public final void loadBanners() {

        allBanners = StickerCatalog.getIndices(appContext);
        buildTabIcons();
    }

    /**
     * Shows the guide only while isFirstGuide is true; the popup is built once and reused.
     */
    public void showGuide() {
        boolean firstinstsi = isFirstGuide();
        if (firstinstsi) {
            if (guidePopup == null) {
                guideView = LayoutInflater.from(this).inflate(LayoutIds.popguide, null);
                guidePopup = new PopupWindow(guideView);
                guidePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                guidePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // A transparent background plus outside-touchable lets touches outside the popup
                // dismiss it.
                guidePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
                guidePopup.setOutsideTouchable(true);
                guidePopup.setTouchable(true);
                final ImageView popImage = (ImageView) guideView.findViewById(ResourceIds.popimg);
                com.bumptech.glide.Glide.with(this).load(DrawableIds.guidesticker).into(popImage);
                guideView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        guidePopup.dismiss();
                        SharedPreferences prefs = getSharedPreferences(StickerCatalog.prefsName, 0);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("firstinstsicker", false);
                        // commit writes the flag at once, so the guide is not shown again.
                        editor.commit();

                        BitmapHelper.recycleImageView(popImage);
                    }
                });

            }
            guidePopup.showAtLocation(guideView, Gravity.CENTER, 0, 0);
        }

    }

    /**
     * The argument is not read; any exception from the current fragment is printed and ignored.
     */
    public final void refreshPage(String gallryItemName) {

        try {
            pagerAdapter.getCurrentFragment().refresh();
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @Override
    public void finalize() throws Throwable {

        super.finalize();
        Log.e("StickerForNew", "StickerForNew========finalize: ");
    }

    @Override
    public void onStickerChosen(String config, StickerType type) {
    }

    /**
     * Interior tabs scroll one step past the target, away from the visible centre, so a neighbour
     * stays in view, e.g. with tabs 2 to 6 visible the centre is 4, target 5 scrolls to 6 and
     * target 3 scrolls to 2; the first and last tabs scroll exactly.
     */
    public void scrollToPosition(int position) {
        if (position == -1)
            position = currentPage + 1;
        if (position != 0 && position != tabIcons.size() - 1) {
            centerPosition = (layoutManager.findLastVisibleItemPosition() + layoutManager.findFirstVisibleItemPosition()) / 2;
            if (position > centerPosition) {
                tabRecycler.smoothScrollToPosition(position + 1);

            } else {
                tabRecycler.smoothScrollToPosition(position - 1);
            }
        } else
            tabRecycler.smoothScrollToPosition(position);

        // Clears the flag for the next swipe, whichever path led here.
        tabClicked = false;
    }

    public final void init() {

        countText = (TextView) findViewById(ResourceIds.showchoosetv);

        final View btn_back = findViewById(ResourceIds.btn_back_sticker);
        ViewStyler.styleButton(btn_back, appContext);
        btn_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clearSelection();
                finish();
            }
        });

        findViewById(app.R.id.btn_diy_sticker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 4098 is the one onActivityResult checks for the DIY screen.
                startActivityForResult(new Intent(StickerForNew.this, NewDiystickerActivity.class), 4098);
            }
        });

        selectedButton = (LinearLayout) findViewById(ResourceIds.btn_selected);
        ViewStyler.styleButton(selectedButton, appContext);

        selectedButton.setBackgroundResource(DrawableIds.stickernonum);
        selectedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation runs 300 ms later instead of inside the click.
                selectedButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        confirmSelection();
                    }
                }, 300);


            }
        });

        orderView = findViewById(ResourceIds.img_order);
        ViewStyler.styleView(orderView);

        pagerBackground = (ImageView) findViewById(ResourceIds.pagerbcimg);

        // The guide is shown 500 ms later, once the view is attached, since showAtLocation needs a
        // window; any failure is printed and ignored.
        pagerBackground.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    showGuide();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 500);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Request 9 returning without a data URI only shows a toast.
            if (requestCode == 9) {
                if (data.getData() == null)
                    Toast.makeText(appContext,
                            StringRes.imgnotexist, Toast.LENGTH_LONG).show();
            }

        } else {
            // For request 4098 (the DIY grid), a cancelled result that still carries data (the
            // chosen stickers' paths) is passed on as result 4098 and the screen closes.
            if (data != null && requestCode == 4098) {
                setResult(4098, data);
                // Same page shift as in confirmSelection.
                if (!hasHistory()) {
                    currentPage = currentPage + 1;
                }
                finish();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_sticker_for_new);
        // The navigation bar color call needs API 21 or higher.
        if (Build.VERSION.SDK_INT >= 21)
            getWindow().setNavigationBarColor(Color.BLACK);

        init();
        viewPager = (ViewPager) findViewById(ResourceIds.mypager);

        if (blurBitmap == null) {
            // The background asset is decoded with sample size 2, once per instance.
            blurBitmap = BitmapHelper.loadAssetSampled(getResources(), "bg/blur3.jpg", 2);
        }
        ImageView viewpage_bc = (ImageView) findViewById(ResourceIds.viewpage_bc);
        viewpage_bc.setImageBitmap(blurBitmap);

        initViewPager();
        initTabList();
        // Restores the static page; if it is not 0, onPageSelected moves the tab strip to match.
        viewPager.setCurrentItem(currentPage);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped after restart, so the relaunched screen keeps the shared picks.
        if (releaseOnDestroy) {
            clearSelection();
            pagerAdapter.release();
            tabAdapter = null;
            pagerAdapter = null;
            blurBitmap = null;
            tabRecycler = null;
            if (guidePopup != null) {
                guidePopup.dismiss();
                if (guideView != null) {
                    guideView.destroyDrawingCache();
                }
                guideView = null;
                guidePopup = null;
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back dismisses a showing guide popup, otherwise it finishes; it returns false in each
        // case, so the superclass never sees back.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (guidePopup != null) {
                    if (guidePopup.isShowing()) {
                        guidePopup.dismiss();
                        return false;
                    } else {
                        finish();
                        return false;
                    }
                } else {
                    finish();
                    return false;
                }

            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent paramIntent) {
        super.onNewIntent(paramIntent);
        // An empty "type" extra relaunches the whole screen; any other value only refreshes the
        // current page.
        String itemName = paramIntent.getStringExtra("type");
        if (TextUtils.isEmpty(itemName))
            restart();
        else
            refreshPage(paramIntent.getStringExtra("type"));
    }


    @Override
    public void onResume() {

        super.onResume();
        // Only acts when DownloadConfig.isGoogleBuild is set.
        if (!DownloadConfig.isGoogleBuild) {
            return;
        }
        if (DownloadConfig.isDebug) {
            // Both flags are cleared first, so the jump below happens once.
            DownloadConfig.isGoogleBuild = false;
            DownloadConfig.isDebug = false;
            List<GalleryItem> bannerItems = StickerCatalog.getBanners(this);
            for (int i = 0; i < bannerItems.size(); ++i) {
                // Jumps to the banner whose category equals DownloadConfig.channel, e.g. banner 3
                // with history gives tab 5 and page 4, and without history gives tab 4 and page 3.
                if (((CategorizedItem) bannerItems.get(i)).getCategory().toString().equals(DownloadConfig.channel)) {
                    if (hasHistory()) {
                        tabRecycler.smoothScrollToPosition(i + 2);
                        tabAdapter.setSelectedPosition(i + 2);
                        viewPager.setCurrentItem(i + 1);
                    } else {
                        tabRecycler.smoothScrollToPosition(i + 1);
                        tabAdapter.setSelectedPosition(i + 1);
                        viewPager.setCurrentItem(i);
                    }
                }
            }
        } else if (DownloadConfig.isQiniuBuild) {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the pager background image each time the screen stops.
        BitmapHelper.recycleImageView(pagerBackground);

    }

}
