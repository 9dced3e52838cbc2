/*
 * Holds the editor's stickers in two ordered lists, draws them, and routes touches to selection
 * and to the listener's callbacks. onTouch sends ACTION_DOWN through a fixed chain of handle
 * checks before selection, feeds every event to a GestureDetector, and then hands it to the
 * attached StickerView2. drawFrame paints the background, then overlay stickers, then a
 * DrawCallback, then regular stickers, then the view, and hit tests search in the reverse order.
 * Nothing is drawn until enable() sets ready, and overlays are drawn or hit only once extraEnabled
 * is true.
 */
package app.editor.canvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.sticker.MatrixSticker;
import app.sticker.Sticker;
import app.sticker.view.BackgroundLayer;
import app.sticker.view.EditorListener;
import app.sticker.view.GestureEndListener;
import app.sticker.view.ModeListener;
import app.sticker.view.ModeResetListener;
import app.sticker.view.SelectListener;
import app.sticker.view.SelectedListener;
import app.sticker.view.StickerView2;

import java.util.LinkedList;
import java.util.List;

public class CanvasController {
    /**
     * Regular stickers, in drawing order: the first is drawn at the bottom and the last on top.
     */
    public LinkedList<MatrixSticker> items;
    /**
     * Overlay stickers; they are drawn beneath all regular items and are checked for hits only
     * after them.
     */
    public LinkedList<MatrixSticker> overlayItems;

    /**
     * Set by onTouch on ACTION_DOWN to the touched sticker, or cleared to null when nothing is
     * hit.
     */
    public MatrixSticker selected;
    public BackgroundLayer background;
    public StickerView2 view;
    public EditorListener listener;

    public GestureDetector gestureDetector;
    public DrawCallback drawCallback;

    /**
     * Gates drawFrame: until enable() runs, it only installs the draw filter.
     */
    public boolean ready;
    /**
     * When true, a single tap no longer moves the tapped sticker to the top.
     */
    public boolean locked;
    /**
     * Switches overlay drawing and overlay hit testing on; addItem sets it to true when an overlay
     * is added.
     */
    public boolean extraEnabled = false;

    public CanvasController() {
        items = new LinkedList<>();
        overlayItems = new LinkedList<>();
    }

    /**
     * Installs a callback that drawFrame runs between the overlay layer and the regular items.
     */
    public void setBackground(DrawCallback callback) {
        drawCallback = callback;
    }

    // Stickers of the "fordiy" style are kept in the overlay list
    public boolean isOverlay(MatrixSticker item) {
        return item.getSticker().styleType.equals("fordiy");
    }

    public void attachView(StickerView2 stickerView, boolean enableGesture) {
        view = stickerView;
        // The detector is built once, with the first view's context; later calls only replace the
        // view.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {

                @Override
                public void onShowPress(MotionEvent e) {

                }

                @Override
                public boolean onDown(MotionEvent e) {
                    MatrixSticker sticker = findItemAt(e.getX(), e.getY());

                    if (sticker != null) {
                        if (listener != null) listener.onStickerDown(sticker.getSticker());
                        // Returning false from onDown makes the detector drop the rest of the
                        // gesture, which affects whether scroll and fling callbacks arrive.
                        return false;
                    }

                    if (listener != null) listener.onCanvasDown();

                    return false;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    return false;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    MatrixSticker sticker = findItemAt(e.getX(), e.getY());

                    if (sticker != null && listener != null) listener.onStickerLongPress(sticker.getSticker());
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    MatrixSticker sticker = findItemAt(e.getX(), e.getY());

                    if (listener != null && sticker != null) listener.onStickerDoubleTap(sticker.getSticker());

                    return false;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    MatrixSticker item = pickAt(e.getX(), e.getY());
                    if (item != null) {
                        if (!locked) {
                            // Move the tapped item to the top of its list
                            if (isOverlay(item)) {
                                // Removing the item before addItem re-adds it at the end of its
                                // list, so it is drawn last and hit first; brush items go back to
                                // the front instead.
                                removeOverlay(item);
                            } else {
                                removeItem(item);
                            }

                            addItem(item);
                            if (listener != null) {
                                listener.onStickerTap(item.getSticker());
                            }
                        }
                    }

                    return true;
                }
            });
        }
    }

    public void enable() {
        ready = true;
    }

    public void setExtraEnabled(boolean extraEnabled) {
        this.extraEnabled = extraEnabled;
    }

    public void addItem(MatrixSticker item) {
        // Brush items are put first, so they are painted beneath every other regular item and hit
        // tested last.
        if (item.getSticker().styleType.equals("brush")) {
            items.addFirst(item);
        } else if (isOverlay(item)) {
            extraEnabled = true;

            // Overlays are checked for duplicates, but regular items are not, so adding one twice
            // leaves two entries.
            if (!overlayItems.contains(item)) {
                overlayItems.addLast(item);
            }
        } else {
            items.addLast(item);
        }
    }

    public void removeCurrent() {
        // Removes whichever sticker the view currently holds, not the selected field, and then
        // clears the view's selection.
        MatrixSticker item = view.getSticker();
        if (item != null) {
            if (isOverlay(item)) {
                overlayItems.remove(item);
            } else {
                items.remove(item);
            }

            view.setSelectedSticker((MatrixSticker) null);
        }
    }

    public void removeItem(MatrixSticker stickerItem) {
        items.remove(stickerItem);
    }

    public void removeOverlay(MatrixSticker item) {
        overlayItems.remove(item);
    }

    public List<MatrixSticker> getItems() {
        return items;
    }

    public List<MatrixSticker> getOverlayItems() {
        return overlayItems;
    }

    public MatrixSticker getSelected() {
        return selected;
    }

    public void setBackground(BackgroundLayer bg) {
        background = bg;
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * Counts regular items whose sticker is not locked; overlays are not counted. An empty list
     * returns 0.
     */
    public int countActive() {
        if (null == items || 0 == items.size()) {
            return 0;
        } else {
            int count = 0;
            for (int i = 0; i < items.size(); i++) {
                if (!items.get(i).getSticker().isLocked()) {
                    count++;
                }
            }

            return count;
        }
    }

    public Sticker getSelectedData() {
        MatrixSticker s = view.getSticker();
        if (s != null) {
            return s.getSticker();
        } else {
            return null;
        }
    }

    public Bitmap renderBitmap() {
        // Clears the flag that onTouch sets on selection and clearSelection also clears, before
        // the export is drawn.
        if (view != null && view.enabled) {
            view.enabled = false;
        }

        int width = background.getCanvasWidth();
        int height = background.getCanvasHeight();
        // Factors from view coordinates to full canvas size; for example, a 2000-pixel canvas
        // shown in a 1000-pixel view gives sx = 2.
        float sx = ((float) width) / background.getViewWidth();
        float sy = ((float) height) / background.getViewHeight();

        // On out-of-memory retry with smaller sizes and lighter configs
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
            try {
                bitmap = Bitmap.createBitmap(width / 2, height / 2, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError err1) {
                try {
                    bitmap = Bitmap.createBitmap(width / 4, height / 4, Bitmap.Config.ARGB_4444);
                } catch (OutOfMemoryError err2) {
                    try {
                        bitmap = Bitmap.createBitmap(width / 8, height / 8, Bitmap.Config.ARGB_4444);
                    } catch (OutOfMemoryError e) {
                        bitmap = null;
                    }
                }
            }
        }
        if (bitmap != null) {
            Canvas c = new Canvas(bitmap);
            // Scales to the bitmap actually allocated: if the 2000-wide attempt fails and a
            // 1000-wide bitmap is used, the x scale is 2 × 1000 / 2000 = 1, so view-space drawing
            // still fills the bitmap.
            c.scale(sx * bitmap.getWidth() / width, sy * bitmap.getHeight() / height);
            draw(c);
        }

        // Returns null if even the one-eighth-size allocation runs out of memory.
        return bitmap;
    }

    public void clearSelection() {
        if (view != null) {
            view.enabled = false;
        }
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void onLayoutChanged(boolean changed) {

    }

    public void onDrawableChanged(BitmapDrawable drawable) {

    }

    /**
     * Checks regular items from last to first, matching drawing order so the topmost visible
     * sticker wins, then checks overlays the same way only when extraEnabled is set. Disabled
     * items are skipped.
     */
    public MatrixSticker findItemAt(float x, float y) {
        for (int i = getItemCount() - 1; i >= 0; i--) {
            MatrixSticker item = items.get(i);
            if (item.enabled && item.containsPoint(x, y)) {
                return item;
            }
        }

        if (!extraEnabled) {
            return null;
        }

        for (int i = overlayItems.size() - 1; i >= 0; i--) {
            MatrixSticker item = overlayItems.get(i);
            if (item.enabled && item.containsPoint(x, y)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Does the same search as findItemAt, but also reports the hit to the listener through
     * onStickerPick.
     */
    public MatrixSticker pickAt(float x, float y) {
        for (int i = getItemCount() - 1; i >= 0; i--) {
            MatrixSticker item = items.get(i);
            if (item.enabled && item.containsPoint(x, y)) {
                if (listener != null) {
                    listener.onStickerPick(item.getSticker());
                }
                return item;
            }
        }

        if (!extraEnabled)
            return null;

        for (int i = overlayItems.size() - 1; i >= 0; i--) {
            MatrixSticker item = overlayItems.get(i);
            if (item.enabled && item.containsPoint(x, y)) {
                if (listener != null) {
                    listener.onStickerPick(item.getSticker());
                }
                return item;
            }
        }

        return null;
    }

    public boolean onTouch(MotionEvent event, boolean fromUser) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // While the view is locked, ACTION_DOWN skips the handle checks and selection, and the
            // gesture detector never sees it.
            if (view.isLocked()) {
                return view.onTouchEvent(event);
            }

            // The hit is found before the handle checks because the delete, edit and resize
            // callbacks report it.
            MatrixSticker stextureItem = findItemAt(event.getX(), event.getY());

            // Handle checks run in a fixed order, and the first match wins. The four side handles
            // count only while controls are shown, and the zoom, side and flip-free handles pass
            // the event straight to the view.
            if (view.isOnZoomHandle((int) event.getX(), (int) event.getY())) {
                return view.onTouchEvent(event);
            }

            if (view.isShowControls() && view.isOnRightHandle((int) event.getX(), (int) event.getY())) {
                return view.onTouchEvent(event);
            }

            if (view.isShowControls() && view.isOnLeftHandle((int) event.getX(), (int) event.getY())) {
                return view.onTouchEvent(event);
            }

            if (view.isShowControls() && view.isOnTopHandle((int) event.getX(), (int) event.getY())) {
                return view.onTouchEvent(event);
            }

            if (view.isShowControls() && view.isOnBottomHandle((int) event.getX(), (int) event.getY())) {
                return view.onTouchEvent(event);
            }

            if (view.isOnDeleteHandle((int) event.getX(), (int) event.getY())) {
                if (listener != null) {
                    if (stextureItem != null) {
                        listener.onDeleteClick(stextureItem.getSticker());
                    } else {
                        listener.onDeleteClick(null);
                    }
                }

                return true;
            }

            if (view.isOnEditHandle((int) event.getX(), (int) event.getY())) {
                if (listener != null) {
                    // The edit callback gets the view's current sticker, and only when the touched
                    // point also lies on an overlay item; otherwise it gets null.
                    if (stextureItem != null && isOverlay(stextureItem)) {
                        Sticker texture = view.getSticker() != null ? view.getSticker().getSticker() : null;

                        listener.onEditClick(texture);
                    } else {
                        listener.onEditClick(null);
                    }
                }

                return true;
            }

            if (view.isOnResizeHandle((int) event.getX(), (int) event.getY())) {
                if (listener != null) {
                    if (stextureItem != null) {
                        listener.onResizeClick(stextureItem.getSticker());
                    } else {
                        listener.onResizeClick(null);
                    }
                }

                return true;
            }

            if (view.isOnFlipHandle((int) event.getX(), (int) event.getY())) {
                // A listener that implements both interfaces gets enterMode first and then
                // resetMode.
                if (listener != null && listener instanceof ModeListener) {
                    ((ModeListener) listener).enterMode();
                }

                if (listener != null && listener instanceof ModeResetListener) {
                    ((ModeResetListener) listener).resetMode();
                }

                return true;
            }

            // A touch on empty canvas clears the selection in both the view and this controller.
            if (stextureItem != null) {
                view.enabled = true;
                selected = stextureItem;
                view.setSelectedSticker(stextureItem);

                if (listener != null && listener instanceof SelectListener) {
                    ((SelectListener) listener).onSelect();
                }
            } else {
                view.setSelectedSticker((MatrixSticker) null);
                selected = null;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (listener != null) {
                // On release, the item under the finger is reported to SelectedListener, and
                // GestureEndListener is told the gesture ended even when nothing was hit.
                MatrixSticker item = findItemAt(event.getX(), event.getY());

                if (item != null && listener instanceof SelectedListener) {
                    ((SelectedListener) listener).onSelected(item.getSticker());
                }

                if (listener instanceof GestureEndListener) {
                    ((GestureEndListener) listener).onGestureEnd();
                }
            }
        }

        // Every event, handled or not, reaches the detector so taps, long presses and double taps
        // can be recognized; the view's result decides the return value.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        return view.onTouchEvent(event);
    }

    public void draw(Canvas canvas) {
        drawFrame(canvas, false, 0, 0, 0, 0);
    }

    public void drawFrame(Canvas canvas, boolean useFrame, float v, float v1, float v2, float v3) {
        Log.e("infoDrawFrame", v + "          " + v1 + "             " + v2 + "                 " + v3);
        // The filter turns on anti-aliasing and bitmap filtering for the whole canvas, and it is
        // installed before the ready check.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        if (!ready) {
            return;
        }

        if (background != null) {
            background.draw(canvas);
        }

        // Overlays go first so the callback's drawing and the regular items appear above them.
        if (overlayItems != null && extraEnabled) {
            for (MatrixSticker item : overlayItems) {
                if (useFrame) {
                    item.drawScaled(canvas, v, v1, v2, v3);
                } else {
                    item.draw(canvas);
                }
            }
        }

        if (drawCallback != null) {
            // The useFrame flag is passed through as the callback's second argument.
            drawCallback.onDraw(canvas, useFrame);
        }

        if (items != null) {
            for (MatrixSticker item : items) {
                // With useFrame, every item is drawn through drawScaled with the four values.
                // Without it, a locked view limits the regular items to the one the view currently
                // holds.
                if (useFrame) {
                    item.drawScaled(canvas, v, v1, v2, v3);
                } else if (!view.isLocked()) {
                    item.draw(canvas);
                } else if (item == view.getSticker()) {
                    item.draw(canvas);
                }
            }
        }

        if (view != null) {
            // The view draws last, so its output is above every sticker.
            view.onDraw(canvas);
        }
    }

    public void setListener(EditorListener listener) {
        this.listener = listener;
    }

    /**
     * Lets callers paint between the overlay layer and the regular stickers.
     */
    public interface DrawCallback {
        void onDraw(Canvas canvas, boolean invert);
    }
}
