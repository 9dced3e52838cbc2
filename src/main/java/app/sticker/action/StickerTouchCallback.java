/*
 * Contract for sticker touch handlers: each of the three phases receives both the StickerView and
 * the MotionEvent, so one handler can act on the view.
 */
package app.sticker.action;

import android.view.MotionEvent;

import com.obravia.photoeditor.collage.editor.sticker.StickerView;

public interface StickerTouchCallback {



    void onTouchUp(StickerView stickerView,MotionEvent event);

    void onTouchDown(StickerView stickerView,MotionEvent event);

    void onTouchMove(StickerView stickerView,MotionEvent event);




}
