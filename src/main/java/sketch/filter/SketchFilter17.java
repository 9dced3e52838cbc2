/*
 * Chalk inversion, then a colour of 0.7 tints the light strokes with the photo's colours.
 */
package sketch.filter;

import android.content.Context;

/** Coloured chalk on black. */
public class SketchFilter17 extends FilterItem {
    public SketchFilter17(Context context) {
        super(0.01f, 2.6f, 0.7f, 0xFFFFFFFF, 0.05f, 0f, true);
    }
}
