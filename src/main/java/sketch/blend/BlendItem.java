package sketch.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** An entry of the blend list: its label and GPUImage blend filter (null for origin). */
public class BlendItem {
    private final String name;
    private final GPUImageFilter filter;
    private boolean selected;

    public BlendItem(String name, GPUImageFilter filter) {
        this.name = name;
        this.filter = filter;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
