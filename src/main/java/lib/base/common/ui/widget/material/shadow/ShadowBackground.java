package lib.base.common.ui.widget.material.shadow;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A blurred, translucent dark copy of a shape drawn under it. The host view draws it on a
 * software layer, where BlurMaskFilter takes effect.
 */
public abstract class ShadowBackground {

    public ShadowParams params = new ShadowParams();
    public RectF bounds = new RectF();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowBackground() {
        paint.setColor(0x66000000);
    }

    public void setParams(ShadowParams params, int left, int top, int right, int bottom) {
        this.params = params;
        bounds.set(left, top, right, bottom);
        paint.setMaskFilter(params.blurRadius > 0 ? new BlurMaskFilter(params.blurRadius, BlurMaskFilter.Blur.NORMAL) : null);
    }

    /** The shape's bounds grown by the shadow reach on each side. */
    public RectF shadowRect() {
        return new RectF(bounds.left - params.shadowLeft, bounds.top - params.shadowTop,
                bounds.right + params.shadowRight, bounds.bottom + params.shadowBottom);
    }

    public abstract void draw(Canvas canvas);
}
