/*
 * Touch handler that reports sticker touches: touch down goes to StickerView.onStickerTouchDown,
 * touch up goes to the view's operation listener, and move is ignored.
 */
package app.sticker.action;

import android.view.MotionEvent;

import com.obravia.photoeditor.collage.editor.sticker.StickerView;

public class StickerListenerAction implements StickerTouchCallback{




    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {
        stickerView.onStickerTouchDown(event);
    }

    /**
     * The null check skips the callback when no listener is set. The listener gets the current
     * sticker, not the event.
     */
    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent action_up) {
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStickerTouchUp(stickerView.getCurrentSticker());
        }
    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent event) {

    }

}
