/*
 * Hosts a puzzle collage inside a RelativeLayout. It adds the puzzle's image cells and stickers as
 * child views, keeps one selected cell through a SelectedLayout plus a HintControlLayout overlay,
 * and turns gestures into divider drags, shape moves or a cell-to-cell image swap.
 * dispatchTouchEvent is the hub: it hands every event to handleSwitchTouch while a switchLayout is
 * set. Otherwise it hit-tests draggable items on ACTION_DOWN and feeds later move deltas to
 * moveDraggedVertically, applyDraggedScale and moveDraggedShape. setLayoutPuzzle has to run before
 * most other calls, because they read layoutPuzzle. drawAndReport renders the whole collage into
 * an outside canvas of another size and sends two analytics events.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.collagelib;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.LinePathImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ShapePathImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.SpecialShapePathImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.StickerImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.imagezoom.ImageViewTouchBase;

import app.ids.StringRes;
import it.sephiroth.android.library.imagezoom.graphics.FastBitmapDrawable;
import app.photo.editor.core.main.collage.filter.GpuFilterApplier;
import app.filter.callback.BitmapReceiver;
import app.photo.editor.core.main.collage.filter.gpu.core.type.GpuFilterType;
import app.collage.mask.EventSink;
import app.collage.mask.ImageMaskLayer;
import app.collage.mask.LayerPathRenderer;
import app.collage.mask.RectLayer;
import app.collage.mask.RoundRectRenderer;
import app.collage.mask.ScreenScaler;
import app.collage.layout.build.PuzzleLayout;
import app.collage.mask.model.FramePuzzleItem;
import app.collage.mask.model.ImagePuzzleItem;
import app.collage.mask.model.LayoutLine;
import app.collage.mask.model.LayoutListener;
import app.collage.mask.model.StickerPuzzleItem;
import app.diy.store.SelectedImages;
import app.bitmap.BitmapCallback;
import app.bitmap.BitmapDispatcher;
import app.download.ResourceDownloader;

import java.util.HashMap;

public class CollageView extends RelativeLayout implements ImageLayout.SelectedLayoutListener {
    /**
     * Current puzzle, null until setLayoutPuzzle receives a non-null one. Most methods return
     * early or skip work while it is null, but setSwitchLayout and handleSwitchTouch dereference
     * it without a check.
     */
    public PuzzleLayout layoutPuzzle;
    /**
     * Selection overlay, rebuilt on each setLayoutPuzzle. Its visibility being VISIBLE is what the
     * rest of the class treats as "a cell is currently selected".
     */
    public SelectedLayout selectedLayout;
    /**
     * Hint overlay, rebuilt per puzzle; the 1500 ms task in setLayoutPuzzle compares against this
     * reference to tell whether the puzzle was replaced meanwhile.
     */
    public HintControlLayout hintControl;
    /**
     * Becomes true once a drag grabs a divider, frame or shape, and goes back to false only when a
     * new puzzle is set; while true, the delayed hint-hiding task in setLayoutPuzzle does nothing.
     */
    public boolean touchActive = false;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view; used for the delayed hint hiding and the initial path refresh.
     */
    public Handler handler = new Handler();
    /**
     * Corner-rounding ratio handed to RoundRectRenderer instances; 0 means no rounding, and
     * applyDrawToSelected and setLayoutRound branch on that.
     */
    public float layoutRound = 0;
    /**
     * Value last stored by setPaddingLayout; drawAndReport reports padding as absent only when it
     * is exactly 0.
     */
    public float paddingLayout;
    /**
     * Layout size used by the scale methods, captured lazily from getWidth/getHeight on the first
     * scale call and then updated by each scale, so successive scales compound; setLayoutPuzzle
     * resets it to null.
     */
    public PointF layoutSize;
    /**
     * Optional outside container; when set before setLayoutPuzzle, the selection and hint overlays
     * are added to it instead of to this view.
     */
    public RelativeLayout selectedLayoutCan;

    public OnSelectedEditListener selectedEditListener;

    public OnMoveListener moveListener;

    public OnHideListener hideListener;

    /**
     * Receives the "share4" and "template4" events from drawAndReport; when null, nothing is
     * reported.
     */
    public EventSink analyticsListener;

    /**
     * Non-null means swap mode: dispatchTouchEvent sends every event to handleSwitchTouch until a
     * swap clears this field.
     */
    public SwitchLedsLayout switchLayout;

    /**
     * Scratch calculator used to try an edge move on a copy of a neighbour's rectangle, so a
     * rejected drag leaves the real items untouched.
     */
    public RectLayer locationCalculator;

    /**
     * Frame item grabbed on ACTION_DOWN; only applyDraggedScale moves it, horizontally.
     */
    public FramePuzzleItem draggedSticker;

    /**
     * Shape grabbed on ACTION_DOWN; moveDraggedShape moves it in both axes.
     */
    public StickerPuzzleItem draggedShape;

    /**
     * Item grabbed on ACTION_DOWN; only moveDraggedVertically moves it.
     */
    public ImagePuzzleItem draggedPath;

    /**
     * Previous finger position in swap mode. (0,0) doubles as "not set yet", so the first move
     * after a reset yields zero deltas.
     */
    public PointF lastTouchPoint = new PointF(0, 0);

    /**
     * Scratch rectangle shared by the drag checks; its contents are meaningful only right after
     * the copyLocationRect call that fills it.
     */
    public RectF locationRect = new RectF();

    public Paint strokePaint = new Paint();

    /**
     * Cached dialog; while it is non-null, showErrorDialog builds and shows nothing new, so two
     * dialogs never stack.
     */
    public AlertDialog errorDialog;

    /**
     * Nudge direction for moveSelectedByDirection; TOP and LEFT map to negative deltas.
     */
    public enum Direction {
        TOP, BOTTOM, RIGHT, LEFT
    }

    public interface OnHideListener {
        void onHide();
    }

    /**
     * Only configures the stroke paint and creates the scratch calculator; the puzzle and overlays
     * arrive later through setLayoutPuzzle.
     */
    public CollageView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLUE);
        strokePaint.setStrokeWidth(5);
        locationCalculator = new RectLayer();
    }

    public interface OnMoveListener {
        void onMove();
    }

    public void setOnMoveListener(OnMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public void setFlurryAgentListener(EventSink agent) {
        this.analyticsListener = agent;
    }

    public void setHidesingmenu(OnHideListener hideListener) {
        this.hideListener = hideListener;
    }

    public interface OnSelectedEditListener {
        void onEditChanged(boolean edited);
    }

    public void setSelectedEditListener(OnSelectedEditListener selectedEditListener) {
        this.selectedEditListener = selectedEditListener;
    }

    /**
     * Anchor of the current drag gesture. It is reset on ACTION_DOWN and advanced after each
     * accepted move, so the deltas passed on are per event rather than cumulative.
     */
    public PointF downPoint = new PointF();

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Builds the dialog from the activity context held by ResourceDownloader, and shows it only
     * when no dialog is cached. Any exception while building or showing it is printed and
     * swallowed.
     */
    public void showErrorDialog() {
        try {
            if (errorDialog == null) {
                errorDialog = new AlertDialog.Builder(ResourceDownloader.activityContext).setTitle("").setMessage(StringRes.error_out)
                        .setNegativeButton(StringRes.warning_to_notice_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Clearing the cache here lets a later call show the dialog again;
                                // the cancel button then asks hideListener to hide, so
                                // hideListener must be set by then.
                                errorDialog.dismiss();
                                errorDialog.cancel();
                                errorDialog = null;
                                try {
                                    Bundle params = new Bundle();
                                    params.putInt("bug_layoutpuzzle_cancel", 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                hideListener.onHide();
                            }
                        }).setPositiveButton(StringRes.rate_suggest_right, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                errorDialog.show();
                try {
                    Bundle params = new Bundle();
                    params.putInt("bug_layoutpuzzle", 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshed from layoutPuzzle.isDragEnabled on every event that reaches the drag branch.
     */
    public boolean canDrag = true;

    @SuppressLint("WrongConstant")
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With two or more fingers down, every cell is told the pointer count before any routing,
        // including in swap mode.
        if (event.getPointerCount() >= 2 && layoutPuzzle != null) {
            for (ImageLayout item : layoutPuzzle.getImageLayouts()) {
                item.setPoint(event.getPointerCount());
            }
        }

        // Swap mode takes precedence over dragging; handleSwitchTouch consumes the event.
        if (switchLayout != null) {
            return handleSwitchTouch(event);
        }
        if (layoutPuzzle != null) {
            canDrag = layoutPuzzle.isDragEnabled();
        }
        // dragging of the dividers between the layouts
        if (canDrag && layoutPuzzle != null && layoutPuzzle.getImagePuzzleItems() != null) {
            // On ACTION_DOWN, the previous targets are cleared and items, frames and shapes are
            // hit-tested in that order. Each loop stops at its first hit but the next loop still
            // runs, so one touch can grab one of each kind.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                draggedPath = null;
                draggedSticker = null;
                draggedShape = null;
                boolean layoutDragged = false;
                downPoint.set(event.getX(), event.getY());
                for (ImagePuzzleItem item : layoutPuzzle.getImagePuzzleItems()) {
                    if (item.hitTest(event.getX(), event.getY())) {
                        draggedPath = item;
                        layoutDragged = true;
                        break;
                    }
                }
                for (FramePuzzleItem item : layoutPuzzle.getFramePuzzleItems()) {
                    if (item.hitTest(event.getX(), event.getY())) {
                        draggedSticker = item;
                        layoutDragged = true;
                        break;
                    }
                }
                // Rebuilds line paths before the shapes are hit-tested, so the shape hit areas
                // match the current divider positions.
                if (layoutPuzzle.getStickerPuzzleItems() != null) {
                    refreshLayouts();
                }
                for (StickerPuzzleItem item : layoutPuzzle.getStickerPuzzleItems()) {
                    if (item.hitTest(event.getX(), event.getY())) {
                        draggedShape = item;
                        layoutDragged = true;
                        break;
                    }
                }

                // Once anything is grabbed, child touch is switched off; the check near the end of
                // this method then consumes events instead of passing them to the cells.
                if (layoutDragged) {
                    touchActive = true;
                    layoutPuzzle.setChildTouchEnabled(false);
                    if (hintControl != null) {
                        hintControl.drawEnabled = true;
                        hintControl.setVisibility(View.VISIBLE);
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Moves are applied only when the local touch point lies more than 10 px inside
                // the bounds reported by getLeft/getRight/getTop/getBottom; moves outside that
                // band are dropped and downPoint is left unchanged.
                if (event.getX() > getLeft() + 10 && event.getX() < getRight() - 10 && event.getY() > getTop() + 10 && event.getY() < getBottom() - 10) {
                    // Example: down at y=300, move to y=312, so 12 is passed on; downPoint.y then
                    // becomes 312, and a next move to 315 yields 3.
                    float yDelta = event.getY() - downPoint.y;
                    moveDraggedVertically(yDelta);
                    float xDelta = event.getX() - downPoint.x;
                    applyDraggedScale(xDelta);
                    moveDraggedShape(xDelta, yDelta);
                    if (moveListener != null) {
                        moveListener.onMove();
                    }

                    downPoint.y = event.getY();
                    downPoint.x = event.getX();
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // On ACTION_UP the cells take touches again. The hint is hidden only when no cell
                // is selected, and its drawing flag is cleared 200 ms later.
                layoutPuzzle.setChildTouchEnabled(true);
                if (selectedLayout != null && hintControl != null && selectedLayout.getVisibility() == View.INVISIBLE) {
                    hintControl.setVisibility(View.INVISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hintControl.drawEnabled = false;
                        }
                    }, 200);
                }
            }
            if (hintControl != null) {
                hintControl.invalidate();
            }

            // While child touch is off, the event is consumed here and a layout pass is requested
            // so the children pick up moved boundaries; otherwise the normal dispatch runs.
            if (layoutPuzzle.isChildTouchEnabled()) {
                return super.dispatchTouchEvent(event);
            } else {
                requestLayout();
                return true;
            }
        } else {
            event.getAction();
            return super.dispatchTouchEvent(event);
        }

    }

    /**
     * Wraps the path rebuild in beginUpdate/endUpdate on every layout line. Only
     * LinePathImageLayout cells reset and rebuild their paths here.
     */
    public void refreshLayouts() {
        for (LayoutLine line : layoutPuzzle.getLayoutLines()) {
            line.beginUpdate();
        }
        for (ImageLayout imageLayout : layoutPuzzle.getImageLayouts()) {
            if (imageLayout instanceof LinePathImageLayout) {
                LinePathImageLayout pathItem = (LinePathImageLayout) imageLayout;
                pathItem.resetPath();
                pathItem.buildPath();

            }
        }
        for (LayoutLine line : layoutPuzzle.getLayoutLines()) {
            line.endUpdate();
        }
    }

    /**
     * Tries the move on every neighbour before committing. Above neighbours that are
     * ImagePuzzleItems shift whole; other above neighbours move only their bottom. Below
     * neighbours that are ImagePuzzleItems also shift whole; others move only their top. One
     * failing neighbour cancels the whole move.
     */
    public void moveDraggedVertically(float delta) {
        ScreenScaler scaler = ScreenScaler.getInstance();
        if (draggedPath != null) {
            boolean applied = true;
            for (LayoutListener currentItem : draggedPath.getTopItems()) {
                currentItem.copyLocationRect(locationRect);
                locationCalculator.setLocationRect(locationRect);
                if (currentItem instanceof ImagePuzzleItem) {
                    locationCalculator.adjustBottom(delta);
                    locationCalculator.adjustTop(delta);
                } else {
                    locationCalculator.adjustBottom(delta);
                }
                locationCalculator.copyLocationRect(locationRect);
                // Rejects a neighbour height at or below the base size, or a rect leaving
                // 0..scaler height. Example: base 50, neighbour 0..200, delta -160 gives height
                // 40, so the move is refused. The bottom is truncated to int first, so 1080.7
                // passes a height of 1080.
                if (locationCalculator.getHeight() <= scaler.getBaseSize() || (locationRect.top < 0 || ((int) locationRect.bottom) > scaler.getHeight())) {
                    applied = false;
                    break;
                }
            }
            for (LayoutListener currentItem : draggedPath.getBottomItems()) {
                currentItem.copyLocationRect(locationRect);
                locationCalculator.setLocationRect(locationRect);
                if (currentItem instanceof ImagePuzzleItem) {
                    locationCalculator.adjustBottom(delta);
                    locationCalculator.adjustTop(delta);
                } else {
                    locationCalculator.adjustTop(delta);
                }
                locationCalculator.copyLocationRect(locationRect);
                if (locationCalculator.getHeight() <= scaler.getBaseSize() || (locationRect.top < 0 || ((int) locationRect.bottom) > scaler.getHeight())) {
                    applied = false;
                    break;
                }
            }

            // The sign picks the edge method: a positive delta goes to moveBottom, while zero or
            // negative goes to moveTop.
            if (applied) {
                if (delta > 0) {
                    draggedPath.moveBottom(delta);
                } else {
                    draggedPath.moveTop(delta);
                }
            }
        }
    }

    /**
     * Horizontal counterpart of moveDraggedVertically for the grabbed frame. FramePuzzleItem
     * neighbours shift whole, left neighbours of other types move their right edge, and right
     * neighbours move their left edge; width and 0..scaler width are checked the same way.
     */
    public void applyDraggedScale(float xDelta) {
        ScreenScaler scaler = ScreenScaler.getInstance();
        if (draggedSticker != null) {
            boolean applied = true;
            for (LayoutListener currentItem : draggedSticker.getLeftItems()) {
                currentItem.copyLocationRect(locationRect);
                locationCalculator.setLocationRect(locationRect);
                if (currentItem instanceof FramePuzzleItem) {
                    locationCalculator.adjustLeft(xDelta);
                    locationCalculator.adjustRight(xDelta);
                } else {
                    locationCalculator.adjustRight(xDelta);
                }
                locationCalculator.copyLocationRect(locationRect);
                if (locationCalculator.getWidth() <= scaler.getBaseSize() || (locationRect.left < 0 || ((int) locationRect.right) > scaler.getWidth())) {
                    applied = false;
                    break;
                }
            }
            for (LayoutListener currentItem : draggedSticker.getRightItems()) {
                currentItem.copyLocationRect(locationRect);
                locationCalculator.setLocationRect(locationRect);
                if (currentItem instanceof FramePuzzleItem) {
                    locationCalculator.adjustLeft(xDelta);
                    locationCalculator.adjustRight(xDelta);
                } else {
                    locationCalculator.adjustLeft(xDelta);
                }
                locationCalculator.copyLocationRect(locationRect);
                if (locationCalculator.getWidth() <= scaler.getBaseSize() || (locationRect.left < 0 || ((int) locationRect.right) > scaler.getWidth())) {
                    applied = false;
                    break;
                }
            }

            if (applied) {
                if (xDelta > 0) {
                    draggedSticker.moveRight(xDelta);
                } else {
                    draggedSticker.moveLeft(xDelta);
                }
            }
        }
    }

    /**
     * Exchanges the dragged cell (switchLayout's image layout) with newImageLayout. It swaps their
     * mask, uri, filter, order and bitwithuri settings, with the target taking the values read
     * from switchLayout itself. Then it swaps the bitmaps, and swap mode ends once the second
     * bitmap is placed.
     */
    public final void swapLayout(final ImageLayout newImageLayout) {
        if (switchLayout != null && switchLayout.getImageLayout() != null && newImageLayout != null) {
            switchLayout.getImageLayout().setIsMaskColor(newImageLayout.isMaskEnabled());
            switchLayout.getImageLayout().setMaskColor(newImageLayout.getMaskColor());
            switchLayout.getImageLayout().setOriImageUri(newImageLayout.getOriImageUri());
            switchLayout.getImageLayout().setGpuFilterType(newImageLayout.getGpuFilterType());
            switchLayout.getImageLayout().setOrder(newImageLayout.getOrder());
            switchLayout.getImageLayout().setBitwithuri(newImageLayout.getBitwithuri());

            newImageLayout.setIsMaskColor(switchLayout.isMaskEnabled());
            newImageLayout.setMaskColor(switchLayout.getMaskColor());
            newImageLayout.setOriImageUri(switchLayout.getOriImageUri());
            newImageLayout.setGpuFilterType(switchLayout.getGpuFilterType());
            newImageLayout.setOrder(switchLayout.getOrder());
            newImageLayout.setBitwithuri(switchLayout.getBitwithuri());

            // Records the pair in the static SelectedImages lists, read after the exchange above.
            // Uris go in source-then-target order and indexes in target-then-source order.
            SelectedImages.selectedUris.clear();
            SelectedImages.selectedUris.add(switchLayout.getImageLayout().getOriImageUri());
            SelectedImages.selectedUris.add(newImageLayout.getOriImageUri());
            SelectedImages.selectedIndexes.clear();
            SelectedImages.selectedIndexes.add(newImageLayout.getOrder());
            SelectedImages.selectedIndexes.add(switchLayout.getImageLayout().getOrder());

            {
                // Ratio of the smaller image size to the larger. Example: 900 and 1000 give 0.9,
                // so the bitmaps and display matrices are swapped directly and swap mode ends at
                // once. 800 and 1000 give exactly 0.8, which is not above the limit, so both
                // bitmaps go through resizing.
                float factor = Math.min((float) newImageLayout.getImageSize(), (float) switchLayout.getImageSize()) / Math.max((float) newImageLayout.getImageSize(), (float) switchLayout.getImageSize());
                if (factor > 0.8) {
                    switchLayout.getImageLayout().setImageBitmap(newImageLayout.getmBitmap(), newImageLayout.getDisplayMatrix());
                    newImageLayout.setImageBitmap(switchLayout.getmBitmap(), switchLayout.getDisplayMatrix());
                    newImageLayout.invalidate();
                    switchLayout.getImageLayout().invalidate();
                    removeView(switchLayout);
                    switchLayout = null;
                    return;
                }
            }

            // Each bitmap is resized toward the other cell's image size. The first callback fills
            // the source cell and then starts the second dispatcher, so the two run one after
            // another rather than in parallel.
            BitmapDispatcher newLayoutDispatcher = new BitmapDispatcher();
            newLayoutDispatcher.setBitmap(getContext(), newImageLayout.getmBitmap(), switchLayout.getImageLayout().getImageSize());
            final BitmapDispatcher currentLayoutDispatcher = new BitmapDispatcher();
            currentLayoutDispatcher.setBitmap(getContext(), switchLayout.getmBitmap(), newImageLayout.getImageSize());
            newLayoutDispatcher.setCallback(new BitmapCallback() {
                @Override
                public void onBitmapReady(Bitmap result) {
                    if (switchLayout != null && switchLayout.getImageLayout() != null) {
                        switchLayout.getImageLayout().getGpuFilterType();
                        // the swapped bitmap is always set without a filter
                        GpuFilterType currentGpuFilterType = GpuFilterType.NOFILTER;
                        if (GpuFilterType.NOFILTER == currentGpuFilterType) {
                            switchLayout.getImageLayout().setImageBitmap(result,
                                    newImageLayout.getDisplayMatrix());
                        } else {
                            final ImageLayout imageLayout = switchLayout.getImageLayout();
                            GpuFilterApplier.apply(getContext(), result, currentGpuFilterType, new BitmapReceiver() {
                                @Override
                                public void onBitmapReceived(final Bitmap result1) {
                                    if (result1 != null && !result1.isRecycled()) {
                                        result1.recycle();
                                    }
                                    imageLayout.setImageBitmap(result1,
                                            imageLayout.getDisplayMatrix());
                                }
                            });
                        }
                        currentLayoutDispatcher.start3();
                    }
                }

            });
            currentLayoutDispatcher.setCallback(new BitmapCallback() {
                @Override
                public void onBitmapReady(final Bitmap result) {
                    if (switchLayout != null) {
                        switchLayout.getGpuFilterType();
                        // the swapped bitmap is always set without a filter
                        GpuFilterType currentGpuFilterType = GpuFilterType.NOFILTER;
                        if (GpuFilterType.NOFILTER == currentGpuFilterType) {
                            newImageLayout.setImageBitmap(result,
                                    switchLayout.getDisplayMatrix());
                            // Clearing switchLayout here ends swap mode, so dispatchTouchEvent
                            // goes back to normal routing.
                            switchLayout = null;
                        } else {
                            final Matrix displayMatrix = switchLayout.getDisplayMatrix();
                            GpuFilterApplier.apply(getContext(), result, currentGpuFilterType, new BitmapReceiver() {
                                @Override
                                public void onBitmapReceived(final Bitmap result1) {
                                    if (result1 != null && !result1.isRecycled()) {
                                        result1.recycle();
                                    }
                                    newImageLayout.setImageBitmap(result1, displayMatrix);
                                    switchLayout = null;
                                }
                            });
                        }
                    }
                }
            });
            // The switch view is removed right after the first dispatcher starts, while
            // switchLayout is still non-null for the callbacks to use.
            newLayoutDispatcher.start3();
            removeView(switchLayout);
        }
    }

    /**
     * Returns 0 and changes nothing without a puzzle. Otherwise the unscaled value is stored,
     * passed to every cell and to every shape when present, and the return is that value after
     * scaler.scaleWidth.
     */
    public float setPaddingLayout(float paddingLayout) {
        if (layoutPuzzle == null) {
            return 0.0F;
        }
        ScreenScaler scaler = ScreenScaler.getInstance();
        this.paddingLayout = scaler.scaleWidth(paddingLayout);
        this.paddingLayout = paddingLayout;
        for (ImageLayout imageLayout : layoutPuzzle.getImageLayouts()) {
            imageLayout.setPaddingLayout(paddingLayout);
        }
        if (layoutPuzzle.getStickerPuzzleItems() != null) {
            for (StickerPuzzleItem item : layoutPuzzle.getStickerPuzzleItems()) {
                item.setPaddingLayout(paddingLayout);
            }
        }
        return scaler.scaleWidth(paddingLayout);
    }

    /**
     * Raises the selected image's scale by a fixed 0.15 over 100 ms, e.g. 1.0 to 1.15; does
     * nothing when no cell is selected.
     */
    public void zoomInSelected() {
        if (selectedLayout != null) {
            ImageViewTouchBase selectedImageLayout = selectedLayout.getSelectedImageLayout();
            if (selectedImageLayout != null) {
                selectedImageLayout.zoomTo(selectedImageLayout.getScale() + 0.15F, 100);
            }
        }
    }

    /**
     * Flips the selected cell's image horizontally; does nothing without a selection.
     */
    public void resetSelected() {
        if (selectedLayout != null) {
            ImageLayout selectedImageLayout = selectedLayout.getSelectedImageLayout();
            if (selectedImageLayout != null) {
                selectedImageLayout.flipHorizontal();
            }
        }
    }

    public PuzzleLayout getLayoutPuzzle() {
        return layoutPuzzle;
    }

    public float getLayoutRoundScale() {
        return layoutRound;
    }

    public float getPaddingLayout() {
        return paddingLayout;
    }

    public SelectedLayout getSelectedLayout() {
        return selectedLayout;
    }

    public RelativeLayout getSelectedLayoutCan() {
        return selectedLayoutCan;
    }

    /**
     * Lowers the selected image's scale by 0.15 over 100 ms; any lower limit is left to zoomTo.
     */
    public void zoomOutSelected() {
        if (selectedLayout != null) {
            ImageViewTouchBase selectedImageLayout = selectedLayout.getSelectedImageLayout();
            if (selectedImageLayout != null) {
                selectedImageLayout.zoomTo(selectedImageLayout.getScale() - 0.15F, 100);
            }
        }
    }

    /**
     * Replaces the selected bitmap with a copy rotated 90 degrees, swapping its sides (400x300
     * becomes 300x400), and returns it. Returns null when nothing is selected or the bitmap is
     * missing or recycled.
     */
    public Bitmap rotateSelectedBitmap() {
        if (selectedLayout != null) {
            ImageLayout selectedImageLayout = selectedLayout.getSelectedImageLayout();
            if (selectedImageLayout != null) {
                Bitmap bitmap = selectedImageLayout.getmBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    Matrix mat = new Matrix();
                    mat.postRotate(90, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                    Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            bitmap.getHeight(), mat, true);
                    // When createBitmap produced a new object, the view is cleared first so it
                    // never holds the old bitmap while that bitmap is recycled.
                    if (bitmap != rotatedBitmap && bitmap != null && !bitmap.isRecycled()) {
                        selectedImageLayout.setImageBitmap(null);
                        bitmap.recycle();
                    }
                    // Keeps the current display matrix and sets the zoom range 1 to 4; bitwithuri
                    // is then told about the rotation.
                    selectedImageLayout.setImageBitmap(rotatedBitmap,
                            selectedImageLayout.getDisplayMatrix(), 1.0F, 4.0F);
                    selectedImageLayout.getBitwithuri().onRotated();
                    return rotatedBitmap;
                }
            }
        }
        return null;
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    /**
     * Stretches the collage vertically. Cells and frame items have their whole rect scaled in y,
     * and line-path cells also scale their path. ImagePuzzleItems keep their height and only move
     * their centre. Does nothing without a puzzle.
     */
    public void scaleVertically(float yScale) {
        if (layoutPuzzle != null) {
            ScreenScaler scaler = ScreenScaler.getInstance();
            {
                RectF currentRect = new RectF();
                for (ImageLayout item : layoutPuzzle.getImageLayouts()) {
                    item.copyLocationRect(currentRect);
                    scaler.scaleRect(currentRect, 1F, yScale);
                    item.setLocationRect(currentRect);
                    if (item instanceof LinePathImageLayout) {
                        ((LinePathImageLayout) item).scalePathY(yScale);
                    }
                }
            }
            {
                RectF currentRect = new RectF();
                for (ImagePuzzleItem item : layoutPuzzle.getImagePuzzleItems()) {
                    item.copyLocationRect(currentRect);
                    // Keeps the item's thickness: the scaled centre gets the old half-height on
                    // both sides, so a 10 px tall item stays 10 px tall wherever it lands.
                    float centerRel = currentRect.top + (currentRect.height() / 2);
                    float scaledCenterRel = scaler.scaleBy(centerRel, yScale);
                    float h2 = currentRect.height() / 2;
                    currentRect.top = scaledCenterRel - h2;
                    currentRect.bottom = scaledCenterRel + h2;
                    item.setLocationRect(currentRect);
                }
            }
            {
                RectF currentRect = new RectF();
                for (FramePuzzleItem item : layoutPuzzle.getFramePuzzleItems()) {
                    item.copyLocationRect(currentRect);
                    scaler.scaleRect(currentRect, 1F, yScale);
                    item.setLocationRect(currentRect);
                }
            }
            if (layoutSize == null) {
                layoutSize = new PointF(getWidth(), getHeight());
            }
            // Updates the stored height and sets the layout params height rounded to the nearest
            // pixel, e.g. 480.6 becomes 481; the params must be this RelativeLayout's LayoutParams
            // type or the cast fails.
            layoutSize.y = scaler.scaleBy(layoutSize.y, yScale);
            ((LayoutParams) getLayoutParams()).height = (int) (layoutSize.y + 0.5F);
            if (hintControl != null) {
                hintControl.scaleYBy(yScale);
            }
            invalidate();
        }
    }

    /**
     * Horizontal mirror of scaleVertically with the roles swapped: cells and ImagePuzzleItems are
     * scaled in x, while FramePuzzleItems keep their width and only move their centre.
     */
    public void scaleWidth(float xScale) {
        if (layoutPuzzle != null) {
            ScreenScaler scaler = ScreenScaler.getInstance();
            {
                RectF currentRect = new RectF();
                for (ImageLayout item : layoutPuzzle.getImageLayouts()) {
                    item.copyLocationRect(currentRect);
                    scaler.scaleRect(currentRect, xScale, 1F);
                    new RectF().left = currentRect.left * xScale;
                    item.setLocationRect(currentRect);
                    if (item instanceof LinePathImageLayout) {
                        ((LinePathImageLayout) item).scalePathX(xScale);
                    }
                }
            }
            {
                RectF currentRect = new RectF();
                for (ImagePuzzleItem item : layoutPuzzle.getImagePuzzleItems()) {
                    item.copyLocationRect(currentRect);
                    scaler.scaleRect(currentRect, xScale, 1F);
                    item.setLocationRect(currentRect);
                }
            }
            {
                RectF currentRect = new RectF();
                for (FramePuzzleItem item : layoutPuzzle.getFramePuzzleItems()) {
                    item.copyLocationRect(currentRect);
                    // Same centre-keeping step as the vertical case, applied to left and right, so
                    // a frame's width is unchanged.
                    float centerRel = currentRect.left + (currentRect.width() / 2);
                    float scaledCenterRel = scaler.scaleBy(centerRel, xScale);
                    float w2 = currentRect.width() / 2;
                    currentRect.left = scaledCenterRel - w2;
                    currentRect.right = scaledCenterRel + w2;
                    item.setLocationRect(currentRect);
                }
            }
            if (layoutSize == null) {
                layoutSize = new PointF(getWidth(), getHeight());
            }
            layoutSize.x = scaler.scaleBy(layoutSize.x, xScale);
            ((LayoutParams) getLayoutParams()).width = (int) (layoutSize.x + 0.5F);
            if (hintControl != null) {
                hintControl.scaleXBy(xScale);
            }
            invalidate();
        }
    }

    /**
     * Draws every cell through drawLayout, then every sticker on top, so stickers cover the cells.
     * While drawing it notes whether any cell uses a filter, a mask or round-rect renderer, or a
     * path renderer, and reports these flags plus padding, canvas shape and template name. Does
     * nothing without a puzzle.
     */
    public void drawAndReport(Canvas canvas, int canvasW, int canvasH) {
        if (layoutPuzzle != null) {
            boolean filterApplied = false, roundApplied = false, irregularApplied = false;
            for (ImageLayout item : layoutPuzzle.getImageLayouts()) {
                if (item.getGpuFilterType() != GpuFilterType.NOFILTER) {
                    filterApplied = true;
                }
                if ((item.getLayoutDraw() instanceof ImageMaskLayer) || (item.getLayoutDraw() instanceof RoundRectRenderer)) {
                    roundApplied = true;
                }
                if (item.getLayoutDraw() instanceof LayerPathRenderer) {
                    irregularApplied = true;
                }
                drawLayout(item, canvas, canvasW, canvasH);
            }
            for (StickerImageLayout item : layoutPuzzle.getStickerImageLayouts()) {
                RectF locationRect = new RectF();
                item.copyLocationRect(locationRect);
                //scale
                ScreenScaler scaler = ScreenScaler.getInstance();
                // Maps the sticker rect from view coordinates to canvas coordinates per axis, with
                // canvasW against getWidth() and canvasH against getHeight(); the whole bitmap is
                // stretched into that rect.
                RectF canvasRect = new RectF(scaler.scaleValue(locationRect.left, canvasW, getWidth()), scaler.scaleValue(locationRect.top, canvasH, getHeight()), scaler.scaleValue(locationRect.right, canvasW, getWidth()), scaler.scaleValue(locationRect.bottom, canvasH, getHeight()));
                Bitmap bitmap = item.getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    canvas.drawBitmap(bitmap,
                            new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), canvasRect, null);
                }
            }
            HashMap<String, String> params = new HashMap<String, String>();
            if (filterApplied) {
                params.put("isFilter", "YES");
            } else {
                params.put("isFilter", "NO");
            }
            if (paddingLayout == 0) {
                params.put("isPadding", "NO");
            } else {
                params.put("isPadding", "YES");
            }
            if (roundApplied) {
                params.put("isRound", "YES");
            } else {
                params.put("isRound", "NO");
            }
            if (irregularApplied) {
                params.put("isIrregular", "YES");
            } else {
                params.put("isIrregular", "NO");
            }
            // A square canvas is reported as 1:1; any other canvas size is reported as 5:4.
            if (canvasW == canvasH) {
                params.put("isScale", "1:1");
            } else {
                params.put("isScale", "5:4");
            }
            if (analyticsListener != null) {
                analyticsListener.onEvent("share4", params);
            }
            HashMap<String, String> params2 = new HashMap<String, String>();
            params2.put("templateName", layoutPuzzle.getName());
            if (analyticsListener != null) {
                analyticsListener.onEvent("template4", params2);
            }
        }
    }

    /**
     * Draws one cell into the export canvas clipped to its padded rect mapped to canvas
     * coordinates. save/restore keeps that clip from carrying over to the next cell.
     */
    @SuppressLint("WrongConstant")
    public void drawLayout(ImageLayout layout, Canvas canvas, int canvasW, int canvasH) {
        canvas.save();
        RectF locationRect = new RectF();
        layout.copyPaddedRect(locationRect);
        //scale
        ScreenScaler scaler = ScreenScaler.getInstance();
        RectF canvasRect = new RectF(scaler.scaleValue(locationRect.left, canvasW, getWidth()), scaler.scaleValue(locationRect.top, canvasH, getHeight()), scaler.scaleValue(locationRect.right, canvasW, getWidth()), scaler.scaleValue(locationRect.bottom, canvasH, getHeight()));
        canvas.clipRect(canvasRect);
        // When a renderer is attached, the view switches to a software layer and the renderer
        // draws the cell. Otherwise the drawable must be a FastBitmapDrawable, or the cast throws.
        if (layout.getLayoutDraw() != null) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout.getLayoutDraw().drawInRect(canvas, canvasW, canvasH, getWidth(), getHeight());
        } else {
            FastBitmapDrawable draw = ((FastBitmapDrawable) layout.getDrawable());
            if (draw != null) {
                Bitmap bitmap = draw.getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    Matrix viewMat = layout.getImageViewMatrix();
                    Matrix drawMat = new Matrix();
                    drawMat.set(viewMat);
                    // One factor from the width ratio serves both axes, and the view matrix is
                    // offset to the cell origin before scaling. Example: view 540 wide, canvas
                    // 1080, cell left 100: scale 2, and the image starts at 200.
                    float scale = (float) canvasW / (float) getWidth();
                    drawMat.postTranslate(locationRect.left, locationRect.top);
                    drawMat.postScale(scale, scale);
                    canvas.drawBitmap(bitmap, drawMat, null);
                }
            }
        }
        // The mask colour is painted over the clipped cell after the image, so it tints only that
        // cell.
        if (layout.isMaskEnabled()) {
            canvas.drawColor(layout.getMaskColor());
        }
        canvas.restore();
    }

    public void setSelectedLayoutCan(RelativeLayout selectedLayoutCan) {
        this.selectedLayoutCan = selectedLayoutCan;
    }

    /**
     * Hides the selection frame and then lets hideHintControl decide about the hint; the hint
     * reference is assumed non-null whenever selectedLayout is, as setLayoutPuzzle creates both
     * together.
     */
    @SuppressLint("WrongConstant")
    public void hideSelection() {
        if (selectedLayout != null) {
            selectedLayout.setVisibility(View.INVISIBLE);
        }
        hideHintControl();
    }

    /**
     * Hides the hint only when the selection is not visible, so a visible selection keeps its
     * hint.
     */
    @SuppressLint("WrongConstant")
    public void hideHintControl() {
        if (selectedLayout != null && selectedLayout.getVisibility() != View.VISIBLE) {
            hintControl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Replaces the puzzle; null is ignored. The old one is torn down: its cells are hidden, its
     * stickers released, the children and overlays dropped. The new cells and stickers are then
     * added with this view as selection listener, fresh overlays are built, and layoutSize is
     * reset for the scale methods.
     */
    @SuppressLint("WrongConstant")
    public void setLayoutPuzzle(PuzzleLayout puzzleLayout) {
        if (puzzleLayout == null) {
            return;
        }
        if (layoutPuzzle != null) {
            for (ImageLayout layout : layoutPuzzle.getImageLayouts()) {
                if (layout != null) {
                    layout.setVisibility(View.INVISIBLE);
                }
            }
            for (StickerImageLayout item : layoutPuzzle.getStickerImageLayouts()) {
                item.release();
            }
            removeAllViews();
            selectedLayout = null;
            if (selectedLayoutCan != null) {
                selectedLayoutCan.removeAllViews();
            }
            hintControl = null;
        }
        layoutPuzzle = puzzleLayout;
        if (layoutPuzzle != null) {
            touchActive = false;
            layoutPuzzle.attachView(this);
            for (ImageLayout layout : layoutPuzzle.getImageLayouts()) {
                addView(layout);
                layout.setSelectedLayoutListener(this);
            }
            for (StickerImageLayout item : layoutPuzzle.getStickerImageLayouts()) {
                item.prepare();
                addView(item);
            }
            selectedLayout = new SelectedLayout(getContext());
            selectedLayout.setLayoutPuzzle(layoutPuzzle);
            selectedLayout.setVisibility(View.INVISIBLE);
            hintControl = new HintControlLayout(getContext(), layoutPuzzle);
            hintControl.drawEnabled = false;
            {
                layoutSize = null;
            }
            if (selectedLayoutCan != null) {
                selectedLayoutCan.addView(selectedLayout);
                selectedLayoutCan.addView(hintControl, new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT));
            } else {
                addView(selectedLayout);
                addView(hintControl, new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT));
            }
            // After 500 ms, rebuilds line paths and requests layout, so paths are built after the
            // first layout pass has given the cells their sizes.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (layoutPuzzle.getLayoutLines() != null) {
                        refreshLayouts();
                        requestLayout();
                    }
                }
            }, 500);
            handler.postDelayed(new Runnable() {
                // Captures the hint built for this puzzle, so the 1500 ms task does nothing if
                // another setLayoutPuzzle replaced it in between.
                public HintControlLayout initialHintLayout = hintControl;

                @Override
                public void run() {
                    // The initial hint is hidden after 1500 ms only if no drag has started and no
                    // cell was selected in the meantime.
                    if (!touchActive) {
                        if (hintControl != null) {
                            if (selectedLayout != null) {
                                if (initialHintLayout == hintControl) {
                                    if (selectedLayout.getVisibility() != View.VISIBLE) {
                                        hintControl.drawEnabled = false;
                                        hintControl.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }
            }, 1500);
            invalidate();
        }
    }

    /**
     * Tapping the cell that is already selected and shown deselects it and hides both overlays.
     * Any other cell becomes the selection: the frame moves to its padded rect, the previous
     * cell's layout listener is removed, and selectedLayout listens to the new cell. The listener
     * hears false on deselect and true on select.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onLayoutSelected(ImageLayout layout) {
        layout.invalidate();
        if (selectedLayout != null && hintControl != null) {
            if (selectedLayout.getVisibility() == View.VISIBLE &&
                    selectedLayout.getSelectedImageLayout() == layout) {
                hintControl.setHintControlState(HintControlLayout.HintControlState.ALL);
                selectedLayout.setVisibility(View.INVISIBLE);

                hintControl.setVisibilityDirect(View.INVISIBLE);
                if (selectedEditListener != null) {
                    // Visibility was set to INVISIBLE just above, so this reports false.
                    boolean selected = selectedLayout.getVisibility() == View.VISIBLE;
                    selectedEditListener.onEditChanged(selected);
                }
                return;
            }
            RectF locationRect = new RectF();
            layout.copyPaddedRect(locationRect);
            selectedLayout.setLocationRect(locationRect);
            ImageLayout previousSelection = selectedLayout.getSelectedImageLayout();
            if (previousSelection != null) {
                previousSelection.setLayoutListener(null);
            }
            // Detaching the previous cell first means only the selected cell pushes location
            // changes to the selection frame.
            layout.setLayoutListener(selectedLayout);
            selectedLayout.setSelectedImageLayout(layout);
            hintControl.setHintControlState(HintControlLayout.HintControlState.SINGLE);
            hintControl.setImageLayout(layout);
            selectedLayout.setVisibility(View.VISIBLE);
            hintControl.drawEnabled = true;
            hintControl.setVisibilityDirect(View.VISIBLE);
            hintControl.invalidate();
            if (selectedEditListener != null) {
                boolean selected = (selectedLayout.getVisibility() == View.VISIBLE);
                selectedEditListener.onEditChanged(selected);
            }
        }
    }

    /**
     * Flips the selected cell's image vertically; does nothing without a selection.
     */
    public void endSelectedEdit() {
        if (selectedLayout != null) {
            ImageLayout selectedImageLayout = selectedLayout.getSelectedImageLayout();
            if (selectedImageLayout != null) {
                selectedImageLayout.flipVertical();
            }
        }
    }

    /**
     * Toggles the selected cell's renderer. Without a mask layer, a mask layer is installed. With
     * one, it is replaced by a path renderer for shape, special-shape and line-path cells. Plain
     * cells get a round-rect renderer when layoutRound is non-zero, or no renderer, which sends
     * drawLayout down the plain bitmap path.
     */
    public void applyDrawToSelected() {
        if (selectedLayout != null) {
            ImageLayout selectedImageLayout = selectedLayout.getSelectedImageLayout();
            if (selectedImageLayout != null) {
                if (!(selectedImageLayout.getLayoutDraw() instanceof ImageMaskLayer)) {
                    selectedImageLayout.setLayoutDraw(new ImageMaskLayer(selectedImageLayout));
                } else {
                    if (selectedImageLayout instanceof ShapePathImageLayout) {
                        selectedImageLayout.setLayoutDraw(new LayerPathRenderer(selectedImageLayout,
                                ((ShapePathImageLayout) selectedImageLayout).getDrawPath()));
                    } else if (selectedImageLayout instanceof SpecialShapePathImageLayout) {
                        selectedImageLayout.setLayoutDraw(new LayerPathRenderer(selectedImageLayout,
                                ((SpecialShapePathImageLayout) selectedImageLayout).getDrawPath()));
                    } else if (selectedImageLayout instanceof LinePathImageLayout) {
                        selectedImageLayout.setLayoutDraw(new LayerPathRenderer(selectedImageLayout,
                                ((LinePathImageLayout) selectedImageLayout).getPath()));
                    } else {
                        if (layoutRound != 0) {
                            RoundRectRenderer roundRectRenderer = new RoundRectRenderer(selectedImageLayout);
                            roundRectRenderer.setRatio(layoutRound);
                            roundRectRenderer.setRadius(layoutPuzzle.getRoundRadius());
                            selectedImageLayout.setLayoutDraw(roundRectRenderer);
                        } else {
                            selectedImageLayout.setLayoutDraw(null);
                        }
                    }
                }
                selectedImageLayout.invalidate();
            }
        }
    }

    /**
     * Only stores the ratio; nothing is redrawn and no renderer changes.
     */
    public void setLayoutRoundScale(float layoutRoundScale) {
        this.layoutRound = layoutRoundScale;
    }

    /**
     * Stores the ratio even without a puzzle, in which case the error dialog is shown instead. A
     * ratio of 0 removes round-rect renderers and keeps other renderers. A non-zero ratio gives
     * cells without a renderer a round-rect one, then sets the ratio on every round-rect renderer.
     * Path-based cells also get the ratio, and their paths are rebuilt.
     */
    public void setLayoutRound(float layoutRound) {
        this.layoutRound = layoutRound;
        if (layoutPuzzle == null) {
            showErrorDialog();
            return;
        }
        if (layoutRound == 0) {
            for (ImageLayout layout : layoutPuzzle.getImageLayouts()) {
                if (layout.getLayoutDraw() instanceof RoundRectRenderer) {
                    layout.setLayoutDraw(null);
                    layout.invalidate();
                }
            }
        } else {
            for (ImageLayout layout : layoutPuzzle.getImageLayouts()) {
                if (layout.getLayoutDraw() == null) {
                    RoundRectRenderer renderer = new RoundRectRenderer(layout);
                    renderer.setRadius(layoutPuzzle.getRoundRadius());
                    layout.setLayoutDraw(renderer);
                }
            }
            for (ImageLayout layout : layoutPuzzle.getImageLayouts()) {
                if (layout.getLayoutDraw() instanceof RoundRectRenderer) {
                    ((RoundRectRenderer) layout.getLayoutDraw()).setRatio(layoutRound);
                    layout.invalidate();
                }
            }
        }
        for (ImageLayout item : layoutPuzzle.getImageLayouts()) {
            if (item instanceof LinePathImageLayout) {
                ((LinePathImageLayout) item).setLayoutRound(layoutRound);
            }
            if (item instanceof ShapePathImageLayout) {
                ((ShapePathImageLayout) item).setLayoutRound(layoutRound);
            }
            if (item instanceof SpecialShapePathImageLayout) {
                ((SpecialShapePathImageLayout) item).setLayoutRound(layoutRound);
            }
        }
        if (layoutPuzzle.getLayoutLines() != null) {
            refreshLayouts();
        }
    }

    /**
     * Acts only while a selection is shown. White turns the mask off without storing a colour; any
     * other colour turns it on and stores it, so drawLayout paints it over the cell.
     */
    @SuppressLint("WrongConstant")
    public void setSeletLayoutColor(int color) {
        if (selectedLayout != null && selectedLayout.getVisibility() == View.VISIBLE) {
            ImageLayout selectedImageLayout = selectedLayout.getSelectedImageLayout();
            if (selectedImageLayout != null) {
                if (color == Color.WHITE) {
                    selectedImageLayout.setIsMaskColor(false);
                } else {
                    selectedImageLayout.setIsMaskColor(true);
                    selectedImageLayout.setMaskColor(color);
                }
                selectedImageLayout.invalidate();
            }
        }
    }

    /**
     * Moves the grabbed shape by the raw deltas, choosing the edge method by sign as the divider
     * drags do, but with no size or bounds check; line paths are rebuilt afterwards so the cells
     * follow.
     */
    public void moveDraggedShape(float xDelta, float yDelta) {
        if (draggedShape != null) {
            if (xDelta > 0) {
                draggedShape.moveRight(xDelta);
            } else {
                draggedShape.moveLeft(xDelta);
            }
            if (yDelta > 0) {
                draggedShape.moveBottom(yDelta);
            } else {
                draggedShape.moveTop(yDelta);
            }
            refreshLayouts();
        }
    }

    /**
     * Swap-mode touch handler that consumes every event. Moves shift the floating switch view by
     * deltas from lastTouchPoint and mark every cell not under the finger as avoided. On release
     * the swap goes to the cell under the finger, or back to the source cell if none is hit. Needs
     * a non-null puzzle.
     */
    public boolean handleSwitchTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downPoint.set(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // A zero coordinate means no previous point, so the first move seeds lastTouchPoint
            // and yields zero deltas.
            if (lastTouchPoint.x == 0 || lastTouchPoint.y == 0) {
                lastTouchPoint.set(event.getX(), event.getY());
            }
            float yDelta = event.getY() - lastTouchPoint.y;
            if (yDelta > 0) {
                switchLayout.adjustBottom(yDelta);
            } else {
                switchLayout.adjustTop(yDelta);
            }

            float xDelta = event.getX() - lastTouchPoint.x;
            if (xDelta > 0) {
                switchLayout.adjustRight(xDelta);
            } else {
                switchLayout.adjustLeft(xDelta);
            }
            for (ImageLayout item : layoutPuzzle.getImageLayouts()) {
                if (item.hitTest(event.getX(), event.getY())) {
                    item.setIsAvoid(false);
                } else {
                    item.setIsAvoid(true);
                }
                item.invalidate();
            }
            lastTouchPoint.x = event.getX();
            lastTouchPoint.y = event.getY();
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Resetting to (0,0) makes the next gesture seed a fresh start point.
            lastTouchPoint = new PointF(0, 0);
            boolean downOut = true;
            for (ImageLayout item : layoutPuzzle.getImageLayouts()) {
                item.setIsAvoid(false);
                // The switchLayout check matters inside the loop: a direct swap clears it, so
                // later hit cells in the same pass are not swapped again.
                if (switchLayout != null && item.hitTest(event.getX(), event.getY())) {
                    swapLayout(item);
                    downOut = false;
                }
                item.invalidate();
            }
            // A release over no cell sends the image back to its own source cell, with the swap
            // copying that cell's settings onto itself.
            if (downOut) {
                if (switchLayout != null) {
                    swapLayout(switchLayout.getImageLayout());
                }
            }
            invalidate();
        }
        return true;
    }

    /**
     * Enters swap mode: adds the floating view and marks every cell as avoided until
     * handleSwitchTouch updates them. layoutPuzzle must be set first.
     */
    public void setSwitchLayout(SwitchLedsLayout switchLayout) {
        this.switchLayout = switchLayout;
        addView(switchLayout);
        for (ImageLayout imageLayout : layoutPuzzle.getImageLayouts()) {
            imageLayout.setIsAvoid(true);
            imageLayout.invalidate();
        }
    }

    /**
     * Pans the image inside the selected cell by 1% of the cell's size along one axis. Example: a
     * 500 px wide cell with RIGHT moves the image 5 px; does nothing without a selection.
     */
    public void moveSelectedByDirection(Direction direction) {
        if (selectedLayout != null) {
            ImageLayout selectedImageLayout = selectedLayout.getSelectedImageLayout();
            if (selectedImageLayout != null) {
                float xDelta = 0;
                float yDelta = 0;
                switch (direction) {
                    case TOP:
                        yDelta = -selectedImageLayout.getHeight() * 0.01F;
                        break;
                    case LEFT:
                        xDelta = -selectedImageLayout.getWidth() * 0.01F;
                        break;
                    case RIGHT:
                        xDelta = selectedImageLayout.getWidth() * 0.01F;
                        break;
                    case BOTTOM:
                        yDelta = selectedImageLayout.getHeight() * 0.01F;
                        break;
                }
                selectedImageLayout.translateImage(xDelta, yDelta);
            }
        }
    }

}
