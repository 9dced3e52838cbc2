/*
 * Touch handler that, on touch up, tells the sticker view to apply its height action. Touch down
 * and move are ignored, and no event data is read.
 */
package app.sticker.action;

import android.view.MotionEvent;

import com.obravia.photoeditor.collage.editor.sticker.StickerView;

public class StickerHeightAction implements StickerTouchCallback{


    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent action_up) {
        stickerView.applyHeightAction();
    }

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent event) {

    }

}
