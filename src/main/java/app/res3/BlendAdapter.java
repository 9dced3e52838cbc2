/*
 * Binds a list of BlendItem to name rows. Selected items get red text and a selection background;
 * the others get black text and no background. A click only reports its adapter position to the
 * listener. The adapter never changes the selection itself, so the caller updates the items'
 * selected flags and notifies the adapter to redraw them.
 */
package app.res3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.R;
import sketch.blend.BlendItem;

/** The horizontal list of blend modes in SketchDialog: each name, the selected one marked. */
public class BlendAdapter extends RecyclerView.Adapter<BlendAdapter.Holder> {
    /**
     * The caller's list is held as given, so its changes appear after a notify call.
     */
    private final ArrayList<BlendItem> items;
    private final Context context;
    private OnItemSelectListener listener;

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    public BlendAdapter(ArrayList<BlendItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.sketch_blend_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BlendItem item = items.get(position);
        holder.name.setText(item.getName());
        holder.name.setTextColor(context.getResources().getColor(item.isSelected() ? R.color.colorRed : R.color.black));
        // The background is cleared for unselected rows, so a recycled holder that last showed the
        // selected item loses its highlight.
        holder.name.setBackground(item.isSelected() ? context.getResources().getDrawable(R.drawable.custom_ll_select) : null);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time, so it stays current after inserts or moves.
                // It is RecyclerView.NO_POSITION (-1) while the holder is being removed.
                listener.onItemSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_blend_name);
        }
    }
}
