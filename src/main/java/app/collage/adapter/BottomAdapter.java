/*
 * A RecyclerView adapter for a bottom bar of icon-and-label items. It holds two parallel sets of
 * drawable ids and labels and shows one of them according to alternate. onBindViewHolder loads
 * each icon with Glide at a fixed square size and forwards clicks to the category listener with
 * the item's label and position. In the primary set, the last item of a 13-item list can show
 * imageRes when showLastItem is set. In the alternate set, position 3 on high-end devices shows
 * one of four style images chosen by selectedIndex, and position 0 can show firstImageRes. Setters
 * that change an item's appearance refresh the affected rows themselves.
 */
package app.collage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravia.photoeditor.collage.freestyle.common.activity.TemplateCollageActivity;
import com.obravia.photoeditor.collage.freestyle.common.view.FotoCollageApplication;
import com.obravia.photoeditor.collage.freestyle.common.widget.BottomBarViewNew;

import com.bumptech.glide.Glide;
import app.collage.background.OnCategorySelectListener;
import app.ids.DimenRes;
import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ResourceIds;

public class BottomAdapter extends RecyclerView.Adapter<BottomAdapter.BottomViewHolder> {

    public Context context;

    /**
     * Parallel to labels: position i shows ids[i] and labels[i], so labels must be at least as
     * long as ids.
     */
    public int[] ids;

    public String[] labels;

    public int imageRes;

    /**
     * Parallel to altLabels in the same way; it is used only while alternate is true.
     */
    public int[] altIds;

    public String [] altLabels;

    /**
     * Only the constructor assigns it, so update swaps the contents of both sets but never
     * switches which set is shown.
     */
    public boolean alternate;


    /**
     * Shown at alternate position 0 while firstSelected is true. setFirstImage does not refresh
     * that row, so the new image appears at the next bind.
     */
    public int firstImageRes;

    public OnCategorySelectListener itemClickListener;

    /**
     * Pixel size used for both icon dimensions: the size24 dimension truncated to an int.
     */
    public int itemSize = 0;

    /**
     * Index into imageResIds for alternate position 3. It must be in 0..3, or binding that row
     * throws.
     */
    public int selectedIndex = 0;
    public int[] imageResIds = new int[]{
            DrawableIds.img_yangshi,
            DrawableIds.img_yangshi01,
            DrawableIds.img_yangshi02,
            DrawableIds.img_yangshi03
    };


    public boolean firstSelected = false;
    public boolean showLastItem = false;


    public BottomAdapter(Context context, int[] ids, String[] labels, int imageRes, int[] altIds, String[] altLabels, boolean alternate) {
        this.context = context;
        this.ids = ids;
        this.labels = labels;
        this.imageRes = imageRes;
        this.altIds = altIds;
        this.altLabels = altLabels;
        this.alternate = alternate;
        itemSize = (int) context.getResources().getDimension(DimenRes.size24);
    }

    public void setFirstImage(int resId) {
        firstImageRes = resId;
    }

    /**
     * Replaces both sets and rebinds every row. alternate, showLastItem and the selection state
     * are kept as they were.
     */
    public void update(int[] ids, String[] labels, int imageRes, int[] altIds, String[] altLabels) {
        this.ids = ids;
        this.labels = labels;
        this.imageRes = imageRes;
        this.altIds = altIds;
        this.altLabels = altLabels;
        itemSize = (int) context.getResources().getDimension(DimenRes.size24);
        notifyDataSetChanged();
    }

    public void setFirstSelected(boolean selected) {
        // Refreshes row 0 only when the value actually changes.
        if (firstSelected != selected) {
            firstSelected = selected;
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemCount() {
        if (alternate) {
            return altIds.length;
        } else {
            return ids.length;
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public BottomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated without a parent, so the layout parameters on its XML root are not
        // applied, and the RecyclerView assigns default parameters.
        View item = ((LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(LayoutIds.bottom_item, null);
        BottomViewHolder holder = new BottomViewHolder(item);
        return holder;
    }

    public boolean toggled = false;

    /**
     * Rebinding position 3 reloads its icon from the current state.
     */
    public void toggle() {
        toggled = !toggled;
        notifyItemChanged(3);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(final BottomViewHolder holder, final int position) {
        if (!alternate) {
            // Example: with 13 ids and showLastItem set, position 12 loads imageRes with white
            // text. With 12 ids the condition fails, and position 11 shows ids[11] with grey text.
            if (position == ids.length - 1 && showLastItem && ids.length == 13) {
                Glide.with(context).load(imageRes).override(itemSize, itemSize).into(holder.icon);
                holder.label.setTextColor(0xFFFFFFFF);
            } else {
                Glide.with(context).load(ids[position]).override(itemSize, itemSize).into(holder.icon);
                holder.label.setTextColor(0xFF808080);
            }
            holder.label.setText(labels[position]);
            if (itemClickListener != null) {
                // Attached only while a listener is set. The handler reads itemClickListener and
                // labels at click time but uses the position captured at bind.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onCategorySelected(labels[position], position);
                    }
                });
            }
            SharedPreferences preferences = this.context.getSharedPreferences("bottom_" + TemplateCollageActivity.versionPrefix, Context.MODE_PRIVATE);
            if (preferences.getBoolean("pattern_" + TemplateCollageActivity.versionPrefix, false) && labels[position].equals(BottomBarViewNew.patternLabel)) {
            }
            if (preferences.getBoolean("text_" + TemplateCollageActivity.versionPrefix, false) && labels[position].equals(BottomBarViewNew.fontLabel)) {
            }

            return;
        }
        // This case takes precedence over firstSelected. For example, selectedIndex 2 shows
        // img_yangshi02. On other devices, position 3 falls through to altIds[3].
        if (FotoCollageApplication.isHighEndDevice() && position == 3) {
            Glide.with(context).load(imageResIds[selectedIndex]).override(itemSize, itemSize).into(holder.icon);
        } else if (position == 0 && firstSelected) {
            Glide.with(context).load(firstImageRes).override(itemSize, itemSize).into(holder.icon);
        } else {
            Glide.with(context).load(altIds[position]).override(itemSize, itemSize).into(holder.icon);
        }
        // Every alternate row uses grey label text, unlike the primary set's white last item.
        holder.label.setTextColor(0xFF808080);
        holder.label.setText(altLabels[position]);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //这里是真正点击的各项事件
                    itemClickListener.onCategorySelected(altLabels[position], position);
                }
            });
        }
        SharedPreferences preferences = this.context.getSharedPreferences("bottom_" + TemplateCollageActivity.versionPrefix, Context.MODE_PRIVATE);
        if (preferences.getBoolean("pattern_" + TemplateCollageActivity.versionPrefix, false) && altLabels[position].equals(BottomBarViewNew.patternLabel)) {
        }
        if (preferences.getBoolean("text_" + TemplateCollageActivity.versionPrefix, false) && altLabels[position].equals(BottomBarViewNew.fontLabel)) {
        }

    }

    /**
     * Does not refresh any rows, so rows already bound get a click handler only when they are
     * bound again.
     */
    public void setItemClickListener(OnCategorySelectListener l) {
        itemClickListener = l;
    }

    /**
     * Rebinds all rows even when the value is unchanged.
     */
    public void setShowLastItem(boolean showItem) {
        showLastItem = showItem;
        notifyDataSetChanged();
    }

    public boolean isShowLastItem() {
        return showLastItem;
    }

    /**
     * Only row 3 is refreshed, which is the only row that reads selectedIndex.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyItemChanged(3);
    }

    /**
     * redDot is looked up and hidden when the holder is created; nothing in this adapter shows it
     * again.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView label;
        public ImageView redDot;

        public BottomViewHolder(View v) {
            super(v);
            icon = (ImageView) v.findViewById(ResourceIds.bottomimg);
            label = (TextView) v.findViewById(ResourceIds.bottomtv);
            redDot = (ImageView) v.findViewById(ResourceIds.showRed);
            redDot.setVisibility(View.GONE);
            label.setTypeface(FotoCollageApplication.typefaceSecondary);
        }

    }
}
