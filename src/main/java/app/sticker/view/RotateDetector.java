/*
 * Turns a stream of MotionEvents into begin, rotate and end calls on a SimpleListener.
 * onTouchEvent keeps the previous angle in lastAngle and whether a gesture runs in inProgress. A
 * second finger landing resets the baseline. Any event with fewer than two pointers, a finger
 * lifting, or a cancel ends the gesture. The listener reads each step from getAngle inside
 * onRotate.
 */
package app.sticker.view;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Two-finger turn: getAngle is the change, in degrees, of the line through the first two pointers
 * since the previous event, positive when it turns counter-clockwise on screen.
 */
public class RotateDetector {
    public SimpleListener listener;
    public float lastAngle;
    public float angle;
    public boolean inProgress;

    public RotateDetector(Context context, SimpleListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (event.getPointerCount() < 2 || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (inProgress) listener.onRotateEnd(this);
            inProgress = false;
            return false;
        }
        float current = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        if (!inProgress || action == MotionEvent.ACTION_POINTER_DOWN) {
            lastAngle = current;
            // The answer from onRotateBegin decides whether later moves are reported; false keeps
            // the detector idle, and the next two-pointer event tries to begin again.
            inProgress = listener.onRotateBegin(this);
            return inProgress;
        }
        // Wraps into -180..180: lastAngle 170 and current -170 give 340, which becomes -20, so
        // crossing the atan2 seam yields a small step instead of nearly a full turn.
        angle = lastAngle - current;
        if (angle > 180f) angle -= 360f;
        if (angle < -180f) angle += 360f;
        lastAngle = current;
        listener.onRotate(this);
        return true;
    }

    public float getAngle() {
        return angle;
    }

    public static class SimpleListener {
        public boolean onRotate(RotateDetector detector) {
            return false;
        }

        public boolean onRotateBegin(RotateDetector detector) {
            return true;
        }

        public void onRotateEnd(RotateDetector detector) {
        }
    }
}
