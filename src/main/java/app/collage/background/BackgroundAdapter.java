/*
 * Feeds a RecyclerView of background thumbnails for one BackgroundType and reports taps to a
 * listener. On each bind the item comes from the images already downloaded under the app's files
 * directory (loadItems scans the folder and wraps each file through createItem). If that folder
 * yields nothing, the item comes from FrameRepository by position instead. Downloaded items load
 * from disk through Glide, COLOR items paint a solid swatch, and every other type loads from the
 * APK assets. selectedPosition is shared between binding and clicks to decide which row shows the
 * highlight mask.
 */
package app.collage.background;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravia.App;
import com.obravia.photoeditor.collage.freestyle.common.view.FotoCollageApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import com.obravia.photoeditor.collage.freestyle.feature.model.BackgroundItem;
import app.util.DensityUtils;
import app.item.StickerItem;
import app.sticker.store.ViewStyler;

import java.io.File;
import java.util.ArrayList;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder> {
    public BackgroundType type = BackgroundType.COLOR;
    public ArrayList<BackgroundItem> items;
    public String assetPrefix = "file:///android_asset/";
    /**
     * -1 means no row is highlighted; setSelectedPosition changes it.
     */
    public int selectedPosition = -1;
    /**
     * -1 marks the size as not yet computed; the first bind fills it with 70dp in pixels, since
     * converting needs the Context.
     */
    public int thumbSize = -1;
    public Context context;
    public LayoutInflater inflater;
    public OnBackgroundSelectListener listener;
    /**
     * Row count given to RecyclerView; it starts as the repository's count and is replaced by the
     * local file count when refresh runs.
     */
    public int itemCount = 0;
    public FrameRepository repository;

    public BackgroundAdapter(Context context, BackgroundType backgroundType) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.type = backgroundType;
        this.repository = FrameRepository.getInstance(this.context);
        this.selectedPosition = -1;
        int countItems = this.repository.countItems(backgroundType);
        this.itemCount = countItems;
        this.itemCount = this.repository.countItems(backgroundType);
    }

    public void setListener(OnBackgroundSelectListener onBackgroundSelectListener) {
        this.listener = onBackgroundSelectListener;
    }

    @Override
    public BackgroundViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BackgroundViewHolder(this.inflater.inflate(LayoutIds.view_bg_image_item, viewGroup, false));
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(BackgroundViewHolder backgroundViewHolder, final int position) {
        if (this.thumbSize == -1) {
            this.thumbSize =  DensityUtils.dpToPx(this.context, 70.0f);
        }
        BackgroundItem item;
        // Downloaded local files take priority; only when the folder holds none is the item
        // fetched from the repository by position and cast to BackgroundItem. The folder is
        // rescanned on every bind.
        if(loadItems(type).size()==0)
        {
            item = (BackgroundItem) repository.getCategoryItem(position, type);
        } else {
            item = loadItems(type).get(position);
        }
        if (item.isDownloaded()) {
            // Same base folder that loadItems scans, so a downloaded item's path such as
            // "gradient/a.png" resolves to the file that loadItems found.
            String folder = context.getFilesDir().toString() + "/photocollage/" + "/.newbackgroud/";
            Glide.with(context).load(folder + "/" + item.getPath()).override(this.thumbSize, this.thumbSize).into(backgroundViewHolder.image);

        } else if (BackgroundType.COLOR == this.type) {
            // COLOR rows use a narrower 40 x 65 dp cell scaled with App.density and hide the
            // number label.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backgroundViewHolder.container.getLayoutParams();
            params.width = (int) (App.density * 40.0f);
            params.height = (int) (App.density * 65.0f);
            backgroundViewHolder.container.setLayoutParams(params);
            backgroundViewHolder.name.setVisibility(View.GONE);

            // Position 0 of the color list shows the bgcolorful drawable; its background color is
            // cleared to transparent so a swatch left on a recycled view does not show through.
            if (position == 0) {
                backgroundViewHolder.image.setBackgroundColor(0);
                backgroundViewHolder.image.setImageResource(DrawableIds.bgcolorful);

            } else {
                // Clears any drawable a recycled view still holds so the background color is
                // visible; item paths here are color strings, and Color.parseColor throws
                // IllegalArgumentException on one it cannot parse.
                backgroundViewHolder.image.setImageResource(0);
                backgroundViewHolder.image.setBackgroundColor(Color.parseColor(item.getPath()));
            }
        } else {
            // Any other type loads from the assets folder, scaled to the square thumbSize.
            RequestManager requestManager = Glide.with(context);
            Log.e("fileBackgroud", this.assetPrefix + item.getPath() + "         ");
            requestManager.load(this.assetPrefix + item.getPath()).override(this.thumbSize, this.thumbSize).into(backgroundViewHolder.image);
        }

        ViewStyler.styleItem(backgroundViewHolder.itemView, context);
        // Effectively-final copy so the click listener can capture the item bound here.
        BackgroundItem finalItem = item;
        // The label shows a 1-based number: position 0 reads "1".
        backgroundViewHolder.name.setText(String.valueOf((position + 1)));
        // INVISIBLE keeps the mask's space in the layout.
        if (position == this.selectedPosition) {
            backgroundViewHolder.name.setTextColor(Color.WHITE);
            backgroundViewHolder.mask.setVisibility(View.VISIBLE);

        } else {
            backgroundViewHolder.mask.setVisibility(View.INVISIBLE);
            // Unselected rows keep a semi-transparent white label.
            backgroundViewHolder.name.setTextColor(Color.parseColor("#4dffffff"));
        }
        // Taps do nothing while no listener is set; otherwise the listener receives the item first
        // and then the highlight moves to this row.
        backgroundViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getListener(BackgroundAdapter.this) != null) {
                    getListener(BackgroundAdapter.this).onBackgroundSelected(finalItem);
                    setSelectedPosition(position);

                }
            }
        });
    }

    /**
     * Static accessor that the anonymous click listener uses to read the adapter's listener field.
     */
    public static OnBackgroundSelectListener getListener(BackgroundAdapter backgroundAdapter) {
        return backgroundAdapter.listener;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    /**
     * Rescans the downloaded folder, sets the row count to the number of image files found there
     * and rebinds every row; an empty or missing folder makes the count 0.
     */
    public void refresh() {
        this.itemCount = this.loadItems(this.type).size();
        this.notifyDataSetChanged();
    }

    /**
     * Stores the new position and rebinds both it and the previous row so the old mask hides and
     * the new one shows; passing -1 stores the value but requests no rebind, so the old highlight
     * stays drawn until its row is bound again.
     */
    public void setSelectedPosition(int position) {
        int prePosition = selectedPosition;
        selectedPosition = position;
        if (position != -1) {
            notifyItemChanged(selectedPosition);
            notifyItemChanged(prePosition);
        }
    }

    /**
     * Returns bare file names, not full paths, of regular files whose names contain "png" or "jpg"
     * anywhere, so "a.png" and "jpg_b" both match. If the directory does not exist, listFiles
     * returns null, the loop throws, the catch swallows it and the list comes back empty.
     */
    public final ArrayList<String> listImageFiles(String directory) {
        ArrayList<String> listImageFile = new ArrayList<>();

        File dir = new File(directory);
        File[] listFile = dir.listFiles();
        try {
            for (File file : listFile) {
                if (file.isFile() && (file.getName().contains("png") || file.getName().contains("jpg"))) {
                    Log.e("nameFIle", file.getName() + "                    s");
                    listImageFile.add(file.getName());
                }
            }
        } catch (Exception e) {
        }
        return listImageFile;
    }

    /**
     * Builds one downloaded item per image file in the type's folder; for folder "gradient"
     * holding "a.png", the item's path, icon and image names are all "gradient/a.png", its name is
     * "1" and it is marked downloaded.
     */
    public final ArrayList<BackgroundItem> loadItems(BackgroundType backgroundType) {

        ArrayList<BackgroundItem> localItems = new ArrayList<>();
        String purePath = context.getFilesDir().toString() + "/photocollage/" + "/.newbackgroud/";
        Log.e("statusGetFile", backgroundType.getFolderName());
        ArrayList<String> listFile = listImageFiles(purePath + backgroundType.getFolderName());
        for (int i = 0; i < listFile.size(); i++) {

            String s = backgroundType.getFolderName() + "/" + listFile.get(i);

            BackgroundItem backgroundItem = createItem(String.valueOf(1), s, s, backgroundType, true);

            localItems.add(backgroundItem);
        }
        return localItems;
    }

    /**
     * Convenience form that passes null as the thumbnail path.
     */
    public BackgroundItem createItem(String assertPath, String thumbPath, String imagePath, BackgroundType backgroundType, boolean downloaded) {
        return createItem(assertPath, null, thumbPath, imagePath, backgroundType, downloaded);
    }

    /**
     * Wraps the paths in a TiledBackgroundItem bound to this adapter's Context; name takes
     * assertPath, path takes imagePath, and both icon and image sources are marked ASSERT.
     */
    public final BackgroundItem createItem(String assertPath, String notUseThumbPath, String thumbPath, String imagePath, BackgroundType backgroundType, boolean downloaded) {
        TiledBackgroundItem backgroundItem = new TiledBackgroundItem();
        backgroundItem.setContext(context);
        backgroundItem.setName(assertPath);
        backgroundItem.setIconFileName(thumbPath);
        backgroundItem.setIconType(StickerItem.SourceType.ASSERT);
        backgroundItem.setImageFileName(imagePath);
        backgroundItem.setImageType(StickerItem.SourceType.ASSERT);
        backgroundItem.setBackgroundType(backgroundType);
        backgroundItem.setThumbnailPath(notUseThumbPath);
        backgroundItem.setDownloaded(downloaded);
        backgroundItem.setPath(imagePath);

        return backgroundItem;
    }


    /**
     * Receives the BackgroundItem bound to the tapped row.
     */
    public interface OnBackgroundSelectListener {
        void onBackgroundSelected(BackgroundItem backgroundItem);
    }

    /**
     * Holds the row's views, looked up once at creation; container is resized for COLOR rows and
     * name shows the row number in the secondary typeface.
     */
    public class BackgroundViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public View mask;
        public TextView name;
        public RelativeLayout container;
        public RelativeLayout topLayout;


        public BackgroundViewHolder(View view) {
            super(view);

            container = (RelativeLayout) view.findViewById(ResourceIds.rl);
            topLayout = (RelativeLayout) view.findViewById(ResourceIds.bg_item_top_rl);
            image = (ImageView) view.findViewById(ResourceIds.bg_icon_image);
            mask = view.findViewById(ResourceIds.bg_icon_image_mask);
            name = (TextView) view.findViewById(ResourceIds.bg_itme_name);
            name.setTypeface(FotoCollageApplication.typefaceSecondary);

        }
    }
}
