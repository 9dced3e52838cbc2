/*
 * An exponent of 1.6 darkens the strokes, and a grain of 0.04 adds faint noise.
 */
package sketch.filter;

import android.content.Context;

/** Classic pencil, the default. */
public class SketchFilter02 extends FilterItem {
    public SketchFilter02(Context context) {
        super(0.01f, 1.6f, 0f, 0xFFFFFFFF, 0.04f, 0f, false);
    }
}
