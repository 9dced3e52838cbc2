// Stand-in for AndroidFastImageProcessing (project.android.imageprocessing, not served): the source
// stage that sends one bitmap down the pipeline each time the view renders.
package project.android.imageprocessing.input;

import android.graphics.Bitmap;

import project.android.imageprocessing.FastImageProcessingView;

public class ImageResourceInput extends GLTextureOutputRenderer {
    private final Bitmap bitmap;

    public ImageResourceInput(FastImageProcessingView view, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void onDrawFrame() {
        deliver(bitmap);
    }
}
