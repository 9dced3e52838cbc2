/*
 * Backs a sticker grid with a brush type's PageSource. The source is created when the type has
 * none and is stored on the type, so later adapters for the same type reuse it. Pick flags come
 * from a table that StickerForBrush keeps per page. A click passes the cell position to the
 * listener twice, as both the sticker position and the adapter position.
 */
package app.sticker.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForBrush;

import app.gallery.item.BitmapPageItem;
import app.gallery.source.PageSource;
import app.sticker.fragment.StickerFragment;
import app.sticker.model.BrushType;

/** The stickers of one brush page; picks are flagged in StickerForBrush.getSelectedFlags(). */
public class StickerAdapter extends StickerGridAdapter {
    public interface OnStickerClickListener {
        void onStickerClick(View v, int stickerPosition, int adapterPosition);
    }

    public PageSource items;
    public OnStickerClickListener listener;

    public StickerAdapter(Context context, BrushType type, int page, int columns) {
        super(context, page, columns, StickerFragment.screenWidth);
        // The renderer is created only on first use; after that the type keeps it between
        // adapters.
        if (type.getRenderer() == null) {
            type.setRenderer(new PageSource(context, type));
        }
        items = type.getRenderer();
    }

    public void setOnStickerClickListener(OnStickerClickListener listener) {
        this.listener = listener;
    }

    public PageSource getItems() {
        return items;
    }

    public void selectSticker(int page, int adapterPosition, View v) {
        // The view must be the cell's own view, because flip looks up the mark inside it.
        flip(page, adapterPosition, v);
    }

    @Override
    public BitmapPageItem getPageItem(int position) {
        return (BitmapPageItem) items.getPage(position);
    }

    @Override
    public boolean[] getFlags(int page) {
        // The array for this page must be at least as long as getItemCount, because binding
        // indexes it by position.
        return StickerForBrush.getSelectedFlags().get(page);
    }

    @Override
    public Bitmap loadBitmap(BitmapPageItem item) {
        // Loads the scaled bitmap synchronously during the bind.
        return item.loadScaledBitmap();
    }

    @Override
    public void onCellClick(View v, int position) {
        if (listener != null) {
            // Both arguments receive the same grid position.
            listener.onStickerClick(v, position, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.getPageCount();
    }
}
