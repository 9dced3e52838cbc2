/*
 * Builds the clip shape of a collage cell from a list of mask holders and uses it for both drawing
 * and touch hit testing. Every bound, padding or rounding change calls refreshPath, which runs
 * buildLayoutPath when layoutMode is 0 and layoutMaskPaths otherwise. Both reset drawPath and
 * refill it in coordinates relative to the padded rect's top-left corner. drawPath is the same
 * Path object handed to the PaddedLayoutDraw in the constructor, so rebuilding it in place changes
 * what gets drawn. setMaskHolders and addMaskHolder do not rebuild the path, so new holders only
 * take effect at the next refreshPath.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.RegionIterator;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import app.collage.mask.PaddedLayoutDraw;
import app.collage.mask.ScreenScaler;
import app.collage.mask.model.MaskHolder;

import java.util.ArrayList;
import java.util.List;

public class SpecialShapePathImageLayout extends ImageLayout {
    /**
     * Shared with the PaddedLayoutDraw set up in the constructor; the methods here reset and
     * refill it rather than assign a new Path, so the drawer keeps seeing the current shape.
     */
    public Path drawPath = new Path();

    /**
     * 0 selects buildLayoutPath, which reads each holder's mask path; any other value selects
     * layoutMaskPaths, which reads the dock path instead.
     */
    public int layoutMode = 0;

    /**
     * Fraction of the padded width used as the corner radius for type 0 holders, e.g. width 400
     * and 0.05 give a radius of 20; a nonzero value with a single holder also leaves out the
     * remaining rect.
     */
    public float layoutRound;
    public List<MaskHolder> maskHolders = new ArrayList<>();

    public SpecialShapePathImageLayout(Context myContext, int layoutMode) {
        super(myContext);
        setLayoutDraw(new PaddedLayoutDraw(this, drawPath));
        applyLayerType(this);
        this.layoutMode = layoutMode;
    }

    @Override
    public void adjustTop(float dy) {
        super.adjustTop(dy);
        // Runs after the super call so the rebuilt path reads the rect values that call leaves
        // behind; the other three edge adjusters follow the same order.
        refreshPath();
    }

    @Override
    public void adjustRight(float dx) {
        super.adjustRight(dx);
        refreshPath();
    }

    @Override
    public void adjustLeft(float dx) {
        super.adjustLeft(dx);
        refreshPath();
    }

    @Override
    public void adjustBottom(float dy) {
        super.adjustBottom(dy);
        refreshPath();
    }

    /**
     * The point must first fall inside locationRect; it is then made local to that rect and tested
     * against a Region filled from drawPath. For a locationRect at left 100, top 50, a touch at
     * (130, 80) is tested at (30, 30), and a point inside the rect but outside the shape returns
     * false.
     */
    @Override
    public boolean hitTest(float x, float y) {
        boolean re = false;
        Region region = new Region();
        if (drawPath != null) {
            RectF rectF = new RectF();
            if (locationRect.contains(x, y)) {
                float localX = (x - locationRect.left);
                float localY = (y - locationRect.top);
                drawPath.computeBounds(rectF, true);
                // Region.setPath needs a clip region, here the path's own bounds; the int casts
                // truncate, so bounds ending at 99.7 clip at 99.
                region.setPath(drawPath, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
                re = region.contains((int) localX, (int) localY);
            }
        }
        return re;
    }

    public Path getDrawPath() {
        return drawPath;
    }

    public List<MaskHolder> getMaskHolders() {
        return maskHolders;
    }

    /**
     * Places each holder's dock path against an edge by translation only, keeping its original
     * size. hDolta and wDolta are the free space between the cell and that path, e.g. a 300x200
     * cell and a 60x200 path give wDolta 240, so a type 5 path moves right by 240 to sit flush
     * with the right edge. Holders of other types, or type 17 with a dock other than BOTTOM, TOP
     * or CENTER, add nothing.
     */
    public void layoutMaskPaths() {
        Matrix matrix;
        RectF toCheckRectF = new RectF();
        toCheckRectF.set(paddedRect);
        float startLeft = toCheckRectF.left;
        float startTop = toCheckRectF.top;
        // Moves the rect to the origin, e.g. a padded rect of (20, 30, 320, 230) becomes (0, 0,
        // 300, 200), so every placement below is cell-local.
        toCheckRectF.top -= startTop;
        toCheckRectF.bottom -= startTop;
        toCheckRectF.left -= startLeft;
        toCheckRectF.right -= startLeft;
        RectF mainRectF = new RectF(toCheckRectF);

        RectF workRectF;
        // Cleared first so repeated refreshes do not stack old shapes on top of new ones.
        drawPath.reset();
        for (MaskHolder maskHolder : maskHolders) {
            workRectF = new RectF();
            // Works on a copy so the transforms below leave the holder's own dock path untouched.
            Path workingPath = new Path(maskHolder.getDockPath());

            workingPath.computeBounds(workRectF, false);
            int workingMaskType = maskHolder.getMaskType();
            int workingMaskDock = maskHolder.getMaskDock();

            // Taken from the untransformed bounds, so the offsets place the path at its stored
            // size.
            float hDolta = toCheckRectF.height() - workRectF.height();
            float wDolta = toCheckRectF.width() - workRectF.width();

            // mask type 5: docked on the right side
            if (workingMaskType == 5) {
                float nScale = toCheckRectF.height() / workRectF.height();
                Matrix templateMatrix = new Matrix();
                templateMatrix.setScale(nScale, nScale);
                workingPath.computeBounds(workRectF, false);
                toCheckRectF.width();
                workRectF.width();
                mainRectF.right -= workRectF.width();
                matrix = new Matrix();
                // The dock picks the vertical offset: TOP keeps y at 0, BOTTOM moves down by all
                // of hDolta, and anything else centers it; a 200-high cell with a 120-high path
                // gives 0, 80 or 40.
                if (workingMaskDock == Gravity.TOP) {
                    matrix.setTranslate(wDolta, 0);
                } else if (workingMaskDock == Gravity.BOTTOM) {
                    matrix.setTranslate(wDolta, hDolta);
                } else {
                    matrix.setTranslate(wDolta, hDolta / 2.0f);
                }
                workingPath.transform(matrix);
                drawPath.addPath(workingPath);
            } else if (workingMaskType == 3) {
                // mask type 3: docked on the left side
                float nScale = toCheckRectF.height() / workRectF.height();
                Matrix templateMatrix = new Matrix();
                templateMatrix.setScale(nScale, nScale);
                workingPath.computeBounds(workRectF, false);
                mainRectF.left += workRectF.width();
                matrix = new Matrix();

                if (workingMaskDock == Gravity.TOP) {
                    matrix.setTranslate(0, 0);
                } else if (workingMaskDock == Gravity.BOTTOM) {
                    matrix.setTranslate(0, hDolta);
                } else {
                    matrix.setTranslate(0, hDolta / 2.0f);
                }
                workingPath.transform(matrix);
                drawPath.addPath(workingPath);
            } else if (workingMaskType == 17) {
                // For a BOTTOM dock the path ends up moved down by hDolta and centered
                // horizontally by half of wDolta.
                if (workingMaskDock == Gravity.BOTTOM) {
                    float nScale = toCheckRectF.width() / workRectF.width();
                    Matrix templateMatrix = new Matrix();
                    templateMatrix.setScale(nScale, nScale);
                    workingPath.computeBounds(workRectF, false);
                    mainRectF.bottom -= workRectF.height();
                    matrix = new Matrix();
                    if (maskHolder.getMaskDock() == Gravity.LEFT) {
                        matrix.setTranslate(0, hDolta);
                    } else if (maskHolder.getMaskDock() == Gravity.RIGHT) {
                        matrix.setTranslate(wDolta, hDolta);
                    } else {
                        matrix.setTranslate(wDolta / 2.0f, hDolta);
                    }
                    workingPath.transform(matrix);
                    drawPath.addPath(workingPath);
                } else if (workingMaskDock == Gravity.TOP) {
                    float nScale = toCheckRectF.width() / workRectF.width();
                    float oScale = toCheckRectF.width() / workRectF.width();
                    Matrix templateMatrix = new Matrix();
                    if (oScale > nScale) {
                        templateMatrix.setScale(oScale, oScale);
                    } else {
                        templateMatrix.setScale(nScale, nScale);
                    }
                    workingPath.computeBounds(workRectF, false);
                    mainRectF.top += workRectF.height();
                    matrix = new Matrix();
                    if (maskHolder.getMaskDock() == Gravity.LEFT) {
                        matrix.setTranslate(0, 0);
                    } else if (maskHolder.getMaskDock() == Gravity.RIGHT) {
                        matrix.setTranslate(wDolta, 0);
                    } else {
                        matrix.setTranslate(wDolta / 2.0f, 0);
                    }
                    workingPath.transform(matrix);
                    drawPath.addPath(workingPath);
                } else if (workingMaskDock == Gravity.CENTER) {
                    Matrix inMatrix = new Matrix();
                    // Fits the path to the shorter side and centers it along the longer one. A
                    // 300x500 padded rect and a 100x100 path give scale 3, so the path becomes
                    // 300x300 and moves down by (500 - 300) / 2 = 100.
                    if (paddedRect.width() < paddedRect.height()) {
                        float newScale = paddedRect.width() / workRectF.width();
                        float tnTranslate = (paddedRect.height() - workRectF.height() * newScale) / 2.0f;
                        inMatrix.setScale(newScale, newScale);
                        inMatrix.postTranslate(0, tnTranslate);
                    } else {
                        float newScale = paddedRect.height() / workRectF.height();
                        float tnTranslate = (paddedRect.width() - workRectF.width() * newScale) / 2.0f;
                        inMatrix.setScale(newScale, newScale);
                        inMatrix.postTranslate(tnTranslate, 0);
                    }
                    workingPath.transform(inMatrix);
                    // Bounds are recomputed after scaling so the edge strips below are measured
                    // against the fitted size.
                    workingPath.computeBounds(workRectF, false);

                    // Unions a strip on each side of the fitted shape along the longer axis. In
                    // the 300x500 example nScale is 300 / 300 = 1 and wW is 100, giving strips (0,
                    // 0, 300, 100) and (0, 400, 300, 600).
                    if (maskHolder.isFillEdges()) {
                        RectF cutterRect;
                        RectF cutterRect1;

                        if (paddedRect.width() < paddedRect.height()) {
                            float nScale = paddedRect.width() / workRectF.width();
                            float wW = (paddedRect.height() - workRectF.height() * nScale) / 2.0f;
                            float w1 = 1.0f;
                            cutterRect = new RectF(0, 0, paddedRect.width(), w1 * wW);
                            cutterRect1 = new RectF(0, paddedRect.height() - w1 * wW, paddedRect.width(), paddedRect.height() + w1 * wW);
                        } else {
                            float nScale = paddedRect.height() / workRectF.height();
                            float wW = (paddedRect.width() - workRectF.width() * nScale) / 2.0f;
                            float w1 = 1.0f;
                            cutterRect = new RectF(0, 0, w1 * wW, paddedRect.height());
                            cutterRect1 = new RectF(paddedRect.width() - w1 * wW, 0, paddedRect.width() - wW * 0f, paddedRect.height());
                        }

                        Path cutterPath = new Path();
                        cutterPath.addRect(cutterRect, Path.Direction.CW);
                        // Path.op exists only from API 19, so on older devices the strips are
                        // skipped and only the fitted shape is added.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            workingPath.op(cutterPath, Path.Op.UNION);
                        }

                        cutterPath = new Path();
                        cutterPath.addRect(cutterRect1, Path.Direction.CW);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            workingPath.op(cutterPath, Path.Op.UNION);
                        }

                    }

                    drawPath.addPath(workingPath);
                }
            }
        }
        drawPath.close();
    }

    /**
     * Scales each holder's mask path to the cell and docks it by mask type. Each edge-docked mask
     * also trims mainRectF by its scaled size, and that leftover rect is added at the end under
     * the rules in the comment there.
     */
    public void buildLayoutPath() {
        Matrix matrix;
        float translator;
        RectF toCheckRectF = new RectF();
        toCheckRectF.set(paddedRect);
        float startLeft = toCheckRectF.left;
        float startTop = toCheckRectF.top;
        toCheckRectF.top -= startTop;
        toCheckRectF.bottom -= startTop;
        toCheckRectF.left -= startLeft;
        toCheckRectF.right -= startLeft;
        RectF mainRectF = new RectF(toCheckRectF);

        RectF workRectF;
        drawPath.reset();
        for (MaskHolder maskHolder : maskHolders) {
            workRectF = new RectF();
            Path workingPath = new Path(maskHolder.getMaskPath());

            workingPath.computeBounds(workRectF, false);
            int workingMaskType = maskHolder.getMaskType();

            // mask type 80: docked at the bottom
            if (workingMaskType == 80) {
                maskHolder.getLevelType().equals("test2");
                // Scales x and y separately, from the whole cell width and height, so the path is
                // stretched onto the cell rather than kept in proportion.
                float xScale = toCheckRectF.width() / workRectF.width();
                float yScale = toCheckRectF.height() / workRectF.height();
                Matrix templateMatrix = new Matrix();
                if (maskHolder.getLevelType().equals("test2")) {
                    xScale = xScale * 0.6f;
                    yScale = yScale * 0;
                }
                templateMatrix.setScale(xScale, yScale);
                workingPath.transform(templateMatrix);

                workingPath.computeBounds(workRectF, false);
                // The leftover height after scaling, so the path's bottom lines up with the cell's
                // bottom edge.
                translator = toCheckRectF.height() - workRectF.height();
                mainRectF.bottom -= workRectF.height();
                matrix = new Matrix();
                matrix.setTranslate(0, translator);
                workingPath.transform(matrix);
                drawPath.addPath(workingPath);
            } else if (workingMaskType == 48) {
                // mask type 48: docked at the top
                float nScale = toCheckRectF.width() / workRectF.width();
                Matrix templateMatrix = new Matrix();
                templateMatrix.setScale(nScale, nScale);
                workingPath.transform(templateMatrix);

                workingPath.computeBounds(workRectF, false);

                mainRectF.top += workRectF.height();
                matrix = new Matrix();
                matrix.setTranslate(0, 0);
                workingPath.transform(matrix);
                drawPath.addPath(workingPath);
            } else if (workingMaskType == 5) {
                // mask type 5: docked on the right side
                float nScale = toCheckRectF.height() / workRectF.height();
                Matrix templateMatrix = new Matrix();
                templateMatrix.setScale(nScale, nScale);
                workingPath.transform(templateMatrix);

                workingPath.computeBounds(workRectF, false);
                translator = toCheckRectF.width() - workRectF.width();

                mainRectF.right -= workRectF.width();

                matrix = new Matrix();
                matrix.setTranslate(translator, 0);
                workingPath.transform(matrix);
                drawPath.addPath(workingPath);
            } else if (workingMaskType == 3) {
                // mask type 3: docked on the left side
                float nScale = toCheckRectF.height() / workRectF.height();
                Matrix templateMatrix = new Matrix();
                templateMatrix.setScale(nScale, nScale);
                workingPath.transform(templateMatrix);

                workingPath.computeBounds(workRectF, false);

                mainRectF.left += workRectF.width();

                matrix = new Matrix();
                matrix.setTranslate(0, 0);
                workingPath.transform(matrix);
                drawPath.addPath(workingPath);
            } else if (workingMaskType == 0) {
                // mask type 0: full size, intersected with the (rounded) layout rect
                int workingRound = (int) ScreenScaler.getInstance().scaleWidth(1000.0f);
                getPaddingLayout();

                matrix = new Matrix();
                // Shifts the mask path up and left by the layout padding.
                matrix.postTranslate(-getPaddingLayout(), -getPaddingLayout());
                workingPath.transform(matrix);
                workingPath.computeBounds(workRectF, false);

                Path rectPath = new Path();

                // The radius scales with the padded width; e.g. width 400 and a layoutRound of 0.1
                // give corners of radius 40.
                if (layoutRound != 0) {
                    float round = paddedRect.width() * layoutRound;
                    rectPath.addRoundRect(paddedRect, round, round, Path.Direction.CCW);
                } else {
                    rectPath.addRect(paddedRect, Path.Direction.CCW);
                }

                Rect tRect = new Rect(0, 0, workingRound, workingRound);
                Region clip = new Region(tRect);
                Region ROp = new Region(tRect);
                ROp.setPath(workingPath, new Region(tRect));
                clip.setPath(rectPath, new Region(tRect));
                // Keeps only the pixels inside both the mask and the padded rect; the iterator
                // then rebuilds that area from axis-aligned rectangles, so the result follows the
                // shape at whole-pixel precision.
                clip.op(ROp, Region.Op.INTERSECT);
                RegionIterator iterator = new RegionIterator(clip);
                Rect r = new Rect();
                Path path1 = new Path();

                while (iterator.next(r)) {
                    RectF rectF = new RectF(r);
                    path1.addRect(rectF, Path.Direction.CCW);
                }

                matrix = new Matrix();
                // rectPath was built in paddedRect's own position, so this shift brings the
                // clipped shape into the same cell-local frame as the other types.
                matrix.setTranslate(-startLeft, -startTop);
                path1.transform(matrix);
                drawPath.addPath(path1);
            } else if (workingMaskType == 17) {
                // mask type 17: centered
                Matrix inMatrix = new Matrix();

                // Same fit-and-center rule as the CENTER dock; a 400x200 rect and a 100x100 path
                // give scale 2 and a shift right of (400 - 200) / 2 = 100.
                if (paddedRect.width() < paddedRect.height()) {
                    float nScale = paddedRect.width() / workRectF.width();
                    float tnTranslate = (paddedRect.height() - workRectF.height() * nScale) / 2;
                    inMatrix.setScale(nScale, nScale);
                    inMatrix.postTranslate(0, tnTranslate);
                } else {
                    float nScale = paddedRect.height() / workRectF.height();
                    float tnTranslate = (paddedRect.width() - workRectF.width() * nScale) / 2;
                    inMatrix.setScale(nScale, nScale);
                    inMatrix.postTranslate(tnTranslate, 0);
                }
                workingPath.transform(inMatrix);
                workingPath.computeBounds(workRectF, false);

                drawPath.addPath(workingPath);
            }

        }
        // The remaining rect is skipped for a single holder with rounding, or a single holder of
        // type 17 or 0. Otherwise it is added unless the first holder skips it. An empty list
        // adds it whole.
        if ((layoutRound != 0) && maskHolders.size() == 1) {
        } else if (maskHolders.size() == 1 && (maskHolders.get(0).getMaskType() == 17
                || maskHolders.get(0).getMaskType() == 0)) {
        } else {
            if (maskHolders.isEmpty() || !maskHolders.get(0).isMainRectSkipped()) {
                drawPath.addRect(mainRectF, Path.Direction.CCW);
            }
        }
    }

    /**
     * Both targets read paddedRect and maskHolders and reset drawPath first, so repeated calls
     * with the same inputs give the same path.
     */
    public final void refreshPath() {
        if (layoutMode == 0) {
            buildLayoutPath();
        } else {
            layoutMaskPaths();
        }
    }

    public void setLayoutRound(float layoutRound) {
        this.layoutRound = layoutRound;
        // The path is rebuilt before invalidate so the next draw already uses the new corners.
        refreshPath();
        invalidate();
        applyLayerType(this);
    }

    @Override
    public void setLocationRect(RectF rectF) {
        super.setLocationRect(rectF);
        refreshPath();
    }

    public void setMaskHolders(List<MaskHolder> maskHolders) {
        // Keeps the caller's list itself, so later changes to it, including addMaskHolder, reach
        // this layout; the path is not rebuilt here.
        this.maskHolders = maskHolders;
    }

    @Override
    public void setPaddingLayout(float paddingLayout) {
        super.setPaddingLayout(paddingLayout);
        refreshPath();
        applyLayerType(this);
        requestLayout();
    }

    public void applyLayerType(View v) {
        // Sets a software layer only on API 11 to 20; setLayerType first exists on API 11, and
        // from API 21 the view is left unchanged.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            return;
        } else {
            v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public void addMaskHolder(MaskHolder mask) {
        maskHolders.add(mask);
    }
}
