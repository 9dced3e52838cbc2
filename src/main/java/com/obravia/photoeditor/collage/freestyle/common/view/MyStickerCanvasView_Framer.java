/*
 * A sticker canvas that also draws a list of frame pieces as the background of its renderer's
 * drawer. setList swaps in a new list and empties the cache. setdrawframer installs a callback
 * that calls drawFrames while the list is not empty. drawFrames lays out each piece in a 360x360
 * design space on the first pass, draws it, and caches the bitmap with its rectangle. Later passes
 * redraw from the cache, while a size change, a new list or a draw coming from onDraw empties the
 * cache so layout runs again.
 */
package com.obravia.photoeditor.collage.freestyle.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.obravia.photoeditor.collage.freestyle.lib.sticker.view.MyStickerCanvasView;
import com.obravia.photoeditor.collage.freestyle.lib.sticker.view.StickerCanvasView;

import app.frame.picker.FramerItem;
import app.editor.canvas.CanvasController.DrawCallback;

import java.util.ArrayList;

public class MyStickerCanvasView_Framer extends MyStickerCanvasView {
    public ArrayList<FramerItem> list;
    /**
     * Stays null until the first setList, and drawFrames draws nothing while it is null.
     */
    public ArrayList<FrameItem> cachedItems;

    public MyStickerCanvasView_Framer(Context context) {
        super(context);
    }

    public MyStickerCanvasView_Framer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cached pieces were laid out on the old size, so the next draw lays them out again.
        clearCache();
    }

    // Frame pieces are laid out in a 360x360 design space and scaled to the canvas;
    // the resulting bitmaps and bounds are cached for later draws.
    public void drawFrames(Canvas canvas, boolean isFromOnDraw) {
        ArrayList<FrameItem> cachedItems = this.cachedItems;
        if (cachedItems != null) {
            // Draws coming from onDraw always recompute the layout, while other callers reuse the
            // cached rectangles.
            if (isFromOnDraw) {
                cachedItems.clear();
            }
            // For example, a 1080x1440 canvas gives scaleWidth 3 and scaleHeight 4, so min(scale)
            // is 3.
            float scaleWidth = ((float) canvas.getWidth()) / 360.0f;
            float scaleHeight = ((float) canvas.getHeight()) / 360.0f;
            int w = canvas.getWidth();
            int h = canvas.getHeight();
            if (this.cachedItems.isEmpty()) {
                for (int i = 0; i < this.list.size(); i++) {
                    FramerItem item = this.list.get(i);
                    // The bitmap is loaded for the view's width, not the canvas width.
                    Bitmap unscaledbitmap = item.loadBitmap(getResources(), getWidth());
                    if (unscaledbitmap == null) {
                        // Layout stops at the first missing bitmap. If earlier pieces were cached,
                        // later cached passes draw only those pieces. If none were cached, the
                        // cache stays empty and the next pass retries.
                        break;
                    }
                    int left;
                    int right;
                    int top;
                    int bottom;
                    // Layout type 0 stretches the piece over the whole canvas.
                    if (item.getLayoutType() == 0) {
                        right = w;
                        bottom = h;
                        top = 0;
                        left = 0;
                    } else if (item.hasBadge()) {
                        // Centred horizontally at the top. With w=1080, scale 3, thumbnail index
                        // 120 and width 40, this gives left 540-180=360, right 720 and bottom 120.
                        float scale = Math.min(scaleWidth, scaleHeight);
                        float centerX = w / 2;
                        left = (int) (centerX - item.getThumbnailIndex() * scale / 2.0f);
                        right = (int) (item.getThumbnailIndex() * scale / 2.0f + centerX);
                        bottom = (int) (item.getWidth() * scale);
                        top = 0;
                    } else if (item.isLoaded()) {
                        // The same centred width as the badge case, but anchored to the bottom
                        // edge.
                        float scale = Math.min(scaleWidth, scaleHeight);
                        float centerX = w / 2;
                        left = (int) (centerX - item.getThumbnailIndex() * scale / 2.0f);
                        right = (int) (centerX + item.getThumbnailIndex() * scale / 2.0f);
                        top = (int) (h - item.getWidth() * scale);
                        bottom = h;
                    } else if (item.isLocked()) {
                        // The left edge is offset by the sample size. The height spans width*scale
                        // on each side of the vertical centre, so it is twice the scaled width
                        // value.
                        float scale = Math.min(scaleWidth, scaleHeight);
                        left = (int) (item.getSampleSize() * scale);
                        right = (int) (item.getThumbnailIndex() * scale) + left;
                        float centerY = h / 2;
                        top = (int) (centerY - item.getWidth() * scale);
                        bottom = (int) (item.getWidth() * scale + centerY);
                    } else if (scaleWidth == scaleHeight) {
                        // On a square canvas, types 1 and 4 anchor the left edge at a scaled
                        // offset and other types anchor the right edge to w. Types 1 and 2 anchor
                        // the top at a scaled offset and other types anchor the bottom edge to h.
                        if (item.getLayoutType() == 1 || item.getLayoutType() == 4) {
                            left = (int) (item.getSampleSize() * scaleWidth);
                        } else {
                            left = (int) (w - item.getThumbnailIndex() * scaleWidth);
                        }
                        right = (int) (item.getThumbnailIndex() * scaleWidth);
                        if (item.getLayoutType() == 1 || item.getLayoutType() == 2) {
                            top = (int) (item.getSampleHeight() * scaleHeight);
                        } else {
                            top = (int) (h - item.getWidth() * scaleHeight);
                        }
                        bottom = (int) (item.getWidth() * scaleHeight) + top;
                        // right held only the scaled width until here, and adding left turns it
                        // into an edge.
                        right += left;
                    } else if (scaleWidth < scaleHeight) {
                        // On a canvas taller than it is wide, sizes use the smaller horizontal
                        // scale, but the top offset for types 1 and 2 uses scaleHeight.
                        float scale = Math.min(scaleWidth, scaleHeight);
                        if (item.getLayoutType() == 1 || item.getLayoutType() == 4) {
                            left = (int) (item.getSampleSize() * scaleWidth);
                        } else {
                            left = (int) (w - item.getThumbnailIndex() * scale);
                        }
                        right = (int) (item.getThumbnailIndex() * scale);
                        if (item.getLayoutType() == 1 || item.getLayoutType() == 2) {
                            top = (int) (item.getSampleHeight() * scaleHeight);
                        } else {
                            top = (int) (h - item.getWidth() * scale);
                        }
                        // A piece 360 tall in design units fills down to the canvas bottom instead
                        // of using the scaled height.
                        bottom = item.getWidth() == 360 ? h : (int) (item.getWidth() * scale) + top;
                        right += left;
                    } else {
                        // On a canvas wider than it is tall, everything scales by scaleHeight. For
                        // types 1 and 4, a piece 360 wide in design units stretches its right edge
                        // to w.
                        if (item.getLayoutType() != 1 && item.getLayoutType() != 4) {
                            left = (int) (w - item.getThumbnailIndex() * scaleHeight);
                            right = (int) (item.getThumbnailIndex() * scaleHeight) + left;
                        } else {
                            left = (int) (item.getSampleSize() * scaleHeight);
                            if (item.getThumbnailIndex() == 360) {
                                right = w;
                            } else {
                                right = (int) (item.getThumbnailIndex() * scaleHeight) + left;
                            }
                        }
                        if (item.getLayoutType() == 1 || item.getLayoutType() == 2) {
                            top = (int) (item.getSampleHeight() * scaleHeight);
                        } else {
                            top = (int) (h - item.getWidth() * scaleHeight);
                        }
                        bottom = (int) (item.getWidth() * scaleHeight) + top;
                    }
                    Rect rect = new Rect(left, top, right, bottom);
                    // A null source rect scales the whole bitmap into the computed bounds.
                    canvas.drawBitmap(unscaledbitmap, null, rect, null);
                    this.cachedItems.add(new FrameItem(unscaledbitmap, rect));
                }
                // Returns after laying out, so pieces drawn in this pass are not drawn a second
                // time from the cache.
                return;
            }
            for (FrameItem item2 : this.cachedItems) {
                canvas.drawBitmap(item2.bitmap, null, item2.bounds, null);
            }
        }
    }

    public boolean isListEmpty() {
        ArrayList<FramerItem> list = this.list;
        return list == null || list.size() == 0;
    }

    public void setList(ArrayList<FramerItem> list) {
        // Passing the same list instance again does nothing, so changes made in place to that list
        // do not reset the cache.
        if (this.list != list) {
            this.list = list;
            if (this.cachedItems == null) {
                this.cachedItems = new ArrayList<>();
            }
            // Empties the cache before refresh and invalidate, so the next draw lays out the new
            // list.
            clearCache();
            if (list != null) {
                refresh();
            }
            invalidate();
        }
    }

    public final void clearCache() {
        if (this.cachedItems != null) {
            for (FrameItem frameItem : this.cachedItems) {
                // Drops the bitmap references before clearing. The bitmaps are not recycled here.
                frameItem.bitmap = null;
            }
            this.cachedItems.clear();
        }
    }

    public ArrayList<FramerItem> getList() {
        return this.list;
    }

    public void setdrawframer() {
        StickerCanvasView.Renderer renderer = this.renderer;
        // Does nothing if the renderer or its drawer is absent, so this must be called once they
        // exist.
        if (renderer != null && renderer.getDrawer() != null) {
            this.renderer.getDrawer().setBackground(new DrawCallback() {
                @Override
                public void onDraw(Canvas canvas, boolean isFromOnDraw) {
                    if (!MyStickerCanvasView_Framer.this.isListEmpty()) {
                        MyStickerCanvasView_Framer.this.drawFrames(canvas, isFromOnDraw);
                    }
                }
            });
        }
    }

    /**
     * Pairs a loaded piece bitmap with the rectangle it was laid out into on the canvas.
     */
    public class FrameItem {
        public Bitmap bitmap;
        public Rect bounds;

        public FrameItem(Bitmap bitmap, Rect bounds) {
            this.bitmap = bitmap;
            this.bounds = bounds;
        }
    }
}
