/*
 * Passes FilterItem one fixed value set with third value 1 and a cream tint.
 */
package sketch.filter;

import android.content.Context;

/** Strong colour sketch. */
public class SketchFilter25 extends FilterItem {
    public SketchFilter25(Context context) {
        super(0.02f, 2.2f, 1f, 0xFFF3E9D2, 0f, 0f, false);
    }
}
