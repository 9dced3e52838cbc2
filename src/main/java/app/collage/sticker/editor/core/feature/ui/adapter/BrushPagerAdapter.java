/*
 * Feeds a pager one StickerFragment per item of an IndexedPageSource. Each page is built on
 * demand, configured with the item's sub-category and its position, and given the four listeners
 * held here. setPrimaryItem tracks the page shown as currentFragment. The listeners have to be set
 * before pages are created, because getItem hands them over only at creation.
 */
package app.collage.sticker.editor.core.feature.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.gallery.item.CategorizedItem;
import app.gallery.source.IndexedPageSource;
import app.sticker.fragment.StickerFragment;

/** One StickerFragment per brush pack, in the saved order, as StickerForBrush's tabs. */
public class BrushPagerAdapter extends FragmentStatePagerAdapter {
    public IndexedPageSource source;
    public StickerFragment currentFragment;
    public StickerFragment.RefreshListener refreshListener;
    public StickerFragment.StickerChosenListener chosenListener;
    public StickerFragment.ItemClickListener itemClickListener;
    public StickerFragment.PlaceholderListener placeholderListener;

    public BrushPagerAdapter(FragmentManager fm, Context context) {
        // Only the page that is shown is resumed; the others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        source = new IndexedPageSource(context);
    }

    public void setRefreshListener(StickerFragment.RefreshListener listener) {
        refreshListener = listener;
    }

    public void setStickerChosenListener(StickerFragment.StickerChosenListener listener) {
        chosenListener = listener;
    }

    public void setItemClickListener(StickerFragment.ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setPlaceholderListener(StickerFragment.PlaceholderListener listener) {
        placeholderListener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        StickerFragment fragment = new StickerFragment();
        // Every item of the source is taken to be a CategorizedItem; an item of any other type
        // makes this cast throw.
        fragment.configure(((CategorizedItem) source.getItem(position)).getSubCategory(), position);
        fragment.setRefreshListener(refreshListener);
        fragment.setStickerListener(chosenListener);
        fragment.setItemClickListener(itemClickListener);
        fragment.setPlaceholderListener(placeholderListener);
        return fragment;
    }

    @Override
    public int getCount() {
        return source.getCount();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this whenever a page becomes current, so currentFragment is null until
        // the first call.
        currentFragment = (StickerFragment) object;
    }

    public StickerFragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * Clears only the references held by this adapter; fragments already created are not touched
     * here.
     */
    public void release() {
        currentFragment = null;
        refreshListener = null;
        chosenListener = null;
        itemClickListener = null;
        placeholderListener = null;
    }
}
