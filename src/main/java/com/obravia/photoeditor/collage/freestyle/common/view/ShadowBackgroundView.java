/*
 * Draws drop shadows behind every image cell of a PuzzleLayout, either on screen in onDraw or into
 * a caller-supplied canvas at another resolution in drawPuzzle. Four shadow drawers are created
 * once, and the field background points at whichever one is active. Each pass picks the active
 * drawer per cell from the type of the cell's layout draw object, so setShape must run before
 * fitToSquare and before the drawer is configured. Corner radius, stroke width and shadow
 * parameters are pushed into the chosen drawer before it draws, with paths attached for
 * path-shaped cells.
 */
package com.obravia.photoeditor.collage.freestyle.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.LinePathImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ShapePathImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.SpecialShapePathImageLayout;

import lib.base.common.ui.widget.material.shadow.ShadowBackground;
import lib.base.common.ui.widget.material.shadow.RectShadowBackground;
import lib.base.common.ui.widget.material.shadow.SpecialPathShadowBackground;
import lib.base.common.ui.widget.material.shadow.ShadowDepth;
import lib.base.common.ui.widget.material.shadow.ShadowParams;
import lib.base.common.ui.widget.material.shadow.OvalShadowBackground;
import lib.base.common.ui.widget.material.shadow.PathShadowBackground;
import app.util.DensityUtils;
import app.collage.mask.ImageMaskLayer;
import app.collage.mask.ScreenScaler;
import app.collage.mask.LayerPathRenderer;
import app.collage.mask.PaddedLayoutDraw;
import app.collage.layout.build.PuzzleLayout;

import java.util.List;

/**
 * A view that paints only shadows, no images; it draws nothing until a puzzle has been set.
 */
public class ShadowBackgroundView extends View {

    public static enum ShapeType {
        RECT,
        OVAL,
        PATH,
        SPECIAL_PATH
    }

    /**
     * Source of the cell rectangles and paths; null suppresses all drawing in onDraw.
     */
    public PuzzleLayout puzzle;
    /**
     * Multiplier applied to puzzleRound to derive the rectangle corner radius.
     */
    public float layoutRound = 0f;
    /**
     * Stroke width applied only to the special-path drawer, and only in onDraw.
     */
    public float pathStrokeWidth;
    /**
     * Base size used for corner radius; starts at the design width until setPuzzle replaces it
     * with the puzzle's base size.
     */
    public float puzzleRound=ScreenScaler.designWidth;

    /**
     * Depth-3 shadow insets used by onDraw; drawPuzzle builds its own copy instead of changing
     * this one.
     */
    public ShadowParams shadowParams;
    /**
     * The currently active drawer, always one of the four instances below once initDrawers has
     * run.
     */
    public ShadowBackground background = null;
    /**
     * Reused for every cell on every frame, so onDraw allocates no rectangle.
     */
    public RectF layoutBounds;

    public OvalShadowBackground ovalBackground;
    public RectShadowBackground rectBackground;
    public PathShadowBackground pathBackground;
    public SpecialPathShadowBackground specialPathBackground;

    public ShadowBackgroundView(Context context) {
        super(context);
        initDrawers();
    }

    public ShadowBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawers();
    }

    /**
     * Both constructors call this, so every drawer and the shadow parameters exist before the
     * first draw; the rectangle drawer is the default.
     */
    public final void initDrawers() {
        shadowParams = new ShadowParams();
        shadowParams.initDepth(getContext(), ShadowDepth.Depth3);

        ovalBackground = new OvalShadowBackground();
        rectBackground = new RectShadowBackground();
        pathBackground = new PathShadowBackground();
        specialPathBackground = new SpecialPathShadowBackground(getContext());
        background = rectBackground;
        layoutBounds = new RectF();

    }

    public void setPathStrokeWidth(float pathStrokeWidth) {
        this.pathStrokeWidth = pathStrokeWidth;
    }

    /**
     * Reassigns the active drawer only when it is of a different kind, so asking for the current
     * shape leaves the same instance and its settings in place.
     */
    public void setShape(ShapeType shapeType){
        if(shapeType==ShapeType.RECT){
            if(!(background instanceof RectShadowBackground))
                background=rectBackground;
        } else if(shapeType==ShapeType.OVAL){
            if(!(background instanceof OvalShadowBackground))
                background=ovalBackground;
        } else if(shapeType==ShapeType.PATH){
            if(!(background instanceof PathShadowBackground))
                background=pathBackground;
        }else if(shapeType==ShapeType.SPECIAL_PATH){
            if(!(background instanceof SpecialPathShadowBackground))
                background=specialPathBackground;
        }
    }
    /**
     * use {@link #setShape(ShapeType shape)}
     */
    @Deprecated
    public void setShape(boolean isSquare){
        // True maps to the rectangle drawer and false to the oval one; the path kinds cannot be
        // chosen here.
        if(isSquare){
            if(!(background instanceof RectShadowBackground))
                background=rectBackground;
        } else {
            if(!(background instanceof OvalShadowBackground))
                background=ovalBackground;
        }
    }

    /**
     * Switches the given view to a software layer.
     */
    public void useSoftwareLayer(View v) {
        // setLayerType exists only from API 11. A software layer lets blur mask filters render,
        // which hardware drawing does not do.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            v.setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public void setPuzzle(PuzzleLayout puzzle) {
        this.puzzle = puzzle;
        // Throws if puzzle is null. Example: a base size of 1000 with layoutRound 0.02 gives a
        // design radius of 20 before screen scaling.
        puzzleRound=puzzle.getBaseSize();
    }

    public void setLayoutRound(float layoutRound) {
        this.layoutRound = layoutRound;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing to shadow without a puzzle.
        if (puzzle == null) return;

        List<ImageLayout> layouts = puzzle.getImageLayouts();
        for (ImageLayout layout : layouts) {
            // The padded rect is in layout coordinates, so the next four lines shift it by the
            // view's left and top padding into the content area.
            layout.copyPaddedRect(layoutBounds);
            layoutBounds.left+=getPaddingLeft();
            layoutBounds.right+=getPaddingLeft();
            layoutBounds.top+=getPaddingTop();
            layoutBounds.bottom+=getPaddingTop();
            // Radius is set on the rectangle drawer for every cell, even when another drawer ends
            // up active.
            rectBackground.setCornerRadius(ScreenScaler.getInstance().scaleWidth(puzzleRound * layoutRound));
            // Draw type decides the shadow kind: padded draws get the special path, mask layers
            // the oval, path renderers the path, and anything else the rectangle.
            if(layout.getLayoutDraw() instanceof PaddedLayoutDraw){
                setShape(ShapeType.SPECIAL_PATH);
            } else if (layout.getLayoutDraw() instanceof ImageMaskLayer)
                setShape(ShapeType.OVAL);
            else if(layout.getLayoutDraw() instanceof LayerPathRenderer)
                setShape(ShapeType.PATH);
            else
                setShape(ShapeType.RECT);

            // Only has an effect when the oval drawer was just selected.
            fitToSquare(layoutBounds);
            if(background instanceof SpecialPathShadowBackground){
                ((SpecialPathShadowBackground)background).setStrokeWidth(pathStrokeWidth);
            }
            // Stroke width must be set before setParams. Coordinates are truncated to whole pixels
            // here.
            background.setParams(shadowParams, (int)layoutBounds.left, (int)layoutBounds.top, (int)layoutBounds.right, (int)layoutBounds.bottom);
            // Paths are attached after setParams; rectangle and oval drawers need only the bounds.
            if (background instanceof PathShadowBackground && layout instanceof LinePathImageLayout) {
                ((PathShadowBackground)background).setPath(((LinePathImageLayout)layout).getPath());
            }
            if (background instanceof PathShadowBackground && layout instanceof ShapePathImageLayout) {
                ((PathShadowBackground)background).setPath(((ShapePathImageLayout)layout).getDrawPath());
            }
            if (background instanceof SpecialPathShadowBackground && layout instanceof SpecialShapePathImageLayout) {
                ((SpecialPathShadowBackground)background).setPath(((SpecialShapePathImageLayout)layout).getDrawPath());
            }
            background.draw(canvas);
        }
    }

    /**
     * Renders the same shadows into an output canvas of another size, rebuilding the rectangles
     * and paths in target coordinates instead of reusing the on-screen ones. Throws if no puzzle
     * has been set.
     */
    public void drawPuzzle(Canvas canvas, float scaleX, float scaleY, float targetWidth, int targetH, int targetW, int designW, int designH) {
        ScreenScaler scaler = ScreenScaler.getInstance();
        Matrix matrix = new Matrix();
        // The translation is applied before the scale, so the offset of targetWidth / 2 is itself
        // multiplied by scaleX and scaleY.
        matrix.postTranslate(targetWidth / 2, targetWidth / 2);
        matrix.postScale(scaleX, scaleY);
        RectF bounds = new RectF();
        List<ImageLayout> layouts = puzzle.getImageLayouts();
        for (ImageLayout layout : layouts) {
            // Bounds is replaced by a new RectF after each mapping, so this writes into the
            // rectangle left from the previous cell.
            layout.copyPaddedRect(bounds);
            matrix.mapRect(bounds);
            // Each edge is passed through ScreenScaler.scaleValue with the target and design sizes
            // to reach output pixels.
            bounds = new RectF(ScreenScaler.scaleValue(bounds.left, targetH, designW), ScreenScaler.scaleValue(bounds.top, targetW, designH), ScreenScaler.scaleValue(bounds.right, targetH, designW), ScreenScaler.scaleValue(bounds.bottom, targetW, designH));

            // Radius is scaled against the larger canvas dimension, not the view's width as in
            // onDraw.
            rectBackground.setCornerRadius(scaler.scaleToDesign(puzzleRound * layoutRound, Math.max(canvas.getWidth(), canvas.getHeight())));
            if (layout.getLayoutDraw() instanceof PaddedLayoutDraw) {
                setShape(ShapeType.SPECIAL_PATH);
            } else if (layout.getLayoutDraw() instanceof ImageMaskLayer)
                setShape(ShapeType.OVAL);
            else if (layout.getLayoutDraw() instanceof LayerPathRenderer)
                setShape(ShapeType.PATH);
            else
                setShape(ShapeType.RECT);
            fitToSquare(bounds);

            specialPathBackground.setSize(targetH, targetW);
            // Fresh parameters per cell keep the on-screen shadowParams unchanged. Each inset is
            // rescaled from this view's height to the target size.
            ShadowParams params = new ShadowParams();
            params.initDepth(getContext(), ShadowDepth.Depth3);
            params.shadowTop = ScreenScaler.scaleValue(params.shadowTop, targetW, getHeight());
            params.shadowLeft = ScreenScaler.scaleValue(params.shadowLeft, targetW, getHeight());
            params.shadowRight = ScreenScaler.scaleValue(params.shadowRight, targetW, getHeight());
            params.shadowBottom = ScreenScaler.scaleValue(params.shadowBottom, targetW, getHeight());

            // Default placement at the cell bounds; the path branches below override it with a
            // frame starting at 0,0, because their paths already carry absolute target
            // coordinates.
            background.setParams(params, (int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);

            if (background instanceof PathShadowBackground && layout instanceof LinePathImageLayout) {
                background.setParams(params, 0, 0, (int) bounds.right, (int) bounds.bottom);
                Path path = new Path();
                float originalRound = ((LinePathImageLayout) layout).getLayoutRound();
                // A nonzero round means the layout supplies curved corners as a Bezier point list,
                // read in triples of start, control and end.
                if (originalRound != 0) {
                    List<PointF> bezierPointList = ((LinePathImageLayout) layout).getBezierPointList();
                    boolean needsMove = true;
                    // The list size must be a multiple of three, or get(i + 1) or get(i + 2)
                    // throws. Example: six points run the body for i = 0 and i = 3, giving two
                    // quadratic segments joined by lineTo to each next start.
                    for (int i = 0; i < bezierPointList.size(); i += 3) {
                        float bezierPointStartX = bezierPointList.get(i).x;
                        float bezierPointStartY = bezierPointList.get(i).y;
                        float bezierPointStartXS = targetWidth + scaleX * ScreenScaler.scaleValue(bezierPointStartX, targetH, designW);
                        float bezierPointStartYS = targetWidth + scaleX * ScreenScaler.scaleValue(bezierPointStartY, targetH, designW);
                        // Only the first start point opens the contour; the lineTo to the same
                        // point that follows adds no visible length.
                        if (needsMove) {
                            path.moveTo(bezierPointStartXS, bezierPointStartYS);
                            needsMove = false;
                        }
                        path.lineTo(bezierPointStartXS, bezierPointStartYS);

                        float bezierPointControlX = bezierPointList.get(i + 1).x;
                        float bezierPointControlY = bezierPointList.get(i + 1).y;
                        float bezierPointControlXS = targetWidth + scaleX * ScreenScaler.scaleValue(bezierPointControlX, targetH, designW);
                        float bezierPointControlYS = targetWidth + scaleX * ScreenScaler.scaleValue(bezierPointControlY, targetH, designW);
                        float bezierPointEndX = bezierPointList.get(i + 2).x;
                        float bezierPointEndY = bezierPointList.get(i + 2).y;
                        float bezierPointEndXS = targetWidth + scaleX * ScreenScaler.scaleValue(bezierPointEndX, targetH, designW);
                        float bezierPointEndYS = targetWidth + scaleX * ScreenScaler.scaleValue(bezierPointEndY, targetH, designW);
                        path.quadTo(bezierPointControlXS, bezierPointControlYS, bezierPointEndXS, bezierPointEndYS);
                    }
                } else {
                    // Without rounding, the cell is drawn as a straight polygon through its
                    // vertices.
                    List<PointF> vertexPoint = ((LinePathImageLayout) layout).getVertexPointList();
                    boolean needsMove = true;
                    for (PointF point : vertexPoint) {
                        float bezierPointStartX = point.x;
                        float bezierPointStartY = point.y;
                        float bezierPointStartXS = targetWidth + scaleX * ScreenScaler.scaleValue(bezierPointStartX, targetH, designW);
                        float bezierPointStartYS = targetWidth + scaleX * ScreenScaler.scaleValue(bezierPointStartY, targetH, designW);
                        if (needsMove) {
                            path.moveTo(bezierPointStartXS, bezierPointStartYS);
                            needsMove = false;
                        }
                        Log.i("MyData", "name " + ((LinePathImageLayout) layout).getName() + " x " + bezierPointStartXS + " y " + bezierPointStartYS);
                        path.lineTo(bezierPointStartXS, bezierPointStartYS);
                    }
                }
                // Closing joins the last point back to the first so the shadow is filled as a
                // closed shape.
                path.close();
                ((PathShadowBackground) background).setPath(path);
            } else if (background instanceof PathShadowBackground && layout instanceof ShapePathImageLayout) {
                background.setParams(params, 0, 0, (int) bounds.right, (int) bounds.bottom);
                ShapePathImageLayout imageLayout = (ShapePathImageLayout) layout;
                // Copying leaves the layout's own draw path untouched by the transform below.
                Path path = new Path(imageLayout.getDrawPath());
                // Scale path
                RectF rf = new RectF();
                imageLayout.copyPaddedRect(rf);
                // Example: scaleX 1, targetH 2000 and designW 1000 give a scale of 2. The path is
                // scaled about its origin and then moved to the scaled padded-rect corner plus
                // targetWidth.
                float scale = scaleX * targetH / designW;
                Matrix m = new Matrix();
                m.setScale(scale, scale);
                m.postTranslate(targetWidth + scaleX * ScreenScaler.scaleValue(rf.left, targetH, designW), targetWidth + scaleY * ScreenScaler.scaleValue(rf.top, targetW, designH));
                path.transform(m);

                path.close();
                ((PathShadowBackground) background).setPath(path);
            } else if (background instanceof SpecialPathShadowBackground && layout instanceof SpecialShapePathImageLayout) {
                background.setParams(params, 0, 0, (int) bounds.right, (int) bounds.bottom);
                SpecialShapePathImageLayout imageLayout = (SpecialShapePathImageLayout) layout;
                // Same copy, scale and translate as the shape-path branch, but handed to the
                // special-path drawer.
                Path path = new Path(imageLayout.getDrawPath());
                // Scale path
                RectF rf = new RectF();
                imageLayout.copyPaddedRect(rf);
                float scale = scaleX * targetH / designW;
                Matrix m = new Matrix();
                m.setScale(scale, scale);
                m.postTranslate(targetWidth + scaleX * ScreenScaler.scaleValue(rf.left, targetH, designW), targetWidth + scaleY * ScreenScaler.scaleValue(rf.top, targetW, designH));
                path.transform(m);

                path.close();
                ((SpecialPathShadowBackground) background).setPath(path);
            }
            // The special-path shadow is drawn as a blurred alpha mask instead of through the
            // drawer's own draw.
            if (background instanceof SpecialPathShadowBackground) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // Alpha 80 of 255 gives a faint shadow, and the normal blur of radius 15 softens
                // its edge.
                paint.setAlpha(80);
                paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL));
                int[] offsetXY = new int[2];
                Bitmap bitmap = ((SpecialPathShadowBackground) background).createShadowBitmap(2);
                // extractAlpha returns an alpha-only bitmap that includes the blur spread and
                // writes its position relative to the source into offsetXY.
                bitmap = bitmap.extractAlpha(paint, offsetXY);
                // The canvas is shifted by the converted offsets, drawn, and shifted back, so
                // later cells start from the original origin.
                canvas.translate(-DensityUtils.dpToPx(getContext(), offsetXY[0]), -DensityUtils.dpToPx(getContext(), offsetXY[1]));
                canvas.drawBitmap(bitmap, 0, 0, paint);
                canvas.translate(DensityUtils.dpToPx(getContext(), offsetXY[0]), DensityUtils.dpToPx(getContext(), offsetXY[1]));
            } else {
                // Rectangle, oval and plain path shadows draw themselves with the parameters set
                // above.
                background.draw(canvas);
            }
        }
    }

    // Shrinks the bounds to a centred square while the oval shadow is active.
    public final void fitToSquare(RectF bounds) {
        // Reads the active drawer, so it must follow setShape for the same cell.
        if(background!=ovalBackground){
            return;
        }
        // Trims the longer side equally from both ends. Example: a 100 by 200 rect gives t = 50,
        // so top rises by 50 and bottom drops by 50, leaving a centred 100 by 100 square; equal
        // sides give t = 0.
        if(bounds.width() < bounds.height()) {
            float t = (bounds.height() - bounds.width())/2f;
            bounds.top += t;
            bounds.bottom -= t;
        } else {
            float t = (bounds.width() - bounds.height())/2f;
            bounds.left += t;
            bounds.right -= t;
        }
    }
}
