/*
 * Draws the cell's photo clipped to a circle centred in the view. onDraw paints an opaque circle
 * into an offscreen layer and draws the bitmap over it with SRC_IN, so the photo survives only
 * inside the circle; then it lays the dimming and mask tint over the whole view.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.collagelib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;

public class ShapeImageLayout extends ImageLayout {
    public ShapeImageLayout(Context context) {
        super(context);
    }

    public ShapeImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onDraw(Canvas canvas) {
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        Paint paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        // The diameter is the shorter side, so the circle always fits: a 300x200 view gets a
        // circle of radius 100 at (150, 100).
        int radius = getWidth()>getHeight()?getHeight():getWidth();
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius / 2, paint);

        // SRC_IN keeps the bitmap only where the layer already has circle pixels.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        Bitmap bitmap = getmBitmap();
        if (bitmap != null && canvas != null) {
            canvas.drawBitmap(bitmap, getImageMatrix(), paint);
        }
        paint.setXfermode(null);
        canvas.restoreToCount(saved);

        if (isAvoid()) {
            int color = Color.parseColor("#99000000");
            canvas.drawColor(color);
        }
        if (isMaskEnabled()) {
            canvas.drawColor(getMaskColor());
        }
    }
}
