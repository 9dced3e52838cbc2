/*
 * Passes FilterItem one fixed value set and takes no Context, unlike its siblings.
 */
package sketch.filter;

/** Thin ink lines. */
public class SketchFilter22 extends FilterItem {
    public SketchFilter22() {
        super(0.004f, 2.2f, 0f, 0xFFFFFFFF, 0f, 0f, false);
    }
}
