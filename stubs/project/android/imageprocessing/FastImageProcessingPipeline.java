// Stand-in for AndroidFastImageProcessing (project.android.imageprocessing, not served): holds the
// source stages and renders them, on the CPU, each time its view asks for a frame.
package project.android.imageprocessing;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class FastImageProcessingPipeline {
    private final List<GLTextureOutputRenderer> rootRenderers = new ArrayList<>();
    private final List<BasicFilter> filtersToDestroy = new ArrayList<>();
    private boolean rendering;

    public void addRootRenderer(GLTextureOutputRenderer renderer) {
        rootRenderers.add(renderer);
    }

    /** The filter is released before the next frame. */
    public void addFilterToDestroy(BasicFilter filter) {
        filtersToDestroy.add(filter);
    }

    public void pauseRendering() {
        rendering = false;
    }

    public void startRendering() {
        rendering = true;
    }

    /** Renders one frame through every stage, synchronously, while rendering is started. */
    public void onDrawFrame() {
        if (!rendering) {
            return;
        }
        for (BasicFilter filter : filtersToDestroy) {
            filter.destroy();
        }
        filtersToDestroy.clear();
        for (GLTextureOutputRenderer renderer : new ArrayList<>(rootRenderers)) {
            renderer.onDrawFrame();
        }
    }
}
