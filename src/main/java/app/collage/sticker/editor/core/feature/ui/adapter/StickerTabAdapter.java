/*
 * Forwards tab clicks from the inherited strip to one optional listener and exposes the inherited
 * selected position under index-named accessors.
 */
package app.collage.sticker.editor.core.feature.ui.adapter;

import android.content.Context;

import java.util.List;

/** Tab strip of the brush picker: the sticker picker's strip without a shop tab. */
public class StickerTabAdapter extends app.sticker.adapter.StickerTabAdapter {
    public interface OnTabClickListener {
        void onTabClick(int index);

        void onOtherClick();
    }

    /**
     * Can be set directly or through setOnTabClickListener; while it is null, tab clicks are
     * dropped.
     */
    public OnTabClickListener tabListener;

    public StickerTabAdapter(Context context, List<Integer> icons) {
        super(context, icons);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.tabListener = listener;
    }

    public int getSelectedIndex() {
        return getSelectedPosition();
    }

    public void setSelectedIndex(int index) {
        setSelectedPosition(index);
    }

    /**
     * This override does not touch the selection; it only passes the clicked index on.
     */
    @Override
    public void onTabClicked(int index) {
        if (tabListener != null) {
            tabListener.onTabClick(index);
        }
    }
}
