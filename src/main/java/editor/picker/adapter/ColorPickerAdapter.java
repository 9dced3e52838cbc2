/*
 * Shows circular color swatches from a list of ARGB ints supplied through setColors, with at most
 * one swatch marked as chosen. A tap reports the color, marks the swatch at once, then calls
 * setSelectedPosition. setSelectedPosition rebinds only the new and old cells and then calls
 * onClear on the listener. clearSelection removes the mark without calling the listener. The
 * listener must be set before any tap or selection change.
 */
package editor.picker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;

import com.obravia.photoeditor.collage.freestyle.newsticker.view.XCRoundRectImageView;

import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder> {

    public Context context;
    public List<Integer> colors;
    public ColorSelectListener listener;
    /**
     * -1 means no swatch is chosen.
     */
    public int selectedPosition = -1;

    public ColorPickerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(LayoutInflater.from(context).inflate(LayoutIds.newrandomcolor_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ColorViewHolder holder, final int position) {
        // Both branches set the flag because a recycled holder keeps the state from its previous
        // position.
        if (position == selectedPosition) {
            holder.icon.setChoose(true);
        } else {
            holder.icon.setChoose(false);
        }

        holder.icon.setColor(colors.get(position));
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onColorSelected fires on every tap, including a tap on the swatch that is
                // already chosen.
                listener.onColorSelected(colors.get(position));
                // Marks the tapped swatch right away; the rebind triggered by setSelectedPosition
                // draws the same state again.
                holder.icon.setChoose(true);
                setSelectedPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (colors == null) return 0;
        return colors.size();
    }

    /**
     * Acts only on a real change. For example, moving from 2 to 5 refreshes 5, then 2, then calls
     * onClear. Selecting 5 from -1 refreshes only 5, because -1 is not a position.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition != position) {
            int oldSelectedPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(selectedPosition);
            if (oldSelectedPosition != -1)
                notifyItemChanged(oldSelectedPosition);
            listener.onClear();
        }
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
        notifyDataSetChanged();
    }

    /**
     * Unlike setSelectedPosition, this does not call the listener, so onClear is not fired here.
     */
    public void clearSelection() {
        int oldSelectedPosition = selectedPosition;
        this.selectedPosition = -1;
        if (oldSelectedPosition != -1)
            notifyItemChanged(oldSelectedPosition);
    }

    @Override
    public long getItemId(int position) {
        // Each id equals its position, so an id follows the slot, not the color in it.
        return position;
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public XCRoundRectImageView icon;

        public ColorViewHolder(View itemView) {
            super(itemView);
            icon = (XCRoundRectImageView) itemView.findViewById(ResourceIds.item_icon);
            icon.setCircle(true);
        }
    }

    public void setListener(ColorSelectListener listener) {
        this.listener = listener;
    }

    public interface ColorSelectListener {
        public void onColorSelected(int color);
        public void onClear();
    }
}
