/*
 * Keeps one rectangle that callers set, copy out, or move edge by edge, with width and height read
 * straight from it.
 */
package app.collage.mask;

import android.graphics.RectF;

import app.collage.mask.model.LayoutListener;

/**
 * Holds a plain rectangle. The link callbacks do nothing.
 */
public class RectLayer implements LayoutListener {
    public RectF rect = new RectF();

    @Override
    public void copyLocationRect(RectF r) {
        // Copies values into the caller's rect, so the caller cannot alter this rectangle through
        // it.
        r.set(rect);
    }

    @Override
    public void linkTop(LayoutListener elementPart) {

    }

    @Override
    public void linkBottom(LayoutListener elementPart) {

    }

    @Override
    public void linkLeft(LayoutListener child) {

    }

    @Override
    public void linkRight(LayoutListener elementPart) {

    }

    @Override
    public String getName() {
        // Callers receive null as the name.
        return null;
    }

    @Override
    public void adjustRight(float f) {
        // Deltas are added as given; nothing keeps right above left, so width and height can turn
        // negative.
        rect.right += f;
    }

    @Override
    public void adjustLeft(float dleft) {
        rect.left += dleft;
    }

    @Override
    public void adjustBottom(float dbottom) {
        rect.bottom += dbottom;
    }

    @Override
    public void setLocationRect(RectF r) {
        rect.set(r);
    }

    @Override
    public void adjustTop(float f) {
        rect.top += f;
    }

    public float getWidth() {
        return rect.width();
    }

    public float getHeight() {
        return rect.height();
    }
}
