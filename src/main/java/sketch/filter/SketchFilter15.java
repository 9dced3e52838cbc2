/*
 * A blur of 0.025, an exponent of 3.0 and a grain of 0.12 give broad, dense strokes.
 */
package sketch.filter;

import android.content.Context;

/** Charcoal. */
public class SketchFilter15 extends FilterItem {
    public SketchFilter15(Context context) {
        super(0.025f, 3.0f, 0f, 0xFFEDEDED, 0.12f, 0f, false);
    }
}
