/*
 * A colour of 1 adds each channel's full distance from grey back onto the stroke.
 */
package sketch.filter;

import android.content.Context;

/** Colour pencil. */
public class SketchFilter09 extends FilterItem {
    public SketchFilter09(Context context) {
        super(0.01f, 1.4f, 1f, 0xFFFFFFFF, 0.03f, 0f, false);
    }
}
