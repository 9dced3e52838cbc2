/*
 * Draws four straight guide segments in the paint's color that form a cross through the view's
 * centre, with a gap around the centre. The vertical line stops 120 dp above the centre and
 * resumes 130 dp below it. The horizontal line breaks from 130 dp left to 130 dp right of the
 * centre.
 */
package com.obravia.photoeditor.collage.freestyle.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import app.util.DensityUtils;

public class MaskView extends View {
    public Paint paint;
    public float centerX;
    public float centerY;

    public MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public MaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaint();
    }

    public MaskView(Context context) {
        this(context, null);
        initPaint();
    }

    public final void initPaint() {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setStrokeWidth(3.0f);
        this.paint.setColor(Color.parseColor("#ffffff"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // centerX and centerY are reset here to half the width and half the height.
        this.centerX = ((float) getWidth()) / 2.0f;
        this.centerY = ((float) getHeight()) / 2.0f;
        // Flags 3 (anti-alias plus bitmap filtering) are forced on for everything drawn on this
        // canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
        // Consecutive groups of four values form one segment. For example, at 1080x1920 with
        // density 3, the centre is (540, 960), 120 dp is 360 px and 130 dp is 390 px. The segments
        // are x=540 from y 0 to 600, y=960 from x 0 to 150 and from x 930 to 1080, and x=540 from
        // y 1350 to 1920.
        float[] xyPts = {this.centerX,
                0.0f,
                this.centerX,
                this.centerY - DensityUtils.dp2px(getContext(), 120.0f),
                0.0f,
                this.centerY,
                this.centerX - DensityUtils.dp2px(getContext(), 130.0f),
                this.centerY,
                this.centerX + DensityUtils.dp2px(getContext(), 130.0f),
                this.centerY,
                this.centerX * 2.0f,
                this.centerY,
                this.centerX,
                this.centerY + DensityUtils.dp2px(getContext(), 130.0f),
                this.centerX,
                this.centerY * 2.0f};
        canvas.drawLines(xyPts, this.paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // These come from parent coordinates with integer division, but onDraw overwrites them
        // from the view's own size before drawing.
        this.centerX = (float) (right / 2);
        this.centerY = (float) (bottom / 2);
        invalidate();
    }
}
