/*
 * Fills the whole view with a rounded rectangle before the image is drawn, so the image sits on
 * top of it. The corner radius is 4 dp, taken from the system display density.
 */
package com.obravia.photoeditor.collage.freestyle.common.shadow;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ShadowView extends AppCompatImageView {
    public float radius;
    public Paint paint;

    public ShadowView(Context context, AttributeSet s) {
        super(context, s);
        this.paint = new Paint();
        this.paint.setColor(Color.parseColor("#44cccccc"));
        // Layer type 1 is the software layer, so this view is drawn without hardware acceleration.
        setLayerType(1, null);
        this.radius = Resources.getSystem().getDisplayMetrics().density * 4.0f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        RectF rf = new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        float f = this.radius;
        // This is drawn before super.onDraw, so the image content covers the rectangle.
        canvas.drawRoundRect(rf, f, f, this.paint);
        super.onDraw(canvas);
    }
}
