/*
 * Fills from the left edge a bar as wide as progress divided by max of the view's width, never
 * wider than the view, and never narrower than mix pixels.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The download button's progress: a horizontal fill of progress / max, at least mix px wide. */
public class ButtonProgressBar extends View {
    /**
     * Defaults to 1 so the ratio is defined before setMAX is called.
     */
    public float max = 1;
    public int mix;
    public int progress;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ButtonProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FB5065"));
    }

    public void setMAX(float max) {
        this.max = max;
        invalidate();
    }

    public void setMIX(int mix) {
        this.mix = mix;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The ratio is capped at 1, and a max of 0 or less gives no width. Example: max 100,
        // progress 40 and a width of 200 give 80 px. mix 10 keeps a fill of at least 10 px even at
        // progress 0.
        float width = max > 0 ? Math.min(1f, progress / max) * getWidth() : 0;
        canvas.drawRect(0, 0, Math.max(mix, width), getHeight(), paint);
    }
}
