package app.collage.mask.model;

import android.graphics.RectF;

/**
 * A named rect in the collage that its neighbours can move edge by edge. Cells, divider strips,
 * line handles, the selection border and the hint overlay all take part.
 */
public interface LayoutListener {
    String getName();

    void setLocationRect(RectF rect);

    void copyLocationRect(RectF rect);

    void adjustTop(float dy);

    void adjustBottom(float dy);

    void adjustLeft(float dx);

    void adjustRight(float dx);

    void linkTop(LayoutListener l);

    void linkBottom(LayoutListener l);

    void linkLeft(LayoutListener l);

    void linkRight(LayoutListener l);
}
