package lib.base.common.ui.widget.material.shadow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Shadow of a special-shape path: drawn like a path shadow on screen, or rendered into a bitmap of
 * setSize for the export, where the caller blurs it with extractAlpha.
 */
public class SpecialPathShadowBackground extends ShadowBackground {

    public Context context;
    public Path path;
    public float strokeWidth;
    public int width;
    public int height;

    public SpecialPathShadowBackground(Context context) {
        this.context = context;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The path filled (and stroked by strokeWidth) in black, moved down-right by offset px. */
    public Bitmap createShadowBitmap(int offset) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        if (path != null) {
            Canvas canvas = new Canvas(bitmap);
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setColor(0xFF000000);
            fill.setStyle(strokeWidth > 0 ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
            fill.setStrokeWidth(strokeWidth);
            canvas.translate(offset, offset);
            canvas.drawPath(path, fill);
        }
        return bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        if (path == null) {
            return;
        }
        canvas.save();
        canvas.translate(bounds.left + (params.shadowRight - params.shadowLeft) / 2f,
                bounds.top + (params.shadowBottom - params.shadowTop) / 2f);
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
