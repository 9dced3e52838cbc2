/*
 * Shows a grid of pattern thumbnails for one StickerType, taken from a StickerLoader that
 * rebuildSource creates. There are three branches. DIY puts an add tile at position 0, loads user
 * images from storage, and shows delete marks in edit mode. FOTO and every other type read
 * BitmapPageItem entries and differ only in how they parse the item's color. The selection is
 * shared across grids through the static PatternImgViewpager.selectedPattern array, which holds a
 * type id and a position, so a grid shows the mark only when the stored id equals its own type. A
 * tap reports a bitmap, a color and a position to the PatternActionListener and then calls
 * highlightPosition. That method calls onReset and writes the shared array. The listener must be
 * set before any tap or reloadDefault.
 */
package editor.picker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obravia.photoeditor.collage.freestyle.pattern.PatternImgViewpager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import app.bitmap.BitmapHelper;
import app.download.AppLog;
import app.gallery.item.BitmapPageItem;
import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.sticker.shape.SortableShapeItem;
import app.sticker.source.StickerLoader;
import app.sticker.source.StickerType;
import app.sticker.store.ViewStyler;

public class PatternGridAdapter extends RecyclerView.Adapter<PatternGridAdapter.PatternViewHolder> {

    public Context context;
    /**
     * Source of items and counts; rebuildSource replaces it, for example after a DIY file is
     * deleted.
     */
    public StickerLoader bannerAdapter;
    public StickerType pickerType;
    /**
     * Holds the DIY item that was bound most recently.
     */
    public SortableShapeItem currentItem;
    /**
     * Last tapped position, compared on each tap so that a repeat tap is ignored; -1 means none.
     */
    public int selectedPosition = -1;
    /**
     * Position rebound by highlightPosition; -1 means none.
     */
    public int highlightedPosition = -1;

    public PatternActionListener actionListener;
    /**
     * When true, DIY items after the add tile show delete marks and hide their selected mark.
     */
    public boolean editMode;

    /**
     * Defaults to 0; rebuildSource builds a loader only for values of 0 or more.
     */
    public int sourceIndex;

    public PatternGridAdapter(Context context, StickerType pickerType) {
        this.context = context;

        this.pickerType = pickerType;
        new ArrayList<SortableShapeItem>();
        // The loader is built here so that getItemCount can run before any bind.
        rebuildSource(sourceIndex, pickerType);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(final PatternViewHolder holder, final int position) {

        if (pickerType == StickerType.DIY)
        {
            // Hidden first; the add tile at position 0 never shows the selected mark.
            holder.selectedMark.setVisibility(View.GONE);
            if (position == 0)
            {
                holder.thumbnail.setImageResource(DrawableIds.addlongpic);
            }
            else
            {
                // The mark shows only when the shared selection names this grid's type and this
                // position.
                if (PatternImgViewpager.selectedPattern[0] == pickerType.getId() && position == PatternImgViewpager.selectedPattern[1]) {
                    holder.selectedMark.setVisibility(View.VISIBLE);
                } else {
                    holder.selectedMark.setVisibility(View.GONE);
                }
                // The loader is queried with the adapter position itself, which starts at 1 in
                // this branch.
                currentItem = bannerAdapter.getDiyItem(position);
                Glide.with(context).load(currentItem.getLabel()).override(300, 300).into(holder.thumbnail);
            }

            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The add tile leaves edit mode, rebinds everything and reports a null bitmap
                    // with color 0 at position 0. If the listener throws, selectedPosition keeps
                    // its old value.
                    if (position == 0)
                    {
                        try {
                            editMode = false;
                            notifyDataSetChanged();
                            actionListener.onPatternSelected(null,  0, position);
                            selectedPosition = position;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        // A repeat tap on the selected item is ignored. Otherwise the full file is
                        // loaded, shrunk by scaleToThumbnail and reported with color 0. The
                        // highlight runs even if loading fails, because it is outside the try.
                        if (position != selectedPosition) {
                            try {
                                Bitmap bitmap = BitmapHelper.loadStorageBitmap(context, bannerAdapter.getDiyItem(position).getLabel());
                                actionListener.onPatternSelected(scaleToThumbnail(bitmap), 0, position);
                                selectedPosition = position;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            highlightPosition(position, pickerType.getId());
                        }
                    }
                }
            });
        }
        else if (pickerType == StickerType.FOTO){
            final BitmapPageItem item = (BitmapPageItem) bannerAdapter.getSticker(position);

            if (PatternImgViewpager.selectedPattern[0] == pickerType.getId() && position == PatternImgViewpager.selectedPattern[1]) {
                holder.selectedMark.setVisibility(View.VISIBLE);
            } else {
                holder.selectedMark.setVisibility(View.GONE);
            }

            try {
                // The grid cell uses loadDefaultBitmap(2), while the tap sends
                // loadDefaultBitmap(1) to the listener.
                holder.thumbnail.setImageBitmap(item.loadDefaultBitmap(2));
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position != selectedPosition) {
                        // The color string goes through Color.parseColor, so a value like
                        // "#ff0000" is accepted here; the exception from a bad value is not
                        // caught.
                        actionListener.onPatternSelected(item.loadDefaultBitmap(1),  Color.parseColor(item.getColorValue()), position);
                        selectedPosition = position;
                        Bundle bundle = new Bundle();
                        try {
                            // Takes the text between the first slash and the last dot, so
                            // "pattern/dots.png" gives "dots". A path with no dot makes substring
                            // throw, and the catch absorbs it.
                            bundle.putString("pattern", item.getImagePath().substring(item.getImagePath().indexOf("/") + 1, item.getImagePath().lastIndexOf(".")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        highlightPosition(position, pickerType.getId());
                    }
                }
            });
        }
        else {
            final BitmapPageItem item = (BitmapPageItem) bannerAdapter.getSticker(position);

            if (PatternImgViewpager.selectedPattern[0] == pickerType.getId() && position == PatternImgViewpager.selectedPattern[1]) {
                holder.selectedMark.setVisibility(View.VISIBLE);
            } else {
                holder.selectedMark.setVisibility(View.GONE);
            }

            try {
                holder.thumbnail.setImageBitmap(item.loadDefaultBitmap(2));
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position != selectedPosition) {

                        // Here the color string goes through Integer.parseInt, so it must be a
                        // decimal number; "#ff0000" would throw NumberFormatException.
                        actionListener.onPatternSelected(item.loadDefaultBitmap(1),  Integer.parseInt(item.getColorValue()), position);
                        selectedPosition = position;
                        Bundle bundle = new Bundle();
                        try {
                            bundle.putString("pattern", item.getImagePath().substring(item.getImagePath().indexOf("/") + 1, item.getImagePath().lastIndexOf(".")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        highlightPosition(position,  pickerType.getId());
                    }
                }
            });
        }

        ViewStyler.applyImageStyle(holder.thumbnail, context);
        holder.thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed.
                actionListener.onLongPress();
                return false;
            }
        });

        if (StickerType.DIY == pickerType) {
            if (position != 0) {
                if (editMode) {
                    holder.deletedMark.setVisibility(View.VISIBLE);
                    // In edit mode the delete mark replaces the selected mark, even on the
                    // selected item.
                    holder.selectedMark.setVisibility(View.GONE);
                    holder.deletedMark.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLog.writeLog("DiySticker - DIY delete");
                            // Deletes the file at the label path and the file whose path has
                            // "_small" removed, e.g. "a_small.png" and "a.png". File.length() is 0
                            // for an empty file and for a missing one, so the second delete runs
                            // in either case.
                            String originPath = bannerAdapter.getDiyItem(position).getLabel();
                            File originSticker = new File(originPath);
                            originSticker.delete();
                            if (originSticker.length() == 0) originSticker.delete();
                            File smallSticker = new File(originPath.replace("_small", ""));
                            smallSticker.delete();
                            if (smallSticker.length() == 0) smallSticker.delete();
                            // After the loader is rebuilt, stored indexes above the removed one
                            // move down by one. For example, deleting position 2 while position 5
                            // is selected leaves 4 selected. An index equal to the deleted one is
                            // left unchanged.
                            rebuildSource(sourceIndex, pickerType);
                            if (position < selectedPosition) selectedPosition--;
                            if (position < highlightedPosition) highlightedPosition--;
                            if (PatternImgViewpager.selectedPattern[0] == pickerType.getId() && position < PatternImgViewpager.selectedPattern[1]) PatternImgViewpager.selectedPattern[1]--;
                            notifyDataSetChanged();
                        }
                    });

                } else {
                    holder.deletedMark.setVisibility(View.GONE);
                }
            } else {
                holder.deletedMark.setVisibility(View.GONE);
            }
        }

        // A long press on the delete mark is reported in the same way as one on the thumbnail.
        holder.deletedMark.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                actionListener.onLongPress();
                return false;
            }
        });
    }

    /**
     * Rebuilds and rebinds, then selects and highlights DIY position 1, the first item after the
     * add tile. If no such item exists or it fails to load, the exception is caught and nothing is
     * selected.
     */
    public void reloadDefault() {
        rebuildSource(sourceIndex, pickerType);
        notifyDataSetChanged();
        try {
            Bitmap bitmap = BitmapHelper.loadStorageBitmap(context, bannerAdapter.getDiyItem(1).getLabel());
            actionListener.onPatternSelected(scaleToThumbnail(bitmap), 0, 1);
            selectedPosition = 1;
            highlightPosition(1, pickerType.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (pickerType == StickerType.DIY)
            return bannerAdapter.getDiyCount() + 1; // first item is the add button
        return bannerAdapter.getCount();
    }

    @Override
    public PatternViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatternViewHolder holder = new PatternViewHolder(LayoutInflater.from(context).inflate(LayoutIds.newrandomimg_item, parent, false));
        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * onReset is called first. The new and old cells are then rebound, and the type id and
     * position are stored in the shared array that every grid reads when it binds.
     */
    public void highlightPosition(int position, int banner) {
        actionListener.onReset();
        int oldPosition = highlightedPosition;
        highlightedPosition = position;
        notifyItemChanged(highlightedPosition);
        if (oldPosition != -1)
            notifyItemChanged(oldPosition);
        PatternImgViewpager.selectedPattern[0] = banner;
        PatternImgViewpager.selectedPattern[1] = position;
    }

    /**
     * Sets the highlight without calling the listener or writing the shared array. Clearing
     * selectedPosition means the next tap on any item, this one included, is acted on.
     */
    public void setHighlightedPosition(int position) {
        this.selectedPosition = -1;
        this.highlightedPosition = position;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        // The grid is rebound only when the mode actually changes.
        if (this.editMode != editMode) {
            this.editMode = editMode;
            notifyDataSetChanged();
        }
    }

    public class PatternViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView selectedMark;
        public RelativeLayout deletedMark;

        public PatternViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(ResourceIds.item_icon);
            selectedMark = (ImageView) itemView.findViewById(ResourceIds.item_selected);
            deletedMark = (RelativeLayout) itemView.findViewById(ResourceIds.item_deleted);
        }
    }

    public void rebuildSource(int index, StickerType pickerType) {
        // A negative index keeps the current loader; any other value replaces it with a new loader
        // for the given type.
        if (index >= 0)
            bannerAdapter = new StickerLoader(context, pickerType);
    }

    public interface PatternActionListener {
        public void onLongPress();
        public void onPatternSelected(Bitmap bitmap, int pos, int selDIYPos);
        public void onReset();
    }


    public void setActionListener (PatternActionListener PatternActionListener) {
        this.actionListener = PatternActionListener;
    }


    //Thumbnails
    public Bitmap scaleToThumbnail(Bitmap ret) {
        // The longer side becomes 300 px. For 1200x600 the scale is 4, giving 300x150; for 150x100
        // the scale is 0.5, giving 300x200, so small images are enlarged.
        float width = ret.getWidth();
        float height = ret.getHeight();
        float scale = 0;
        if (width >= height) {
            scale = width / 300f;
        } else {
            scale = height / 300f;
        }
        Matrix matrix = new Matrix();
        // Both factors reduce to 1/scale, so the aspect ratio is kept.
        float s1 = (width / scale) / width;
        float s2 = (height / scale) / height;
        matrix.postScale(s1, s2);
        ret = Bitmap.createBitmap(ret, 0, 0, (int) width, (int) height, matrix, true);
        // The result is redrawn into an ARGB_4444 bitmap of the same size, which uses half the
        // memory per pixel of ARGB_8888 but stores fewer color levels.
        Bitmap bmp = Bitmap.createBitmap(ret.getWidth(), ret.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(ret, 0, 0, null);
        return bmp;
    }
}
