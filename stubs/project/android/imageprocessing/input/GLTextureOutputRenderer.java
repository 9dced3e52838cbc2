// Stand-in for AndroidFastImageProcessing (project.android.imageprocessing, not served): a pipeline
// stage that hands its frames (Bitmaps, rendered on the CPU) to the targets added to it.
package project.android.imageprocessing.input;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.output.GLTextureInputRenderer;

public abstract class GLTextureOutputRenderer {
    private final List<GLTextureInputRenderer> targets = new ArrayList<>();

    public void addTarget(GLTextureInputRenderer target) {
        targets.add(target);
    }

    public void removeTarget(GLTextureInputRenderer target) {
        targets.remove(target);
    }

    protected void deliver(Bitmap frame) {
        for (GLTextureInputRenderer target : new ArrayList<>(targets)) {
            target.newTextureReady(frame, this);
        }
    }

    /** Renders this stage's frame; sources do it, filters render when a frame reaches them. */
    public void onDrawFrame() {
    }

    public void destroy() {
    }
}
