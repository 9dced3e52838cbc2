/*
 * Shows a bitmap through a pan-and-zoom matrix and turns two-finger drags into updates to that
 * matrix. The first onDraw that has a bitmap builds baseMatrix to center and fit the image, then
 * copies it into originMatrix. Later frames draw with baseMatrix when isDiy is true and with the
 * untouched originMatrix otherwise, and either way they map the bitmap's corners into
 * newMaxPoints. onTouchEvent feeds updateMidPoint, translate and zoom, which all post onto
 * baseMatrix, so gestures only take effect once a first draw has created it. The last scale factor
 * and translation delta also stay in fields that subclasses read while drawing.
 */
package com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class BaseMatrixImageView extends AppCompatImageView {
    /**
     * Filled from baseMatrix by getValues, in the index order that Matrix.getValues uses.
     */
    public float[] matrixValues = new float[9];
    public CutoutView cutoutView;
    public Matrix originMatrix = new Matrix();
    public Matrix baseMatrix;
    public Bitmap sourceBitmap;
    public Boolean isDiy = true;
    /**
     * Top-left and bottom-right corners of the bitmap in its own pixels, stored as x0, y0, x1, y1
     * by setImageBitmap.
     */
    public float[] originPoints = new float[4];
    public Paint paint = new Paint();
    /**
     * The same two corners in view coordinates, rewritten on every draw from whichever matrix the
     * bitmap was drawn with.
     */
    public float[] newMaxPoints = new float[4];

    public BaseMatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Finger spacing from the previous two-pointer move. Zero means there is no previous sample,
     * so the next move only records a distance and does not zoom.
     */
    public float lastDistance = 0f;
    public PointF prevMidPoint, midPoint;


    public float rotation = 0f;
    public float translateX = 0f;
    public float translateY = 0f;
    /**
     * Holds the factor of the latest pinch step only, not the total zoom; it stays zero until the
     * first pinch.
     */
    public float scale = 0f;


    public void translate(float dx, float dy) {
        if (dx != 0 || dy != 0) {
            // Stores this step's delta rather than a running total, and posts the same delta onto
            // baseMatrix.
            this.translateX = dx;
            this.translateY = dy;
            baseMatrix.postTranslate(dx, dy);
            invalidate();
        }
    }

    /**
     * 计算两点距离
     */
    public final float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Clears the gesture baseline so the next two-pointer move starts fresh instead of jumping by
     * however far the fingers moved while lifted or changed.
     */
    public final void resetTouchState() {
        prevMidPoint = null;
        lastDistance = 0;

    }

    /**
     * Scales about midPoint, so it needs a midPoint from updateMidPoint. A factor of 1.1 enlarges
     * the image by 10% around the point between the fingers.
     */
    public void zoom(float f) {
        scale = f;
        baseMatrix.postScale(f, f, midPoint.x, midPoint.y);
        invalidate();
    }

    // The matrix the photo is shown with (the cutout must use the same one).
    public Matrix getBaseMatrix() {
        return isDiy ? baseMatrix : originMatrix;
    }

    public Bitmap getMbitmap() {
        return sourceBitmap;
    }

    public float[] getNewmaxPoints() {
        return newMaxPoints;
    }

    /**
     * Needs baseMatrix, which exists only after a draw that had a bitmap.
     */
    public void getValues() {
        baseMatrix.getValues(matrixValues);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sourceBitmap != null) {
            if (baseMatrix == null) {
                baseMatrix = new Matrix();

                //平移使图放在中心
                baseMatrix.postTranslate(getWidth() / 2 - sourceBitmap.getWidth() / 2, getHeight() / 2 - sourceBitmap.getHeight() / 2);
                //求出缩放值
                float scale = 1;
                // Example: a 1000x800 view and a 500x500 bitmap give x = 2 and y = 1.6. The
                // smaller value, 1.6, keeps the whole image visible, and the 0.9 factor turns it
                // into 1.44 so a margin remains around the image.
                float x = ((float) getWidth()) / sourceBitmap.getWidth();
                float y = ((float) getHeight()) / sourceBitmap.getHeight();
                scale = x > y ? y : x;
                scale *= 0.9f;
                //缩放
                baseMatrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);
                // originMatrix keeps this fitted state and is what gets drawn when isDiy is false,
                // because gestures only change baseMatrix.
                originMatrix.set(baseMatrix);
            }


            if (isDiy) {
                if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
                    baseMatrix.mapPoints(newMaxPoints, originPoints);
                    canvas.drawBitmap(sourceBitmap, baseMatrix, paint);
                }

            } else {
                if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
                    originMatrix.mapPoints(newMaxPoints, originPoints);
                    canvas.drawBitmap(sourceBitmap, originMatrix, paint);
                }
            }
            // Subclasses that draw after super.onDraw get the matrix the photo was drawn with
            // already applied to the canvas.
            canvas.concat(getBaseMatrix());
            canvas.save();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                new PointF(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                PointF poin = new PointF(event.getX(), event.getY());
                // Only exactly two pointers, on a DIY view whose matrix already exists, move and
                // zoom; any other move resets the baseline.
                if (event.getPointerCount() != 1 && event.getPointerCount() == 2 && isDiy && baseMatrix != null) {
                    updateMidPoint(event);
                    if (prevMidPoint != null) {
                        float dx = midPoint.x - prevMidPoint.x;
                        float dy = midPoint.y - prevMidPoint.y;
                        this.translate(dx, dy);
                    }
                    prevMidPoint = midPoint;
                    float currentDistance = spacing(event);
                    if (lastDistance != 0) {
                        // Example: fingers 200 px apart and then 220 px apart give a factor of 1.1
                        // for this step, and successive steps multiply into baseMatrix.
                        float scale = currentDistance / lastDistance;
                        zoom(scale);
                
                    }

                    lastDistance = currentDistance;

                } else resetTouchState();
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                resetTouchState();
                break;
        }
        // Always returns true, so the view keeps receiving the later events of a gesture.
        return true;
    }

    /**
     * 计算中点
     */
    public void updateMidPoint(MotionEvent event) {
        final int pointerCount = event.getPointerCount();
        if (pointerCount == 2) {
            float x1 = event.getX(0);
            float y1 = event.getY(0);
            float x2 = event.getX(1);
            float y2 = event.getY(1);
            midPoint = new PointF((x1 + x2) / 2f, (y1 + y2) / 2f);
        } else {
            midPoint = null;
        }
    }

    /**
     * Ignores null, and keeps the bitmap for onDraw without passing it on to the superclass.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            sourceBitmap = bitmap;
            originPoints[0] = 0;
            originPoints[1] = 0;
            originPoints[2] = bitmap.getWidth();
            originPoints[3] = bitmap.getHeight();
            invalidate();
        }
    }

    public void setIsDiy(Boolean isDiy) {
        this.isDiy = isDiy;
        invalidate();
    }

    /**
     * Runs the gesture handling first and then keeps the cutout view reference.
     */
    public void setOnTouchEvent(MotionEvent event, CutoutView cutoutView) {
        onTouchEvent(event);
        this.cutoutView = cutoutView;
    }
}
