/*
 * Draws one bitmap stretched to fill the whole view and keeps a BorderRes next to it, which
 * callers read through getCurrentRes. bitmap and currentRes are public fields set from outside;
 * this view only reads them. onDraw draws nothing while the bitmap is null or recycled.
 */
package com.obravia.photoeditor.collage.freestyle.lib.border.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import collagekit.support.border.res.BorderRes;

public class WBBorderViewProcess extends View {

    public BorderRes currentRes;
    public Bitmap bitmap = null;
    public Context context;
    public Rect dstRect;
    public int height;
    public int width;

    public WBBorderViewProcess(Context context) {
        super(context);
        new Matrix();
        new Paint();
        this.context = context;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public BorderRes getCurrentRes() {
        return this.currentRes;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The size is refreshed on every draw, so width and height hold the size from the last
        // onDraw call.
        this.width = getWidth();
        this.height = getHeight();
        Bitmap current = this.bitmap;
        if (current != null && !current.isRecycled()) {
            // The Rect is allocated once and reset on each frame. Example: a 300x200 view draws
            // the whole source bitmap scaled into (0,0)-(300,200), ignoring the bitmap's aspect
            // ratio.
            if (this.dstRect == null) {
                this.dstRect = new Rect(0, 0, this.width, this.height);
            }
            // Stretch the bitmap over the whole view
            Rect rect = this.dstRect;
            rect.left = 0;
            rect.right = this.width;
            rect.top = 0;
            rect.bottom = this.height;
            canvas.drawBitmap(this.bitmap, null, rect, null);
        }
    }

    public WBBorderViewProcess(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new Matrix();
        new Paint();
        this.context = context;
    }
}
