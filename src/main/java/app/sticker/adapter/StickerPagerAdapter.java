/*
 * Creates a StickerFragment2 for each page from the categorized items of HomePageSource. Each
 * fragment gets its category, its position and the three listeners held at that moment.
 * setPrimaryItem keeps track of the fragment the pager is showing, and release drops that
 * reference along with the listeners.
 */
package app.sticker.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.gallery.item.CategorizedItem;
import app.gallery.source.HomePageSource;
import app.sticker.fragment.StickerFragment2;

/**
 * One StickerFragment2 per page: the history page first when there is history, then the packs in
 * the saved order, as StickerForNew's tabs.
 */
public class StickerPagerAdapter extends FragmentStatePagerAdapter {
    public HomePageSource source;
    public StickerFragment2 currentFragment;
    public StickerFragment2.OnUpdateListener updateListener;
    public StickerFragment2.OnStickerSelectedListener selectListener;
    public StickerFragment2.OnDismissListener dismissListener;

    public StickerPagerAdapter(FragmentManager fm, Context context) {
        // Only the current page's fragment reaches the resumed state; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        source = new HomePageSource(context, false, true);
    }

    public void setOnUpdateListener(StickerFragment2.OnUpdateListener listener) {
        updateListener = listener;
    }

    public void setStickerSelectListener(StickerFragment2.OnStickerSelectedListener listener) {
        selectListener = listener;
    }

    public void setOnDismissListener(StickerFragment2.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        // Listeners are copied into the fragment when it is created, so setting them later reaches
        // only fragments made after that.
        StickerFragment2 fragment = new StickerFragment2();
        // The item at this position must be a CategorizedItem, or the cast throws.
        fragment.setSticker(((CategorizedItem) source.getItem(position)).getCategory(), position);
        fragment.setOnUpdateListener(updateListener);
        fragment.setOnStickerSelectedListener(selectListener);
        fragment.setOnDismissListener(dismissListener);
        return fragment;
    }

    @Override
    public int getCount() {
        return source.getCount();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this repeatedly while settling, each time with the page it is showing.
        currentFragment = (StickerFragment2) object;
    }

    public StickerFragment2 getCurrentFragment() {
        return currentFragment;
    }

    public void release() {
        // After release, getCurrentFragment returns null until the pager sets a primary item
        // again.
        currentFragment = null;
        updateListener = null;
        selectListener = null;
        dismissListener = null;
    }
}
