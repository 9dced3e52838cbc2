/*
 * Passes one fixed set of seven values to FilterItem's constructor, with the final flag true.
 */
package sketch.filter;

import android.content.Context;

/** Green chalkboard. */
public class SketchFilter19 extends FilterItem {
    public SketchFilter19(Context context) {
        super(0.012f, 2.8f, 0f, 0xFFB8F0C0, 0.06f, 0f, true);
    }
}
