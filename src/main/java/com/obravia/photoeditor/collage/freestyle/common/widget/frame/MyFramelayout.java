/*
 * An image view that, after drawing its own image, paints a list of FramerItem pieces over it. It
 * does this by handing the list to a lazily created MyStickerCanvasView_Framer, which draws onto
 * this view's canvas. setList redraws only when it is given a different list object.
 */
package com.obravia.photoeditor.collage.freestyle.common.widget.frame;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.frame.picker.FramerItem;
import com.obravia.photoeditor.collage.freestyle.common.view.MyStickerCanvasView_Framer;

import java.util.ArrayList;

public class MyFramelayout extends AppCompatImageView{

    public ArrayList<FramerItem> list;
    /**
     * Lays the pieces out by the sticker canvas's rules (360-unit design space, scaled to the
     * canvas); it is never shown itself.
     */
    public MyStickerCanvasView_Framer framer;
    public void drawresult(Canvas canvas){
        // The framer is created on the first draw and reused after that. The list is pushed to it
        // on every draw, so it always sees the current list.
        if (framer == null) {
            framer = new MyStickerCanvasView_Framer(getContext());
        }
        framer.setList(list);
        framer.drawFrames(canvas, true);
    }


    public boolean isListEmpty(){
        return list == null || list.size() == 0;
    }

    public ArrayList<FramerItem> getList(){
        return list;
    }

    public MyFramelayout(Context context){
        super(context);
    }

    public final void init() {
    }

    public MyFramelayout(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
    }

    public MyFramelayout(Context context, AttributeSet attributeSet, int i){
        super(context, attributeSet, i);
        init();
    }

    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);
        // A null or empty list skips the framer entirely, leaving only the base image.
        if(!isListEmpty()){
            drawresult(canvas);
        }
    }


    public void setList(ArrayList<FramerItem> arrayList){
        // The comparison is by reference, so changing the current list in place needs an explicit
        // invalidate to show up.
        if(list != arrayList){
            list = arrayList;
            invalidate();
        }
    }
}
