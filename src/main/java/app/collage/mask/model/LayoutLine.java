package app.collage.mask.model;

import android.graphics.PointF;

/**
 * A straight line of a template, from (x1,y1) to (x2,y2) in screen pixels. Cells built from lines
 * are the polygons their lines enclose. Lines are equal when their names are, so a line made with
 * only a name finds its template line in a list.
 */
public class LayoutLine implements Cloneable {
    public String name;
    public PointF startPoint;
    public PointF endPoint;
    /**
     * Slope (y per x) with the points ordered left to right, as HintControlLayout draws them; a
     * vertical line has +infinity.
     */
    public float rise;
    public boolean adjustable;
    public boolean horizontal;
    public float minWidth;
    public float minHeight;
    public LayoutLine previousLine;

    public LayoutLine(String name, float x1, float y1, float x2, float y2) {
        this.name = name;
        startPoint = new PointF(x1, y1);
        endPoint = new PointF(x2, y2);
        updateRise();
    }

    public final void updateRise() {
        PointF a = startPoint;
        PointF b = endPoint;
        if (Math.round(a.x) == Math.round(b.x)) {
            rise = Float.POSITIVE_INFINITY;
            return;
        }
        if (a.x > b.x) {
            a = endPoint;
            b = startPoint;
        }
        rise = (b.y - a.y) / (b.x - a.x);
    }

    /**
     * Moves both ends by the offset.
     */
    public void offset(float dx, float dy) {
        startPoint.offset(dx, dy);
        endPoint.offset(dx, dy);
        updateRise();
    }

    public String getName() {
        return name;
    }

    public PointF getStartPoint() {
        return startPoint;
    }

    public PointF getEndPoint() {
        return endPoint;
    }

    public boolean isMovable() {
        return adjustable;
    }

    public void setAdjustable(boolean adjustable) {
        this.adjustable = adjustable;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public float getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public float getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(float minHeight) {
        this.minHeight = minHeight;
    }

    public LayoutLine getPreviousLine() {
        return previousLine;
    }

    public void setPreviousLine(LayoutLine previousLine) {
        this.previousLine = previousLine;
    }

    /**
     * beginUpdate and endUpdate bracket one rebuild of the cells; the cells read the current
     * points, so nothing is held between them.
     */
    public void beginUpdate() {
    }

    public void endUpdate() {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutLine && name != null && name.equals(((LayoutLine) o).name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public LayoutLine clone() throws CloneNotSupportedException {
        LayoutLine line = (LayoutLine) super.clone();
        line.startPoint = new PointF(startPoint.x, startPoint.y);
        line.endPoint = new PointF(endPoint.x, endPoint.y);
        return line;
    }
}
