/*
 * Image view that endlessly scrolls its bitmap by tiling copies along one axis and shifting them
 * on every frame. Each tile is scaled to fill the view across the scroll axis while keeping the
 * bitmap's aspect ratio, and offset, the position of the first tile, is wrapped to stay within one
 * tile length. While running and speed is non-zero, each draw lowers offset by the absolute speed
 * and schedules the next redraw. Attaching to a window starts this loop and detaching stops it.
 */
package com.obravia.photoeditor.collage.freestyle.lib.view.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ScrollingImageView extends ImageView {

    public enum Orientation { VERTICAL, HORIZONTAL }
    public Orientation orientation = Orientation.VERTICAL;
    public float speed = 1;

    public Rect clipRect = new Rect();

    /**
     * Position of the first tile along the scroll axis in pixels; it only decreases, and onDraw
     * wraps it back above minus one tile length.
     */
    public float offset = 0.0f;

    public boolean running;

    public ScrollingImageView(Context context) {
        this(context, null);
    }

    public ScrollingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * For negative speed the position is mirrored against the clip width (height times width over
     * height); with clip width 400, objectW 100 and offset -20 the result is 400-100+20=320.
     * objectW is the bitmap's own width, not the scaled tile width.
     */
    public final float adjustX(float objectW, float offset) {
        return speed<0? ((float)clipRect.height()*((float)clipRect.width()/(float)clipRect.height())-objectW-offset) : offset;
    }

    public final float adjustY(float objectH, float offset) {
        return speed<0? ((float)clipRect.width()/((float)clipRect.width()/(float)clipRect.height())-objectH-offset) : offset;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The drawable must be a BitmapDrawable or null; any other drawable type fails this cast.
        BitmapDrawable d = (BitmapDrawable)getDrawable();
        Bitmap b = d!=null? d.getBitmap() : null;

        if (b != null && canvas != null) {

            float wperc = (float)b.getWidth() / (float) b.getHeight();

            canvas.getClipBounds(clipRect);

            switch (orientation) {
                case VERTICAL:
                    // With canvas width 300 and a 600x400 bitmap, wperc is 1.5 and a tile is 200
                    // high, so offset -450 becomes -250, then -50, before drawing.
                    while (offset<=-canvas.getWidth() / wperc)
                        offset+= canvas.getWidth() / wperc;

                    // Tiles are drawn from offset onward until the canvas height is covered, so a
                    // partly visible first tile fills the top edge.
                    for (float current = offset; current < canvas.getHeight(); current += canvas.getWidth() / wperc) {
                        canvas.drawBitmap(b, new Rect(0, 0, b.getWidth(), b.getHeight()), new RectF(0, adjustY(b.getHeight(), current), canvas.getWidth(), canvas.getWidth() / wperc + adjustY(b.getHeight(), current)), null);
                    }
                    break;
                case HORIZONTAL:
                    while (offset<=-canvas.getHeight() * wperc)
                        offset+= canvas.getHeight() * wperc;

                    for (float current = offset; current < canvas.getWidth(); current += canvas.getHeight() * wperc) {
                        canvas.drawBitmap(b, new Rect(0, 0, b.getWidth(), b.getHeight()), new RectF(adjustX(b.getWidth(), current), 0, canvas.getHeight() * wperc + adjustX(b.getWidth(), current), canvas.getHeight()), null);
                    }
                    break;
            }

            if (running && speed != 0) {
                offset-= Math.abs(speed);
                // Older platforms redraw right away through invalidate; newer ones wait for the
                // next animation frame.
                if (Build.VERSION.SDK_INT<=16) {
                    invalidate();
                } else {
                    postInvalidateOnAnimation();
                }
            }
        } else {
            // If we don't have a drawable, just call the super.
            super.onDraw(canvas);
        }
    }

    public void setOrientation(Orientation o) {
        this.orientation = o;
        if (!running) return;
        if (Build.VERSION.SDK_INT<=16) {
            invalidate();
        } else {
            postInvalidateOnAnimation();
        }
    }

    public void setSpeed(float s) {
        this.speed = s;
        if (!running) return;
        if (Build.VERSION.SDK_INT<=16) {
            invalidate();
        } else {
            postInvalidateOnAnimation();
        }
    }

    public void start() {
        // The guard keeps repeated calls from scheduling an extra redraw.
        if (running) return;
        running = true;
        if (Build.VERSION.SDK_INT<=16) {
            invalidate();
        } else {
            postInvalidateOnAnimation();
        }
    }

    public void stop() {
        if (!running) return;
        running = false;
        // Redraws once without advancing, since onDraw shifts offset only while running.
        invalidate();
    }
}
