/*
 * Passes FilterItem one fixed value set with a tan tint and fifth value 0.1.
 */
package sketch.filter;

import android.content.Context;

/** Aged paper. */
public class SketchFilter24 extends FilterItem {
    public SketchFilter24(Context context) {
        super(0.015f, 2.0f, 0.3f, 0xFFE6D3A8, 0.1f, 0f, false);
    }
}
