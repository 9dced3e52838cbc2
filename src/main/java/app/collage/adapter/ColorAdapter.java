/*
 * An adapter for a colour picker with one extra leading item. Position 0 shows a no-colour image,
 * and each position p from 1 shows palette[p-1] as a round swatch. selectedIndex holds the
 * highlighted adapter position, and setSelected rebinds only the old and new rows. A click first
 * reports the adapter position to the listener and then moves the highlight.
 */
package app.collage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obravia.photoeditor.collage.freestyle.beshield.github.base_libs.Utils.MyRoundView;
import com.obravia.photoeditor.collage.freestyle.newsticker.view.XCRoundRectImageView;

import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ResourceIds;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    /**
     * ARGB colour ints. The array is static and shared, so changing it affects every adapter
     * instance.
     */
    public static int[] palette = new int[]{
            -1, -16777216,

            -138382, -73243,
            -480611, -2971945,
            -8278550, -8657922,

            -5058364, -5583224,
            -2767983, -3460540,
            -294851, -38749,

            -6014065, -15782263,
            -16413760, -14644869,
            -9534933, -9222356
    };

    public Context context;

    /**
     * An adapter position, not a palette index: the default of 1 highlights palette[0].
     */
    public int selectedIndex = 1;

    /**
     * The last highlighted position, kept so setSelected can rebind that row.
     */
    public int previousIndex;

    public OnColorSelectListener listener;

    public ColorAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(final ColorViewHolder holder, final int position) {
        if (position == 0) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(DrawableIds.noframercolor);
            holder.image.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), DrawableIds.noframercolor));
            // Position 0 shows its highlight through the image view; its swatch view is hidden but
            // still receives the flag.
            holder.image.setChoose(selectedIndex == 0);
            holder.roundView.setVisibility(View.GONE);
            holder.roundView.setIshasside(position == selectedIndex);
        } else {
            holder.roundView.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
            // Offset by one for the leading item; for example, position 3 shows palette[2].
            holder.roundView.setColor(palette[position - 1]);

            holder.roundView.setIshasside(position == selectedIndex);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it stays correct after rows move.
                // listener is called without a null check, so it must be set before the first
                // click.
                listener.onColorSelected(holder.getAdapterPosition());
                setSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the palette for the leading item: 20 colours give 21 rows.
        return palette.length + 1;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(LayoutIds.item_brushcolor, null);
        ColorViewHolder holder = new ColorViewHolder(item);
        return holder;
    }

    public void setListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds the old and new rows only; passing the current position does nothing.
     */
    public void setSelected(int pos) {
        if (selectedIndex != pos) {
            previousIndex = selectedIndex;
            selectedIndex = pos;
            notifyItemChanged(previousIndex);
            notifyItemChanged(selectedIndex);
        }
    }

    public interface OnColorSelectListener {
        public void onColorSelected(int index);
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {

        public MyRoundView roundView;
        public XCRoundRectImageView image;

        public ColorViewHolder(View v) {
            super(v);
            roundView = v.findViewById(ResourceIds.myroundview);
            image = v.findViewById(ResourceIds.myroundimg);
            image.setCircle(true);
        }
    }
}
