/*
 * Draws a cutout bitmap over the photo that BaseMatrixImageView shows, moved by that class's
 * gesture fields. The parent's onDraw concatenates the photo matrix onto the canvas, so the cutout
 * is placed in photo coordinates first and then by transformMatrix. transformMatrix is rebuilt
 * every frame from scale, translation and rotation.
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

public class CutoutMatrixImageView extends BaseMatrixImageView {
    public Bitmap cutoutBitmap;
    public Matrix transformMatrix = new Matrix();

    public CutoutMatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new PointF();
        new Matrix();
        new PointF();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // transformMatrix is reset here, so each frame builds it from these values alone.
        transformMatrix.reset();
        // The order is scale, then translate, then rotate about the origin. For example, scale 1.1
        // and translation (5, 0) send the point (100, 0) to (115, 0).
        if (scale != 0)
            transformMatrix.postScale(scale, scale);
        // Translation is applied when either delta is non-zero.
        if (translateX != 0 || translateY != 0)
            transformMatrix.postTranslate(translateX, translateY);
        if (rotation != 0)
            transformMatrix.postRotate(rotation);
        if (cutoutBitmap != null && cutoutBitmap != null && !cutoutBitmap.isRecycled())
            canvas.drawBitmap(cutoutBitmap, transformMatrix, new Paint());
    }

    public void settext(MotionEvent event) {
        onTouchEvent(event);
    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        // Stores only the cutout; the parent's sourceBitmap is not set through this method.
        this.cutoutBitmap = bm;
    }

    public void setOnTouchEvent(MotionEvent event) {
        this.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        invalidate();
        // Returning false means the framework stops delivering the rest of a gesture to this view
        // after ACTION_DOWN, while the direct calls through settext and setOnTouchEvent still run
        // the handling.
        return false;
    }
}
