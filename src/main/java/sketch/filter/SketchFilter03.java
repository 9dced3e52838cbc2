/*
 * A blur of 0.02 and an exponent of 2.5 give thick, dark strokes on white.
 */
package sketch.filter;

import android.content.Context;

/** Heavy graphite. */
public class SketchFilter03 extends FilterItem {
    public SketchFilter03(Context context) {
        super(0.02f, 2.5f, 0f, 0xFFFFFFFF, 0f, 0f, false);
    }
}
