package com.obravia.photoeditor.collage.freestyle.pattern;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.sticker.source.OnStickerClickListener;
import app.sticker.source.StickerType;
import editor.picker.adapter.PatternBannerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Page 0 of the pattern panel: a tab strip of pattern packs (DIY "Edit", FOTO "Emoji", then the
 * downloadable packs) above a pager with one PatternImgRec grid per pack. It keeps the chosen
 * pattern, and the one confirmed when the panel was last finished, so that cancel restores it.
 */
public class PatternImgViewpager extends FrameLayout {
    /** {type id, position} of the chosen pattern, read by every PatternGridAdapter; -1 marks none. */
    public static int[] selectedPattern = new int[]{-1, -1};
    public int[] confirmedPattern = new int[]{-1, -1};
    public Context context;
    public AppCompatActivity activity;
    public PatternBgViewNew.PatternBgListener bgListener;
    public RecyclerView tabList;
    public PatternBannerAdapter bannerAdapter;
    public ViewPager viewPager;
    public ImgPagerAdapter imgAdapter;
    public StickerType[] types = StickerType.values();
    public PatternImgRec[] pages = new PatternImgRec[types.length];
    public PatternImgRec chosenPage, confirmedPage;

    public PatternImgViewpager(Context context, AppCompatActivity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
        LayoutInflater.from(context).inflate(LayoutIds.view_random_img_viewpager, this, true);
        ArrayList<String> titles = new ArrayList<>();
        for (StickerType type : types) {
            titles.add(type.getName());
        }
        tabList = findViewById(ResourceIds.myrec);
        tabList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        bannerAdapter = new PatternBannerAdapter(context, titles);
        bannerAdapter.setOnItemClickListener(new OnStickerClickListener() {
            @Override
            public void onStickerClick(View view, int position) {
                viewPager.setCurrentItem(position, false);
            }
        });
        tabList.setAdapter(bannerAdapter);
        viewPager = findViewById(ResourceIds.mypager);
        imgAdapter = new ImgPagerAdapter();
        viewPager.setAdapter(imgAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bannerAdapter.setSelectedPosition(position);
                tabList.smoothScrollToPosition(position);
            }
        });
    }

    public void setBgclick(PatternBgViewNew.PatternBgListener listener) {
        this.bgListener = listener;
    }

    /** True once a pattern has been chosen. */
    public boolean getBitmap() {
        return chosenPage != null;
    }

    /** The suggested colours of the chosen pattern, or null. */
    public List<Integer> getAutoColor() {
        return chosenPage == null ? null : chosenPage.getAutoColor();
    }

    /** Leaves the DIY delete mode on every grid. */
    public void clearPattern() {
        for (PatternImgRec page : pages) {
            if (page != null) {
                page.clearSelection();
            }
        }
    }

    public void confirmPattern() {
        confirmedPattern = selectedPattern.clone();
        confirmedPage = chosenPage;
    }

    /** Goes back to the pattern confirmed last, and marks it in the grids. */
    public void restorePattern() {
        selectedPattern[0] = confirmedPattern[0];
        selectedPattern[1] = confirmedPattern[1];
        chosenPage = confirmedPage;
        for (PatternImgRec page : pages) {
            if (page != null) {
                page.selectAdapterItem(page == confirmedPage ? confirmedPattern[1] : -1);
            }
        }
    }

    /** After the host added a DIY image (request code 10), reloads the DIY grid and picks it. */
    public void refreshPattern() {
        if (pages[0] != null) {
            pages[0].toggleAdapter();
        }
    }

    public void refreshLayout() {
        imgAdapter.refresh();
    }

    /** One PatternImgRec per pack, built when first shown and kept. */
    public class ImgPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return types.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (pages[position] == null) {
                final PatternImgRec page = new PatternImgRec(context, activity);
                page.setDate(types[position]);
                page.setBgclick(bgListener);
                page.setResultBitmap(new PatternImgRec.BitmapSelectListener() {
                    @Override
                    public void onBitmapSelected(Bitmap bitmap) {
                        chosenPage = page;
                    }

                    @Override
                    public void onReset() {
                        // The mark moves to this grid: the others drop theirs on rebinding.
                        refresh();
                    }
                });
                page.initViews();
                pages[position] = page;
            }
            container.addView(pages[position]);
            return pages[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /** Rebinds every grid built so far, so the marks follow selectedPattern. */
        public void refresh() {
            for (PatternImgRec page : pages) {
                if (page != null && page.imgAdapter != null) {
                    page.imgAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
