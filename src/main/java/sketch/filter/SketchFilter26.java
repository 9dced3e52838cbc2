/*
 * Passes FilterItem one fixed value set with a pale blue tint and the lowest second value.
 */
package sketch.filter;

import android.content.Context;

/** Light colour wash. */
public class SketchFilter26 extends FilterItem {
    public SketchFilter26(Context context) {
        super(0.008f, 0.8f, 0.6f, 0xFFF5F5FF, 0.04f, 0f, false);
    }
}
