/*
 * Shows a row of category tabs. The first two tabs have fixed labels and the rest take their text
 * from the titles list, and the selected tab shows a bottom indicator. A tap moves the selection,
 * passes the tapped view and position to the OnStickerClickListener, and rebinds every tab. Taps
 * do nothing until setOnItemClickListener has supplied a listener.
 */
package editor.picker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ColorRes;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.sticker.source.OnStickerClickListener;

import java.util.ArrayList;

/**
 * Banner adapter
 */
public class PatternBannerAdapter extends RecyclerView.Adapter<PatternBannerAdapter.BannerViewHolder> {
    public Context context;
    /**
     * Its size sets the tab count, so it must not be null. Entries 0 and 1 are never read for
     * text, but they still count as tabs.
     */
    public ArrayList<String> titles = null;
    public OnStickerClickListener itemClickListener;
    /**
     * Starts at 0, so the first tab shows its indicator before any tap. It is boxed and gets
     * unboxed wherever it is compared or passed as a position.
     */
    public Integer selectedPosition = 0;

    public PatternBannerAdapter(Context context, ArrayList<String> res){
        this.context = context;
        titles = res;
    }

    /**
     * Creates the view holder
     */
    @SuppressLint("WrongConstant")
    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int arg1) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so attributes that depend on the parent, such as layout sizes
        // in the item layout, are not applied.
        View v = inflater.inflate(LayoutIds.list_top_pattern_item, null);
        BannerViewHolder holder = new BannerViewHolder(v);
        return holder;
    }

    /**
     * Binds the item data to the view holder
     */
    @Override
    public void onBindViewHolder(final BannerViewHolder holder, final int position) {
        // The background image is hidden for every tab.
        holder.backgroundImage.setVisibility(View.GONE);

        if (position == 0) {
            holder.titleView.setText("Edit");
            // Tab 0 always uses the theme color whether or not it is selected; every other tab is
            // white.
            holder.titleView.setTextColor(context.getResources().getColor(ColorRes.main_color_selected_theme));
        }else if (position == 1){
            holder.titleView.setText("Emoji");
            holder.titleView.setTextColor(context.getResources().getColor(ColorRes.white));
        }else{
            // From index 2 onward the label is the title at the same index, e.g. titles.get(3)
            // labels the fourth tab.
            holder.titleView.setText(titles.get(position));
            holder.titleView.setTextColor(context.getResources().getColor(ColorRes.white));
            Log.d("PatternBannerAdapter", "onBindViewHolder: " + titles.get(position));
        }

        // The int position is compared with the unboxed Integer, so this is a numeric comparison
        // and not a reference comparison.
        if (position == selectedPosition) {
            holder.bottomImage.setVisibility(View.VISIBLE);
        }else {
            holder.bottomImage.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {//Should change the selected position
                // The selection is updated before the callback, so the listener sees the new
                // selectedPosition; the full rebind afterwards redraws every indicator.
                setSelectedPosition(position);
                itemClickListener.onStickerClick(view, position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * Create Viewholder class to include all view layout
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView backgroundImage;
        public ImageView bottomImage;
        public TextView titleView;

        public BannerViewHolder(View itemView) {
            super(itemView);

            backgroundImage = (ImageView) itemView.findViewById(ResourceIds.top_bg_img);
            bottomImage = (ImageView) itemView.findViewById(ResourceIds.bottomshow);
            titleView = (TextView) itemView.findViewById(ResourceIds.top_title);
        }
    }

    /**
     * Refreshes the previous tab and the new one, which is the same cell if the value does not
     * change. A null argument throws when it is unboxed for notifyItemChanged.
     */
    public void setSelectedPosition(Integer selectedPosition) {
        int tempSelectedPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(tempSelectedPosition);
        notifyItemChanged(selectedPosition);
    }

    public void setOnItemClickListener(OnStickerClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
