/*
 * Clips a collage cell's image to a Path by drawing in an offscreen layer. A filled copy of the
 * path goes in first, then the image is drawn with SRC_IN, so only pixels under the path stay.
 * draw works in the layout's own coordinates with the stored path field. drawInRect builds a new
 * path for a target canvas from the layout's vertex, Bezier or shape data, and rescales the image
 * to match. Each render helper allocates a fresh ARGB_8888 bitmap of the given size, and these
 * bitmaps are the two sides of the composite.
 */
package app.collage.mask;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.Log;

import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.LinePathImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ShapePathImageLayout;

import java.util.List;

import it.sephiroth.android.library.imagezoom.graphics.FastBitmapDrawable;

public class LayerPathRenderer implements LayerRenderer {
    public ImageLayout layout;
    /**
     * Mask outline used by draw and renderMaskedBitmap; when it is null, draw shows no image and
     * renderMaskedBitmap returns a blank bitmap.
     */
    public Path path;

    public LayerPathRenderer( ImageLayout layout, Path path) {
        this.layout = layout;
        this.path = path;
    }


    public void setPath(Path path) {
        this.path = path;
    }

    /**
     * Fills path with an opaque default paint on a transparent bitmap, giving an alpha mask; a
     * null path yields a fully transparent bitmap. Each call allocates w*h*4 bytes, e.g. about 8.3
     * MB for 1080x1920.
     */
    public Bitmap renderPathBitmap( int w, int h, Path path ) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if( path != null ) {
            canvas.drawPath(path, paint);
        }
        return bitmap;
    }

    /**
     * Draws srcBitmap through m1 onto a new w by h bitmap, but only when this renderer's path
     * field is non-null; the path's shape is not used here, since the caller applies it through
     * SRC_IN.
     */
    public Bitmap renderMaskedBitmap( int w, int h, Bitmap srcBitmap, Matrix m1 ) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if( path != null ) {
            canvas.drawBitmap(srcBitmap, m1, paint);
        }
        return bitmap;
    }

    /**
     * Paints the layout's current bitmap through the layout's image matrix onto a blank w by h
     * bitmap; a missing or recycled bitmap leaves the result transparent.
     */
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

    @Override
    public void draw(Canvas canvas) {
        // Everything up to restoreToCount is drawn into this offscreen layer, so SRC_IN below sees
        // only the mask drawn here and not what is already on the canvas.
        int savedCount = canvas.saveLayer(0, 0, layout.getWidth(), layout.getHeight(), null,
                Canvas.ALL_SAVE_FLAG);

        // Adds anti-aliasing and bitmap filtering to every paint drawn through this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(100);
        paint.setAntiAlias(true);

        Bitmap bitmap = layout.getmBitmap();

        // The mask goes in first and becomes the destination that SRC_IN keeps; with no path or no
        // usable bitmap the layer stays empty, and the image step then leaves nothing.
        if( path != null && bitmap != null && !bitmap.isRecycled() ) {
            canvas.drawBitmap(renderPathBitmap(canvas.getWidth(), canvas.getHeight(), path), 0, 0, paint);
        }

        // SRC_IN keeps each source pixel only where the mask has alpha, scaled by that alpha, so
        // anti-aliased path edges fade the image edge.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        if( bitmap != null && !bitmap.isRecycled() ) {
            canvas.drawBitmap(renderLayerBitmap(canvas.getWidth(), canvas.getHeight()), 0, 0, paint);
        }

        paint.setXfermode(null);
        // Restoring merges the clipped layer onto the canvas; the overlays after this point are
        // not clipped by the path.
        canvas.restoreToCount(savedCount);

        // Line layouts, and shape layouts with a path, shade only the path area; every other case
        // shades the whole canvas.
        if (layout.isAvoid()) {
            if (layout instanceof LinePathImageLayout || (layout instanceof ShapePathImageLayout && path != null)) {
                Paint avoidPaint = new Paint();
                avoidPaint.setStyle(Paint.Style.FILL);
                avoidPaint.setColor(Color.parseColor("#99000000"));
                canvas.drawPath(path, avoidPaint);
            }
            else {
                canvas.drawColor(Color.parseColor("#99000000"));
            }
        }
        // The mask color goes over the whole canvas after everything else, so its alpha sets how
        // much of the cell shows through.
        if (layout.isMaskEnabled()) {
            canvas.drawColor(layout.getMaskColor());
        }
    }

    /**
     * Renders the cell onto a canvas of another size, passing the w and w1 pair to each
     * ScreenScaler.scaleValue call for x and the h and h1 pair for y. Only LinePathImageLayout and
     * ShapePathImageLayout are handled, and nothing is drawn when the drawable's bitmap is missing
     * or recycled.
     */
    @Override
    public void drawInRect(Canvas canvas, int w, int h, int w1, int h1) {

        Path drawPath = null ;
        if (layout instanceof LinePathImageLayout) {
            LinePathImageLayout layout = (LinePathImageLayout)this.layout;
            RectF rect = new RectF();
            layout.copyPaddedRect(rect);

            ScreenScaler scaler = ScreenScaler.getInstance();

            // The cast requires the layout's drawable to be a FastBitmapDrawable; any other
            // drawable type throws ClassCastException.
            FastBitmapDrawable imageDrawable = (FastBitmapDrawable) layout.getDrawable();
            if ( imageDrawable == null)
                return;


            Bitmap bitmap = imageDrawable.getBitmap();

            if ( (bitmap == null) || (bitmap.isRecycled()))
                return;

            Matrix m1 = layout.getImageViewMatrix();

            // The post operations below act on this copy, not on m1.
            Matrix matrix = new Matrix();
            matrix.set(m1);

            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);

            int savedCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null,
                    Canvas.ALL_SAVE_FLAG);

            drawPath = new Path();
            float lineRounded = layout.getLayoutRound();
            // A non-zero layout round selects the Bezier outline; zero joins the vertices with
            // straight edges.
            if (lineRounded != 0) {
                // Bezier points come in triples: corner point, control point, end point
                boolean flag = true;
                List<PointF> bezierPointList = layout.getBezierPointList();
                // The list length must be a multiple of three, or get(i + 1) or get(i + 2) throws;
                // with six points the loop runs for i = 0 and i = 3, giving two line-plus-curve
                // segments.
                for (int i = 0; i < bezierPointList.size(); i += 3) {
                    float x3 = scaler.scaleValue(bezierPointList.get(i).x, w, w1);
                    float y3 = scaler.scaleValue(bezierPointList.get(i).y, h, h1);
                    if (flag) {
                        drawPath.moveTo(x3, y3);
                        flag = false;
                    }
                    // On the first pass this follows moveTo to the same point, adding a
                    // zero-length segment; after that it draws a straight edge from the previous
                    // curve end to the next corner.
                    drawPath.lineTo(x3, y3);
                    float x2 = scaler.scaleValue(bezierPointList.get(i + 1).x, w, w1);
                    float y2 = scaler.scaleValue(bezierPointList.get(i + 1).y, h, h1);
                    drawPath.quadTo(x2, y2, scaler.scaleValue(bezierPointList.get(i + 2).x, w, w1), scaler.scaleValue(bezierPointList.get(i + 2).y, h, h1));
                }
            }
            else {
                boolean flag = true;
                List<PointF> vertexPointList = layout.getVertexPointList();
                for (PointF points : vertexPointList) {
                    float x = scaler.scaleValue(points.x, w, w1);
                    float y = scaler.scaleValue(points.y, h, h1);
                    if (flag) {
                        drawPath.moveTo(x, y);
                        flag = false;
                    }
                    Log.i("MyData", "name " + layout.getName() + " x " + x + " y " + y);
                    drawPath.lineTo(x, y);
                }
            }
            // Joins the last point back to the first so the fill covers a closed region.
            drawPath.close();

            // Image scale for the target, e.g. w = 1080 and w1 = 540 give 2.0; only the width pair
            // is used, so x and y scale equally.
            float ratio = w / (float)w1;

            // The order matters: the image is first offset by the padded rect's top-left in layout
            // units, then the whole result is scaled, so with left = 50 and ratio 2 the image
            // origin lands at x = 100.
            matrix.postTranslate(rect.left, rect.top);
            matrix.postScale(ratio, ratio);
            canvas.drawBitmap(renderPathBitmap(canvas.getWidth(), canvas.getHeight(), drawPath), 0, 0, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // Drawn with SRC_IN over the path mask, so only image pixels inside drawPath remain
            // when the layer is restored.
            canvas.drawBitmap(renderMaskedBitmap(canvas.getWidth(), canvas.getHeight(), bitmap, matrix), 0, 0, paint);
            canvas.restoreToCount(savedCount);

        } else if (layout instanceof ShapePathImageLayout) {
            ShapePathImageLayout layout = (ShapePathImageLayout)this.layout;
            RectF rect = new RectF();
            layout.copyPaddedRect(rect);

            ScreenScaler scaler = ScreenScaler.getInstance();

            FastBitmapDrawable imageDrawable = (FastBitmapDrawable)layout.getDrawable();
            if ( imageDrawable == null)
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

            int savedCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(),
                    null, Canvas.ALL_SAVE_FLAG);

            float ratio = w / (float)w1;

            // Copying the layout's path keeps the transform below from changing it.
            drawPath = new Path(layout.getDrawPath());

            // Scale first, then translate, so the offset is not multiplied by ratio: a path point
            // (10, 10) with ratio 2 goes to (20, 20) and then moves by the scaled padded top-left.
            Matrix tm = new Matrix();
            tm.setScale(ratio, ratio);
            RectF layoutRect = new RectF();
            layout.copyPaddedRect(layoutRect);
            tm.postTranslate(scaler.scaleValue(layoutRect.left, w, w1),
                    scaler.scaleValue(layoutRect.top, h, h1));
            drawPath.transform(tm);
            drawPath.close();
            canvas.drawBitmap(renderPathBitmap(canvas.getWidth(), canvas.getHeight(), drawPath), 0, 0, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));



            matrix.postTranslate(rect.left, rect.top);
            matrix.postScale(ratio, ratio);
            canvas.drawBitmap(renderMaskedBitmap(canvas.getWidth(), canvas.getHeight(), bitmap, matrix), 0, 0, paint);
            canvas.restoreToCount(savedCount);
        }
    }
}
