/*
 * Shows the fixed ratio table as "w:h" labels and highlights the selected row. A click moves the
 * selection, rebinds the old and new rows, and passes the position and both ratio numbers to the
 * ItemClickListener when one is set.
 */
package collagekit.ui.recycler.scale;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;

/** The canvas aspect ratios (width:height) offered by ScaleLayout; a tap reports the ratio. */
public class ScaleAdapter extends RecyclerView.Adapter<ScaleAdapter.ScaleHolder> {

    /**
     * Each pair is width then height. The list position is the index here, so reordering the table
     * changes what a reported position means.
     */
    public static final int[][] RATIOS = {{1, 1}, {4, 5}, {3, 4}, {2, 3}, {9, 16}, {5, 4}, {4, 3}, {3, 2}, {16, 9}};

    public Context context;
    public int type;
    public boolean enabled;
    /**
     * Position of the highlighted ratio; it starts at 0, which is 1:1.
     */
    public int selectedPosition = 0;
    public ItemClickListener itemClickListener;

    public ScaleAdapter(Context context, int type, boolean enabled) {
        this.context = context;
        this.type = type;
        this.enabled = enabled;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ScaleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScaleHolder(LayoutInflater.from(context).inflate(LayoutIds.view_scale, parent, false));
    }

    @Override
    public void onBindViewHolder(final ScaleHolder holder, int position) {
        int[] ratio = RATIOS[position];
        holder.label.setText(ratio[0] + ":" + ratio[1]);
        holder.label.setTextColor(position == selectedPosition ? Color.parseColor("#FB5065") : Color.parseColor("#666666"));
        // A disabled item view does not run its click listener, but it still shows the highlight
        // colour.
        holder.itemView.setEnabled(enabled);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than captured at bind, because the bound position can
                // change while the holder stays on screen.
                int pos = holder.getAdapterPosition();
                int old = selectedPosition;
                selectedPosition = pos;
                // Both rows are rebound so the old one loses the highlight and the new one gains
                // it; tapping the selected row just redraws it.
                notifyItemChanged(old);
                notifyItemChanged(pos);
                if (itemClickListener != null) {
                    // For example, tapping position 4 reports 9 and 16.
                    itemClickListener.onItemClick(pos, RATIOS[pos][0], RATIOS[pos][1]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return RATIOS.length;
    }

    public interface ItemClickListener {
        void onItemClick(int position, int ratioWidth, int ratioHeight);
    }

    public class ScaleHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public ScaleHolder(View v) {
            super(v);
            label = v.findViewById(ResourceIds.scalebottomtv);
        }
    }
}
