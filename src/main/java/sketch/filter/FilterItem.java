package sketch.filter;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * One of the 27 sketch looks. Each subclass only fixes the parameters of the shared pencil sketch;
 * createFilter makes a new pipeline filter with them each time.
 */
public abstract class FilterItem {
    private final float blur;
    private final float darkness;
    private final float colour;
    private final int paper;
    private final float grain;
    private final float hatch;
    private final boolean chalk;

    protected FilterItem(float blur, float darkness, float colour, int paper, float grain, float hatch, boolean chalk) {
        this.blur = blur;
        this.darkness = darkness;
        this.colour = colour;
        this.paper = paper;
        this.grain = grain;
        this.hatch = hatch;
        this.chalk = chalk;
    }

    public BasicFilter createFilter() {
        return new PencilSketchFilter(blur, darkness, colour, paper, grain, hatch, chalk);
    }
}
