/*
 * Holds the lasso and mask state driven by setOnTouchEvent, which the host calls with its touches.
 * onDraw shows the stroke in progress and the finished lasso, or a dimmed overlay with the mask
 * cut out. In draw mode a stroke becomes path only on lift, and only with at least three points
 * and a bound that is not flat. In shape mode getMaskRect creates maskRect lazily, and touches
 * then move or scale it in place. createCutoutBitmap renders the photo with the host's matrix and
 * crops it to the kept region.
 */
package com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;

import app.sticker.shape.ShapeRepository;

/**
 * Overlay of the cutout screen. In draw (DIY) mode one finger draws a closed lasso; in shape mode a
 * mask (alpha = kept area) is shown over the photo, moved with one finger and scaled with two.
 * createCutoutBitmap keeps only the photo inside the lasso or under the mask.
 */
public class CutoutView extends View {
    public interface OnPointerMoveListener {
        void onPointerMove();
    }

    /**
     * True for lasso mode, false for mask mode; it switches both touch handling and rendering.
     */
    public boolean draw = true;
    /**
     * The last accepted lasso in this view's coordinates; it stays null until a stroke is
     * accepted, and createCutoutBitmap clips with it.
     */
    public Path path;
    /**
     * The lasso the current finger is drawing; null when no one-finger stroke is active.
     */
    public Path stroke;
    /**
     * Points added to stroke; a closed shape needs at least three.
     */
    public int strokePoints;
    public Bitmap maskBitmap;
    public int maskType;
    /**
     * Where the mask is drawn in this view; null means not yet placed, and getMaskRect will then
     * centre it.
     */
    public RectF maskRect;
    public float offsetX, offsetY;
    public boolean fullHeight;
    public int[] location;
    /**
     * Previous touch point and two-finger distance, kept between events to compute drag and scale
     * steps.
     */
    public float lastX, lastY, lastSpacing;
    public OnPointerMoveListener pointerMoveListener;
    public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public CutoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.parseColor("#4285f4"));
        // DST_OUT erases the dim layer wherever the mask is opaque, so the kept area shows
        // through.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public void reset() {
        path = null;
        stroke = null;
        invalidate();
    }

    /** True while no usable lasso exists (nothing to cut in draw mode). */
    public Boolean isDrawEnabled() {
        return path == null;
    }

    public Path getPath() {
        return path;
    }

    public void setDraw(boolean draw) {
        this.draw = draw;
        invalidate();
    }

    /** The offsets are the spare space between the layout and this view, subtracted from touches. */
    public void setBitmapWidthAndHeight(boolean fullHeight, float offsetX, float offsetY) {
        this.fullHeight = fullHeight;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public void setLocationParram(Activity activity, int[] location) {
        this.location = location;
    }

    public void setOnPointerMoveListener(OnPointerMoveListener listener) {
        this.pointerMoveListener = listener;
    }

    public void setMaskBitmap(Bitmap bitmap) {
        // Keeps the current mask type.
        setMaskBitmap(bitmap, maskType);
    }

    public void setMaskBitmap(Bitmap bitmap, int type) {
        maskBitmap = bitmap;
        maskType = type;
        invalidate();
    }

    /** Loads mask asset {@code index} of ShapeRepository; a user pick keeps the frame, otherwise it is re-centred. */
    public void setMaskBitmap(int index, Boolean isLand) {
        // The index selects the shape asset. An exception while opening or decoding is logged and
        // leaves the old mask in place.
        try (InputStream in = getContext().getAssets().open(ShapeRepository.getInstance(getContext()).getShape(index).getPath())) {
            if (!isLand) {
                // Cleared before the new bitmap is set, so the next frame takes that bitmap's
                // aspect ratio.
                maskRect = null;
            }
            setMaskBitmap(BitmapFactory.decodeStream(in), index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RectF getMaskRect() {
        if (maskRect == null && maskBitmap != null) {
            // Fits the mask's longer side to 60% of the view's shorter side and centres it: a
            // 1000x1500 view and a 400x200 mask give side 600 and scale 1.5, so the rect runs from
            // (200,600) to (800,900).
            float side = 0.6f * Math.min(getWidth(), getHeight());
            float scale = side / Math.max(maskBitmap.getWidth(), maskBitmap.getHeight());
            float w = maskBitmap.getWidth() * scale / 2, h = maskBitmap.getHeight() * scale / 2;
            maskRect = new RectF(getWidth() / 2f - w, getHeight() / 2f - h, getWidth() / 2f + w, getHeight() / 2f + h);
        }
        return maskRect;
    }

    public void setOnTouchEvent(MotionEvent event, BaseMatrixImageView imageView) {
        // All later steps, including the stored lastX and lastY, use these shifted coordinates.
        float x = event.getX() - offsetX, y = event.getY() - offsetY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stroke = new Path();
                stroke.moveTo(x, y);
                // Counts the down point itself.
                strokePoints = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Two fingers pan/zoom the photo (draw mode) or scale the mask: no lasso.
                stroke = null;
                lastSpacing = spacing(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (draw) {
                    // Moves with more than one finger, or after a second finger cancelled the
                    // stroke, do not extend it; the listener hears about each point added.
                    if (stroke != null && event.getPointerCount() == 1) {
                        stroke.lineTo(x, y);
                        strokePoints++;
                        if (pointerMoveListener != null) {
                            pointerMoveListener.onPointerMove();
                        }
                    }
                } else if (getMaskRect() != null) {
                    if (event.getPointerCount() == 1) {
                        // Drags by the change since the previous event; lastX and lastY are
                        // updated at the end of every event, so each step is a small delta.
                        maskRect.offset(x - lastX, y - lastY);
                    } else if (lastSpacing > 0) {
                        // Scales around the mask centre by the ratio of finger distances: a
                        // spacing of 300 after 200 grows a 600x300 rect to 900x450 with the same
                        // centre.
                        float s = spacing(event) / lastSpacing;
                        float cx = maskRect.centerX(), cy = maskRect.centerY();
                        maskRect.set(cx - maskRect.width() * s / 2, cy - maskRect.height() * s / 2,
                                cx + maskRect.width() * s / 2, cy + maskRect.height() * s / 2);
                        // Rebased on each move, so the ratio is a step per event, not a running
                        // total.
                        lastSpacing = spacing(event);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Go on from the finger that stays, so the mask does not jump.
                lastSpacing = 0;
                // getActionIndex is the lifting pointer; this takes pointer 0 or 1, whichever is
                // not lifting.
                int rest = event.getActionIndex() == 0 ? 1 : 0;
                x = event.getX(rest) - offsetX;
                y = event.getY(rest) - offsetY;
                break;
            case MotionEvent.ACTION_UP:
                // A tap or a straight line fails these checks and is dropped, and the previous
                // path stays.
                if (draw && stroke != null && strokePoints >= 3) {
                    stroke.close();
                    RectF bounds = new RectF();
                    stroke.computeBounds(bounds, true);
                    if (bounds.width() >= 1 && bounds.height() >= 1) {
                        path = stroke;
                    }
                }
                // Cleared so that onDraw shows only the accepted path.
                stroke = null;
                break;
        }
        // Stored for every action, so the next move's delta starts from here.
        lastX = x;
        lastY = y;
        invalidate();
    }

    public float spacing(MotionEvent event) {
        // With one pointer this returns 0, which the lastSpacing > 0 check treats as no scaling.
        if (event.getPointerCount() < 2) {
            return 0;
        }
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (draw) {
            if (path != null) {
                canvas.drawPath(path, linePaint);
            }
            if (stroke != null) {
                canvas.drawPath(stroke, linePaint);
            }
        } else if (getMaskRect() != null) {
            // Dim everything but the mask, then frame it.
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0x99000000);
            // Drawn inside the layer so DST_OUT clears only the dim colour, not what lies beneath
            // the view.
            canvas.drawBitmap(maskBitmap, null, maskRect, maskPaint);
            canvas.restoreToCount(layer);
            // The outline is drawn after the restore so it is not erased.
            canvas.drawRect(maskRect, linePaint);
        }
    }

    /**
     * Draws src through matrix on a width x height canvas (this view's coordinates), keeps what
     * lies in the lasso (draw mode) or under the mask, and crops to that area within the image,
     * whose corners are corners[0..3].
     */
    public Bitmap createCutoutBitmap(Bitmap src, Matrix matrix, float[] corners, int width, int height) {
        // A canvas the size of the view, so lasso and mask coordinates apply to it directly.
        Bitmap full = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(full);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        RectF area = new RectF();
        if (draw) {
            path.computeBounds(area, true);
            // Clipping before drawing keeps only the pixels inside the lasso; everything else
            // stays transparent.
            canvas.clipPath(path);
            canvas.drawBitmap(src, matrix, paint);
        } else {
            area.set(getMaskRect());
            canvas.drawBitmap(src, matrix, paint);
            // DST_IN keeps the photo only where the mask has alpha, scaled by that alpha.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(maskBitmap, null, area, paint);
        }
        // The corners are read as two opposite points, (0,1) and (2,3), forming the image's box.
        // RectF.intersect leaves area unchanged when the two do not overlap.
        area.intersect(Math.min(corners[0], corners[2]), Math.min(corners[1], corners[3]),
                Math.max(corners[0], corners[2]), Math.max(corners[1], corners[3]));
        Rect crop = new Rect();
        // roundOut grows the area to whole pixels so edge pixels are kept: 10.2..50.7 becomes
        // 10..51.
        area.roundOut(crop);
        // If the area lies wholly outside the canvas, the uncropped canvas bitmap is returned.
        if (!crop.intersect(0, 0, width, height)) {
            return full;
        }
        return Bitmap.createBitmap(full, crop.left, crop.top, crop.width(), crop.height());
    }
}
