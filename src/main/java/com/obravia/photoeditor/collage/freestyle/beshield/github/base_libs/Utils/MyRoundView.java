/*
 * A view that paints a filled circle whose diameter is the view width, centred in the view, with
 * an optional ring border of sideColor. The border width is kept in pixels, scaled from dp by
 * AppGlobals.density in init and in setSide. Unlike MyRoundRectview, each setter redraws on every
 * call, even when the value is unchanged.
 */
package com.obravia.photoeditor.collage.freestyle.beshield.github.base_libs.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import app.diy.util.AppGlobals;

public class MyRoundView extends View {

    public boolean hasSide = false;

    public int color = 0xFF000000, sideColor = 0xFFFFFFFF;

    public float sideWidth = 2;

    /**
     * Stores the context passed to the constructor.
     */
    public Context context;

    public MyRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public MyRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    // Converts the dp default to pixels.
    public final void init() {
        sideWidth = AppGlobals.density * sideWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The draw filter adds anti-aliasing and bitmap filtering to every paint on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        if (hasSide) {
            // The centre uses integer halves of the width and height, and the radius comes only
            // from the width, so a view taller than wide draws a circle narrower than its height.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - sideWidth, paint);
            paint.setColor(sideColor);
            paint.setStrokeWidth(sideWidth);
            paint.setStyle(Paint.Style.STROKE);
            // The ring's centre line lies half a border inside the edge, so the stroke fills the
            // band just inside the circle. Example: width 100 px with a 4 px border gives a fill
            // of radius 46 and a stroke at radius 48 that spans 46 to 50.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - sideWidth / 2, paint);
        } else
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
    }

    public void setColor(int mcolor) {
        color = mcolor;
        invalidate();
    }

    public void setIshasside(boolean mhasSide) {
        hasSide = mhasSide;
        invalidate();
    }

    /**
     * mside is in dp and becomes sideWidth in pixels; the border colour is set in the same call.
     */
    public void setSide(int mside, int msidecolor) {
        sideWidth = AppGlobals.density * mside;
        sideColor = msidecolor;
        invalidate();
    }

    /**
     * Sets the border flag and the fill colour together with a single redraw.
     */
    public void setIshasside(boolean mhasSide, int mcolor) {
        hasSide = mhasSide;
        color = mcolor;
        invalidate();
    }
}
