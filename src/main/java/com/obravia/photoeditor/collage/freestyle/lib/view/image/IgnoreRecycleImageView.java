/*
 * Image view whose drawing step catches and discards any Throwable raised by the standard image
 * drawing, so a failed draw leaves that frame without the image instead of propagating. The
 * constructors and setImageBitmap only pass through to ImageView.
 */
package com.obravia.photoeditor.collage.freestyle.lib.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class IgnoreRecycleImageView extends ImageView{

    @Override
    public void onDraw(Canvas canvas) {

        // Nothing is logged, so a failure here shows up only as missing content.
        try {
            super.onDraw(canvas);
        }catch (Throwable e){}
    }

    public IgnoreRecycleImageView(Context context) {
        super(context);
    }

    public IgnoreRecycleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IgnoreRecycleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }
}
