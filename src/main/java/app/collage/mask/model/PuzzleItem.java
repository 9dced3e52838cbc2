package app.collage.mask.model;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A divider strip between cells. Its neighbours are linked per side; an edge adjust moves one edge
 * of its own rect only, as when it is itself the neighbour of a dragged strip.
 */
public class PuzzleItem implements LayoutListener {
    public String name;
    public RectF rect = new RectF();
    public List<LayoutListener> topItems = new ArrayList<>();
    public List<LayoutListener> bottomItems = new ArrayList<>();
    public List<LayoutListener> leftItems = new ArrayList<>();
    public List<LayoutListener> rightItems = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setLocationRect(RectF r) {
        rect.set(r);
    }

    @Override
    public void copyLocationRect(RectF r) {
        r.set(rect);
    }

    public boolean hitTest(float x, float y) {
        return rect.contains(x, y);
    }

    @Override
    public void adjustTop(float dy) {
        rect.top += dy;
    }

    @Override
    public void adjustBottom(float dy) {
        rect.bottom += dy;
    }

    @Override
    public void adjustLeft(float dx) {
        rect.left += dx;
    }

    @Override
    public void adjustRight(float dx) {
        rect.right += dx;
    }

    @Override
    public void linkTop(LayoutListener l) {
        topItems.add(l);
    }

    @Override
    public void linkBottom(LayoutListener l) {
        bottomItems.add(l);
    }

    @Override
    public void linkLeft(LayoutListener l) {
        leftItems.add(l);
    }

    @Override
    public void linkRight(LayoutListener l) {
        rightItems.add(l);
    }
}
