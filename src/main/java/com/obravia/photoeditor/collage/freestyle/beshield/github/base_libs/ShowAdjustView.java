/*
 * A full-size overlay view that plays a one-shot hint animation: when shown with showGif on, it
 * dims its whole area with translucent grey and draws a thin rounded bar with a dot that slides
 * once from the bar's left end to its right end and back. onLayout works out the bar, dot and
 * per-frame speed from the view size. setVisibility(VISIBLE) resets the dot and starts a Handler
 * loop after 500 ms; each message calls step, redraws and schedules the next frame about 16 ms
 * later, until step sets finished or the view is hidden.
 */
package com.obravia.photoeditor.collage.freestyle.beshield.github.base_libs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import app.diy.util.AppGlobals;

public class ShowAdjustView extends View {
    /**
     * One white anti-aliased fill paint, shared by the bar and the dot.
     */
    public Paint paint;

    /**
     * dotSize is the dot's draw radius, and half of it is the margin kept from each bar end.
     * startX is the left start point that setVisibility puts the dot back to.
     */
    public float dotSize = 0F, dotX = 0F, dotY = 0F, startX;

    public RectF bounds;

    /**
     * Pixels moved per frame, set in onLayout to one sixtieth of the bar width, so one leg takes
     * about 60 frames, roughly a second.
     */
    public float speed;
    public Handler animHandler = null;
    public boolean movingRight = true;
    public boolean showGif = false;
    /**
     * Set by step when the dot is back at the left end; it ends the frame loop until
     * setVisibility(VISIBLE) clears it.
     */
    public boolean finished = false;

    public ShowAdjustView(Context context) {
        super(context);
        init();
    }

    public ShowAdjustView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowAdjustView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        bounds = new RectF();
        new RectF();
    }

    public final void createHandler() {
        // The no-argument Handler is bound to the looper of the thread that calls createHandler,
        // which is the thread calling setVisibility.
        animHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                step();
                // The next frame is only queued while the view is visible and the pass is not
                // finished, so hiding the view or finishing stops the loop.
                if (getVisibility() == VISIBLE && !finished) {
                    invalidate();
                    // 1000 / 60 is integer division, giving a 16 ms delay.
                    animHandler.sendEmptyMessageDelayed(0, 1000 / 60);
                    super.handleMessage(msg);
                }
            }
        };
    }

    // Moves the dot to the right end of the bar and back, then stops.
    public void step() {
        if (!finished && getVisibility() == VISIBLE) {
            if (movingRight) {
                dotX += speed;
                if (dotX > bounds.right - dotSize / 2) {
                    movingRight = false;
                    // Stepping back by twice the speed undoes this frame's overshoot and moves one
                    // step inward, so the dot never rests past the edge.
                    dotX -= 2 * speed;
                }
            } else {
                dotX -= speed;
                if (dotX < bounds.left + dotSize / 2) {
                    movingRight = true;
                    dotX += 2 * speed;
                    // finished is only set on the return leg, so each pass goes right once and
                    // back once.
                    finished = true;
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (showGif)
            canvas.drawColor(Color.parseColor("#aa333333"));
        // Both coordinates are zero only before the first layout, when there is no geometry to
        // draw; the dimming above is still drawn.
        if (!showGif || dotX == 0 && dotY == 0)
            return;

        canvas.drawRoundRect(bounds, bounds.height() / 2, bounds.height() / 2, paint);

        canvas.drawCircle(dotX, dotY, dotSize, paint);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // r - l is the view width and middle is half the height. Example for 800 x 200 px: dotY
        // 100, dotSize 20, bar from x 200 to 600, speed 400 / 60 ≈ 6.67 px.
        float center = r - l, middle = (b - t) / 2F;
        dotY = middle;
        dotSize = (b - t) / 10F;
        bounds.left = center / 4;
        bounds.right = center / 4 * 3;
        // The bar is AppGlobals.density pixels tall, centred on the middle line.
        bounds.top = middle - AppGlobals.density / 2;
        bounds.bottom = middle + AppGlobals.density / 2;
        // The dot starts half a dot size inside the bar's left end, which is the same limit step
        // uses when it ends the pass.
        startX = dotX = bounds.left + dotSize / 2;
        speed = bounds.width() / 60;
        new RectF(l, t, r, b);
    }

    @Override
    public void setVisibility(int v) {
        super.setVisibility(v);
        if (v == VISIBLE) {
            try {
                // Every show restarts the animation from the left end, even one that already
                // finished.
                finished = false;
                movingRight = true;
                dotX = startX;
                if (animHandler == null)
                    createHandler();
                // Clearing any pending frame first keeps a repeated show from running two loops at
                // once.
                animHandler.removeMessages(0);
                animHandler.sendEmptyMessageDelayed(0, 500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the flag changes here; the view is not invalidated, so the change shows at the next
     * draw.
     */
    public void setshowgif(boolean show) {
        if (showGif != show)
            showGif = show;
    }
}
