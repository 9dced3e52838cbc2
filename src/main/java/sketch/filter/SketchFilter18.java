/*
 * Chalk inversion with a paper tone multiplied in, which tints the light strokes.
 */
package sketch.filter;

import android.content.Context;

/** Blue night chalk. */
public class SketchFilter18 extends FilterItem {
    public SketchFilter18(Context context) {
        super(0.01f, 2.4f, 0f, 0xFF9CC8FF, 0.03f, 0f, true);
    }
}
