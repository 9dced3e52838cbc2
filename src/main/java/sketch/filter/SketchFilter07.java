/*
 * The same strokes as the cream-paper look, with a different paper tone and a grain of 0.04.
 */
package sketch.filter;

import android.content.Context;

/** Pencil on blue paper. */
public class SketchFilter07 extends FilterItem {
    public SketchFilter07(Context context) {
        super(0.01f, 1.5f, 0f, 0xFFDCE6F0, 0.04f, 0f, false);
    }
}
