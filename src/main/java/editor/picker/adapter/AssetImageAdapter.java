/*
 * Shows a strip of numbered thumbnails that Glide loads from the app's asset folder, and reports a
 * tap as a 1-based item number. Each cell is inflated with a fixed width and the parent's height.
 * onBindViewHolder loads the image and shows the mask only on the selected cell. It also wires a
 * click handler that records the new selection and rebinds every cell. setListener must be called
 * before the first tap, because the click handler calls the listener directly.
 */
package editor.picker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForNew;

import com.bumptech.glide.Glide;

import java.util.List;

import app.ids.DimenRes;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.sticker.store.ViewStyler;
import app.util.DensityUtils;

public class AssetImageAdapter extends RecyclerView.Adapter<AssetImageAdapter.AssetViewHolder> {

    public Context context;
    public List<String> paths;

    /**
     * Joined in front of each relative path, so an entry "frames/a.png" is loaded from the asset
     * URI ending in frames/a.png.
     */
    public String assetPrefix = "file:///android_asset/";
    public AssetSelectListener listener;

    /**
     * 0-based position that shows the mask; -1 matches no position, so no cell is masked at first.
     */
    public int selectedIndex = -1;
    /**
     * 1-based number last sent to the listener; it is compared with pos+1 so that a repeat tap on
     * the same cell is ignored.
     */
    public int selectedNumber = -1;

    /**
     * Thumbnail edge in pixels. It is -1 until the first bind converts 60dp, and that value is
     * reused for every later bind.
     */
    public int iconSize = -1;

    public interface AssetSelectListener {
        public void onItemSelected(int num);
    }

    public AssetImageAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public AssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(LayoutIds.newrandom_layout_item, null);
        // The view is inflated with a null root, so its layout params are set here: the width
        // comes from a dimension resource and the height fills the parent.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(context.getResources().getDimensionPixelOffset(DimenRes.size68), RecyclerView.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lp);
        return new AssetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AssetViewHolder holder, final int pos) {
        // Hidden first because a recycled holder may still show the mask from the position it held
        // before.
        holder.maskView.setVisibility(View.GONE);
        if (pos == selectedIndex) {
            holder.maskView.setVisibility(View.VISIBLE);
        }

        if (this.iconSize == -1) {
            this.iconSize = DensityUtils.dpToPx(context, 60f);
        }

        Glide.with(context).load(assetPrefix + paths.get(pos)).override(iconSize, iconSize).into(holder.image);
        ViewStyler.applyItemStyle(holder.itemView, context);
        // Labels are 1-based: position 0 shows "1" and position 4 shows "5".
        holder.numberLabel.setText(String.valueOf(pos + 1));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on an unselected cell notifies the listener, stores both forms of the
                // index, and rebinds all cells so the old mask is cleared and the new one drawn.
                if (selectedNumber != pos+1) {
                    listener.onItemSelected(pos+1);
                    selectedNumber = pos+1;
                    selectedIndex = pos;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null path list gives an empty strip.
        if (paths == null) return 0;
        return paths.size();
    }

    public class AssetViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public View maskView;
        public TextView numberLabel;

        public AssetViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(ResourceIds.bg_icon_image);
            image.setBackgroundColor(Color.parseColor("#1e1e1e"));
            maskView = itemView.findViewById(ResourceIds.bg_icon_image_mask);
            numberLabel = (TextView) itemView.findViewById(ResourceIds.bg_itme_name);
            numberLabel.setTypeface(StickerForNew.labelTypeface);
        }
    }

    public void setListener(AssetSelectListener listener) {
        this.listener = listener;
    }
}
