/*
 * Masks a special-shape cell with its path and cuts the padding out of the mask. It strokes the
 * path with a clearing paint twice the padding wide, so half the stroke falls inside the shape.
 * renderPathBitmap does this for the on-screen mask, and drawInRect repeats it at output size,
 * with path, padding and image matrix scaled by w/w1.
 */
package app.collage.mask;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.SpecialShapePathImageLayout;

import it.sephiroth.android.library.imagezoom.graphics.FastBitmapDrawable;

/**
 * The path renderer of special shapes. The cell keeps its full rect, so the padding is drawn: the
 * mask loses a band of the padding's width along the path's outline.
 */
public class PaddedLayoutDraw extends LayerPathRenderer {
    public float padding;

    public PaddedLayoutDraw(ImageLayout layout, Path path) {
        super(layout, path);
    }

    public void setPadding(float padding) {
        this.padding = padding;
        // Redraws the cell so the new band shows at once.
        layout.invalidate();
    }

    @Override
    public Bitmap renderPathBitmap(int w, int h, Path path) {
        return erasePadding(super.renderPathBitmap(w, h, path), path, padding);
    }

    public Bitmap erasePadding(Bitmap mask, Path path, float width) {
        // With no path, or zero or negative width, the mask comes back unchanged. Otherwise the
        // same bitmap is changed in place; for example, width 6 gives a 12-pixel stroke that
        // clears 6 pixels inside the outline.
        if (path != null && width > 0) {
            Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
            eraser.setStyle(Paint.Style.STROKE);
            eraser.setStrokeWidth(2 * width);
            eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            new Canvas(mask).drawPath(path, eraser);
        }
        return mask;
    }

    /**
     * Draws the cell into the w×h output, the cell's own view space being w1×h1.
     */
    @Override
    public void drawInRect(Canvas canvas, int w, int h, int w1, int h1) {
        FastBitmapDrawable imageDrawable = (FastBitmapDrawable) layout.getDrawable();
        if (imageDrawable == null)
            return;
        Bitmap bitmap = imageDrawable.getBitmap();
        if (bitmap == null || bitmap.isRecycled())
            return;
        RectF rect = new RectF();
        layout.copyPaddedRect(rect);
        // For example, a 1080-pixel output of a 540-pixel view gives 2, so a padding of 10 is cut
        // at 20.
        float ratio = w / (float) w1;

        Path drawPath = new Path(((SpecialShapePathImageLayout) layout).getDrawPath());
        Matrix tm = new Matrix();
        tm.setScale(ratio, ratio);
        tm.postTranslate(ScreenScaler.scaleValue(rect.left, w, w1), ScreenScaler.scaleValue(rect.top, h, h1));
        drawPath.transform(tm);
        drawPath.close();

        // The image is moved to the cell's position while still in view units and then scaled;
        // scaling first would scale the offset twice.
        Matrix matrix = new Matrix(layout.getImageViewMatrix());
        matrix.postTranslate(rect.left, rect.top);
        matrix.postScale(ratio, ratio);

        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
        // The separate layer makes SRC_IN blend only with the mask drawn into it, not with what
        // the canvas already holds.
        int savedCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(erasePadding(super.renderPathBitmap(canvas.getWidth(), canvas.getHeight(), drawPath), drawPath, padding * ratio), 0, 0, paint);
        // SRC_IN keeps the image's pixels only where the mask is opaque, which gives the shape
        // minus its padding band.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(renderMaskedBitmap(canvas.getWidth(), canvas.getHeight(), bitmap, matrix), 0, 0, paint);
        canvas.restoreToCount(savedCount);
    }
}
