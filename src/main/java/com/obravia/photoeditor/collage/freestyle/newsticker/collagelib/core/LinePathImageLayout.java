/*
 * Every geometry change (setLocationRect, padding, any adjust call, scalePathX or scalePathY) ends
 * in buildPath, which rebuilds all three vertex lists and the path from scratch. buildPath runs
 * the line handlers, intersects the lines into corners, moves each edge by the padding, cuts the
 * corners into curve triples, puts the cell on the corners' bounds and refills the path that
 * LayerPathRenderer draws. hitTest reads the unpadded corners, so it answers false until a build
 * has run with at least three lines.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.collage.mask.LayerPathRenderer;
import app.collage.mask.ScreenScaler;
import app.collage.mask.model.LayoutLine;
import app.collage.mask.model.LayoutListener;
import app.collage.mask.model.LineHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A cell shaped as the convex polygon that its lines enclose, in line-list order: vertex i is where
 * line i meets line i+1. buildPath moves the cell onto the polygon's bounds, insets every line by
 * the padding (towards the cell, or towards the side the padding orientation names for it),
 * rounds the corners and refills the live path, which is local to the padded rect. The vertex
 * lists are in parent coordinates.
 */
public class LinePathImageLayout extends ImageLayout {
    public final Path path = new Path();
    public List<LayoutLine> lineList;
    /**
     * Each handler's apply runs at the start of every build, before any line point is read.
     */
    public List<LineHandler> handlers = new ArrayList<>();
    /**
     * Keyed by line name. The values "left", "right", "top" and "bottom" fix the direction of the
     * shift; a missing or other value shifts the line towards the polygon's centre.
     */
    public Map<String, String> paddingOrientation = new HashMap<>();
    /**
     * Multiplies the round radius; 0 gives sharp corners and a plain polygon path.
     */
    public float layoutRound;
    /**
     * Multiplies the x of every corner. scalePathX multiplies it further, so two calls with 2
     * leave it at 4.
     */
    public float pathScaleX = 1;
    public float pathScaleY = 1;
    /**
     * Unpadded corners after path scaling; they give the cell's bounds and the hit area.
     */
    public List<PointF> oriVertexPointList = new ArrayList<>();
    /**
     * Corners after the padding shift.
     */
    public List<PointF> vertexPointList = new ArrayList<>();
    /**
     * Three points per corner, in corner order: curve start, control point, curve end.
     */
    public List<PointF> bezierPointList = new ArrayList<>();

    public LinePathImageLayout(Context context) {
        super(context);
        setLayoutDraw(new LayerPathRenderer(this, path));
    }

    public void setLineList(List<LayoutLine> lineList) {
        this.lineList = lineList;
    }

    public List<LayoutLine> getLineList() {
        return lineList;
    }

    public void setHandlers(List<LineHandler> handlers) {
        this.handlers = handlers;
    }

    public void setPaddingOrientation(Map<String, String> paddingOrientation) {
        this.paddingOrientation = paddingOrientation;
    }

    public void setLayoutRound(float layoutRound) {
        this.layoutRound = layoutRound;
    }

    public float getLayoutRound() {
        return layoutRound;
    }

    public Path getPath() {
        return path;
    }

    public List<PointF> getOriVertexPointList() {
        return oriVertexPointList;
    }

    public List<PointF> getVertexPointList() {
        return vertexPointList;
    }

    public List<PointF> getBezierPointList() {
        return bezierPointList;
    }

    public void scalePathX(float scale) {
        pathScaleX *= scale;
        buildPath();
    }

    public void scalePathY(float scale) {
        pathScaleY *= scale;
        buildPath();
    }

    /**
     * Clears only the path; the vertex lists stay, and the next build refills the path.
     */
    public void resetPath() {
        path.reset();
    }

    /**
     * Crossing of the two infinite lines through a1-a2 and b1-b2, found with the 2x2 determinant
     * d. Parallel lines (d is 0) yield a copy of a2. Example: (0,0)-(2,2) and (0,2)-(2,0) give d =
     * -8, s = 0, t = -4 and the point (1,1).
     */
    public static PointF intersect(PointF a1, PointF a2, PointF b1, PointF b2) {
        float d = (a1.x - a2.x) * (b1.y - b2.y) - (a1.y - a2.y) * (b1.x - b2.x);
        if (d == 0) {
            return new PointF(a2.x, a2.y);
        }
        float s = a1.x * a2.y - a1.y * a2.x;
        float t = b1.x * b2.y - b1.y * b2.x;
        return new PointF((s * (b1.x - b2.x) - (a1.x - a2.x) * t) / d, (s * (b1.y - b2.y) - (a1.y - a2.y) * t) / d);
    }

    /**
     * The point at the distance from 'from' towards 'to', capped at the segment's midpoint so the
     * curves of two corners on one edge cannot cross. From (0,0) to (10,0), distance 3 gives
     * (3,0), while distance 8 gives (5,0); a zero-length segment returns a copy of 'from'.
     */
    public static PointF towards(PointF from, PointF to, float distance) {
        float length = (float) Math.hypot(to.x - from.x, to.y - from.y);
        float t = length == 0 ? 0 : Math.min(distance / length, 0.5f);
        return new PointF(from.x + (to.x - from.x) * t, from.y + (to.y - from.y) * t);
    }

    public void buildPath() {
        // With fewer than three lines there is no polygon; the path and the lists keep whatever
        // the last build left.
        if (lineList == null || lineList.size() < 3) {
            return;
        }
        for (LineHandler handler : handlers) {
            handler.apply();
        }
        int n = lineList.size();
        oriVertexPointList.clear();
        float cx = 0, cy = 0;
        for (int i = 0; i < n; i++) {
            LayoutLine a = lineList.get(i);
            LayoutLine b = lineList.get((i + 1) % n);
            PointF p = intersect(a.getStartPoint(), a.getEndPoint(), b.getStartPoint(), b.getEndPoint());
            p.set(p.x * pathScaleX, p.y * pathScaleY);
            oriVertexPointList.add(p);
            cx += p.x / n;
            cy += p.y / n;
        }
        // Line i runs from vertex i-1 to vertex i; each is moved inwards by the padding.
        float padding = getPaddingLayout();
        PointF[] shifted = new PointF[2 * n];
        for (int i = 0; i < n; i++) {
            PointF a = oriVertexPointList.get((i + n - 1) % n);
            PointF b = oriVertexPointList.get(i);
            float length = (float) Math.hypot(b.x - a.x, b.y - a.y);
            // (nx, ny) is the edge direction turned a quarter turn and cut to length 1; the edge
            // (0,0)-(10,0) gives (0,1). A zero-length edge gives (0,0), so it does not move.
            float nx = length == 0 ? 0 : -(b.y - a.y) / length;
            float ny = length == 0 ? 0 : (b.x - a.x) / length;
            String side = paddingOrientation == null ? null : paddingOrientation.get(lineList.get(i).getName());
            boolean reverse;
            // A named side forces the sign: with "left" the shift never has a positive x, whatever
            // the edge's direction. For example, a normal of (1,0) with padding 5 gives d = -5,
            // moving the edge 5 px in -x.
            if ("left".equals(side)) {
                reverse = nx > 0;
            } else if ("right".equals(side)) {
                reverse = nx < 0;
            } else if ("top".equals(side)) {
                reverse = ny > 0;
            } else if ("bottom".equals(side)) {
                reverse = ny < 0;
            } else {
                // The dot product is negative when the normal points away from the centre, so
                // flipping it moves the edge inwards.
                reverse = (cx - a.x) * nx + (cy - a.y) * ny < 0;
            }
            float d = reverse ? -padding : padding;
            // Both ends of edge i get the same shift, so the moved edge stays parallel to the old
            // one.
            shifted[2 * i] = new PointF(a.x + nx * d, a.y + ny * d);
            shifted[2 * i + 1] = new PointF(b.x + nx * d, b.y + ny * d);
        }
        vertexPointList.clear();
        for (int i = 0; i < n; i++) {
            int j = (i + 1) % n;
            // Moved edges i and i+1 both came from corner i, so their crossing is that corner
            // inset by the padding.
            vertexPointList.add(intersect(shifted[2 * i], shifted[2 * i + 1], shifted[2 * j], shifted[2 * j + 1]));
        }
        // Each corner becomes a triple: start on the edge before it, the corner as control point,
        // end on the edge after it.
        bezierPointList.clear();
        // layoutRound scales the puzzle's round radius, or ScreenScaler.designWidth when there is
        // no puzzle, and the result goes through ScreenScaler.scaleWidth.
        float radius = ScreenScaler.getInstance().scaleWidth((layoutPuzzle != null ? layoutPuzzle.getRoundRadius() : ScreenScaler.designWidth) * layoutRound);
        for (int i = 0; i < n; i++) {
            PointF v = vertexPointList.get(i);
            bezierPointList.add(towards(v, vertexPointList.get((i + n - 1) % n), radius));
            bezierPointList.add(new PointF(v.x, v.y));
            bezierPointList.add(towards(v, vertexPointList.get((i + 1) % n), radius));
        }

        // The box starts on corner 0, not on the origin, so that it only grows to cover real
        // corners; it covers the unpadded polygon.
        RectF bounds = new RectF(oriVertexPointList.get(0).x, oriVertexPointList.get(0).y, oriVertexPointList.get(0).x, oriVertexPointList.get(0).y);
        for (PointF p : oriVertexPointList) {
            bounds.union(p.x, p.y);
        }
        // The base call runs with no listener set, then the listener gets paddedRect once, as the
        // base call leaves it. This calls the base setLocationRect directly, because this class's
        // own override would call buildPath again.
        LayoutListener listener = layoutListener;
        layoutListener = null;
        super.setLocationRect(bounds);
        layoutListener = listener;
        if (listener != null) {
            listener.setLocationRect(paddedRect);
        }

        path.reset();
        // Each corner draws a straight line from the previous curve's end to its curve start, then
        // a quadratic curve through the corner. The close at the end joins the last curve's end
        // back to the first start.
        if (layoutRound != 0) {
            for (int i = 0; i < bezierPointList.size(); i += 3) {
                PointF start = bezierPointList.get(i);
                PointF control = bezierPointList.get(i + 1);
                PointF end = bezierPointList.get(i + 2);
                if (i == 0) {
                    // Points are in parent coordinates; subtracting paddedRect's top-left makes
                    // the path local to the padded rect.
                    path.moveTo(start.x - paddedRect.left, start.y - paddedRect.top);
                } else {
                    path.lineTo(start.x - paddedRect.left, start.y - paddedRect.top);
                }
                path.quadTo(control.x - paddedRect.left, control.y - paddedRect.top, end.x - paddedRect.left, end.y - paddedRect.top);
            }
        } else {
            for (int i = 0; i < n; i++) {
                PointF p = vertexPointList.get(i);
                if (i == 0) {
                    path.moveTo(p.x - paddedRect.left, p.y - paddedRect.top);
                } else {
                    path.lineTo(p.x - paddedRect.left, p.y - paddedRect.top);
                }
            }
        }
        path.close();
        // Requests a redraw so the new path is shown.
        invalidate();
    }

    /**
     * x and y are in parent coordinates; the test is against the unpadded polygon.
     */
    @Override
    public boolean hitTest(float x, float y) {
        // Even-odd ray test: each edge that the horizontal line through y crosses to the right of
        // x flips the answer. For the square (0,0)-(10,10) and the point (5,5), only the edge at x
        // = 10 counts, so the point is inside. The division is safe because the test first
        // requires the edge to cross y, so b.y never equals a.y there.
        boolean inside = false;
        int n = oriVertexPointList.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            PointF a = oriVertexPointList.get(i);
            PointF b = oriVertexPointList.get(j);
            if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
    }

    @Override
    public void setLocationRect(RectF rect) {
        // Once there are three or more lines, buildPath replaces this rect with the polygon's
        // bounds, so the lines, not the rect passed in, decide where the cell ends up.
        super.setLocationRect(rect);
        buildPath();
    }

    @Override
    public void setPaddingLayout(float padding) {
        // The padding must be stored first, because buildPath reads it through getPaddingLayout.
        super.setPaddingLayout(padding);
        buildPath();
    }

    /**
     * Like the other adjust overrides, the base moves an edge first, then the path and the bounds
     * are rebuilt from the lines.
     */
    @Override
    public void adjustTop(float dy) {
        super.adjustTop(dy);
        buildPath();
    }

    @Override
    public void adjustBottom(float dy) {
        super.adjustBottom(dy);
        buildPath();
    }

    @Override
    public void adjustLeft(float dx) {
        super.adjustLeft(dx);
        buildPath();
    }

    @Override
    public void adjustRight(float dx) {
        super.adjustRight(dx);
        buildPath();
    }
}
