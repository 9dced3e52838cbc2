/*
 * Draws a filled circle whose color pulses outward like a touch ripple. setLocation fixes the
 * center and starting radius. setColor or setPalette then builds a radial gradient around that
 * center in one hue and starts startAnimation. That animation grows the radius by strokeWidth
 * while fading the paint out. The gradient captures centerX, centerY and radius when it is built,
 * so setLocation must come before setColor or setPalette for the gradient to line up with the
 * circle.
 */
package com.obravia.photoeditor.collage.freestyle.lib.view.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.util.DensityUtils;
import app.core.shared.display.view.utils.palette.PaletteHelper;

public class TouchLayout extends View {
    public Paint paint;

    public int centerX;
    public int centerY;
    /**
     * Current drawn radius. Each animation leaves it larger by strokeWidth, until setLocation sets
     * it again.
     */
    public int radius;

    public float[] hsv = new float[3];
    public int strokeWidth;


    public TouchLayout(Context context) {
        this(context, null);
    }

    public TouchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        radius = 0; // circle radius
        // 20dp in pixels. It is both the growth per animation and the extra gradient radius, e.g.
        // 60px on a 3x-density screen.
        strokeWidth = DensityUtils.dp2px(getContext(), 20.0F);
        // Placeholder center used until setLocation is called.
        centerX = 300;
        centerY = 300;

    }

    /**
     * Both stops share the hue, saturation and value from hsv and differ only in alpha. Alpha
     * rises from 60 at the center to 200 at the gradient edge, so the ring is denser outside.
     */
    public int[] buildColors(float[] hsv) {
        int startColorAlpha = 60;
        int endColorAlpha = 200;
        int start = Color.HSVToColor(startColorAlpha, hsv);
        int end = Color.HSVToColor(endColorAlpha, hsv);

        int[] color = new int[2];
        color[0] = start;
        color[1] = end;

        return color;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);

        // The gradient radius is radius + strokeWidth, which is exactly where the animation ends.
        // For example, after setLocation(x, y, 0) with a 60px strokeWidth, the gradient spans 0–60
        // and the circle grows 0→60, so REPEAT tiling never shows.
        RadialGradient shader = new RadialGradient(centerX, centerY,
                radius + strokeWidth, buildColors(hsv), new float[]{0f, 1f}, Shader.TileMode.REPEAT);
        paint.setShader(shader);
        startAnimation();
    }

    public void setLocation(int x, int y, int radius) {
        this.centerX = x;
        this.centerY = y;
        this.radius = radius;
        paint.setStrokeWidth(strokeWidth);
    }

    public void setPalette(int res) {
        // The shader is set in onLoaded, using the center and radius at the moment the callback
        // runs.
        PaletteHelper.getInstance().load(getResources(), res, new PaletteHelper.Callback() {
            @Override
            public void onLoaded(Drawable placeholder, int c) {
                Color.colorToHSV(c, hsv);

                RadialGradient shader = new RadialGradient(centerX, centerY,
                        radius + strokeWidth, buildColors(hsv), new float[]{0f, 1f}, Shader.TileMode.REPEAT);
                paint.setShader(shader);
            }
        });
        // Runs as soon as load returns, whether or not onLoaded has been called by then.
        startAnimation();
    }

    public void startAnimation() {
        // Starts from the current radius, so calling it again without setLocation keeps enlarging
        // the circle (0→60, then 60→120).
        ValueAnimator va = ValueAnimator.ofInt(radius, radius + strokeWidth);
        int mDuration = 400; //in millis
        va.setDuration(mDuration);
        AccelerateDecelerateInterpolator acd = new AccelerateDecelerateInterpolator();
        va.setInterpolator(acd);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                    radius = (Integer) animation.getAnimatedValue();
                    // invalidate only works on the UI thread; from any other thread the redraw is
                    // posted instead.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                         invalidate();
                    } else {
                         postInvalidate();
                    }
            }
        });
        va.setTarget(this);
        va.start();


        // Runs alongside the radius animation for the same 400ms. Paint alpha scales the
        // gradient's own alphas, so the ripple fades to invisible as it reaches full size.
        ValueAnimator ad = ValueAnimator.ofInt(255, 0);
        ad.setDuration(mDuration);
        AccelerateDecelerateInterpolator acde = new AccelerateDecelerateInterpolator();
        ad.setInterpolator(acde);
        ad.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                paint.setAlpha((Integer) animation.getAnimatedValue());
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    invalidate();
                } else {
                    postInvalidate();
                }
            }
        });
        ad.setTarget(this);
        ad.start();
    }

}
