package app.collage.mask.model;

import java.util.List;

/**
 * A vertical divider strip, dragged left and right. The cells left of it move their right edge,
 * the cells right of it their left edge; other vertical strips move with it whole.
 */
public class FramePuzzleItem extends PuzzleItem {

    public List<LayoutListener> getLeftItems() {
        return leftItems;
    }

    public List<LayoutListener> getRightItems() {
        return rightItems;
    }

    public List<LayoutListener> getLeftLayouts() {
        return leftItems;
    }

    public List<LayoutListener> getRightLayouts() {
        return rightItems;
    }

    public void moveLeft(float dx) {
        move(dx);
    }

    public void moveRight(float dx) {
        move(dx);
    }

    public void move(float dx) {
        rect.offset(dx, 0);
        for (LayoutListener item : leftItems) {
            if (item instanceof FramePuzzleItem) {
                item.adjustLeft(dx);
            }
            item.adjustRight(dx);
        }
        for (LayoutListener item : rightItems) {
            if (item instanceof FramePuzzleItem) {
                item.adjustRight(dx);
            }
            item.adjustLeft(dx);
        }
    }
}
