package app.collage.mask.model;

import android.content.Context;
import android.graphics.PointF;

import app.collage.mask.ScreenScaler;

/**
 * The drag handle of one movable line. Dragging moves the line sideways (up or down for a
 * horizontal line) together with the handle, as long as the line's middle stays minWidth (or
 * minHeight) away from the collage edges. The cells built from the line follow on their next
 * rebuild.
 */
public class StickerPuzzleItem extends PuzzleItem {
    public LayoutLine layoutLine;
    public float paddingLayout;

    public StickerPuzzleItem(Context context) {
    }

    public LayoutLine getLayoutLine() {
        return layoutLine;
    }

    public void setLayoutLine(LayoutLine layoutLine) {
        this.layoutLine = layoutLine;
    }

    public void setPaddingLayout(float paddingLayout) {
        this.paddingLayout = paddingLayout;
    }

    public void moveLeft(float dx) {
        moveBy(dx, 0);
    }

    public void moveRight(float dx) {
        moveBy(dx, 0);
    }

    public void moveTop(float dy) {
        moveBy(0, dy);
    }

    public void moveBottom(float dy) {
        moveBy(0, dy);
    }

    public void moveBy(float dx, float dy) {
        if (layoutLine == null) {
            return;
        }
        ScreenScaler scaler = ScreenScaler.getInstance();
        PointF a = layoutLine.getStartPoint();
        PointF b = layoutLine.getEndPoint();
        if (layoutLine.isHorizontal()) {
            float y = (a.y + b.y) / 2 + dy;
            if (dy == 0 || y < layoutLine.getMinHeight() || y > scaler.getHeight() - layoutLine.getMinHeight()) {
                return;
            }
            layoutLine.offset(0, dy);
            rect.offset(0, dy);
        } else {
            float x = (a.x + b.x) / 2 + dx;
            if (dx == 0 || x < layoutLine.getMinWidth() || x > scaler.getWidth() - layoutLine.getMinWidth()) {
                return;
            }
            layoutLine.offset(dx, 0);
            rect.offset(dx, 0);
        }
    }
}
