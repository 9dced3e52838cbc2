/*
 * Chalk inverts the final stroke value, so the edges turn light on black.
 */
package sketch.filter;

import android.content.Context;

/** White chalk on black. */
public class SketchFilter16 extends FilterItem {
    public SketchFilter16(Context context) {
        super(0.01f, 2.6f, 0f, 0xFFFFFFFF, 0.05f, 0f, true);
    }
}
