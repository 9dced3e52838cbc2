/*
 * The same sticker grid as StickerAdapter, built for StickerType pages backed by a
 * TypedPageSource. Pick flags are read per page from StickerForNew.getSelectionFlags(), and cells
 * show full photo bitmaps instead of scaled ones. Clicks pass the cell position to the listener
 * twice.
 */
package app.sticker.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForNew;

import app.gallery.item.BitmapPageItem;
import app.gallery.source.TypedPageSource;
import app.sticker.fragment.StickerFragment2;
import app.sticker.model.StickerType;

/** The stickers of one StickerForNew page; picks are flagged in StickerForNew.getSelectionFlags(). */
public class StickerAdapter2 extends StickerGridAdapter {
    public interface OnStickerItemClickListener {
        void onItemClick(View v, int longPos, int pos);
    }

    public TypedPageSource items;
    public OnStickerItemClickListener listener;

    public StickerAdapter2(Context context, StickerType type, int page, int columns) {
        super(context, page, columns, StickerFragment2.screenWidth);
        // Packs keep their pages; the history page is read afresh.
        if (type.getRenderer() == null || type == StickerType.HISTORY) {
            type.setRenderer(new TypedPageSource(context, type));
        }
        // At this point the type holds either the reused pack source or the history source just
        // rebuilt.
        items = type.getRenderer();
    }

    public void setOnItemClickListener(OnStickerItemClickListener listener) {
        this.listener = listener;
    }

    public TypedPageSource getItems() {
        return items;
    }

    public void toggleSelection(int page, int pos, View v) {
        // The view must be the tapped cell's view, because flip toggles the mark found inside it.
        flip(page, pos, v);
    }

    @Override
    public BitmapPageItem getPageItem(int position) {
        return (BitmapPageItem) items.getPage(position);
    }

    @Override
    public boolean[] getFlags(int page) {
        // The flag array for this page must cover every position in the grid, since binding
        // indexes it directly.
        return StickerForNew.getSelectionFlags().get(page);
    }

    @Override
    public Bitmap loadBitmap(BitmapPageItem item) {
        // Loads the photo bitmap synchronously on each bind.
        return item.loadPhotoBitmap();
    }

    @Override
    public void onCellClick(View v, int position) {
        if (listener != null) {
            // Both arguments receive the same grid position.
            listener.onItemClick(v, position, position);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the source's pages, and each page fills one cell.
        return items.getPageCount();
    }
}
