/*
 * Passes FilterItem one fixed value set, the only preset here with a nonzero sixth value.
 */
package sketch.filter;

import android.content.Context;

/** Colour hatching. */
public class SketchFilter23 extends FilterItem {
    public SketchFilter23(Context context) {
        super(0.01f, 1.5f, 1f, 0xFFFFFFFF, 0f, 0.5f, false);
    }
}
