/*
 * Abstract base for custom views that draw through drawContent. Before each drawContent call,
 * onDraw refreshes viewWidth, viewHeight and bounds from the view's current size, so subclasses
 * can rely on them there. The shared paint has dithering, anti-aliasing and bitmap filtering
 * switched on by every constructor. Subclasses can use it or change it.
 */
package com.obravia.photoeditor.collage.freestyle.lib.view.redraw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public abstract class ReDrawView extends View {

    public Paint paint = new Paint();
    // draw area
    public int viewHeight = 0;
    public Rect bounds = new Rect();
    public int viewWidth = 0;

    public ReDrawView(Context context) {
        super(context);
        new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
        new PorterDuffXfermode(PorterDuff.Mode.XOR);
        initPaint();
    }

    public ReDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
        new PorterDuffXfermode(PorterDuff.Mode.XOR);
        initPaint();
    }

    public ReDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
        new PorterDuffXfermode(PorterDuff.Mode.XOR);
        initPaint();
    }

    public final void initPaint() {
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // Makes sure onDraw, and with it drawContent, is called.
        setWillNotDraw(false);
    }

    public abstract void drawContent(Canvas canvas);

    @Override
    public void onDraw(Canvas canvas) {
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Bounds always run from the origin to the full view size, e.g. a 1080×720 view gives (0,
        // 0, 1080, 720), ignoring padding.
        bounds.set(0, 0, viewWidth, viewHeight);

        drawContent(canvas);
    }
}
