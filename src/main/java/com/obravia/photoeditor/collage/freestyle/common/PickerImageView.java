/*
 * A square image view that can paint a solid frame over its image while selected. Each constructor
 * calls initPaint after the superclass constructor, which loads the frame color and thickness from
 * resources. setSelected redraws only when the state actually changes, and onDraw paints the frame
 * after the superclass has drawn the image.
 */
package com.obravia.photoeditor.collage.freestyle.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.obravia.photoeditor.collage.freestyle.lib.view.image.IgnoreRecycleImageView;

import app.ids.ColorRes;
import app.ids.DimenRes;

public class PickerImageView extends IgnoreRecycleImageView {
    public Paint paint;
    /**
     * Writing this field directly skips the invalidate call in setSelected, so the frame would
     * only appear or disappear on the next redraw.
     */
    public boolean selected;
    public int borderSize = 1;

    public PickerImageView(Context context) {
        super(context);
        initPaint();
    }

    public PickerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public PickerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(ColorRes.picker_color));
        borderSize = getResources().getDimensionPixelSize(DimenRes.picker_border_size);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        if (selected != this.selected) {
            this.selected = selected;
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBorder(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The height is forced to the measured width, so the view stays square whatever height the
        // parent offered.
        setMeasuredDimension(width, width);
    }

    /**
     * Four strips, each borderSize thick, run along the left, right, top and bottom edges. With a
     * 100 by 100 view and borderSize 4 they cover x 0–4, x 96–100, y 0–4 and y 96–100, and each
     * corner is covered twice.
     */
    public void drawBorder(Canvas canvas) {
        if (selected) {
            canvas.drawRect(0, 0, borderSize, getHeight(), paint);
            canvas.drawRect(getWidth() - borderSize, 0, getWidth(), getHeight(), paint);
            canvas.drawRect(0, 0, getWidth(), borderSize, paint);
            canvas.drawRect(0, getHeight() - borderSize, getWidth(), getHeight(), paint);
        }
    }
}
