/*
 * Image view that consumes every touch event and reports presses to one optional listener. Each
 * ACTION_DOWN records its time and calls onDown at once. An ACTION_UP that comes less than 200 ms
 * after the last down schedules onTap on the view's handler 200 ms later.
 */
package com.obravia.photoeditor.collage.freestyle.lib.view.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * 触屏
 */
public class TouchImageView extends ImageView {

    public interface OnDownListener {
        void onTap();

        void onDown(View src);
    }

    /**
     * Milliseconds of the latest ACTION_DOWN, compared with the time of the following ACTION_UP.
     */
    public long downTime = 0;
    public OnDownListener listener;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downTime = System.currentTimeMillis();

            if (listener != null) {
                listener.onDown(this);
            }

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (System.currentTimeMillis() - downTime < 200) {
                if (listener != null) {
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onTap();
                        }
                    }, 200);

                }
            }
        }

        // Returning true for every action keeps this view receiving the rest of each gesture.
        return true;
    }

    public void setOnDownListener(OnDownListener listener) {
        this.listener = listener;
    }
}
