/*
 * Tells a listener about a confirmed single tap and then hands the event to the base view's
 * handling.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Reports a confirmed single tap to its SingleTapListener.
 */
public class ImageViewTouch extends ImageViewTouchBase {
    public SingleTapListener singleTapListener;

    public interface SingleTapListener {
        void onSelected();
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSingleTapListener(SingleTapListener listener) {
        singleTapListener = listener;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // A null listener is skipped; the listener runs before the base handling, and the base's
        // result is returned unchanged.
        if (singleTapListener != null) {
            singleTapListener.onSelected();
        }
        return super.onSingleTapConfirmed(e);
    }
}
