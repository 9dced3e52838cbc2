/*
 * Turns MotionEvents into begin, scale and end calls on a SimpleListener. onTouchEvent holds the
 * previous finger distance in lastSpan and the running flag in inProgress. It resets the baseline
 * when a new finger lands, and it ends on any lift, cancel or single-pointer event. Listeners read
 * each step ratio from getScaleFactor inside onScale.
 */
package app.sticker.view;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Two-finger pinch: the factor is the distance of the first two pointers over their distance at
 * the previous event. It is fed only events with two or more pointers.
 */
public class ScaleDetector {
    public SimpleListener listener;
    public float lastSpan;
    /**
     * Starts at 1, so a read before any move means no change.
     */
    public float factor = 1f;
    public boolean inProgress;

    public ScaleDetector(Context context, SimpleListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (event.getPointerCount() < 2 || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (inProgress) listener.onScaleEnd(this);
            inProgress = false;
            return false;
        }
        float span = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        if (!inProgress || action == MotionEvent.ACTION_POINTER_DOWN) {
            lastSpan = span;
            inProgress = listener.onScaleBegin(this);
            return inProgress;
        }
        // A zero span, with both fingers on one point, would divide by zero or give factor 0, so
        // such moves are skipped and factor keeps its last value. For example, spans 200 then 250
        // give 1.25.
        if (lastSpan > 0 && span > 0) {
            factor = span / lastSpan;
            lastSpan = span;
            listener.onScale(this);
        }
        return true;
    }

    public float getScaleFactor() {
        return factor;
    }

    public static class SimpleListener {
        public boolean onScale(ScaleDetector detector) {
            return false;
        }

        public boolean onScaleBegin(ScaleDetector detector) {
            return true;
        }

        public void onScaleEnd(ScaleDetector detector) {
        }
    }
}
