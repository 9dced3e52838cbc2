/*
 * Lists the shapes in the shared ShapeRepository as fixed-width tiles, and draws the selected one
 * with its selected icon resource. A tap first reports the position to onItemClickListener and
 * then moves the selection, which rebinds the old and new tiles so their icons swap. The listener
 * is called without a null check, so it must be set before a tile is tapped.
 */
package app.diy.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.sticker.shape.ShapeRepository;

import app.item.StickerItem;
import app.util.DensityUtils;

import com.bumptech.glide.Glide;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ItemHolder> {

    public ShapeRepository stickerRepository;
    public BitmapFactory.Options decodeOptions;
    public Context context;
    public int selectedPosition = 0;
    public StickerAdapter(Context context){
        this.context = context;
        this.stickerRepository = ShapeRepository.getInstance(this.context);
        // Decodes at a quarter of each side, so a 400x400 image comes out 100x100, with 2 bytes
        // per pixel in RGB_565.
        this.decodeOptions = new BitmapFactory.Options();
        this.decodeOptions.inSampleSize=4;
        this.decodeOptions.inJustDecodeBounds=false;
        this.decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }
    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        final StickerItem item = this.stickerRepository.getShape(position);
        if(position == selectedPosition){
            Glide.with(context).load(Integer.valueOf(item.getSelectedIconId())).into(holder.image);
        }else{
            Glide.with(context).load(Integer.valueOf(item.getIconId())).into(holder.image);
        }
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener sees the tap before the highlight moves.
                onItemClickListener.onItemClick(holder.itemView, position);
                setSelectedPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.stickerRepository.getShapeCount();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(LayoutIds.ds_item_shape, null, true);
        // Inflating with a null parent leaves the view without layout params, so a width of 76dp
        // and full height are set here.
        view.setLayoutParams(new RecyclerView.LayoutParams(DensityUtils.dpToPx(this.context,76.0f), ViewGroup.LayoutParams.MATCH_PARENT));
        return new ItemHolder(view);
    }

    /**
     * Notifies both slots so the old tile loses its highlight and the new one gains it: moving
     * from 2 to 5 rebinds 2 and 5. If pos equals the current value, the same tile is simply
     * rebound twice.
     */
    public void setSelectedPosition(int pos){
        int oldPos = selectedPosition;
        selectedPosition = pos;
        notifyItemChanged(oldPos);
        notifyItemChanged(selectedPosition);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView selectIcon;
        public ItemHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(ResourceIds.img_res);
            this.selectIcon = (ImageView)itemView.findViewById(ResourceIds.img_select);
        }
    }



    public interface StickerItemClickListener {
        void onItemClick(View view, int position);
    }
    public StickerItemClickListener onItemClickListener;

    public void setOnItemClickListener(StickerItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

}
