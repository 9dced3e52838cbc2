/*
 * Passes FilterItem one fixed value set with a warm tint and the final flag false.
 */
package sketch.filter;

import android.content.Context;

/** Red-brown crayon. */
public class SketchFilter20 extends FilterItem {
    public SketchFilter20(Context context) {
        super(0.012f, 1.8f, 0f, 0xFFF0C8B4, 0.06f, 0f, false);
    }
}
