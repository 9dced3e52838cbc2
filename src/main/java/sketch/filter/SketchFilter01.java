/*
 * A wider blur of 0.015 softens the strokes, and the tone exponent stays at 1.
 */
package sketch.filter;

import android.content.Context;

/** Soft pencil. */
public class SketchFilter01 extends FilterItem {
    public SketchFilter01(Context context) {
        super(0.015f, 1.0f, 0f, 0xFFFFFFFF, 0f, 0f, false);
    }
}
