/*
 * Shows circular color swatches from hex strings given at construction, with at most one marked as
 * chosen. Position 0 is special: it shows a bitmap from a drawable resource and, when tapped,
 * reports the fixed value 2 instead of a parsed color. Every other entry is parsed with
 * Color.parseColor both when it is bound and when it is tapped. A malformed string therefore
 * throws at either point. Selection changes refresh only the old and new cells and call onClear on
 * the listener, which must be set before any tap.
 */
package editor.picker.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ResourceIds;

import com.obravia.photoeditor.collage.freestyle.newsticker.view.XCRoundRectImageView;

public class HexColorAdapter extends RecyclerView.Adapter<HexColorAdapter.HexColorViewHolder> {

    public Context context;
    public String[] colors;
    public HexColorSelectListener listener;
    /**
     * -1 means no swatch is chosen.
     */
    public int selectedPosition = -1;

    public HexColorAdapter(Context context, String[] colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public HexColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HexColorViewHolder(LayoutInflater.from(context).inflate(LayoutIds.newrandomcolor_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final HexColorViewHolder holder, final int position) {
        // Both branches set the flag because a recycled holder keeps the state from its previous
        // position.
        if (position == selectedPosition) {
            holder.colorIcon.setChoose(true);
        } else {
            holder.colorIcon.setChoose(false);
        }

        // colors[0] is never parsed, so only the entries from index 1 onward need to be valid
        // color strings.
        if (position == 0)
        {
            holder.colorIcon.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableIds.btn_color));
        }
        else
            holder.colorIcon.setColor(Color.parseColor(colors[position]));

        holder.colorIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0)
                {
                    // Reports the fixed value 2 instead of a parsed color, then marks and selects
                    // the cell in the same way as the other entries; the early return skips the
                    // parse of colors[0].
                    listener.onColorSelected(2);
                    holder.colorIcon.setChoose(true);
                    setSelectedPosition(position);
                    return;
                }
                // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB".
                listener.onColorSelected(Color.parseColor(colors[position]));
                holder.colorIcon.setChoose(true);
                setSelectedPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (colors == null) return 0;
        return colors.length;
    }

    /**
     * Acts only on a real change. For example, moving from 1 to 3 refreshes 3, then 1, then calls
     * onClear. A repeat tap still reports its color but skips onClear.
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

    /**
     * Clears the mark without calling the listener; if nothing was chosen, no cell is refreshed.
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

    public class HexColorViewHolder extends RecyclerView.ViewHolder {
        public XCRoundRectImageView colorIcon;

        public HexColorViewHolder(View itemView) {
            super(itemView);
            colorIcon = (XCRoundRectImageView) itemView.findViewById(ResourceIds.item_icon);
            colorIcon.setCircle(true);
        }
    }

    public void setListener(HexColorSelectListener listener) {
        this.listener = listener;
    }

    public interface HexColorSelectListener {
        public void onColorSelected(int color);
        public void onClear();
    }
}
