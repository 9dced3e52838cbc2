/*
 * Shows a row of thumbnails for user images that can serve as a background, with an "add image"
 * slot at position 0. A worker thread (loadTask) decodes each image into a small square, lightens
 * it and stores it in BitmapCache under a per-position key. It then posts back through handler to
 * set ready and refresh; until then getItemCount reports no rows. Binding prefers the cached
 * bitmap and falls back to loading the Uri directly. Taps report to imageListener and move the
 * selection mask, and tapping the selected row again calls showable.
 */
package app.collage.background;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravia.photoeditor.collage.freestyle.common.view.CollageOperationView;
import com.obravia.photoeditor.collage.freestyle.common.view.FotoCollageApplication;

import com.bumptech.glide.Glide;

import app.ids.DimenRes;
import app.ids.DrawableResources;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.layout.LayoutConfig;
import app.bitmap.BitmapDecoder;
import app.bitmap.BitmapHelper;
import app.collage.shared.module.core.util.cache.BitmapCache;
import app.util.DensityUtils;
import app.sticker.store.ViewStyler;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class BlurBackgroundAdapter extends RecyclerView.Adapter<BlurBackgroundAdapter.BlurViewHolder> {
    public List<Uri> uris;
    public Context context;
    public OnImageSelectListener imageListener;
    public int selectedPosition = -1;
    /**
     * One cache key per position, rebuilt whenever the Uri list changes so that index i names the
     * bitmap for uris.get(i).
     */
    public String[] cacheKeys = new String[20];
    /**
     * Every holder created is appended here.
     */
    public List<BlurViewHolder> holders;
    public CollageOperationView.LoadListener callback;
    /**
     * Gates getItemCount; only loadTask's posted step sets it true, and setUris resets it.
     */
    public boolean ready = false;
    /**
     * Handler() binds to the Looper of the thread that constructs the adapter, so the completion
     * step runs on that thread.
     */
    public   Handler handler = new Handler();
    /**
     * -1 until the first bind converts 60dp to pixels.
     */
    public int thumbSize = -1;



    public BlurBackgroundAdapter(Context context, List<Uri> uris, CollageOperationView.LoadListener callback) {
        this.context = context;
        this.holders = new ArrayList();
        // The caller's list is kept, not copied, so the insertion below changes it.
        this.uris = uris;
        // Position 0 is the "add image" item, so it has no Uri.
        this.uris.add(0, null);
        // Keys are "bg_image_blur_cache" + index + ".jpg", e.g. "bg_image_blur_cache2.jpg" for
        // position 2; index 0 gets a key too but loadTask never fills it.
        this.cacheKeys = new String[this.uris.size()];
        for (int i = 0; i < this.uris.size(); i++) {
            String[] keys = this.cacheKeys;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("bg_image_blur_cache");
            stringBuilder.append(i);
            stringBuilder.append(".jpg");
            keys[i] = stringBuilder.toString();
        }
        // The callback is set before the thread starts so loadTask can report onLoadStart.
        setCallback(callback);
        new Thread(this.loadTask).start();
    }



    public void setImageListener(OnImageSelectListener onImageSelectListener) {
        this.imageListener = onImageSelectListener;
    }

    public void setCallback(CollageOperationView.LoadListener callback) {
        this.callback = callback;
    }

    /**
     * Inserts a null at position 0 of the new list as well. ready returns to false, so the list
     * shows no rows until the new thumbnails are cached.
     */
    public void setUris(List<Uri> uris) {
        // Rows are emptied first so nothing binds against a half-updated list while the new one
        // loads.
        this.ready = false;
        notifyDataSetChanged();
        this.uris = uris;
        this.uris.add(0, null);
        this.cacheKeys = new String[this.uris.size()];
        for (int i = 0; i < this.uris.size(); i++) {
            String[] keys = this.cacheKeys;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("bg_image_blur_cache");
            stringBuilder.append(i);
            stringBuilder.append(".jpg");
            keys[i] = stringBuilder.toString();
        }
        new Thread(this.loadTask).start();
    }

    @Override
    public BlurViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated without a parent, so explicit RecyclerView.LayoutParams give the
        // row the size68 width and a -1 (MATCH_PARENT) height.
        View inflate = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.view_bg_image_item, null);

         inflate.setLayoutParams(new RecyclerView.LayoutParams(context.getResources().getDimensionPixelOffset(DimenRes.size68), -1));

        BlurViewHolder holder = new BlurViewHolder(inflate);
        this.holders.add(holder);
        return holder;
    }

    /**
     * Does nothing when the row is already selected; otherwise it rebinds the new row and the
     * previous one.
     */
    public void selectPosition(int position) {
        int previous = this.selectedPosition;
        if (previous != position) {
            this.selectedPosition = position;
            notifyItemChanged(this.selectedPosition);
            notifyItemChanged(previous);
        }
    }

    /**
     * Rebinds only the row that was selected.
     */
    public void clearSelection() {
        int previous = this.selectedPosition;
        this.selectedPosition = -1;
        notifyItemChanged(previous);
    }

    @Override
    public int getItemCount() {
        if (!this.ready || this.uris == null) {
            return 0;
        }
        return this.uris.size();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(final BlurViewHolder holder, int i) {
        if (this.thumbSize == -1) {
            this.thumbSize = DensityUtils.dpToPx(this.context, 60.0f);
        }
        // The listener captures i from this bind; position 0 reports a null Uri and returns before
        // the selection changes, so the add slot is never highlighted.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (i == 0) {
                    BlurBackgroundAdapter.this.imageListener.onImageSelected(null, i);
                    return;
                }
                if (BlurBackgroundAdapter.this.imageListener != null && BlurBackgroundAdapter.this.uris != null) {
                    Uri uri = BlurBackgroundAdapter.this.uris.get(i);
                    if (uri != null) {
                        BlurBackgroundAdapter.this.imageListener.onImageSelected(uri, i);
                    }
                }
                // A second tap on the selected row calls showable before selectPosition, which
                // then does nothing because the position is unchanged.
                if (i == BlurBackgroundAdapter.this.selectedPosition && BlurBackgroundAdapter.this.showable != null) {
                    BlurBackgroundAdapter.this.showable.show();
                }
                BlurBackgroundAdapter.this.selectPosition(i);
            }
        });
        // The add slot hides the thumbnail layout and shows the add view; the label is INVISIBLE
        // so it keeps its space.
        if (i == 0) {
            ViewStyler.styleAddItem(holder.itemView, context);
            holder.layout.setVisibility(View.GONE);
            holder.addImage.setVisibility(View.VISIBLE);
            holder.label.setVisibility(View.INVISIBLE);
        } else {
            holder.label.setVisibility(View.VISIBLE);
            holder.layout.setVisibility(View.VISIBLE);
            holder.addImage.setVisibility(View.GONE);
            // A cached bitmap is re-encoded as PNG bytes so Glide can load and scale it; when none
            // is cached, the original Uri is loaded instead, without the lightening.
            Bitmap bitmap = BitmapCache.get(this.cacheKeys[i]);
            if (bitmap != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                Glide.with(this.context).load(byteArrayOutputStream.toByteArray()).override(this.thumbSize, this.thumbSize).into(holder.thumb);
            } else {
                Glide.with(this.context).load(this.uris.get(i)).override(this.thumbSize, this.thumbSize).into(holder.thumb);
            }
            // The label is the plain position, so the first image reads "1".
            holder.label.setText("" + i);
            if (i == this.selectedPosition ) {
                holder.mask.setVisibility(View.VISIBLE);
                // The selected row overlays the img_adjust_filter drawable on the mask.
                Glide.with(context).load(DrawableResources.img_adjust_filter).override(this.thumbSize, this.thumbSize).into(holder.mask);

                holder.label.setTextColor(Color.WHITE);
            } else {
                holder.mask.setVisibility(View.GONE);
                holder.label.setTextColor(Color.parseColor("#4dffffff"));


            }
        }
    }

    public class BlurViewHolder extends RecyclerView.ViewHolder {
        public View addImage;
        public ImageView mask;
        public ImageView thumb;
        public TextView label;
        public View layout;

        public BlurViewHolder(View view) {
            super(view);


            thumb = (ImageView) view.findViewById(ResourceIds.bg_icon_image);
            mask = (ImageView) view.findViewById(ResourceIds.bg_icon_image_mask);
            this.label = (TextView) view.findViewById(ResourceIds.bg_itme_name);
            label.setTypeface(FotoCollageApplication.typefaceSecondary);
            this.layout = view.findViewById(ResourceIds.bg_item_layout);
            this.addImage = view.findViewById(ResourceIds.bg_item_add_image);

            // Clears the mask's background so only the drawable set on selection shows.
            mask.setBackgroundResource(0);

        }
    }

    public interface OnImageSelectListener {
        void onImageSelected(Uri uri, int position);
    }

    /**
     * Called when the user taps the row that is already selected.
     */
    public interface Showable {
        void show();
    }

    public Showable showable;

    public void setShowable(Showable showable) {
        this.showable = showable;
    }



    @Override
    public void onViewRecycled(BlurViewHolder holder) {
        // Frees the thumbnail through BitmapHelper when RecyclerView recycles the row.
        BitmapHelper.recycleImageView(holder.thumb);
    }

    /**
     * Runs off the UI thread and starts at index 1, skipping the add slot.
     */
    public Runnable loadTask = new Runnable() {
        @Override
        public void run() {
            if (BlurBackgroundAdapter.this.uris != null) {
                if (BlurBackgroundAdapter.this.callback != null) {
                    BlurBackgroundAdapter.this.callback.onLoadStart();
                }
                // Target edge in pixels for each thumbnail: 160, or 100 on narrow screens.
                int size = 160;
                if (LayoutConfig.isNarrowScreen()) {
                    size = 100;
                }
                for (int index = 1; index < BlurBackgroundAdapter.this.uris.size(); index++) {
                    try {
                        Bitmap bitmap = BitmapDecoder.decodeFromUri(BlurBackgroundAdapter.this.context, BlurBackgroundAdapter.this.uris.get(index), size);
                        // Crops to a size x size square; an exception for one Uri is caught inside
                        // the loop, so that key stays unfilled and the rest still load.
                        bitmap = BitmapDecoder.cropToAspect(bitmap, size, size);
                        if (bitmap != null && !bitmap.isRecycled()) {
                            // Draws white at alpha 100 of 255 over the image, lightening it.
                            new Canvas(bitmap).drawColor(Color.argb(100, 255, 255, 255));
                        }
                        BitmapCache.put(BlurBackgroundAdapter.this.cacheKeys[index], bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // State and list changes are posted to handler, since RecyclerView notifications
                // must run on the thread that owns it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        BlurBackgroundAdapter.this.ready = true;
                        if (BlurBackgroundAdapter.this.callback != null) {
                            CollageOperationView.LoadListener listener = BlurBackgroundAdapter.this.callback;
                            listener.onLoadEnd();
                        }
                        try {
                            BlurBackgroundAdapter.this.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    };
}
