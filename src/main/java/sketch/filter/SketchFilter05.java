/*
 * A paper tone multiplied into each channel tints the white areas, with a grain of 0.06.
 */
package sketch.filter;

import android.content.Context;

/** Pencil on cream paper. */
public class SketchFilter05 extends FilterItem {
    public SketchFilter05(Context context) {
        super(0.01f, 1.5f, 0f, 0xFFF3E9D2, 0.06f, 0f, false);
    }
}
