package com.obravia.photoeditor.collage.freestyle.newsticker.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The zoomable image view of a collage cell, over the imagezoom library. Panning goes through
 * translate, which subclasses may replace. The view port is the view's own box. Flips are kept in the user matrix, so the scale is read
 * as its magnitude.
 */
public class ImageViewTouchBase extends it.sephiroth.android.library.imagezoom.ImageViewTouch {
    protected RectF tempRect = new RectF();

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library keeps the view port in parent coordinates; a cell works in its own.
     */
    @Override
    protected void onViewPortChanged(float left, float top, float right, float bottom) {
        super.onViewPortChanged(0, 0, right - left, bottom - top);
    }

    @Override
    protected void panBy(double dx, double dy) {
        translate(dx, dy);
    }

    public void translate(double x, double y) {
        super.panBy(x, y);
    }

    /**
     * Moves the image by the offset without keeping it inside the view.
     */
    public void moveBy(float dx, float dy) {
        postTranslate(dx, dy);
    }

    public void translateImage(float dx, float dy) {
        translate(dx, dy);
    }

    /**
     * Mirrors the image about the view centre: (-1, 1) horizontally, (1, -1) vertically.
     */
    public void flip(int sx, int sy) {
        mSuppMatrix.postScale(sx, sy, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Zooms to the scale about the view centre and centres the image again.
     */
    public void applyScale(float scale) {
        zoomTo(scale);
    }

    @Override
    protected float getScale(Matrix matrix) {
        return (float) Math.hypot(getValue(matrix, Matrix.MSCALE_X), getValue(matrix, Matrix.MSKEW_Y));
    }
}
