package sketch.filter;

import android.content.Context;

/** Colour pencil on cream paper. */
public class SketchFilter11 extends FilterItem {
    public SketchFilter11(Context context) {
        super(0.01f, 1.6f, 0.8f, 0xFFF3E9D2, 0.05f, 0f, false);
    }
}
