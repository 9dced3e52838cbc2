package lib.base.common.ui.widget.material.shadow;

import android.graphics.Canvas;
import android.graphics.Path;

/** Shadow of a path given relative to the bounds' top-left corner, shifted by the shadow reach. */
public class PathShadowBackground extends ShadowBackground {

    public Path path;

    public void setPath(Path path) {
        this.path = path;
    }

    @Override
    public void draw(Canvas canvas) {
        if (path == null) {
            return;
        }
        canvas.save();
        canvas.translate(bounds.left + (params.shadowRight - params.shadowLeft) / 2f,
                bounds.top + (params.shadowBottom - params.shadowTop) / 2f);
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
