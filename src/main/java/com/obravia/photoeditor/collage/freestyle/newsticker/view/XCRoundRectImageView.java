/*
 * Each draw rebuilds a clip path, a circle or a round rect inset by the ring width, and draws
 * either the solid colour or the image inside it. When chosen, it then strokes a ring in the free
 * band around the clip. Setting an image through setImageBitmap or setImageResource drops any
 * colour, so the image shows again.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image or colour swatch clipped to a round rect (corner {@link #radius}) or a circle, with a
 * ring when chosen.
 */
public class XCRoundRectImageView extends AppCompatImageView {

    /** Corner radius in px; FotoCollageApplication sets it from size2. */
    public static int radius = 4;

    public boolean circle;
    public boolean choose;
    /**
     * Null means the image is drawn; otherwise this colour fills the clip.
     */
    public Integer color;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path clip = new Path();
    public RectF rect = new RectF();

    public XCRoundRectImageView(Context context) {
        super(context);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
        invalidate();
    }

    /** Shows a solid swatch instead of the image. */
    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        color = null;
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageResource(int resId) {
        color = null;
        super.setImageResource(resId);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The ring is a twelfth of the width, but at least 2 px: 60 px gives 5 and 18 px gives 2.
        // Unchosen views have no ring, so the content fills the view.
        float ring = choose ? Math.max(2, getWidth() / 12f) : 0;
        rect.set(ring, ring, getWidth() - ring, getHeight() - ring);
        clip.reset();
        if (circle) {
            clip.addOval(rect, Path.Direction.CW);
        } else {
            // radius is static, so every instance uses the same corner.
            clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // The clip is undone before the ring is drawn, so the ring is not cut away.
        canvas.save();
        canvas.clipPath(clip);
        if (color != null) {
            canvas.drawColor(color);
        } else {
            super.onDraw(canvas);
        }
        canvas.restore();
        if (choose) {
            // The stroke settings are applied on each draw that shows the ring.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ring);
            paint.setColor(Color.parseColor("#FB5065"));
            // The rect moves half a ring outwards. The centred stroke then spans from the view's
            // edge to the content's edge; with a ring of 5, the rect sits at 2.5 px and the stroke
            // covers 0 to 5.
            rect.inset(-ring / 2, -ring / 2);
            if (circle) {
                canvas.drawOval(rect, paint);
            } else {
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        }
    }
}
