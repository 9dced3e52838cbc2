/*
 * An exponent of 0.7, below 1, lifts stroke values toward white for faint lines.
 */
package sketch.filter;

import android.content.Context;

/** Light sketch. */
public class SketchFilter04 extends FilterItem {
    public SketchFilter04(Context context) {
        super(0.01f, 0.7f, 0f, 0xFFFFFFFF, 0f, 0f, false);
    }
}
