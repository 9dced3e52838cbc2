/*
 * Shows one tab per drawable resource id, with a label taken from the resource's entry name, and
 * marks the tab at selectedPosition through the view's selected state. Clicks go through
 * onTabClicked: tab 0 goes to onShopClick and every other tab to onTabClick. The adapter does not
 * move the selection on a click. The caller sets it with setSelectedPosition, which refreshes only
 * the old tab and the new one.
 */
package app.sticker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;

import java.util.List;

/**
 * Tab strip of the sticker picker: one banner drawable per tab, the selected tab highlighted.
 * Tab 0 is the shop.
 */
public class StickerTabAdapter extends RecyclerView.Adapter<StickerTabAdapter.TabHolder> {
    public interface OnTabClickListener {
        void onTabClick(int position);

        void onShopClick();
    }

    public Context context;
    public List<Integer> icons;
    /**
     * Starts with tab 0 selected.
     */
    public int selectedPosition = 0;
    public OnTabClickListener listener;

    public StickerTabAdapter(Context context, List<Integer> icons) {
        this.context = context;
        this.icons = icons;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        // Both tabs are notified so the old one loses its highlight; if the position is unchanged,
        // the same item is notified twice.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    public void onTabClicked(int position) {
        // With no listener set, clicks are dropped.
        if (listener == null) {
            return;
        }
        if (position == 0) {
            listener.onShopClick();
        } else {
            listener.onTabClick(position);
        }
    }

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabHolder(LayoutInflater.from(context).inflate(LayoutIds.shopbannerrec_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final TabHolder holder, int position) {
        int icon = icons.get(position);
        holder.image.setImageResource(icon);
        // The placeholder banners carry no text: the tab shows the banner's name.
        holder.name.setText(context.getResources().getResourceEntryName(icon).replaceFirst("^(brush_)?banner_", ""));
        // The selected state lets a state-list background in the item layout show the highlight.
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, so it is current after changes to
                // the list.
                onTabClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    public static class TabHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;

        public TabHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(ResourceIds.showimg);
            name = itemView.findViewById(ResourceIds.selecttv);
        }
    }
}
