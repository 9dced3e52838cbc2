/*
 * Fills shadowRect with the base class's blurred paint as a round rectangle.
 */
package lib.base.common.ui.widget.material.shadow;

import android.graphics.Canvas;

/** Shadow of a (round) rectangle. */
public class RectShadowBackground extends ShadowBackground {

    public float cornerRadius;

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void draw(Canvas canvas) {
        // With cornerRadius left at 0, this draws square corners.
        canvas.drawRoundRect(shadowRect(), cornerRadius, cornerRadius, paint);
    }
}
