package com.obravia.photoeditor.collage.editor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.sticker.Sticker;

/**
 * Small host view of the sticker touch actions (app.sticker.action): it holds and draws the
 * current sticker and records the action an icon asks for on touch up.
 */
public class StickerView extends View {
    public interface OnStickerOperationListener {
        void onStickerTouchUp(Sticker sticker);
    }

    public static final int ACTION_DEFAULT = 0;
    public static final int ACTION_HEIGHT = -1;
    public static final int ACTION_RESET = -2;

    public Sticker currentSticker;
    public OnStickerOperationListener operationListener;
    // The last action asked for; the editor that hosts this view reads it.
    public int action = ACTION_DEFAULT;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentSticker(Sticker sticker) {
        currentSticker = sticker;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        operationListener = listener;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return operationListener;
    }

    public void onStickerTouchDown(MotionEvent event) {
        if (currentSticker != null) {
            currentSticker.setSelected(true);
            invalidate();
        }
    }

    public void applyAction(int action) {
        this.action = action;
        invalidate();
    }

    public void applyDefaultAction() {
        applyAction(ACTION_DEFAULT);
    }

    public void applyHeightAction() {
        applyAction(ACTION_HEIGHT);
    }

    // Drops the sticker's transform.
    public void applyResetAction() {
        if (currentSticker != null) {
            currentSticker.getMatrix().reset();
        }
        applyAction(ACTION_RESET);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentSticker != null) {
            currentSticker.draw(canvas);
        }
    }
}
