/*
 * Turns touch events into event-to-event movement of the pointers' mean position. Each move stores
 * the focus shift in delta and calls the listener, which reads getDelta. Pointer down and pointer
 * up events restart the baseline, so adding or lifting a finger does not register as a jump.
 */
package app.sticker.view;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Follows the focus point (the mean of the pointers) and reports how far it moved since the
 * previous event. onTouchEvent is true from ACTION_DOWN to ACTION_UP.
 */
public class MoveDetector {
    public SimpleListener listener;
    public PointF last = new PointF();
    public PointF delta = new PointF();
    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL; moves outside that span are
     * ignored.
     */
    public boolean active;

    /**
     * The Context is not used.
     */
    public MoveDetector(Context context, SimpleListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                active = true;
                restart(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                restart(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (active) {
                    PointF focus = focus(event);
                    // Example: last (100, 200) and focus (110, 195) give a delta of (10, -5).
                    delta.set(focus.x - last.x, focus.y - last.y);
                    last.set(focus);
                    // The listener's return value is ignored.
                    listener.onMove(this, event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean was = active;
                active = false;
                // Reports whether a gesture was running, so the event that ends one is still
                // counted as handled.
                return was;
        }
        return active;
    }

    /** Takes the focus of this event as the new starting point, leaving out a lifting pointer. */
    public void restart(MotionEvent event) {
        last.set(focus(event));
        delta.set(0, 0);
    }

    public PointF getDelta() {
        return delta;
    }

    public static PointF focus(MotionEvent event) {
        // On ACTION_POINTER_UP the lifting pointer is still in the event. Fingers at x 100 and
        // 300, with the second one lifting, give 100 rather than 200.
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0, y = 0;
        int n = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skip) continue;
            x += event.getX(i);
            y += event.getY(i);
            n++;
        }
        // With no counted pointers the focus is (0, 0), which avoids a division by zero.
        return n == 0 ? new PointF() : new PointF(x / n, y / n);
    }

    public static class SimpleListener {
        /**
         * The default ignores the move, and subclasses override it.
         */
        public boolean onMove(MoveDetector detector, MotionEvent event) {
            return false;
        }
    }
}
