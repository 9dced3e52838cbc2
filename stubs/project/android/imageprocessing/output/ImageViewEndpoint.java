// Stand-in for AndroidFastImageProcessing (project.android.imageprocessing, not served): the
// endpoint the app hangs at the end of the pipeline. It shows each frame in its ImageView at once,
// on the thread that rendered it (the caller of FastImageProcessingView.requestRender).
package project.android.imageprocessing.output;

import android.graphics.Bitmap;
import android.widget.ImageView;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class ImageViewEndpoint implements GLTextureInputRenderer {
    private final ImageView imageView;

    public ImageViewEndpoint(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void newTextureReady(Bitmap frame, GLTextureOutputRenderer source) {
        imageView.setImageBitmap(frame);
    }
}
