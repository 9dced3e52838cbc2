/*
 * Feeds a RecyclerView with template thumbnails, one prebuilt IconCollageView per PuzzleLayout,
 * kept in itemViews and reused on every bind. The constructor and updateData build those views
 * from the puzzles' own ImageLayout children. When applyBitmaps later sets bitmaps, backgrounds
 * and padding on the puzzles, the cached views show the result. onBindViewHolder hosts the cached
 * view in a fresh FrameLayout, marks its new and selected state and wires clicks to the listener,
 * and onViewRecycled detaches it again. release tears the views down and clears the puzzles'
 * bitmaps.
 */
package app.collage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.bitmap.BitmapDecoder;
import app.bitmap.BitmapHelper;
import app.collage.background.FrameRepository;
import app.collage.layout.build.PuzzleLayout;
import app.collage.mask.ItemConfig;
import app.collage.mask.RenderOptions;
import app.collage.mask.ScreenScaler;
import app.collage.mask.TemplateCatalog;
import app.download.AppLog;
import app.ids.DimenRes;
import com.obravia.photoeditor.collage.freestyle.feature.model.BackgroundItem;
import com.obravia.photoeditor.collage.freestyle.common.widget.IconCollageView;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;

import java.util.ArrayList;
import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.TemplateHolder> {
    public Context context;
    public List<PuzzleLayout> puzzles;
    /**
     * Background shared by all puzzles in applyBitmaps: once it is set, later puzzles with enabled
     * render options reuse it instead of building their own.
     */
    public Bitmap backgroundBitmap;
    /**
     * Compared against each bound position, so a change must go through setSelectedPosition to
     * redraw the items.
     */
    public int selectedPosition = 0;
    public OnItemClickListener clickListener;
    public int style;
    /**
     * Parallel to puzzles by index. getItemCount counts this list, and only the constructor and
     * updateData rebuild it, so setData alone leaves the item count and views as they were.
     */
    public List<IconCollageView> itemViews;


    public TemplateAdapter(Context context, List<PuzzleLayout> puzzles, int style) {
        this.context = context;
        this.puzzles = puzzles;
        this.style = style;
        this.itemViews = new ArrayList<>();
        for (PuzzleLayout puzzle : puzzles) {
            addItemView(puzzle);
        }
    }

    public void setData(final List<PuzzleLayout> puzzles, int style) {
        this.puzzles = puzzles;
        this.style = style;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.itemViews.size();
    }

    @Override
    public TemplateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets an empty frame with a fixed width from a dimension resource and the
        // parent's full height; its content is attached in onBindViewHolder.
        FrameLayout itemLayout = new FrameLayout(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                this.context.getResources().getDimensionPixelOffset(DimenRes.size68),
                ViewGroup.LayoutParams.MATCH_PARENT);
        itemLayout.setLayoutParams(params);
        return new TemplateHolder(itemLayout);
    }

    public final void addItemView(PuzzleLayout puzzle) {
        IconCollageView iconItemView = new IconCollageView(this.context);
        iconItemView.setLayoutParams(new ViewPager.LayoutParams());
        List<ImageLayout> imageLayouts = puzzle.getImageLayouts();
        // The puzzle's ImageLayout instances themselves are added, so bitmaps that applyBitmaps
        // sets on the puzzle appear in this view.
        for (ImageLayout imageLayout : imageLayouts) {
            ImageLayout newMImageLayout = imageLayout;
            iconItemView.addView(newMImageLayout);
        }
        this.itemViews.add(iconItemView);
    }

    public void updateData(final List<Bitmap> mBitmaps, int style, final List<PuzzleLayout> puzzleLayouts) {
        this.style = style;
        // Both itemViews and puzzles are rebuilt from puzzleLayouts before applyBitmaps runs,
        // because it walks puzzles and indexes itemViews by the same position.
        this.itemViews.clear();
        for (PuzzleLayout item : puzzleLayouts) {
            addItemView(item);
        }
        this.puzzles = puzzleLayouts;
        this.applyBitmaps(mBitmaps);
    }


    /**
     * Precondition: bitmaps must have an entry for every index a layout asks for, since
     * bitmaps.get throws otherwise.
     */
    public void applyBitmaps(final List<Bitmap> bitmaps) {
        ScreenScaler scaler = ScreenScaler.getInstance();
        int position = 0;
        for (PuzzleLayout puzzle : this.puzzles) {
            RenderOptions options = puzzle.getRenderOptions();
            if (options != null && options.isEnabled()) {
                // A background is built only when none is cached or the cached one was recycled.
                // Example: strength 2 reads bitmaps.get(1) and needs at least two bitmaps, while
                // strength 0 gives index -1 and is skipped. The chosen bitmap goes through
                // cropToAspect with 256, 256 and is then blurred by CollageNative.blurBitmap with
                // 10.
                if (backgroundBitmap == null || backgroundBitmap.isRecycled()) {
                    int index = options.getStrength() - 1;
                    if (bitmaps.size() > index && index >= 0) {
                        Bitmap bitmap = bitmaps.get(index);
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap = BitmapDecoder.cropToAspect(bitmap, 256, 256);
                            if (bitmap != null && !bitmap.isRecycled()) {
                                backgroundBitmap = app.poly.CollageNative.blurBitmap(bitmap, 10, true);
                                itemViews.get(position).setBgBitmap(backgroundBitmap);
                            }
                        }
                    }
                }
                // Runs whether or not a background was built just now, so a bitmap cached by an
                // earlier puzzle, or null, is applied as well.
                itemViews.get(position).setBgBitmap(backgroundBitmap);
            }
            // Inverted options replace the shared background with the repository item named by
            // options.getName(), cast to BackgroundItem. Because backgroundBitmap is then
            // non-null, later enabled puzzles reuse this bitmap rather than blurring one.
            if (options != null && options.isInverted() && position < itemViews.size()) {
                if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                    backgroundBitmap = null;
                }
                backgroundBitmap = ((BackgroundItem)
                        FrameRepository.getInstance(context)
                                .findItem(options.getName()))
                        .getBitmap();
                IconCollageView iconCollageView = itemViews.get(position);
                iconCollageView.setBgBitmap(backgroundBitmap);
                iconCollageView.setPuzzle(puzzle);
                iconCollageView.setShadowVisibility(0);
            }
            // sortPos advances only for layouts without a sort index. Example: sort indexes 2, 0
            // and 0 map to bitmaps 1, 0 and 1.
            int sortPos = 0;
            List<ImageLayout> imageLayouts = puzzle.getImageLayouts();
            for (ImageLayout imageLayout : imageLayouts) {
                ItemConfig imageExtras = imageLayout.getImageExtras();
                // Without a sort index the layouts take the bitmaps in order
                int idx = imageExtras.getSortIndex() - 1;
                if (idx < 0) {
                    idx = sortPos++;
                }
                Bitmap bitmap = bitmaps.get(idx);
                // isPremium flips vertically and isFree flips horizontally; both can apply to one
                // bitmap, in that order.
                if (imageExtras.isPremium()) {
                    bitmap = BitmapHelper.flipVertical(bitmap, false);
                }
                if (imageExtras.isFree()) {
                    bitmap = BitmapHelper.flipHorizontal(bitmap, false);
                }

                imageLayout.setImageBitmap(bitmap, null, 1.0f, 1.0f);
                imageLayout.setPaddingLayout(scaler.scaleWidth(3.0f));
            }
            ++position;
        }
    }

    @Override
    public void onBindViewHolder(TemplateHolder holder, final int position) {
        FrameLayout itemLayout = (FrameLayout) holder.itemView;
        // The frame may still hold a view from another position, so it is emptied first.
        // onViewRecycled empties it too, so a cached view is detached before it is added to
        // another frame, because an Android view can have only one parent.
        itemLayout.removeAllViews();
        final IconCollageView itemIcon = this.itemViews.get(position);
        // Title is 1-based: position 0 shows "1".
        itemIcon.setTitle(String.valueOf(position + 1));
        if (TemplateCatalog.isMarkedNew(this.context, this.style, position)) {
            itemIcon.setIsNew(true);
        } else {
            itemIcon.setIsNew(false);
        }
        if (position == this.selectedPosition) {
            // Position 0 uses updateSelectedState while every other position uses setSelected.
            if (position == 0) {
                itemIcon.updateSelectedState(true);
            } else {
                itemIcon.setSelected(true);
            }
        } else {
            if (position == 0) {
                itemIcon.updateSelectedState(false);
            } else {
                itemIcon.setSelected(false);
            }
        }
        itemLayout.addView(itemIcon);
        // The click captures the position at bind time. It does nothing until
        // setOnItemClickListener supplies a listener, and it logs the same 1-based number as the
        // title.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    AppLog.writeLog("Template - Template " + (position + 1));
                    clickListener.onItemClick(itemIcon, position);
                }
            }
        });
    }

    @Override
    public void onViewRecycled(TemplateHolder holder) {
        FrameLayout itemLayout = (FrameLayout) holder.itemView;
        itemLayout.removeAllViews();
    }

    public void setOnItemClickListener(TemplateAdapter.OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every item, so both the old and the new selected item redraw.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        this.notifyDataSetChanged();
    }

    /**
     * Afterwards itemViews is empty and getItemCount returns 0; the puzzles keep their layouts but
     * with null bitmaps.
     */
    public void release() {
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap = null;
        }
        for (IconCollageView itemView : itemViews) {
            itemView.removeAllViews();
            itemView.releaseBgImage();
        }
        itemViews.clear();
        for (PuzzleLayout puzzle : puzzles) {
            for (ImageLayout imageLayout : puzzle.getImageLayouts()) {
                imageLayout.setImageBitmap(null);
            }
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class TemplateHolder extends RecyclerView.ViewHolder {
        public TemplateHolder(View itemView) {
            super(itemView);
        }
    }
}
