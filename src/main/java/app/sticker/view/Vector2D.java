package app.sticker.view;

import android.graphics.PointF;

/** A 2D vector for the one-finger rotate of StickerView2. */
public class Vector2D extends PointF {
    public Vector2D(float x, float y) {
        super(x, y);
    }

    public void subtract(Vector2D other) {
        x -= other.x;
        y -= other.y;
    }

    /** Radians from other to this, positive clockwise on screen. */
    public double angleTo(Vector2D other) {
        return Math.atan2(y, x) - Math.atan2(other.y, other.x);
    }
}
