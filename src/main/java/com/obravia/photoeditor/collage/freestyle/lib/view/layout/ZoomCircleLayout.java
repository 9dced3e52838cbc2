/*
 * RelativeLayout that can clip its whole drawing, background and children, to a circle.
 * setClipCenter and setClipOutLines only store values and never trigger a redraw. setClipRadius
 * stores the radius and invalidates, so it is the call that makes changes show. While clipOutLines
 * is false, drawing is unchanged.
 */
package com.obravia.photoeditor.collage.freestyle.lib.view.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ZoomCircleLayout extends RelativeLayout {
    public Path clipPath;
    public float clipRadius;
    public float clipCenterX;
    public float clipCenterY;

    public boolean clipOutLines;

    public ZoomCircleLayout(Context context) {
        this(context, null);
    }

    public ZoomCircleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomCircleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        clipPath = new Path();
        clipOutLines = false;

        // Without this a ViewGroup may be flagged to skip draw() and go straight to dispatchDraw,
        // bypassing the clip below.
        setWillNotDraw(false);
    }

    /* Clip canvas area. */
    @Override
    public void draw(Canvas canvas) {
        if(!clipOutLines) {
            super.draw(canvas);
            return;
        }

        // The save count lets restoreToCount remove the clip, so it does not leak into sibling
        // views drawn on the same canvas.
        final int count = canvas.save();
        clipPath.reset();
        clipPath.addCircle(clipCenterX, clipCenterY, clipRadius, Path.Direction.CW);
        try {
            canvas.clipPath(clipPath, Region.Op.INTERSECT);
        } catch(Exception e) {
            // If clipping throws, drawing continues unclipped rather than failing.
            e.printStackTrace();
        }

        super.draw(canvas);
        canvas.restoreToCount(count);
    }

    public void setClipCenter(int ptX, int ptY) {
        clipCenterX = ptX;
        clipCenterY = ptY;
    }

    public void setClipOutLines(boolean _shouldClipOutside) {
        clipOutLines = _shouldClipOutside;
    }

    /**
     * With a radius of 0 and clipping on, nothing is visible.
     */
    public void setClipRadius(float radius) {
        clipRadius = radius;

        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }
}
