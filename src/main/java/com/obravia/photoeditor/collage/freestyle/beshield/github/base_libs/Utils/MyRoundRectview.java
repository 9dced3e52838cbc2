/*
 * A view that paints a rounded rectangle the size of the view, filled with color and, when hasSide
 * is on, outlined with a border of sideColor. Widths and radii are kept in pixels: init scales the
 * dp defaults by AppGlobals.density, and setSide scales its dp argument the same way. Every setter
 * redraws only when the stored value actually changes.
 */
package com.obravia.photoeditor.collage.freestyle.beshield.github.base_libs.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.diy.util.AppGlobals;

public class MyRoundRectview extends View {

    /**
     * The border is drawn by default, unlike MyRoundView, where it is off by default.
     */
    public boolean hasSide = true;

    public int color = 0xFF000000, sideColor = 0xFFFFFFFF;

    /**
     * Both start in dp and hold pixels after init; for density 3 they become 6 px and 12 px.
     */
    public float sideWidth = 2, cornerRadius = 4;

    public MyRoundRectview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyRoundRectview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // Converts the dp defaults to pixels.
    public final void init() {
        sideWidth *= AppGlobals.density;
        cornerRadius *= AppGlobals.density;
    }

    public boolean isHasSide() {
        return hasSide;
    }

    public int getColor() {
        return color;
    }

    public int getColorside() {
        return sideColor;
    }

    /**
     * Returns the border width in pixels, not the dp value given to setSide.
     */
    public float getSide() {
        return sideWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The draw filter adds anti-aliasing and bitmap filtering to every paint used on this
        // canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        RectF bounds = new RectF(0, 0, getWidth(), getHeight());

        // The fill covers the full bounds first, and the border is then stroked on top of it.
        if (hasSide) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            paint.setColor(sideColor);
            paint.setStrokeWidth(sideWidth);
            paint.setStyle(Paint.Style.STROKE);
            // A stroke is centred on its path, so insetting the rectangle by half the width keeps
            // the whole border inside the view. Example: with a 6 px border the path runs 3 px in,
            // and the stroke covers 0 to 6 px.
            bounds.left = sideWidth / 2;
            bounds.top = sideWidth / 2;
            bounds.right = getWidth() - sideWidth / 2;
            bounds.bottom = getHeight() - sideWidth / 2;
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        } else
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }

    public void setColor(int mcolor) {
        if (color != mcolor) {
            color = mcolor;
            invalidate();
        }
    }

    public void setColorside(int mcolor) {
        if (sideColor != mcolor) {
            sideColor = mcolor;
            invalidate();
        }
    }

    public void setIshasside(boolean mhasSide) {
        if (hasSide != mhasSide) {
            hasSide = mhasSide;
            invalidate();
        }
    }

    public void setSide(float mside) {
        // The dp argument is compared after scaling, so setting the same width again does not
        // redraw.
        if (sideWidth != mside * AppGlobals.density) {
            sideWidth = mside * AppGlobals.density;
            invalidate();
        }
    }

}
