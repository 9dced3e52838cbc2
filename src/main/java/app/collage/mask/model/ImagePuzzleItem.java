package app.collage.mask.model;

import java.util.List;

/**
 * A horizontal divider strip, dragged up and down. The cells above it grow or shrink at their
 * bottom edge, the cells below at their top edge; other horizontal strips move with it whole.
 */
public class ImagePuzzleItem extends PuzzleItem {

    public List<LayoutListener> getTopItems() {
        return topItems;
    }

    public List<LayoutListener> getBottomItems() {
        return bottomItems;
    }

    public List<LayoutListener> getAboveLayouts() {
        return topItems;
    }

    public List<LayoutListener> getBelowLayouts() {
        return bottomItems;
    }

    public void moveTop(float dy) {
        move(dy);
    }

    public void moveBottom(float dy) {
        move(dy);
    }

    public void move(float dy) {
        rect.offset(0, dy);
        for (LayoutListener item : topItems) {
            if (item instanceof ImagePuzzleItem) {
                item.adjustTop(dy);
            }
            item.adjustBottom(dy);
        }
        for (LayoutListener item : bottomItems) {
            if (item instanceof ImagePuzzleItem) {
                item.adjustBottom(dy);
            }
            item.adjustTop(dy);
        }
    }
}
