package sketch.filter;

/** Plain outline on white. */
public class SketchFilter14 extends FilterItem {
    public SketchFilter14() {
        super(0.008f, 1.2f, 0f, 0xFFFFFFFF, 0f, 0f, false);
    }
}
