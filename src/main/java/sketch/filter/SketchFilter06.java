/*
 * A blur of 0.012 and a paper tone that colours the white areas, with a grain of 0.05.
 */
package sketch.filter;

import android.content.Context;

/** Sepia. */
public class SketchFilter06 extends FilterItem {
    public SketchFilter06(Context context) {
        super(0.012f, 1.6f, 0f, 0xFFE8D0A9, 0.05f, 0f, false);
    }
}
