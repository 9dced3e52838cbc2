/*
 * An exponent of 1.8 and a grain of 0.08, on a paper tone with equal channels.
 */
package sketch.filter;

import android.content.Context;

/** Pencil on grey paper. */
public class SketchFilter08 extends FilterItem {
    public SketchFilter08(Context context) {
        super(0.01f, 1.8f, 0f, 0xFFD9D9D9, 0.08f, 0f, false);
    }
}
