/*
 * A shared base for sticker grids. Subclasses supply the items, their bitmaps, the pick flags and
 * the click handling. This class builds square cells and shows or hides each cell's mark from the
 * flag at the adapter's page and position. flip edits both the flag and the mark directly, without
 * a notify call, so the flags and the marks on screen stay in step only while every change goes
 * through flip or a rebind.
 */
package app.sticker.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.item.BitmapPageItem;
import app.ids.LayoutIds;
import app.ids.ResourceIds;

/**
 * Grid of one pack's stickers, square cells of screen width / columns. A mark shows the picked
 * ones; the pick flags are kept per page and position by the picker screen.
 */
public abstract class StickerGridAdapter extends RecyclerView.Adapter<StickerGridAdapter.Holder> {
    public Context context;
    public int page;
    public int cellSize;

    public StickerGridAdapter(Context context, int page, int columns, int screenWidth) {
        this.context = context;
        this.page = page;
        // Integer division: a 1000 px screen with 3 columns gives 333 px cells, leaving 1 px
        // unused.
        this.cellSize = screenWidth / columns;
    }

    public abstract BitmapPageItem getPageItem(int position);

    public abstract boolean[] getFlags(int page);

    public abstract Bitmap loadBitmap(BitmapPageItem item);

    public abstract void onCellClick(View v, int position);

    @Override
    public long getItemId(int position) {
        // Item ids equal positions.
        return position;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(LayoutIds.sticker_item, parent, false);
        // Replaces the inflated layout size, so every cell is a square of cellSize.
        v.getLayoutParams().width = cellSize;
        v.getLayoutParams().height = cellSize;
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.image.setImageBitmap(loadBitmap(getPageItem(position)));
        // Reads the flag array of this adapter's own page.
        holder.mark.setVisibility(getFlags(page)[position] ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read at the time of the click.
                onCellClick(v, holder.getAdapterPosition());
            }
        });
    }

    // Flips the pick flag of one cell and its mark on the cell's view.
    public void flip(int page, int position, View v) {
        // Toggles the flag in the array that getFlags returns, so later binds of that page see the
        // change.
        boolean[] flags = getFlags(page);
        flags[position] = !flags[position];
        // Looks the mark up in the given view rather than in a holder, so that view must contain
        // ResourceIds.selected.
        v.findViewById(ResourceIds.selected).setVisibility(flags[position] ? View.VISIBLE : View.INVISIBLE);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView image;
        public View mark;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(ResourceIds.showimg);
            mark = itemView.findViewById(ResourceIds.selected);
        }
    }
}
