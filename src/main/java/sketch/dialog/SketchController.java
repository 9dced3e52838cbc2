/*
 * Keeps the sketch drawable in a field while a finger is down and puts it back on release, so the
 * photo and the sketch swap without rebuilding the image.
 */
package sketch.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.obravia.sketchpencil.utils.CustomImageView;

import sketch.R;

/** Holding a finger on the picture shows the original photo; lifting it brings the sketch back. */
public class SketchController {
    private final CustomImageView sketchView;
    private final Bitmap original;
    private Drawable sketch;

    public SketchController(SketchDialog dialog, CustomImageView sketchView, Bitmap original) {
        this.sketchView = sketchView;
        this.original = original;
    }

    public void bind(View root) {
        root.findViewById(R.id.image_edit_fragment_container).setOnTouchListener((view, event) -> {
            int action = event.getActionMasked();
            // The current drawable is saved before it is replaced, because it is the only copy
            // kept of the sketch.
            if (action == MotionEvent.ACTION_DOWN) {
                sketch = sketchView.getDrawable();
                sketchView.setImageBitmap(original);
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && sketch != null) {
                sketchView.setImageDrawable(sketch);
                sketch = null;
            }
            // Consuming the down event is what makes the later up and cancel events reach this
            // listener.
            return true;
        });
    }
}
