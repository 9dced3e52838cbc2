/*
 * Image view that paints either a rounded stroke arc or a filled dark circle with an optional
 * centered icon, inside the largest square centered in its measured area. onMeasure stores half
 * the measured width and height as the center, and onDraw derives the square from those values.
 * The public fields (isArc, inset, rotation, alpha, showIcon, angles) are set by callers and take
 * effect on the next draw. Stroke width and padding start in dp and are converted to pixels once
 * in the constructor.
 */
package com.obravia.photoeditor.collage.freestyle.lib.view.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ids.DrawableIds;
import app.util.DensityUtils;

@SuppressLint("AppCompatCustomView")
public class PathView extends ImageView {

    public Paint strokePaint;
    public Drawable icon;
    public int color = Color.parseColor("#1DE9B6");
    public float startAngle = 0f;
    public float sweepAngle = 120f;
    /**
     * Given in dp; the constructor overwrites this and padding with their pixel values.
     */
    public float strokeWidth = 3;
    public float padding = 3;
    public boolean isArc = false;

    public float centerX;
    public float centerY;
    public float halfHeight;
    public float halfWidth;
    /**
     * Extra pixels taken off each side of the filled circle on top of padding; the arc ignores it.
     */
    public float inset;
    public float rotation;
    /**
     * Cast to int and passed to the icon's setAlpha, so it is expected within 0..255.
     */
    public float alpha;
    public Paint fillPaint;
    public boolean showIcon = false;

    public PathView(Context context) {
        this(context, null);
    }

    public PathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        new Handler();
        this.strokeWidth = DensityUtils.dpToPx(this.getContext(), this.strokeWidth);
        this.padding = DensityUtils.dpToPx(this.getContext(), this.padding);

        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.strokePaint.setColor(this.color);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        this.icon = getResources().getDrawable(DrawableIds.button_save_right_green);

        new Path();
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(Color.parseColor("#3e3e3e"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isArc) {
            strokePaint.setStyle(Paint.Style.STROKE);
            // The rotation is applied around the view center and stays in effect for the rest of
            // this draw call.
            canvas.rotate(rotation, centerX, centerY);
            // The square's side is twice the smaller half-size; for a 200x100 view, center
            // (100,50) gives left 50, top 0, right 150, bottom 100, each then moved inward by
            // padding.
            RectF rectF = new RectF((centerX < centerY ? 0 : (centerX - centerY)) + padding,
                    (centerX < centerY ? (centerY - centerX) : 0) + padding,
                    centerX + (centerX < centerY ? centerX : centerY) - padding,
                    (centerX < centerY ? centerX : centerY) + centerY - padding);
            canvas.drawArc(rectF, startAngle, sweepAngle, false, strokePaint);
        } else {
            // Forces anti-aliasing and bitmap filtering on for every paint drawn on this canvas.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG| Paint.FILTER_BITMAP_FLAG));
            strokePaint.setStyle(Paint.Style.FILL);
            RectF rectF = new RectF((centerX < centerY ? 0 : (centerX - centerY)) + padding + inset,
                    (centerX < centerY ? (centerY - centerX) : 0) + padding + inset,
                    centerX + (centerX < centerY ? centerX : centerY) - padding - inset,
                    (centerX < centerY ? centerX : centerY) + centerY - padding - inset);
            canvas.drawOval(rectF, fillPaint);
            if (showIcon) {
                icon.setAlpha((int) alpha);
                // The icon box is 26 by 18 dp centered on the view, whatever the circle size.
                icon.setBounds((int) (centerX - DensityUtils.dpToPx(getContext(),  13)),
                        (int) (centerY - DensityUtils.dpToPx(getContext(), 9)),
                        (int) (centerX + DensityUtils.dpToPx(getContext(),  13)),
                        (int) (centerY + DensityUtils.dpToPx(getContext(),  9)));
                icon.draw(canvas);
            }
        }
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division, so an odd size such as 101 gives a center of 50.
        centerX = halfWidth = MeasureSpec.getSize(widthMeasureSpec) / 2;
        centerY = halfHeight = MeasureSpec.getSize(heightMeasureSpec) / 2;
    }
}
