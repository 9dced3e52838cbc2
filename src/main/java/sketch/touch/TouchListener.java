/*
 * Moves, scales and optionally turns the view it is attached to. One-finger moves add the
 * raw-coordinate change since the previous event to the view's translation. A second finger going
 * down records the finger spacing, the angle, and the view's scale and rotation, and later
 * multi-finger moves scale and turn relative to those start values. A lastX of NaN means there is
 * no drag origin yet.
 */
package sketch.touch;

import android.view.MotionEvent;
import android.view.View;

/** Drags the touched view with one finger and scales it with two; turns it too when rotate is set. */
public class TouchListener implements View.OnTouchListener {
    private final boolean rotate;
    private float lastX = Float.NaN;
    private float lastY;
    private float startSpacing;
    private float startScale;
    private float startAngle;
    private float startRotation;

    public TouchListener(boolean rotate) {
        this.rotate = rotate;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        MotionEvent inParent = MotionEvent.obtain(event);
        // Maps the pointers through the view's own matrix into the parent's frame, so spacing and
        // angle are measured in coordinates that do not change as the view scales or turns under
        // the fingers.
        inParent.transform(view.getMatrix());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpacing = spacing(inParent);
                startScale = view.getScaleX();
                startAngle = angle(inParent);
                startRotation = view.getRotation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // Avoids dividing by zero when both fingers went down on one point or no
                    // second finger was recorded.
                    if (startSpacing > 0) {
                        // Fingers that start 100 px apart and are now 150 px apart, from a start
                        // scale of 2, give 2 × 150 / 100 = 3.
                        float scale = startScale * spacing(inParent) / startSpacing;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    if (rotate) {
                        view.setRotation(startRotation + angle(inParent) - startAngle);
                    }
                } else if (!Float.isNaN(lastX)) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                }
                break;
            default:
                break;
        }
        // After a pinch the remaining finger starts a new drag from where it is.
        boolean dragging = event.getPointerCount() == 1 && event.getActionMasked() != MotionEvent.ACTION_UP;
        lastX = dragging ? event.getRawX() : Float.NaN;
        lastY = event.getRawY();
        // Hands the copy from obtain back to the pool; returning true keeps the rest of the
        // gesture coming to this listener.
        inParent.recycle();
        return true;
    }

    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        // Gives the direction from the first pointer to the second in degrees, between -180 and
        // 180.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
