package com.obravia.photoeditor.collage.freestyle.lib.sticker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.editor.canvas.CanvasController;
import app.sticker.MatrixSticker;
import app.sticker.Sticker;

/**
 * The sticker canvas the user works on: touches go to the controller, which selects, moves,
 * scales, turns and deletes stickers. A touch that finds no sticker and no handle is not taken, so
 * it reaches the views underneath.
 */
public class MyStickerCanvasView extends StickerCanvasView {

    public MyStickerCanvasView(Context context) {
        super(context);
    }

    public MyStickerCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = renderer.getDrawer().onTouch(event, true);
        invalidate();
        return handled;
    }

    /**
     * Places the bitmap as a new sticker of the style ("default", or "fordiy" for a DIY sticker) in
     * the middle, a third of the view wide, and selects it.
     */
    public MatrixSticker addSticker(Bitmap bitmap, String styleType) {
        Sticker sticker = new Sticker(bitmap.getWidth());
        sticker.setBitmap(bitmap);
        sticker.styleType = styleType;
        MatrixSticker item = new MatrixSticker(sticker);
        float scale = getWidth() > 0 ? getWidth() / 3f / Math.max(item.width, item.height) : 1f;
        item.getScaleMatrix().setScale(scale, scale);
        item.getOuterMatrix().setTranslate((getWidth() - item.width) / 2f, (getHeight() - item.height) / 2f);
        CanvasController drawer = renderer.getDrawer();
        drawer.addItem(item);
        drawer.selected = item;
        drawer.view.enabled = true;
        drawer.view.setSelectedSticker(item);
        invalidate();
        return item;
    }
}
