/*
 * A hatch of 0.5 darkens every sixth diagonal by up to half, scaled by the shade.
 */
package sketch.filter;

import android.content.Context;

/** Hatched. */
public class SketchFilter12 extends FilterItem {
    public SketchFilter12(Context context) {
        super(0.01f, 1.5f, 0f, 0xFFFFFFFF, 0f, 0.5f, false);
    }
}
