/*
 * A colour of 0.5 restores half of the photo's colour, with a soft blur of 0.015.
 */
package sketch.filter;

import android.content.Context;

/** Pastel. */
public class SketchFilter10 extends FilterItem {
    public SketchFilter10(Context context) {
        super(0.015f, 1.0f, 0.5f, 0xFFFFFFFF, 0.02f, 0f, false);
    }
}
