/*
 * Lets the user paint over a sticker's image: each touch sequence becomes a Stroke whose
 * round-capped path is filled with the image itself as a repeating shader and blurred at the
 * edges. Calls for a stroke go startStroke, then any number of extendStroke, then finishStroke,
 * and each of them rebuilds compositeBitmap through redraw. draw paints that composite with the
 * inherited matrix plus an optional cursor circle, and the listener is told after every rebuild
 * whether finished or redo strokes exist.
 */
package app.sticker;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import java.util.LinkedList;

public class DrawSticker extends Sticker {
    /**
     * Receives the redo flag first and the undo flag second; the undo flag is true once at least
     * one finished stroke exists.
     */
    public static interface UndoListener {
        public void onUndoStateChanged(boolean has_redo_states, boolean has_undo_states);
    }

    /**
     * Each stroke holds its own Paint copy, so later changes to strokePaint do not restyle strokes
     * already drawn.
     */
    public class Stroke {
        public Path path = new Path();
        public Paint paint;
    }

    public Bitmap sourceBitmap, compositeBitmap;
    public LinkedList<Stroke> strokes, redoStrokes;
    public Stroke currentStroke;
    public Paint strokePaint, cursorPaint;
    public BitmapShader tileShader;
    public PointF lastPoint;
    public UndoListener listener;

    public boolean drawCursor;

    /**
     * Applied only to copies of the paths during redraw, so stored paths stay in the shifted touch
     * coordinates.
     */
    public Matrix pathMatrix;

    protected DrawSticker() {
        super(0);
    }

    public void setCursorVisible(boolean visible){
        drawCursor = visible;
    }

    public final void notifyUndoState(){
        if(listener != null){
            listener.onUndoStateChanged(redoStrokes != null && redoStrokes.size() > 0, strokes != null && strokes.size() > 0);
        }
    }

    // Rebuilds the composite bitmap from the base bitmap plus all finished strokes and the stroke in progress.
    public final void redraw(){

        // A new bitmap is allocated on every call, and every finished stroke is replayed, so each
        // touch move pays a cost that grows with the stroke count.
        Bitmap newBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        Canvas bitmapBuff = new Canvas(newBitmap);

        bitmapBuff.drawBitmap(bitmap, 0, 0, null);

        if(strokes != null && strokes.size() > 0){
            for (Stroke stroke : strokes){
                if(stroke.path != null){

                    // Transforming a copy leaves stroke.path untouched, so a changed pathMatrix
                    // re-places all strokes on the next redraw.
                    Path path = new Path(stroke.path);

                    path.transform(pathMatrix);

                    bitmapBuff.drawPath(path, stroke.paint);

                }
            }
        }

        if(currentStroke != null && currentStroke.path != null){
            Path temp = new Path(currentStroke.path);
            temp.transform(pathMatrix);
            bitmapBuff.drawPath(temp, currentStroke.paint);
        }

        compositeBitmap = null;

        compositeBitmap = newBitmap;

        notifyUndoState();
    }
    @Override
    public void draw(Canvas canvas)
    {
        if(compositeBitmap != null && !compositeBitmap.isRecycled()){
            canvas.drawBitmap(compositeBitmap, matrix, paint);
        }

        if(drawCursor){
            if(lastPoint != null){
                // The cursor radius equals the current stroke width, and lastPoint is already
                // shifted 10 pixels up from the touch.
                canvas.drawCircle(lastPoint.x, lastPoint.y, strokePaint.getStrokeWidth(), cursorPaint);
            }
        }
    }
    @Override
    public void setBitmap(Bitmap img2)
    {

        // Null or recycled images return early with every field unchanged; otherwise base,
        // composite and source all reference the same bitmap.
        if (img2!=null && !img2.isRecycled()){
            if(bitmap != null)
            {
                bitmap = null;
                compositeBitmap = null;
                sourceBitmap = null;
            }

            bitmap=img2;
            compositeBitmap=img2;
            sourceBitmap=img2;
        }
        else return;


        if(bitmap!=null)
        {
            // Float division: a 960x480 image gives 480/960 = 0.5.
            scale=MatrixSticker.maxSize/Math.max(bitmap.getWidth(),bitmap.getHeight());
            float density= MatrixSticker.defaultSize/Math.max(bitmap.getWidth(),bitmap.getHeight());
        }

        paint.setAntiAlias(false);
        paint.setFilterBitmap(false);


        // Strokes are painted with the source bitmap as a tiled shader.
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        // The shader repeats the source image in both directions, so a stroke shows the image's
        // own pixels wherever it passes.
        tileShader = new BitmapShader(sourceBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        strokePaint.setAlpha(0);

        cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint.setColor(Color.WHITE);
        cursorPaint.setAlpha(200);

    }

    // Touch points are shifted 10 pixels upward.
    public void startStroke(float x, float y){
        PointF startPoint = new PointF(x, y - 10);
        if(strokes == null){
            strokes = new LinkedList<Stroke>();
        }
        if(redoStrokes == null){
            redoStrokes = new LinkedList<Stroke>();
        }
        // A Stroke left from a start without finishStroke is reused, so its path gains another
        // subpath from moveTo instead of starting empty.
        if(currentStroke == null){
            currentStroke = new Stroke();
        }
        currentStroke.paint = new Paint(strokePaint);
        currentStroke.paint.setShader(tileShader);
        currentStroke.paint.setStrokeWidth(strokePaint.getStrokeWidth());
        try {
            // Blur radius is 30% of the stroke width, e.g. width 20 gives radius 6; if building or
            // setting the filter throws, the stroke is drawn without blur.
            BlurMaskFilter mf = new BlurMaskFilter(strokePaint.getStrokeWidth() * 0.3f, BlurMaskFilter.Blur.NORMAL);
            currentStroke.paint.setMaskFilter(mf);
        }catch(Exception e){
            e.printStackTrace();
        }
        currentStroke.path.moveTo(startPoint.x, startPoint.y);
        lastPoint = startPoint;
        redraw();
    }

    public void finishStroke(){
        // Needs a prior startStroke; clearing currentStroke makes the next startStroke build a
        // fresh Stroke.
        strokes.add(currentStroke);
        currentStroke = null;
        redraw();
    }

    public void extendStroke(float x, float y){
        PointF currentPoint = new PointF(x, y - 10);
        // Curves to the midpoint with the previous point as control: from (0,0) to a touch at
        // (10,30), stored as (10,20), the curve ends at (5,10), rounding the corners between
        // samples.
        currentStroke.path.quadTo(lastPoint.x, lastPoint.y, (currentPoint.x + lastPoint.x) / 2f, (currentPoint.y + lastPoint.y) / 2f);
        lastPoint = currentPoint;
        redraw();
    }
}
