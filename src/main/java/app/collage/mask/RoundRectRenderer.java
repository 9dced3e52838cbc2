/*
 * Clips a cell's image to a rounded rectangle by drawing a filled round rect into an offscreen
 * layer, then the image with SRC_IN, so only pixels inside the rounded shape stay. draw covers the
 * layout's own width and height. drawInRect maps the layout's padded rect onto a canvas of another
 * size and rescales the image uniformly. The corner radius is radius times ratio, so both
 * setRadius and setRatio shape the corners; with ratio at its default of 0 the corners are square.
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

public class RoundRectRenderer implements LayerRenderer {

    /**
     * Base radius before it is multiplied by ratio; starts at ScreenScaler.designWidth.
     */
    public float radius = ScreenScaler.designWidth;
    public ImageLayout layout;
    /**
     * Scratch rect shared by draw and drawInRect and overwritten on each call.
     */
    public RectF clipRect;
    /**
     * Multiplier on radius; while it is 0.0 the effective corner radius is 0.
     */
    public float ratio = 0.0f;

    public RoundRectRenderer(ImageLayout layout) {
        this.layout = layout;
        clipRect = new RectF();
    }

    /**
     * Only this fill's alpha matters to the SRC_IN step that follows, so the grey color never
     * shows in the result.
     */
    public Bitmap renderRoundRect( int w, int h, RectF rect, float cornerRadius ) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#666666"));
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        return bitmap;
    }

    /**
     * Draws the same filled round rect as renderRoundRect; draw uses it as the layout-sized mask.
     */
    public Bitmap renderRoundRectOutline( int w, int h, RectF rect, float cornerRadius ) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#666666"));
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        return bitmap;
    }

    public Bitmap renderLayerBitmap( int w, int h ) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bitmap layoutBitmap = layout.getmBitmap();
        if( layoutBitmap != null && !layoutBitmap.isRecycled() ) {
            canvas.drawBitmap(layout.getmBitmap(), layout.getImageMatrix(), paint);
        }
        return bitmap;
    }

    /**
     * Like renderLayerBitmap but with a caller-supplied matrix, which drawInRect uses for the
     * rescaled image.
     */
    public Bitmap renderTransformedBitmap( int w, int h, Matrix matrix) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bitmap layoutBitmap = layout.getmBitmap();
        if( layoutBitmap != null && !layoutBitmap.isRecycled() ) {
            canvas.drawBitmap(layout.getmBitmap(), matrix, paint);
        }
        return bitmap;
    }

    public void setRadius( float radius ) {
        this.radius = radius;
    }
    @Override
    public void draw(Canvas canvas) {

        int savedFlags = canvas.saveLayer(0, 0, layout.getWidth(), layout.getHeight(), null,
                Canvas.ALL_SAVE_FLAG);


        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        clipRect.set(0, 0, layout.getWidth(), layout.getHeight());

        // E.g. radius 100 and ratio 0.5 give a design radius of 50, which scaleWidth then converts
        // for the screen.
        float designRadius = radius * ratio;
        ScreenScaler screenScaler = ScreenScaler.getInstance();
        float radius = screenScaler.scaleWidth(designRadius);
        // Bitmap.createBitmap throws for a zero width or height, so the layer is restored and the
        // method returns before any helper bitmap is made.
        if (layout.getWidth() == 0 || layout.getHeight() == 0) {
            canvas.restoreToCount(savedFlags);
            return;
        }
        canvas.drawBitmap(renderRoundRectOutline(layout.getWidth(), layout.getHeight(), clipRect, radius), 0, 0, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        Bitmap bitmap = layout.getmBitmap();

        if( bitmap != null && !bitmap.isRecycled() && canvas != null ) {
            canvas.drawBitmap(renderLayerBitmap(layout.getWidth(), layout.getHeight()), 0, 0, paint);
        }

        paint.setXfermode(null);
        canvas.restoreToCount(savedFlags);
        // The overlays are drawn after the restore, so they cover the full canvas rather than only
        // the rounded shape.
        if (layout.isAvoid()) {
            canvas.drawColor(Color.parseColor("#99000000"));
        }
        if (layout.isMaskEnabled()) {
            canvas.drawColor(layout.getMaskColor());
        }
    }

    @Override
    public void drawInRect(Canvas canvas, int w, int h, int w1, int h1) {
        RectF rect = new RectF();
        layout.copyPaddedRect(rect);

        ScreenScaler screenScaler = ScreenScaler.getInstance();

        RectF transRect = new RectF(screenScaler.scaleValue(rect.left, w, w1), screenScaler.scaleValue(rect.top, h, h1),
                screenScaler.scaleValue(rect.right, w, w1), screenScaler.scaleValue(rect.bottom, h, h1));

        FastBitmapDrawable imageDrawable = (FastBitmapDrawable)layout.getDrawable();
        if (imageDrawable == null)
            return;


        Bitmap bitmap = imageDrawable.getBitmap();

        if ( (bitmap == null) || (bitmap.isRecycled()))
            return;

        Matrix m1 = layout.getImageViewMatrix();

        Matrix matrix = new Matrix();
        matrix.set(m1);

        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        int savedFlags = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null,
                Canvas.ALL_SAVE_FLAG);

        clipRect.set(transRect);


        // Here the radius goes through scaleToDesign with the larger canvas side, instead of
        // scaleWidth as in draw.
        canvas.drawBitmap(renderRoundRect(canvas.getWidth(), canvas.getHeight(), clipRect, screenScaler.scaleToDesign(radius * ratio, Math.max(canvas.getWidth(), canvas.getHeight()))), 0, 0, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        float xScale = w / (float)w1;
        float yScale = h / (float)h1;

        // Both axes use the larger of the two scales
        matrix.postTranslate(rect.left, rect.top);
        // E.g. xScale 2 and yScale 1.5 both become 2, so the image keeps its aspect and may extend
        // past the round rect, where SRC_IN trims it.
        matrix.postScale(xScale > yScale ? xScale : yScale , xScale > yScale ? xScale : yScale );

        // An identity matrix places the prepared full-canvas bitmap at the origin, the same as
        // drawing at (0, 0).
        canvas.drawBitmap(renderTransformedBitmap(canvas.getWidth(), canvas.getHeight(), matrix), new Matrix(), paint);

        canvas.restoreToCount(savedFlags);
    }

    public void setRatio( float ratio ) {
        this.ratio = ratio;
    }
}
