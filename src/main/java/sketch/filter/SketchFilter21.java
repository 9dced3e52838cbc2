/*
 * Passes FilterItem one fixed value set with the widest first value among these presets.
 */
package sketch.filter;

import android.content.Context;

/** Wide soft shading. */
public class SketchFilter21 extends FilterItem {
    public SketchFilter21(Context context) {
        super(0.04f, 1.2f, 0f, 0xFFFFFFFF, 0f, 0f, false);
    }
}
