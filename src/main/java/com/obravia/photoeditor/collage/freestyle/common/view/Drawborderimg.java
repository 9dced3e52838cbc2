/*
 * An image view that strokes a border along the edges of its canvas after the image is drawn. The
 * border shows only when isUse is true and borderType is not 0. Type 1 uses a lazily built
 * diagonal gradient, type 2 white and type 3 black. setIsuse repaints only on an actual change,
 * and setBordertype repaints only while the border is in use.
 */
package com.obravia.photoeditor.collage.freestyle.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obravia.App;

public class Drawborderimg extends AppCompatImageView {
    public int borderType = 0;
    public Paint borderPaint;
    public Shader gradientShader;
    public boolean isUse = false;

    public Drawborderimg(Context context) {
        super(context);
    }

    public Drawborderimg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Drawborderimg(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIsuse(boolean isuse) {
        if (this.isUse != isuse) {
            this.isUse = isuse;
            invalidate();
        }
    }

    public final void drawBorder(Canvas canvas) {
        if (this.borderPaint == null) {
            // Flag 1 turns on anti-aliasing. The paint is created once and reused, and its stroke
            // width scales with App.sizeUnit.
            this.borderPaint = new Paint(1);
            this.borderPaint.setStrokeWidth(3.0f * App.sizeUnit);
            this.borderPaint.setStyle(Paint.Style.STROKE);
        }
        if (this.gradientShader == null) {
            // The gradient is built once from the canvas size at the first border draw and then
            // reused. MIRROR tiling repeats it beyond that span.
            this.gradientShader = new LinearGradient(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), new int[]{Color.parseColor("#f93522"), Color.parseColor("#f7f03e"), Color.parseColor("#43ef78"), Color.parseColor("#3288f9")}, null, Shader.TileMode.MIRROR);
        }
        if (this.borderType == 1) {
            this.borderPaint.setShader(this.gradientShader);
        } else {
            this.borderPaint.setShader(null);
            if (this.borderType == 2) {
                this.borderPaint.setColor(-1);
            } else if (this.borderType == 3) {
                this.borderPaint.setColor(-16777216);
            }
        }
        // The path runs along the canvas edges, and the stroke is centred on it, so half of the
        // stroke width falls outside the canvas.
        Path p = new Path();
        p.moveTo(0.0f, 0.0f);
        p.lineTo((float) canvas.getWidth(), 0.0f);
        p.lineTo((float) canvas.getWidth(), (float) canvas.getHeight());
        p.lineTo(0.0f, (float) canvas.getHeight());
        p.close();
        canvas.drawPath(p, this.borderPaint);
    }

    public void setBordertype(int bordertype) {
        this.borderType = bordertype;
        if (this.isUse) {
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The image is drawn first, so the border is painted over it.
        super.onDraw(canvas);
        if (this.isUse && this.borderType != 0) {
            drawBorder(canvas);
        }
    }
}
