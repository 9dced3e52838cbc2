/*
 * Masks a cell's image with a shape read from an SVG asset. loadPath reads the d attribute of the
 * first path element, parses it with PathParser and scales it to the layout width. draw loads the
 * path on first use, draws the image into an offscreen layer, then fills the path with DST_IN so
 * only image pixels under the shape remain. drawInRect rescales the loaded path onto a target
 * canvas region, and hitTest checks a layout-local point against it. Until a path is loaded,
 * hitTest returns false and drawInRect draws nothing.
 */
package app.collage.mask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;

import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;

import java.io.InputStream;
import java.text.ParseException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import it.sephiroth.android.library.imagezoom.graphics.FastBitmapDrawable;

public class SvgPathMaskRenderer implements LayerRenderer {

    public ImageLayout layout;
    /**
     * Null until loadPath runs; after a load with a non-empty assetPath it is never null, because
     * any failure leaves an empty Path.
     */
    public Path path;
    public Context context;
    public String assetPath;

    public SvgPathMaskRenderer(ImageLayout layout) {
        this.layout = layout;
        this.context = layout.getContext();
    }

    public SvgPathMaskRenderer(ImageLayout layout, String assetPath) {
        this(layout);
        this.assetPath = assetPath;
    }


    /**
     * x and y are relative to the layout's top-left; points outside the layout's size return false
     * before the region test.
     */
    public boolean hitTest( float x, float y) {
        if (path == null)
            return false;

        RectF rect = new RectF();
        layout.copyLocationRect(rect);

        // Move the layout bounds to the origin, where the path lives
        float dx = rect.left;
        float dy = rect.top;
        // E.g. a layout at (40, 60, 240, 260) becomes (0, 0, 200, 200).
        rect.left = rect.left - dx;
        rect.top = rect.top - dy;
        rect.right = rect.right - dx;
        rect.bottom = rect.bottom - dy;

        Region r = new Region();
        if (path == null)
            return false;
        RectF bounds = new RectF();
        if (!rect.contains(x,y))
            return false;

        path.computeBounds(bounds, true);
        // Region.setPath turns the filled path into pixels inside the clip region, here the path
        // bounds truncated to ints; x and y are truncated too before the lookup.
        r.setPath(path,
                new Region((int)bounds.left, (int)bounds.top, (int)bounds.right, (int)bounds.bottom));
        return r.contains((int)x, (int)y);
    }

    @Override
    public void draw(Canvas canvas) {
        // Loading is lazy; when assetPath is null or empty, loadPath leaves path null, so each
        // draw retries and returns without drawing.
        if (path == null)
            loadPath();
        if (path == null)
            return;

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        int sc = canvas.saveLayer(0, 0, layout.getWidth(), layout.getHeight(), null,
                Canvas.ALL_SAVE_FLAG);

        Bitmap bitmap = layout.getmBitmap();
        if ( (bitmap != null) && (!bitmap.isRecycled()) )
            canvas.drawBitmap(bitmap, layout.getImageMatrix(), paint);

        // DST_IN keeps the image already in the layer only where the path paint covers it, scaled
        // by the paint's alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawPath(path, paint);
        canvas.restoreToCount(sc);
        // Drawn after the restore, so the shade lies on top of the clipped image, over the path
        // shape only.
        if (layout.isAvoid()) {
            Paint avoidPaint = new Paint();
            avoidPaint.setStyle(Paint.Style.FILL);
            avoidPaint.setColor(Color.parseColor("#99000000"));
            canvas.drawPath(path, avoidPaint);
        }
        if (layout.isMaskEnabled()) {
            canvas.drawColor(layout.getMaskColor());
        }
    }

    @Override
    public void drawInRect(Canvas canvas, int w, int h, int w1, int h1) {

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        RectF rect = new RectF();
        layout.copyPaddedRect(rect);

        ScreenScaler scaler = ScreenScaler.getInstance();
        RectF transRect = new RectF(scaler.scaleValue(rect.left, w, w1), scaler.scaleValue(rect.top, h, h1),
                scaler.scaleValue(rect.right, w, w1), scaler.scaleValue(rect.bottom, h, h1));

        FastBitmapDrawable imageDrawable = (FastBitmapDrawable)layout.getDrawable();
        if (imageDrawable == null)
            return;

        // The bitmap comes from layout.getmBitmap, not from the drawable checked just above.
        Bitmap bm = layout.getmBitmap();
        if ( (bm==null) || bm.isRecycled())
            return;

        Matrix m1 = layout.getImageViewMatrix();

        Matrix matrix = new Matrix();
        matrix.set(m1);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        RectF maskRect = new RectF();
        maskRect.set(transRect);

        // drawInRect does not load the path, so nothing is drawn here before draw has run
        // loadPath.
        if (path != null) {
            RectF bounds = new RectF();
            path.computeBounds(bounds, false);

            // Uniform scale that fits the path's width to the target rect, e.g. bounds 300 wide
            // into a 150-wide rect give 0.5; the height follows the path's aspect.
            float ratio = maskRect.width() / bounds.width();

            Path newPath = new Path(path);

            Matrix tm = new Matrix();
            tm.setScale(ratio, ratio);
            tm.postTranslate(transRect.left, transRect.top);
            newPath.transform(tm);

            // ratio is reused as the image scale w / w1, separate from the path scale above.
            ratio = w / (float)w1;
            matrix.postTranslate(rect.left, rect.top);
            matrix.postScale(ratio, ratio);

            // The bitmap's corners, inset by one pixel, are mapped through the image matrix to
            // bound the offscreen layer to where the image lands.
            float[] result = new float[4];
            result[0] = 1f;
            result[1] = 1f;
            result[2] = bm.getWidth() - 1f;
            result[3] = bm.getHeight() - 1f;

            matrix.mapPoints(result);

            int sc = canvas.saveLayer(result[0], result[1], result[2], result[3], null,
                    Canvas.ALL_SAVE_FLAG);


            // Path first as the destination, then the image with SRC_IN, so the image shows only
            // inside the path.
            canvas.drawPath(newPath, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bm, matrix, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(sc);
        }
    }


    // Reads the "d" attribute of the first <path> in the SVG asset and scales it to the layout width
    public final void loadPath() {
        if ( (assetPath == null) || (assetPath.equals("")) )
            return;

        String d = null;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc;
            // try-with-resources closes the asset stream even when parsing throws.
            try (InputStream inputStream = context.getAssets().open(assetPath)) {
                doc = db.parse(inputStream);
            }
            Element element = doc.getDocumentElement();
            NodeList paths = element.getElementsByTagName("path");

            // With no path element, item(0) is null and the next line throws; the catch below
            // leaves d null, which ends in an empty Path.
            Node pathElement = paths.item(0);

            NamedNodeMap attributes = pathElement.getAttributes();
            d = attributes.getNamedItem("d").getNodeValue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        PathParser parser = new PathParser();
        if (d != null && d.length() > 0) {
            Path parsed = null;
            try {
                parsed = parser.parse(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A ParseException leaves parsed null, which is replaced by an empty Path so later
            // draws do not retry the load.
            path = parsed;
            if (path == null) {
                path = new Path();
                return;
            }

            RectF bounds = new RectF();
            path.computeBounds(bounds, false);

            RectF rect = new RectF();
            layout.copyLocationRect(rect);

            Matrix matrix = new Matrix();
            // Scales about the origin so the path width matches the layout width, e.g. a 100-wide
            // path in a 300-wide layout is scaled by 3 on both axes; any left offset in the path
            // is scaled too, not removed.
            float ratio = rect.width() / bounds.width();
            matrix.setScale(ratio, ratio);
            path.transform(matrix);
        }
        else {
            path = new Path();
        }
    }

}
