/*
 * A picker thumbnail that keeps a Uri and a number and, while selected, covers itself with a
 * translucent tint and draws that number centred in white. drawBorder overrides a hook of
 * PickerImageView, and the base class decides when it runs; nothing is drawn by it when the view
 * is unselected.
 */
package com.obravia.photoeditor.collage.freestyle.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;

import com.obravia.photoeditor.collage.freestyle.common.PickerImageView;

public class MyPickerImageView extends PickerImageView {
    public int number;
    public Uri uri;
    public Paint paint2;
    public Rect textBounds;

    public MyPickerImageView(Context ctt , AttributeSet attr){
        super(ctt,attr);
        // Created once in the constructor and reused on every draw; only its text size changes per
        // call.
        paint2=new Paint();
        paint2.setColor(Color.WHITE);
        paint2.setAntiAlias(true);
        textBounds=new Rect();
    }
    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
    @Override
    public void setImageBitmap(Bitmap a){
        super.setImageBitmap(a);

    }
    @Override
    public void drawBorder(Canvas canvas) {
        if (isSelected()) {
            // Text height follows the view width: a 200 px wide view gets 100 px text.
            paint2.setTextSize(getWidth() / 2);
            String text = "" + number;
            // The measured bounds of the digits are what the centring below relies on.
            paint2.getTextBounds(text, 0, text.length(), textBounds);
            canvas.drawColor(Color.parseColor("#994285F4"));
            // x subtracts bounds.left to cancel the glyph's offset from its origin; y subtracts
            // bounds.top, which is negative, to move the baseline down. Example: height 200 and
            // bounds height 70 with top -70 give y = 65 + 70 = 135.
            canvas.drawText("" + number,
                    (getWidth() - textBounds.width()) / 2 - textBounds.left,
                    (getHeight() - textBounds.height()) / 2 - textBounds.top,
                    paint2);
        }
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
