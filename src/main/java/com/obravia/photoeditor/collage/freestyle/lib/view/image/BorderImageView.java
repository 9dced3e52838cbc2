/*
 * Draws the image as usual, then strokes a white rectangle along the view's edges on top of it.
 */
package com.obravia.photoeditor.collage.freestyle.lib.view.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view with a thin white border. */
public class BorderImageView extends AppCompatImageView {
    private final Paint borderPaint = new Paint();

    public BorderImageView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // The stroke width is 2 dp converted to pixels through the screen density, so it is 6 px
        // at density 3.
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the view's edges, so the outer half falls outside the view and
        // is clipped, leaving about 1 dp of border visible.
        canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
    }
}
