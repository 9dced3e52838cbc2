package lib.base.common.ui.widget.material.shadow;

import android.graphics.Canvas;

/** Shadow of an oval filling the bounds. */
public class OvalShadowBackground extends ShadowBackground {

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(shadowRect(), paint);
    }
}
