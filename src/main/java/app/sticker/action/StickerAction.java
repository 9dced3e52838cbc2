/*
 * Base for sticker touch handlers that differ only by an int code, which subclasses supply through
 * getActionType().
 */
package app.sticker.action;

import android.view.MotionEvent;

import com.obravia.photoeditor.collage.editor.sticker.StickerView;

public abstract class StickerAction implements StickerTouchCallback {


    //=========get==============//
    public abstract int getActionType();




    /**
     * Reads the code on each touch up, so a subclass decides what StickerView.applyAction
     * receives. Down and move do nothing.
     */
    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent action_up) {
        stickerView.applyAction(getActionType());
    }

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent event) {

    }

}
