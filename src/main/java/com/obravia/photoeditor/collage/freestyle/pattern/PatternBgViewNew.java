/*
 * A bottom panel for choosing a background pattern. It inflates a bar of four tabs above a
 * ViewPager whose four pages (image choice, layout, change bar and color) are built lazily by the
 * inner PatternPagerAdapter. The pages are kept in static fields so that later panels reuse them.
 * Tab clicks and swipes both set the pager item, the pager height and which tab is highlighted,
 * and the three tabs after the first refuse to open until the image page reports a bitmap.
 * setBgClick must be called before any page is created, because each new page is handed the
 * listener current at that moment.
 */
package com.obravia.photoeditor.collage.freestyle.pattern;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ids.DimenRes;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.ids.StringRes;
import app.sticker.store.ViewStyler;

public class PatternBgViewNew extends RelativeLayout {
    /**
     * Receives every pattern action. Each page copies it when it is created, so a listener set
     * later does not reach pages that already exist.
     */
    public PatternBgListener bgListener;
    /**
     * Reused across initViewPager calls on this instance and nulled by reset(). A newly built view
     * always starts with null here and creates its own adapter.
     */
    public PatternPagerAdapter adapter;
    public ViewPager viewPager;
    /**
     * The pages are static, so they outlive this view and are reused by any later instance of the
     * same activity until reset() clears them.
     */
    public static PatternImgViewpager imgPage;
    /**
     * Pager positions are fixed: 0 imgPage, 1 layoutPage, 2 changePage, 3 colorPage. Each stays
     * null until the adapter first instantiates that position.
     */
    public static PatternLayoutRec layoutPage;
    public static PatternColorRec colorPage;
    public static PatternChangeRec changePage;
    /**
     * randomSeekbar opens pager position 2 and randomColor opens position 3, so the field order
     * here is not the pager order.
     */
    public View randomImg, randomLayout, randomColor, randomSeekbar;
    public View finishButton, closeButton;
    public RelativeLayout listTop;
    /**
     * The selected tab gets alpha 1 and a visible icon. The other three get alpha 0.6 and an
     * invisible icon.
     */
    public View imgTab, layoutTab, colorTab, seekbarTab;
    public View imgTabIcon, layoutTabIcon, colorTabIcon, seekbarTabIcon;
    public Context context;
    public AppCompatActivity activity;

    /**
     * This delegates to the AttributeSet constructor first, so initViews runs before activity is
     * assigned, and getActivity(this) returns null until this constructor body finishes.
     */
    public PatternBgViewNew(Context context, AppCompatActivity activity) {
        this(context, (AttributeSet) null);
        this.activity = activity;
        this .context = context;
    }

    /**
     * Setting a null adapter makes the pager destroy its current items, which detaches the cached
     * pages. Clearing the statics then makes the next instantiateItem build new pages with the
     * current context and listener.
     */
    public void reset() {
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
        adapter = null;
        imgPage = null;
        layoutPage = null;
        colorPage = null;
        changePage = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cached pages hold this activity, so they are dropped once it is going away.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())
                && (imgPage == null || imgPage.getContext() == context)) {
            // The check on imgPage's context stops this detach from clearing pages that already
            // belong to a different activity.
            reset();
        }
    }

    /**
     * This is called from the constructor, so bgListener and activity are still null here. The
     * click handlers only read them when tapped.
     */
    public void initViews() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.newrandombglistview, this, true);

        listTop = findViewById(ResourceIds.list_top);
        finishButton = findViewById(ResourceIds.finish_bglist);
        closeButton = findViewById(ResourceIds.finish_close);
        ViewStyler.style(finishButton);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons clear the image page's pattern first. Finish then confirms it and
                // sends onClearRequested, while close restores it and sends onCancel, and both end
                // with close().
                imgPage.clearPattern();
                imgPage.confirmPattern();
                bgListener.onClearRequested();
                bgListener.close();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the image page was never created, the close button does nothing at all, not
                // even closing the panel.
                if (imgPage != null) {
                    imgPage.clearPattern();
                    imgPage.restorePattern();
                    bgListener.onCancel();
                    bgListener.close();
                }
            }
        });

        randomImg = findViewById(ResourceIds.random_img);
        randomLayout = findViewById(ResourceIds.random_layout);
        randomColor = findViewById(ResourceIds.random_color);
        randomSeekbar = findViewById(ResourceIds.random_seekbar);

        imgTab = findViewById(ResourceIds.iv_img);
        layoutTab = findViewById(ResourceIds.iv_layout);
        colorTab = findViewById(ResourceIds.iv_color);
        seekbarTab = findViewById(ResourceIds.iv_seekbar);

        imgTabIcon = findViewById(ResourceIds.iv_img_icon);
        layoutTabIcon = findViewById(ResourceIds.iv_layout_icon);
        colorTabIcon = findViewById(ResourceIds.iv_color_icon);
        seekbarTabIcon = findViewById(ResourceIds.iv_seekbar_icon);

        randomImg.setOnClickListener(new OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // The image page gets the tall size350 height, while the other three pages use
                // size95.
                ViewGroup.LayoutParams params = viewPager.getLayoutParams();
                params.height = (int) getResources().getDimension(DimenRes.size350);
                viewPager.setLayoutParams(params);
                viewPager.setCurrentItem(0, false);
                layoutTab.setAlpha(0.6f);
                colorTab.setAlpha(0.6f);
                imgTab.setAlpha(1f);
                seekbarTab.setAlpha(0.6f);

                imgTabIcon.setVisibility(VISIBLE);
                layoutTabIcon.setVisibility(INVISIBLE);
                colorTabIcon.setVisibility(INVISIBLE);
                seekbarTabIcon.setVisibility(INVISIBLE);
            }
        });
        randomLayout.setOnClickListener(new OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // The layout, change and color tabs show a toast and stay put while the image page
                // reports no bitmap. imgPage must already exist when they are tapped.
                if (imgPage.getBitmap() == false) {
                    Toast.makeText(context, StringRes.select_pattern, Toast.LENGTH_SHORT).show();
                    return;
                }
                ViewGroup.LayoutParams params = viewPager.getLayoutParams();
                params.height = (int) getResources().getDimension(DimenRes.size95);
                viewPager.setLayoutParams(params);
                viewPager.setCurrentItem(1, false);
                imgTab.setAlpha(0.6f);
                layoutTab.setAlpha(1f);
                colorTab.setAlpha(0.6f);
                seekbarTab.setAlpha(0.6f);

                imgTabIcon.setVisibility(INVISIBLE);
                layoutTabIcon.setVisibility(VISIBLE);
                colorTabIcon.setVisibility(INVISIBLE);
                seekbarTabIcon.setVisibility(INVISIBLE);
            }
        });
        randomSeekbar.setOnClickListener(new OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                if (imgPage.getBitmap() == false) {
                    Toast.makeText(context, StringRes.select_pattern, Toast.LENGTH_SHORT).show();
                    return;
                }
                ViewGroup.LayoutParams params = viewPager.getLayoutParams();
                params.height = (int) getResources().getDimension(DimenRes.size95);
                viewPager.setLayoutParams(params);
                // Position 2 is the changePage bar, not the color page.
                viewPager.setCurrentItem(2, false);
                imgTab.setAlpha(0.6f);
                layoutTab.setAlpha(0.6f);
                colorTab.setAlpha(0.6f);
                seekbarTab.setAlpha(1f);

                imgTabIcon.setVisibility(INVISIBLE);
                layoutTabIcon.setVisibility(INVISIBLE);
                colorTabIcon.setVisibility(INVISIBLE);
                seekbarTabIcon.setVisibility(VISIBLE);
            }
        });
        randomColor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgPage.getBitmap() == false) {
                    Toast.makeText(context, StringRes.select_pattern, Toast.LENGTH_SHORT).show();
                    return;
                }
                ViewGroup.LayoutParams params = viewPager.getLayoutParams();
                params.height = (int) getResources().getDimension(DimenRes.size95);
                viewPager.setLayoutParams(params);
                // The color page is position 3, the last in the pager order of image, layout,
                // change, color.
                viewPager.setCurrentItem(3, false);
                imgTab.setAlpha(0.6f);
                layoutTab.setAlpha(0.6f);
                colorTab.setAlpha(1f);
                seekbarTab.setAlpha(0.6f);

                imgTabIcon.setVisibility(INVISIBLE);
                layoutTabIcon.setVisibility(INVISIBLE);
                colorTabIcon.setVisibility(VISIBLE);
                seekbarTabIcon.setVisibility(INVISIBLE);
            }
        });

        // Pages kept from a panel of another activity are dropped; those of this one leave the old pager.
        if (imgPage != null && imgPage.getContext() != context) reset();
        // A View can have only one parent, so cached pages still attached to an earlier pager are
        // detached here. Otherwise addView in instantiateItem would throw IllegalStateException.
        for (View page : new View[]{imgPage, layoutPage, changePage, colorPage}) {
            if (page != null && page.getParent() != null) ((ViewGroup) page.getParent()).removeView(page);
        }
        initViewPager();
    }

    /**
     * Finds the pager, attaches a listener that keeps the height and tab highlight in step with
     * swipes, then shows position 0 with the first tab highlighted. Each call adds one more page
     * listener to the same pager.
     */
    public final void initViewPager() {
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the left page of the pair on screen. Swiping from 0 to 1 keeps the
                // size350 height until page 1 is fully in place, and swiping back from 1 switches
                // to size350 as soon as the drag starts.
                if (position == 0) {
                    ViewGroup.LayoutParams params = viewPager.getLayoutParams();
                    params.height = (int) getResources().getDimension(DimenRes.size350);
                    viewPager.setLayoutParams(params);
                } else {
                    ViewGroup.LayoutParams params = viewPager.getLayoutParams();
                    params.height = (int) getResources().getDimension(DimenRes.size95);
                    viewPager.setLayoutParams(params);
                }
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onPageSelected(int position) {
                // This mirrors the tab click handlers but has no bitmap check, so a swipe can
                // reach pages 1 to 3 while the image page has no bitmap.
                if (position == 0) {
                    viewPager.setCurrentItem(0, false);
                    layoutTab.setAlpha(0.6f);
                    colorTab.setAlpha(0.6f);
                    imgTab.setAlpha(1f);
                    seekbarTab.setAlpha(0.6f);

                    imgTabIcon.setVisibility(VISIBLE);
                    layoutTabIcon.setVisibility(INVISIBLE);
                    colorTabIcon.setVisibility(INVISIBLE);
                    seekbarTabIcon.setVisibility(INVISIBLE);
                } else if (position == 1) {
                    viewPager.setCurrentItem(1, false);
                    imgTab.setAlpha(0.6f);
                    layoutTab.setAlpha(1f);
                    colorTab.setAlpha(0.6f);
                    seekbarTab.setAlpha(0.6f);

                    imgTabIcon.setVisibility(INVISIBLE);
                    layoutTabIcon.setVisibility(VISIBLE);
                    colorTabIcon.setVisibility(INVISIBLE);
                    seekbarTabIcon.setVisibility(INVISIBLE);
                } else if(position == 2){
                    viewPager.setCurrentItem(2, false);
                    imgTab.setAlpha(0.6f);
                    layoutTab.setAlpha(0.6f);
                    colorTab.setAlpha(0.6f);
                    seekbarTab.setAlpha(1f);

                    imgTabIcon.setVisibility(INVISIBLE);
                    layoutTabIcon.setVisibility(INVISIBLE);
                    colorTabIcon.setVisibility(INVISIBLE);
                    seekbarTabIcon.setVisibility(VISIBLE);
                }else {
                    viewPager.setCurrentItem(3, false);
                    imgTab.setAlpha(0.6f);
                    layoutTab.setAlpha(0.6f);
                    colorTab.setAlpha(1f);
                    seekbarTab.setAlpha(0.6f);

                    imgTabIcon.setVisibility(INVISIBLE);
                    layoutTabIcon.setVisibility(INVISIBLE);
                    colorTabIcon.setVisibility(VISIBLE);
                    seekbarTabIcon.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };

        viewPager = (ViewPager) findViewById(ResourceIds.mypager);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // A new instance, or one after reset(), gets a new adapter. A repeated call on the same
        // instance reuses the existing one.
        if (adapter == null) adapter = new PatternPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0, false);
        layoutTab.setAlpha(0.6f);
        colorTab.setAlpha(0.6f);
        imgTab.setAlpha(1f);
        seekbarTab.setAlpha(0.6f);

        imgTabIcon.setVisibility(VISIBLE);
        layoutTabIcon.setVisibility(INVISIBLE);
        colorTabIcon.setVisibility(INVISIBLE);
        seekbarTabIcon.setVisibility(INVISIBLE);

    }

    /**
     * Runs the same steps as the finish button but keeps the panel open. It needs both imgPage and
     * bgListener to be set.
     */
    public void resetPattern() {
        imgPage.clearPattern();
        imgPage.confirmPattern();
        bgListener.onClearRequested();
    }

    /**
     * Each refresh method forwards to the cached image page and does nothing before that page
     * exists.
     */
    public void refreshImgAlpha() {
        if (imgPage != null)
            imgPage.imgAdapter.refresh();
    }

    public void refreshImgPattern() {
        if (imgPage != null)
            imgPage.refreshPattern();
    }

    public void refreshLayoutPattern() {
        if (imgPage != null)
            imgPage.refreshLayout();
    }

    /**
     * Inflation and pager setup happen here, before any caller can set the listener or the
     * activity.
     */
    public PatternBgViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public void setBgClick(PatternBgListener listener) {
        this.bgListener = listener;
    }

    /**
     * The pages are the cached static views themselves, so isViewFromObject compares identities
     * and destroyItem only detaches a page, keeping it for reuse.
     */
    public class PatternPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (position == 0) {
                container.removeView(imgPage);
            } else if (position == 1) {
                container.removeView(layoutPage);
            } else if (position == 2) {
                container.removeView(changePage);
            } else {
                container.removeView(colorPage);
            }
        }

        @Override
        public View instantiateItem(ViewGroup collection, int position) {
            if (position == 0) {
                if (imgPage != null) {
                    collection.addView(imgPage);
                    return imgPage;
                }
                // The image page is the only page given the activity, read through getActivity.
                imgPage = new PatternImgViewpager(context, getActivity(PatternBgViewNew.this));
                imgPage.setBgclick(bgListener);
                collection.addView(imgPage);
                return imgPage;
            } else if (position == 1) {
                if (layoutPage != null) {
                    collection.addView(layoutPage);
                    return layoutPage;
                }
                layoutPage = new PatternLayoutRec(context);
                layoutPage.setBgclick(bgListener);
                collection.addView(layoutPage);
                return layoutPage;
            } else if (position == 2){
                if (changePage != null) {
                    // If adding the cached page fails, the exception is printed and the page is
                    // still returned to the pager.
                    try {
                        collection.addView(changePage);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return changePage;
                }
                changePage = new PatternChangeRec(context);
                changePage.setBgclick(bgListener);
                collection.addView(changePage);
                return changePage;
            }else {
                if (colorPage != null) {
                    try {
                        // The color page's auto color is copied from the static imgPage every time
                        // position 3 is instantiated, whether the page is new or reused.
                        colorPage.setAutoColor(imgPage.getAutoColor());
                        collection.addView(colorPage);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return colorPage;
                }
                colorPage = new PatternColorRec(context);
                colorPage.setAutoColor(imgPage.getAutoColor());
                colorPage.setBgclick(bgListener);
                collection.addView(colorPage);
                return colorPage;
            }
        }
    }

    /**
     * Static accessor for the activity field. It is null for views made only through the
     * AttributeSet constructor.
     */
    public static AppCompatActivity getActivity(PatternBgViewNew test) {
        return test.activity;
    }

    /**
     * Unlike resetPattern, this clears the pattern without confirming it or notifying the
     * listener.
     */
    public void clearImgPattern() {
        imgPage.clearPattern();
    }

    /**
     * Callbacks from the panel and its pages back to the host. In this code, close and onCancel
     * come from the buttons, onClearRequested from finish and resetPattern, and onReset and
     * onItemSelected from the change bar.
     */
    public interface PatternBgListener {
        void onItemSelected(int index);

        void onBitmapApplied(Bitmap bitmap, int resId);

        void onClearRequested();

        void onReset();

        void onIndexChanged(int index);

        void close();

        void onCancel();
    }
}
