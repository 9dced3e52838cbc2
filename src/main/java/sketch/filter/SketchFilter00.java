/*
 * Blur of only 0.006 of the shorter side, with the stroke tone left unchanged.
 */
package sketch.filter;

import android.content.Context;

/** Fine pencil. */
public class SketchFilter00 extends FilterItem {
    public SketchFilter00(Context context) {
        super(0.006f, 1.0f, 0f, 0xFFFFFFFF, 0f, 0f, false);
    }
}
