/*
 * Draws a blue outline through four corner points, with a zoom icon on one corner, and reports
 * whether a press landed on that icon. setPanelAttribute or setPts supply an array of at least
 * eight floats, read as (x, y) corners at indices 0, 2, 4 and 6. drawPanel joins the corners as
 * 0-6-2-4, shifts every y by margin, shifts every x by offset unless accordant is set, and centers
 * the icon on corner 2. isTouchOnIcon reads the icon bounds from the last drawPanel, so hit
 * testing follows what was drawn most recently.
 */
package com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.ids.DrawableIds;
import app.util.DensityUtils;

public class CutoutControllerPanel extends ImageView {
    public float offset;
    public float margin;
    public PanelClickListener clickListener;
    /**
     * Half the side of the square zoom icon, 15 dp converted to pixels.
     */
    public float iconRadius = DensityUtils.dpToPx(getContext(), 15.0f);
    public Drawable zoomIcon = getResources().getDrawable(DrawableIds.sticker_zoom);
    public boolean touchInside;
    public float[] points;
    public boolean isShape;
    public boolean accordant;

    public CutoutControllerPanel(Context context) {
        this(context, null);
    }

    public CutoutControllerPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CutoutControllerPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls requestLayout rather than invalidate, unlike the other setters.
     */
    public void setPanelAttribute(boolean shape, float[] pts, float margin, float offset) {
        this.isShape = shape;
        this.points = pts;
        this.margin = margin;
        this.offset = offset;
        requestLayout();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShape && points != null) {
            drawPanel(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked. The listener hears about every press, inside the icon or
        // not, and the event is still passed to the ImageView handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchOnIcon(event)) {
                touchInside = true;
            } else {
                touchInside = false;
            }
            if (clickListener != null) {
                clickListener.onPanelClick(touchInside);
                return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }

    public boolean isTouchOnIcon(MotionEvent event) {
        final Rect zoomRect = zoomIcon.copyBounds();
        // The negative inset grows the rectangle by 4 px on each side, which widens the area that
        // counts as a hit on the icon.
        zoomRect.inset(-4, -4);
        return zoomRect.contains((int) event.getX(), (int) event.getY());
    }

    public void setPts(float[] pts) {
        this.points = pts;
        invalidate();
    }

    public float getMargin() {
        return margin;
    }

    /**
     * Overloads the View method with a PanelClickListener parameter, so it does not replace the
     * View click listener.
     */
    public void setOnClickListener(PanelClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public void setAccordant(boolean accordant) {
        this.accordant = accordant;
        invalidate();
    }

    public void setIshape(boolean ishape) {
        this.isShape = ishape;
        invalidate();
    }

    public void drawPanel(Canvas canvas) {
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#4285f4"));
        paint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 2.0f));
        // Example: with offset 10 and margin 20, a corner at (100, 50) is drawn at (110, 70), or
        // at (100, 70) when accordant is true.
        canvas.drawLine(accordant?points[0]:points[0] + offset, points[1] + margin,accordant?points[6]: points[6] + offset, points[7] + margin, paint);//a->c
        canvas.drawLine(accordant?points[0]:points[0] + offset, points[1] + margin, accordant?points[4]:points[4] + offset, points[5] + margin, paint);//a->g
        canvas.drawLine(accordant?points[4]:points[4] + offset, points[5] + margin, accordant?points[2]:points[2] + offset, points[3] + margin, paint);//g->i
        canvas.drawLine(accordant?points[6]:points[6] + offset, points[7] + margin, accordant?points[2]:points[2] + offset, points[3] + margin, paint);//i->c
        //画旋转缩放按钮
        zoomIcon.setBounds((int) ((accordant?points[2]:points[2] + offset) - iconRadius), (int) (points[3] + margin - iconRadius),
                (int) ((accordant?points[2]:points[2] + offset) + iconRadius), (int) (points[3] + margin + iconRadius));
        // The bounds set just above center the 30 dp icon on corner 2, shifted the same way as the
        // lines, and isTouchOnIcon reuses them.
        zoomIcon.draw(canvas);
    }

    /**
     * Receives true when the press hit the zoom icon.
     */
    public interface PanelClickListener {
        void onPanelClick(boolean touchInside);
    }
}
