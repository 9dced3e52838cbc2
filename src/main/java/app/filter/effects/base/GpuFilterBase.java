package app.filter.effects.base;

import android.opengl.GLES20;
import android.opengl.Matrix;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * A GPUImage filter whose vertex shader may place vertices through a transformMatrix uniform;
 * the base uploads the identity, which GPUImage itself never sets (a zero matrix draws nothing).
 */
public class GpuFilterBase extends GPUImageFilter {
    private int transformMatrixLocation;

    public GpuFilterBase(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        transformMatrixLocation = GLES20.glGetUniformLocation(getProgram(), "transformMatrix");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        float[] identity = new float[16];
        Matrix.setIdentityM(identity, 0);
        setUniformMatrix4f(transformMatrixLocation, identity);
    }
}
