/*
 * Shows frame thumbnails in a RecyclerView, along with selection highlighting, premium overlays
 * and a download path. At construction it takes its list from `FramerManager`: the eagerly built
 * children when its category is the selected page, and the lazy ones otherwise. The selected row
 * needs both a per-adapter `selectedPosition` and a match with the static `selectedCategory`,
 * which is shared by every adapter. Tapping an item that is still new clicks its download layout.
 * `ItemClickListener` then starts a `ResourceDownloader`, and on success it marks the item as
 * downloaded and reports it to the listener just as a normal tap would, unless the download was
 * dismissed first.
 */
package app.frame.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.DimenRes;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.download.AppLog;
import app.download.DownloadCallback;
import app.download.ResourceDownloader;
import app.util.DensityUtils;
import app.diy.util.PrefUtil;
import sticker.purchase.PurchaseGate;
import app.sticker.store.ViewStyler;

import com.obravia.photoeditor.collage.freestyle.beshield.github.base_libs.Utils.MyRoundView;
import com.obravia.photoeditor.collage.freestyle.common.widget.frame.FrameViewNew;

import com.bumptech.glide.Glide;

import java.util.List;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameHolder> {
    public Context context;
    public List<FramerManager> items;
    public int selectedPosition;
    public int category;
    /**
     * The thumbnail url is this prefix plus the item's file name.
     */
    public String assetBasePath = "file:///android_asset/framer/logo/";
    public FrameListener listener;
    /**
     * `onDismiss` sets this and each new download clears it. While it is true, a download that
     * finishes is ignored.
     */
    public boolean canceled = false;
    /**
     * Pixel edge length for thumbnails, computed from 70dp on the first bind and cached; -1 means
     * not yet computed.
     */
    public int itemSize = -1;
    /**
     * Static, so it is shared across all adapter instances. A row is highlighted only when this
     * equals the adapter's category and the position matches.
     */
    public static int selectedCategory;


    public FrameAdapter(Context context, int selectedPosition, int category) {
        this.context = context;
        this.category = category;
        this.selectedPosition = selectedPosition;

        if (category == FrameViewNew.selectedPage) {
            items = FramerManager.getInstance().getChildren();
        } else {
            items = FramerManager.getInstance().getChildrenLazy();
        }
    }

    public void setListener(FrameListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(final FrameHolder holder, final int position) {

        if (itemSize == -1) {
            itemSize = DensityUtils.dp2px(context, 70.0F);
        }

        Glide.with(context).load(assetBasePath + items.get(position).getFileName()).override(itemSize, itemSize).into(holder.iconImage);

        holder.nameText.setText("" + (position + 1));
        if (position == selectedPosition && category == selectedCategory) {
            holder.nameText.setTextColor(Color.WHITE);
            holder.iconMask.setVisibility(View.VISIBLE);
        } else {
            holder.iconMask.setVisibility(View.GONE);
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
        }

        ViewStyler.applyStyle(holder.itemView, context);

        // A click handler is attached only if a listener is already set at bind time, so setting
        // the listener later affects only later binds.
        if (null != listener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Items that are not on the device yet go through the download button
                    if (items.get(position).isNew()) {
                        holder.downloadLayout.performClick();
                    } else {
                        listener.onPositionSelected(position, category);
                        listener.onItemChosen(items.get(position));
                        setSelectedPosition(position);
                        selectedCategory = category;
                    }
                }
            });
        }
        // Reset to the default colour on every bind, because recycled holders may still carry a
        // premium colour from an earlier row.
        holder.textLayout.setBackgroundColor(Color.parseColor("#141414"));
        // The lock overlay appears only when purchasing is unavailable, the item is premium, its
        // preference flag is on, and the ad-removal preference is false.
        if (!PurchaseGate.canPurchase(context) && items.get(position).isPremium() && isItemEnabled(items.get(position))&&
                !PrefUtil.getBoolean2(context, PrefUtil.PrefKey.ISBUY_AD, false)) {

            holder.adLayout.setVisibility(View.VISIBLE);
            // The item's colour string must be valid for `Color.parseColor`, which otherwise
            // throws `IllegalArgumentException`.
            holder.textLayout.setBackgroundColor(Color.parseColor(items.get(position).getColor()));
            holder.roundView.setColor(Color.parseColor(items.get(position).getColor()));
            holder.roundView.setVisibility(View.VISIBLE);

        } else {
            holder.roundView.setColor(0);
            holder.downloadLayout.setVisibility(View.GONE);
            holder.adLayout.setVisibility(View.GONE);
            // Clears the premium and locked flags on the shared model object itself, not only on
            // the view, so later binds see the item as unlocked.
            items.get(position).setPremium(false);
            items.get(position).setLocked(false);
        }

        // Only items with these two names forward an ad tap to the download; for any other item
        // the tap does nothing.
        holder.adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("framer_birthday".equals(items.get(position).getName()) || "framer_easter".equals(items.get(position).getName())) {
                    holder.downloadLayout.performClick();
                }
            }
        });
        // A fresh listener is created on each bind and captures the position the holder was bound
        // at.
        holder.downloadLayout.setOnClickListener(new ItemClickListener(this, position));

    }

    private static class ItemClickListener implements View.OnClickListener {
        private final FrameAdapter adapter;

        private final int position;

        public ItemClickListener(FrameAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        /**
         * If neither download-source flag is on, the downloader is reset and nothing is fetched.
         */
        @Override
        public void onClick(final View view) {
            if (!ResourceDownloader.useGoogleSource && !ResourceDownloader.useQiniuSource) {
                ResourceDownloader.reset();
                return;
            }
            adapter.canceled = false;
            ResourceDownloader.create(adapter.context).setCallback(new ItemDownloadListener(this))
                    .downloadFrame(adapter.items.get(position).getFileName());
        }

        private static class ItemDownloadListener implements DownloadCallback {
            private final ItemClickListener clickListener;

            public ItemDownloadListener(ItemClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onProgress(int downloaded, int total) {
            }

            @Override
            public void onSuccess() {
                // The captured position is used to find the item, mark it as no longer new and
                // select it, as in the direct-tap path of `onBindViewHolder`.
                if (!clickListener.adapter.canceled) {
                    clickListener.adapter.items.get(clickListener.position).setNew(false);
                    clickListener.adapter.listener.onPositionSelected(clickListener.position, clickListener.adapter.category);
                    clickListener.adapter.listener.onItemChosen(clickListener.adapter.items.get(clickListener.position));
                    clickListener.adapter.setSelectedPosition(clickListener.position);
                    AppLog.writeLog("Frame - down complete");
                    selectedCategory = clickListener.adapter.category;
                }
            }

            @Override
            public void onDismiss() {
                // Marks the adapter as canceled so that a later `onSuccess` leaves the selection
                // unchanged.
                clickListener.adapter.canceled = true;
            }

            @Override
            public void onError() {
            }
        }

    }

    /**
     * The row is inflated without a parent, then given a fixed width from the `size68` dimension
     * and the full height of the parent.
     */
    @Override
    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = mInflater.inflate(LayoutIds.view_frame_image_item, null);
        rowView.setLayoutParams(new RecyclerView.LayoutParams(context.getResources().getDimensionPixelOffset(DimenRes.size68), RecyclerView.LayoutParams.MATCH_PARENT));

        return new FrameHolder(rowView);
    }

    /**
     * The preference is keyed by item name and defaults to true, so an item with no stored entry
     * counts as enabled.
     */
    public boolean isItemEnabled(FramerManager item) {
        SharedPreferences prefs = context.getSharedPreferences(FramerManager.PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(item.getName(), true);
    }

    /**
     * Refreshes both the new and the previous rows. With -1, the field still changes, but no row
     * is refreshed.
     */
    public void setSelectedPosition(int position) {
        int old = this.selectedPosition;
        this.selectedPosition = position;
        if (position != -1) {
            notifyItemChanged(position);
            notifyItemChanged(old);
        }
    }

    public class FrameHolder extends RecyclerView.ViewHolder {
        public ImageView iconImage;
        public View iconMask;
        public TextView nameText;
        public RelativeLayout downloadLayout;
        public MyRoundView roundView;


        public RelativeLayout textLayout;
        public RelativeLayout adLayout;


        public FrameHolder(View rowView) {
            super(rowView);

            iconImage = (ImageView) rowView.findViewById(ResourceIds.bg_icon_image);
            // A dark background shows until Glide fills in the thumbnail.
            iconImage.setBackgroundColor(Color.parseColor("#1e1e1e"));
            iconMask = rowView.findViewById(ResourceIds.bg_icon_image_mask);
            nameText = (TextView) rowView.findViewById(ResourceIds.bg_itme_name);
            downloadLayout = (RelativeLayout) rowView.findViewById(ResourceIds.bg_frame_down);
            adLayout = (RelativeLayout) rowView.findViewById(ResourceIds.bg_frame_ad);
            roundView = (MyRoundView) rowView.findViewById(ResourceIds.bg_round);

            textLayout = (RelativeLayout) rowView.findViewById(ResourceIds.bg_tv);
        }
    }

    /**
     * Of these callbacks, the adapter itself calls only `onPositionSelected` and `onItemChosen`,
     * from both the tap path and the download-success path.
     */
    public interface FrameListener {
        void onPositionSelected(int position, int category);

        void onItemChosen(FramerManager item);

        void onAssetChosen(String fileName);

        void onItemDownload(FramerManager item);

        void close();

        void cancel();
    }

}
