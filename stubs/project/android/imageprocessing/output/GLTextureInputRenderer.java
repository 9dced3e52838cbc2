// Stand-in for AndroidFastImageProcessing (project.android.imageprocessing, not served): the
// pipeline runs on the CPU, so a "texture" handed between stages is a Bitmap.
package project.android.imageprocessing.output;

import android.graphics.Bitmap;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

/** A stage that receives each frame rendered by a source it was added to. */
public interface GLTextureInputRenderer {
    void newTextureReady(Bitmap frame, GLTextureOutputRenderer source);
}
