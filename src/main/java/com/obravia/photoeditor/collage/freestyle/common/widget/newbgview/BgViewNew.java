/*
 * Hosts the background picker: a horizontal strip of category icons above a ViewPager with one
 * page per icon, where page 0 shows the user's own images and the other pages show background
 * categories. initView inflates the layout, builds the icon strip (which fills bgResIds) and then
 * the pager, whose adapter sizes its page cache from bgResIds, so that order is required. Choosing
 * an icon moves the pager without animation, and swiping the pager scrolls and highlights the
 * matching icon. Image lists passed in through setLayoutList and addImage are merged in the
 * adapter and pushed to the home page once it exists.
 */
package com.obravia.photoeditor.collage.freestyle.common.widget.newbgview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ids.DrawableIds;
import app.ids.DrawableResources;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.util.DensityUtils;
import app.collage.background.BackgroundType;
import app.collage.background.OnCategorySelectListener;
import app.collage.background.TopBackgroundAdapter;
import com.obravia.photoeditor.collage.freestyle.feature.model.BackgroundItem;
import app.sticker.store.ViewStyler;

import androidx.recyclerview.widget.LinearSnapHelper;

import java.util.ArrayList;
import java.util.Collections;

public class BgViewNew
        extends RelativeLayout {
    /**
     * Drawable ids for the category icons. Its size also fixes the page count and the size of the
     * adapter's page cache, so it must be filled before BgPagerAdapter is created.
     */
    public ArrayList<Integer> bgResIds; //所有背景样本
    public TopBackgroundAdapter bgListAdapter;
    public RecyclerView.ItemDecoration itemDecoration;
    public Context context;
    public RecyclerView topList; //背景分类
    public View finishView;
    public ViewPager viewPager;
    public BgClickListener bgClickListener;

    public BgPagerAdapter pagerAdapter;
    /**
     * Page index used by refreshCurrentItem. It is a public field and stays 0 unless it is set
     * from outside this class.
     */
    public int currentPosition;
    /**
     * Static, so one value is shared by every BgViewNew. It holds the page last built or
     * re-attached in instantiateItem, and release clears it.
     */
    public static BgpagerItem currentBgItem;
    public BuyClickListener buyClickListener;
    public LinearLayout cancelLayout;

    public BgViewNew(Context context) {
        this(context, null);
    }

    /**
     * Detaching both adapters lets the pager and the strip drop their page and item views.
     * Afterwards pagerAdapter is null, so pause, refreshAll, refreshCurrentItem,
     * updateCurrentItem, setLayoutList and addImage must not be called.
     */
    public void release() {
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
        if (topList != null) {
            topList.setAdapter(null);
        }
        topList = null;
        bgClickListener = null;
        bgListAdapter = null;
        pagerAdapter = null;
        currentBgItem = null;
    }

    /**
     * Only the home page (index 0) is affected: its list selection is cleared if that page has
     * been built.
     */
    public void pause() {
        pagerAdapter.pauseFirstItem();
    }

    /**
     * Uses the pager's own current index, so that page must already have been instantiated,
     * because updateItem does not check for a missing page.
     */
    public void updateCurrentItem() {
        pagerAdapter.updateItem(viewPager.getCurrentItem());
    }

    @SuppressLint("WrongConstant")
    public void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.newbglistview, this, true);
        this.topList = (RecyclerView) findViewById(ResourceIds.list_top);
        this.finishView = findViewById(ResourceIds.finish_bglist);
        // The icon strip must be set up first. It fills bgResIds, which initViewPager's adapter
        // reads when it sizes its page cache.
        initTopList();
        initViewPager();
        ViewStyler.applyClickStyle(finishView);
        this.finishView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (BgViewNew.this.bgClickListener != null) {
                    BgViewNew.this.bgClickListener.close();
                }
            }
        });
        // The cancel layout ends in close(), just as the finish button does.
        cancelLayout = findViewById(ResourceIds.ll_cancel_bg);
        cancelLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bgClickListener != null) {
                    bgClickListener.close();
                }
            }
        });
    }


    public final void initViewPager() {
        viewPager = findViewById(ResourceIds.mypager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the strip in step with a swipe: the matching icon is scrolled into view
                // and marked selected, and then the listener is told.
                topList.smoothScrollToPosition(position);
                bgListAdapter.selectPosition(position);
                if (bgClickListener != null) {
                    bgClickListener.onPageChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pagerAdapter = new BgPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // Opens on page 1, the first category after the home page, rather than on page 0.
        viewPager.setCurrentItem(1);
    }

    /**
     * Order matters: index i here is page i of the pager. Index 0 is the home page's icon, and the
     * remaining seven map to BackgroundType.byIndex(1) through byIndex(7).
     */
    public void loadBgIcons() {
        bgResIds = new ArrayList<>();
        bgResIds.add(DrawableResources.btn_backdrop_00);
        bgResIds.add(DrawableIds.btn_color);
        bgResIds.add(DrawableResources.btn_gradient);
        bgResIds.add(DrawableResources.btn_valentine);
        bgResIds.add(DrawableResources.btn_valentine2);
        bgResIds.add(DrawableResources.btn_dark);
        bgResIds.add(DrawableResources.btn_light);
        bgResIds.add(DrawableResources.btn_golden);
    }


    @SuppressLint("WrongConstant")
    public void initTopList() {
        loadBgIcons();
        // Reads the context field, which the constructor sets before initView runs.
        topList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        bgListAdapter = new TopBackgroundAdapter(context, bgResIds);
        topList.setAdapter(bgListAdapter);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(topList);
        bgListAdapter.setListener(new OnCategorySelectListener() {
            @Override
            public void onCategorySelected(String bgName, int position) {
                // false turns off the scroll animation. When the page actually changes,
                // onPageSelected then scrolls and highlights the strip.
                viewPager.setCurrentItem(position, false);
            }
        });
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets an 8 dp gap on its right side only, and this includes the last
                // item.
                outRect.right = DensityUtils.dp2px(context, 8.0F);
            }
        };
        topList.addItemDecoration(itemDecoration);

    }

    public void refreshAll() {
        // Rebinds the download click handler and re-evaluates the buy, ad and download panel on
        // every page built so far. Pages not yet built pick up the current state when they are
        // created.
        pagerAdapter.refreshItems();
    }

    public void refreshCurrentItem() {
        // Refreshes the page at currentPosition, not the pager's current page.
        pagerAdapter.refreshItem(currentPosition);
    }

    public void setBgClick(BgClickListener bgClickListener) {
        this.bgClickListener = bgClickListener;
    }

    public void setClickByAd(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    /**
     * Reverses the caller's list in place before passing it on, so [a, b, c] becomes [c, b, a] in
     * the caller's own list too. A null list is ignored.
     */
    public void setLayoutList(ArrayList<Uri> list) {
        if (list != null) {
            Collections.reverse(list);
            pagerAdapter.setSourceImages(list);
        }
    }

    /**
     * The context field is set before initView because initTopList reads it for the layout manager
     * and the dp conversion.
     */
    public BgViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();

    }

    /**
     * Adds one image to the front of the home page's list; see BgPagerAdapter.addImage.
     */
    public void addImage(Uri uri) {
        pagerAdapter.addImage(uri);
    }

    /**
     * Fired from a page's purchase overlay with that category's asset name.
     */
    public interface BuyClickListener {
        void onBuyClick(String bgAssetName);
    }

    /**
     * Callbacks from the view and its pages. close comes from the finish and cancel controls, and
     * onPageChanged from page swipes. onHomeSelected, onItemSelected and onListShown come from the
     * home page's list. onAdClick comes from the ad overlay, and onItemDownloaded fires when a
     * background is chosen in a category list.
     */
    public interface BgClickListener {
        void close();

        void onItemSelected(Uri uri, int index, String bgName);

        void onAdClick(BackgroundType bgInfo);

        void onHomeSelected();

        void onListShown();

        void onItemDownloaded(BackgroundItem backgroundType);

        void onPageChanged();
    }


    /**
     * Builds each page once and keeps it in items. destroyItem only detaches the view, so a
     * revisited page is re-attached with its state intact. The home image list is kept as
     * homeImages (from setSourceImages), addedImages (from addImage, newest first), and allImages,
     * which is addedImages followed by baseImages.
     */
    public class BgPagerAdapter
            extends PagerAdapter {
        public ArrayList<Uri> allImages;
        public ArrayList<Uri> homeImages, baseImages, addedImages;
        /**
         * Sized when the adapter is constructed, so bgResIds must already be loaded. The index
         * equals the page position.
         */
        public BgpagerItem[] items = new BgpagerItem[bgResIds.size()];

        public BgPagerAdapter() {
        }

        /**
         * Example: with base [a, b], adding x and then y gives addedImages [y, x] and allImages
         * [y, x, a, b]. If setSourceImages was never called, baseImages starts as a copy of
         * homeImages, or empty.
         */
        public void addImage(Uri uri) {
            if (baseImages == null) {
                baseImages = new ArrayList<>();
                if (homeImages != null) {
                    baseImages.addAll(homeImages);
                }
            }
            if (addedImages == null) {
                addedImages = new ArrayList<>();
            }
            addedImages.add(0, uri);
            allImages = new ArrayList<>();
            allImages.addAll(addedImages);
            allImages.addAll(baseImages);
            applyLayoutList(allImages);
        }

        @Override
        public int getCount() {
            // One page per icon in the strip (eight as loaded), which matches the length of items.
            return bgResIds.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view but leaves it cached in items for reuse.
            container.removeView(items[position]);
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A cached page is re-attached as it is: no type, list or listener is set again.
            if (null != items[position]) {
                container.addView(items[position]);
                currentBgItem = items[position];
                return items[position];
            }
            BgpagerItem bgpagerItem = new BgpagerItem(context, null);
            // The home page takes the current list here. Later lists reach it only through
            // applyLayoutList.
            if (position == 0) {
                bgpagerItem.setType(BackgroundType.home);
                ArrayList<Uri> homeList = allImages != null ? allImages : homeImages;
                if (homeList != null) {
                    bgpagerItem.setLayoutList(homeList);
                }
            } else {
                bgpagerItem.setType(BackgroundType.byIndex(position));
            }
            // initList comes after setLayoutList, so the home page copies the current list into
            // its adapter. It also comes after setType, because it branches on the type.
            bgpagerItem.initList();
            // Listeners are set after setType. This works because refreshState only installs click
            // handlers, and those read the listeners at tap time.
            bgpagerItem.setBgClick(bgClickListener);
            bgpagerItem.setClickBuy(buyClickListener);
            items[position] = bgpagerItem;
            currentBgItem = items[position];
            container.addView(items[position]);
            return bgpagerItem;
        }

        public void refreshItem(int index) {
            if (null != items && null != items[index]) {

                items[index].refresh();
            }
        }

        public void refreshItems() {
            if (null == items) {
                return;
            }
            for (int i = 0; i < items.length; i++) {
                if (null != items[i]) {
                    items[i].rebindDownload();
                }
            }
        }

        /**
         * Replaces the base list with the given one while keeping images added through addImage in
         * front. homeImages keeps the caller's list object, while baseImages is a copy.
         */
        public void setSourceImages(ArrayList<Uri> uris) {
            homeImages = uris;
            baseImages = new ArrayList<>();
            if (uris != null) {
                baseImages.addAll(uris);
            }
            if (addedImages == null) {
                addedImages = new ArrayList<>();
            }
            allImages = new ArrayList<>();
            allImages.addAll(addedImages);
            allImages.addAll(baseImages);
            applyLayoutList(allImages);
        }

        /**
         * Does nothing until page 0 exists. The home page then picks up the current list when it
         * is built.
         */
        public void applyLayoutList(ArrayList<Uri> list) {
            if (items[0] != null) {
                items[0].setLayoutList(list);
            }
        }

        public void updateItem(int position) {
            // No null check, so the page at this position must have been instantiated.
            items[position].updateDownloadState();
        }

        public void pauseFirstItem() {
            // Page 0 is the home page, the only one with a list selection to clear.
            if (items != null && items[0] != null) {
                items[0].stopPreview();
            }
        }
    }
}
