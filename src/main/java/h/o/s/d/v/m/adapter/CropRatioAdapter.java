/*
 * Lists the ratio entries from CropItemStore as text labels in a RecyclerView. The row at the
 * selected position is colored with the selected theme color. A tap first moves the selection and
 * repaints the old and new rows, then tells the listener, passing the label view, whose tag holds
 * the tapped CropItem.
 */
package h.o.s.d.v.m.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.photo.sticker.editor.core.R;

import java.util.ArrayList;

public class CropRatioAdapter extends RecyclerView.Adapter<CropRatioAdapter.RatioHolder> {

    public Context context;
    public ArrayList<CropItem> items;
    /**
     * Adapter position of the highlighted row; 0 highlights the free entry by default.
     */
    public int selected = 0;
    public RatioClickListener clickListener;


    public CropRatioAdapter(Context context) {
        this.context = context;
        items = CropItemStore.getInstance(context).getItems(false);
    }

    @Override
    public void onBindViewHolder(RatioHolder holder, final int position) {
        final CropItem item = items.get(position);

        // Position 0 always shows the crop_free resource instead of the item's name.
        if (0 == position) {
            holder.label.setText(R.string.crop_free);
        } else {
            holder.label.setText(item.getName());

        }
        if (selected == position) {
            holder.label.setTextColor(context.getResources().getColor(R.color.main_color_selected_theme));
        } else {
            holder.label.setTextColor(context.getResources().getColor(R.color.main_color_theme));
        }

        holder.label.setTag(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection changes before the listener runs, so the highlight updates even when
                // no listener is set.
                setSelected(position);
                if (null != clickListener) {
                    clickListener.onItemClick(holder.label, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RatioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the attach flag has no effect, and the row gets no layout params from
        // the parent.
        View view = inflater.inflate(R.layout.layout_crop_item, null, true);
        RatioHolder holder = new RatioHolder(view);
        return holder;
    }

    /**
     * Rebinding just the old and new positions repaints only those two rows; selecting the current
     * row notifies it twice.
     */
    public void setSelected(int select) {
        int tmpSelected = selected;
        selected = select;
        notifyItemChanged(tmpSelected);
        notifyItemChanged(selected);
    }

    public void setClickListener(RatioClickListener listener) {
        this.clickListener = listener;
    }

    public class RatioHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public RatioHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.crop_item);
        }
    }

    public interface RatioClickListener {
        void onItemClick(View view, int position);
    }
}
