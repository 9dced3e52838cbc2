/*
 * Shows crop items from CropItemStore as Glide-loaded images: the image list when useLocal is
 * true, otherwise the ratio list. In image mode the selected thumbnail is fully opaque and the
 * others are drawn at 0.2 alpha. In ratio mode the selected thumbnail swaps to its selected
 * drawable. A tap reports the item to a CropSettingListener and then moves the selection.
 */
package h.o.s.d.v.m.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.photo.sticker.editor.core.R;
import app.collage.shared.module.core.ui.listener.CropSettingListener;

import java.util.ArrayList;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {

    public Context context;
    public ArrayList<CropItem> items;
    public CropSettingListener listener;
    /**
     * 0 pre-selects the first ratio; the constructor sets -1 in image mode so nothing starts
     * highlighted.
     */
    public int selectedPosition = 0;
    public boolean useLocalThumbs = false;

    public ThumbnailAdapter(Context context, boolean useLocal) {
        this.context = context;
        useLocalThumbs = useLocal;
        if (useLocalThumbs) {
            selectedPosition = -1;
        }
        items = CropItemStore.getInstance(context).getItems(useLocal);
    }

    @Override
    public void onBindViewHolder(ThumbnailHolder holder, final int position) {
        final CropItem item = items.get(position);
        final ViewGroup.LayoutParams lp = holder.imageView.getLayoutParams();
        // Width is size1 × item scale and height is size1 × 60. For example, scale 44 with size1
        // of 2px gives 88×120px. Glide's override uses the same size.
        lp.width = (int) (context.getResources().getDimension(R.dimen.size1) * item.getScale());
        lp.height = (int) (context.getResources().getDimension(R.dimen.size1) * 60f);

        if (useLocalThumbs) {
            if (position == selectedPosition) {
                holder.imageView.setAlpha(1f);
            } else {
                holder.imageView.setAlpha(0.2f);
            }
            Glide.with(context).load(item.getNormalRes()).override(lp.width, lp.height).into(holder.imageView);

        } else {
            if (position == selectedPosition) {
                Glide.with(context).load(item.getSelectedRes()).override(lp.width, lp.height)
                        .into(holder.imageView);
            } else {
                Glide.with(context).load(item.getNormalRes()).override(lp.width, lp.height).into(holder.imageView);
            }
        }

        // Click handlers are attached only if the listener was set before this row was bound; rows
        // bound earlier stay unclickable until they are rebound.
        if (null != listener) {
            holder.itemView.setOnClickListener(v -> {
                listener.onItemSelected(item);
                setSelectedPosition(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_crop, null, true);
        return new ThumbnailHolder(view);
    }

    public class ThumbnailHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ThumbnailHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.cropiv);
        }
    }

    public void setListener(CropSettingListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when the position is unchanged; otherwise it rebinds only the previous and new
     * rows.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition != position) {
            int tmp = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(tmp);
            notifyItemChanged(selectedPosition);
        }
    }
}
