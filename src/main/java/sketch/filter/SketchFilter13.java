/*
 * A hatch of 0.8 and an exponent of 2.0; where shade is above 0.5, crossing diagonals are added.
 */
package sketch.filter;

import android.content.Context;

/** Heavy cross-hatching. */
public class SketchFilter13 extends FilterItem {
    public SketchFilter13(Context context) {
        super(0.012f, 2.0f, 0f, 0xFFFFFFFF, 0.02f, 0.8f, false);
    }
}
