// Stand-in for AndroidFastImageProcessing (project.android.imageprocessing, not served). The real
// view is a GLSurfaceView whose GL thread renders the pipeline later; this one renders it on the
// CPU inside requestRender, so the endpoints hold the new frame when requestRender returns.
package project.android.imageprocessing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FastImageProcessingView extends View {
    private FastImageProcessingPipeline pipeline;

    public FastImageProcessingView(Context context) {
        super(context);
    }

    public FastImageProcessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPipeline(FastImageProcessingPipeline pipeline) {
        this.pipeline = pipeline;
    }

    public void requestRender() {
        if (pipeline != null) {
            pipeline.onDrawFrame();
        }
    }
}
