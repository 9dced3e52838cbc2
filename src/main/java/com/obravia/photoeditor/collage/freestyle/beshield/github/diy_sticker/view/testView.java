/*
 * Paints green circles of 50 px radius onto an offscreen bitmap wherever a finger goes down, and
 * shows that bitmap when the finger lifts. The first press creates the bitmap and its canvas at
 * the view's size. onDraw only copies that bitmap to the screen, so circles appear at ACTION_UP
 * rather than at the press.
 */
package com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class testView extends View {
    public Bitmap cacheBitmap;
    public Canvas cacheCanvas;
    public Paint paint;

    /**
     * Both constructors set paint and the white background.
     */
    public testView(Context context) {
        this(context, null);
    }

    public testView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GREEN);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if(cacheBitmap!=null){
            final Paint bmp=null;
            canvas.drawBitmap(cacheBitmap,0,0,bmp);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so only single-pointer down and up match; secondary pointer
        // events fall through.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                if(cacheBitmap==null){
                    // Created at the view's size on the first press; a later size change does not
                    // resize it.
                    cacheBitmap = Bitmap.createBitmap(getWidth(),getHeight(),Bitmap.Config.ARGB_8888);
                    cacheCanvas = new Canvas(cacheBitmap);
                }
                cacheCanvas.drawCircle((int)event.getX(),(int)event.getY(),50,paint);
                break;
            case MotionEvent.ACTION_UP:
                invalidate();
                break;
        }
        return true;
    }
}
