/*
 * A floating preview of a cell's photo, built by ImageLayout.createSwitchLayout and moved by
 * margin changes. It draws its bitmap stretched to scaleWidth x scaleHeight and consumes every
 * touch it receives.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.collagelib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;

public class SwitchLedsLayout extends ImageLayout {
    public ImageLayout imageLayout;
    /**
     * Both are set by createSwitchLayout to the capped preview size; while either is 0, onDraw
     * draws nothing.
     */
    public float scaleWidth = 0, scaleHeight = 0;

    /**
     * Unlike the attribute constructor, this one does not set FIT_XY; createSwitchLayout uses this
     * one, and onDraw draws with its own matrix either way.
     */
    public SwitchLedsLayout(Context context) {
        super(context, null);


    }

    public SwitchLedsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setScaleType(ScaleType.FIT_XY);
    }

    public ImageLayout getImageLayout() {
        return imageLayout;
    }

    public void setImageLayout(ImageLayout imageLayout) {
        this.imageLayout = imageLayout;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap bmp = getmBitmap();
        // A recycled bitmap cannot be drawn, and the zero check also covers a preview whose source
        // had no bitmap rect.
        if (bmp == null || bmp.isRecycled() || canvas == null || scaleWidth == 0 || scaleHeight == 0)
            return;
        // Stretches the bitmap to exactly scaleWidth x scaleHeight. A 1000x500 bitmap with a
        // 500x250 preview scales by 0.5 on both axes.
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth / bmp.getWidth(), scaleHeight / bmp.getHeight());
        canvas.drawBitmap(bmp, matrix, null);
    }

    @Override
    public void adjustBottom(float y) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
        layoutParams.topMargin += (int) Math.abs(y);
        this.setLayoutParams(layoutParams);

    }

    /**
     * Both horizontal adjusters change only leftMargin: left always subtracts |x| and right always
     * adds it, so the preview slides without resizing.
     */
    @Override
    public void adjustLeft(float x) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
        layoutParams.leftMargin -= (int) Math.abs(x);
        this.setLayoutParams(layoutParams);

    }

    @Override
    public void adjustRight(float x) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
        layoutParams.leftMargin += (int) Math.abs(x);
        this.setLayoutParams(layoutParams);

    }

    @Override
    public void adjustTop(float y) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
        layoutParams.topMargin -= (int) Math.abs(y);
        this.setLayoutParams(layoutParams);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }


}
