/*
 * Lists category icons, given as drawable resource ids in colors, and marks the selected one with
 * a badge. selected starts at 0, so the first entry shows the badge before any tap. A tap stores
 * the position, reports it to the OnCategorySelectListener and rebinds every row. selectPosition
 * changes the selection from code, rebinding only the old and new rows and calling no listener.
 */
package app.collage.background;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;

import java.util.ArrayList;

public class TopBackgroundAdapter extends RecyclerView.Adapter<TopBackgroundAdapter.TopBackgroundViewHolder> {
    public Context context;
    /**
     * Each entry is passed to setImageResource, so it holds a drawable resource id.
     */
    public ArrayList<Integer> colors = null;
    public OnCategorySelectListener listener;
    public Integer selected = 0;

    public TopBackgroundAdapter(Context context, ArrayList<Integer> colors) {
        this.context = context;
        this.colors = colors;
    }

    public void setListener(OnCategorySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public TopBackgroundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root layout params from the XML are not applied.
        return new TopBackgroundViewHolder(((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.list_top_bg_item, null));
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(final TopBackgroundViewHolder holder, final int position) {


        holder.image.setImageResource(this.colors.get(position));
        if (position == this.selected) {
            holder.badge.setVisibility(View.VISIBLE);
        } else {
            holder.badge.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while no listener is set, and the selection stays unchanged.
                if (TopBackgroundAdapter.this.listener != null) {
                    Log.e("phositionSelect", getSelected(TopBackgroundAdapter.this) + "                 " + position);
                    setSelected(TopBackgroundAdapter.this, Integer.valueOf(position));

                    listener.onCategorySelected("category", position);

                    // Rebinding every row clears the badge from the previously selected one.
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Static setter used from the click listener; returns the value it stored.
     */
    public static Integer setSelected(TopBackgroundAdapter selectColor, Integer valueOf) {
        selectColor.selected = valueOf;
        return valueOf;
    }

    public static Integer getSelected(TopBackgroundAdapter selectColor) {
        return selectColor.selected;
    }

    /**
     * Rebinds only the old and new rows and, unlike a tap, notifies no listener.
     */
    public void selectPosition(Integer valueOf) {
        Integer previous = this.selected;
        this.selected = valueOf;
        notifyItemChanged(previous);
        notifyItemChanged(valueOf);
    }

    @Override
    public int getItemCount() {
        // The list from the constructor is kept, not copied, so changes made to it outside show
        // after the next notify.
        return colors.size();
    }

    public class TopBackgroundViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView badge;

        public TopBackgroundViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(ResourceIds.top_bg_img);
            badge = (ImageView) itemView.findViewById(ResourceIds.bottomshow);
        }
    }
}
