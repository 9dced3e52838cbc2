/*
 * Draws an ImageLayout's bitmap clipped to a circle, either on screen at layout size or into an
 * output canvas of another size. Both paths open an offscreen layer, paint an opaque circle, draw
 * the image through SRC_IN so only pixels over the circle remain, then restore the layer to
 * composite it. The helpers build the circle and the transformed image as separate bitmaps for
 * that blend.
 */
package app.collage.mask;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;

import it.sephiroth.android.library.imagezoom.graphics.FastBitmapDrawable;

public class ImageMaskLayer implements LayerRenderer {
    public ImageLayout layout;

    public ImageMaskLayer(ImageLayout imageLayout) {
        layout = imageLayout;
    }

    /**
     * Circle diameter is the smaller side, so a 300×200 request gives radius 100 centred at (150,
     * 100).
     */
    public Bitmap createCircleBitmap(int width, int height) {
        int diameter = width > height ? height : width;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas output = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#666666"));
        output.drawCircle(width / 2, height / 2, diameter / 2, paint);
        return bitmap;
    }

    /**
     * The bitmap has the given size but the circle follows the layout: half the smaller layout
     * side is the radius, so a 400×300 layout gets radius 150 at (200, 150).
     */
    public Bitmap createLayoutCircleBitmap(int width, int height) {
        int diameter = layout.getWidth() > layout.getHeight() ? (layout.getHeight() / 2) : (layout.getWidth() / 2);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas output = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#666666"));
        output.drawCircle((layout.getWidth() / 2), (layout.getHeight() / 2), diameter, paint);
        return bitmap;
    }

    /**
     * If the layout bitmap is null or recycled, the result is a fully transparent bitmap.
     */
    public Bitmap createMaskedBitmap(int width, int height, Matrix matrix) {
        Bitmap paintSrcBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(paintSrcBmp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bitmap tempBitmap = layout.getmBitmap();
        if (tempBitmap != null && !tempBitmap.isRecycled()) {
            canvas.drawBitmap(layout.getmBitmap(), matrix, paint);
        }
        return paintSrcBmp;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap tempBitmap;
        // The layer holds only the circle as destination, so SRC_IN cannot pick up pixels already
        // on the canvas.
        int sc = canvas.saveLayer(0, 0, layout.getWidth(), layout.getHeight(), null,
                Canvas.ALL_SAVE_FLAG);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        canvas.drawBitmap(createLayoutCircleBitmap(canvas.getWidth(), canvas.getHeight()), 0, 0, p);
        // SRC_IN keeps source pixels only where the destination is opaque, so the circle must be
        // drawn before this mode is set.
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        tempBitmap = layout.getmBitmap();
        if (tempBitmap != null && !tempBitmap.isRecycled() && canvas != null) {
            canvas.drawBitmap(createMaskedBitmap(canvas.getWidth(), canvas.getHeight(), layout.getImageMatrix()), 0, 0, p);
        }
        p.setXfermode(null);
        // The overlays below come after the restore, so they tint the whole canvas, not just the
        // circle.
        canvas.restoreToCount(sc);

        if (layout.isAvoid()) {
            canvas.drawColor(Color.parseColor("#99000000"));
        }

        if (layout.isMaskEnabled()) {
            canvas.drawColor(layout.getMaskColor());
        }
    }

    @Override
    public void drawInRect(Canvas canvas, int bgWidth, int bgHeight, int elementScaleW, int elementScaleH) {
        RectF paddedRect = new RectF();
        layout.copyPaddedRect(paddedRect);
        // Fails early if the scaler has not been created yet
        ScreenScaler.getInstance();
        // Edges scale by background over element size: bgWidth 2000 and elementScaleW 1000 turn a
        // left of 50 into 100.
        RectF scaledPaddedRect = new RectF(ScreenScaler.scaleValue(paddedRect.left, bgWidth, elementScaleW),
                ScreenScaler.scaleValue(paddedRect.top, (float) bgHeight, (float) elementScaleH),
                ScreenScaler.scaleValue(paddedRect.right, (float) bgWidth, (float) elementScaleW),
                ScreenScaler.scaleValue(paddedRect.bottom, (float) bgHeight, (float) elementScaleH));
        // The drawable must be a FastBitmapDrawable; a null drawable skips drawing entirely.
        final FastBitmapDrawable imgDrawable = (FastBitmapDrawable) layout.getDrawable();
        if (imgDrawable != null) {
            Bitmap bitmap = imgDrawable.getBitmap();
            if (bitmap == null || bitmap.isRecycled())
                return;

            Matrix m = new Matrix();
            // Only the width ratio is used, so scaling stays uniform even when the height ratio
            // differs.
            float imgScaleW = (float) (bgWidth) / (float) (elementScaleW);
            int sc = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null,
                    Canvas.ALL_SAVE_FLAG);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStyle(Paint.Style.FILL);
            canvas.drawBitmap(createCircleBitmap((int) (layout.getWidth() * imgScaleW), (int) (layout.getHeight() * imgScaleW)),
                    scaledPaddedRect.left, scaledPaddedRect.top, p);
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            Bitmap tempBitmap = layout.getmBitmap();
            if (tempBitmap != null && !tempBitmap.isRecycled() && canvas != null) {
                m.reset();
                m.set(layout.getImageViewMatrix());
                // Post operations run after the view matrix: the image is scaled into output
                // pixels, then moved to the padded corner where the circle was drawn.
                m.postScale(imgScaleW, imgScaleW);
                m.postTranslate(scaledPaddedRect.left, scaledPaddedRect.top);
                canvas.drawBitmap(createMaskedBitmap(canvas.getWidth(), canvas.getHeight(), m), 0, 0, p);
            }
            p.setXfermode(null);
            canvas.restoreToCount(sc);
        }
    }
}
