/*
 * Gives views press feedback by scaling. A touch listener shrinks the view to 92% on press and
 * returns it to full size on release or cancel, each animation over 80 ms. Most public methods
 * only forward to addTouchEffect and ignore their Context. Two methods set a fixed alpha and one
 * plays a pulse. Null views are ignored throughout.
 */
package app.sticker.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** Touch feedback for buttons and list items: they shrink a little while pressed. Null views are ignored. */
public class ViewStyler {
    private static final float PRESSED_SCALE = 0.92f;
    private static final float DISABLED_ALPHA = 0.4f;

    @SuppressLint("ClickableViewAccessibility")
    public static void addTouchEffect(View view) {
        if (view == null) {
            return;
        }
        // setOnTouchListener replaces any touch listener the view already had.
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Starting a new animation on the same properties cancels a running one, so a
                    // quick release interrupts the shrink.
                    v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(80).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(80).start();
                    break;
                default:
                    break;
            }
            // Returning false leaves the event to the view's own handling, so clicks and long
            // presses still work.
            return false;
        });
    }

    public static void addPressEffect(View view, Context context) {
        // The Context argument is not used.
        addTouchEffect(view);
    }

    public static void applyStyle(View view, Context context) {
        addTouchEffect(view);
    }

    public static void style(View view) {
        addTouchEffect(view);
    }

    public static void style(View view, Context context) {
        addTouchEffect(view);
    }

    public static void styleButton(View view, Context context) {
        addTouchEffect(view);
    }

    public static void styleView(View view) {
        addTouchEffect(view);
    }

    public static void styleItem(View view, Context context) {
        addTouchEffect(view);
    }

    public static void styleAddItem(View view, Context context) {
        addTouchEffect(view);
    }

    public static void applyItemStyle(View view, Context context) {
        addTouchEffect(view);
    }

    public static void applyImageStyle(View view, Context context) {
        addTouchEffect(view);
    }

    public static void applyClickStyle(View view) {
        addTouchEffect(view);
    }

    public static void applyDisabledStyle(View view) {
        if (view != null) {
            // Nothing here restores the alpha; the view stays dimmed until its alpha is set again.
            view.setAlpha(DISABLED_ALPHA);
        }
    }

    public static void styleDisabled(View view) {
        applyDisabledStyle(view);
    }

    /** A short pulse that shows the view has new content. */
    public static void playUpdateEffect(View view) {
        if (view == null) {
            return;
        }
        // Grows to 115% over 150 ms, then the end action scales back to 100% over another 150 ms,
        // about 300 ms in all.
        view.animate().scaleX(1.15f).scaleY(1.15f).setDuration(150)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(150).start()).start();
    }

    /** Dimmed while its download runs. */
    public static void applyDownloadingStyle(View view) {
        if (view != null) {
            // 0.6 dims less than the 0.4 used for disabled views.
            view.setAlpha(0.6f);
        }
    }
}
