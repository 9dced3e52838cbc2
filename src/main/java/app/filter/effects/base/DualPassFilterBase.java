package app.filter.effects.base;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoPassTextureSamplingFilter;

/**
 * Two passes over GPUImage's texture-sampling pair: the first samples across (texelWidthOffset),
 * the second down (texelHeightOffset), each step scaled by its pass's texel ratio. Uniforms that a
 * subclass sets go to both pass programs, looked up in the first (getProgram); the passes agree on
 * the locations when they share their shader source.
 */
public class DualPassFilterBase extends GPUImageTwoPassTextureSamplingFilter {

    public DualPassFilterBase(String firstVertex, String firstFragment, String secondVertex, String secondFragment) {
        super(firstVertex, firstFragment, secondVertex, secondFragment);
        getFilters().set(0, new Pass(firstVertex, firstFragment));
        getFilters().set(1, new Pass(secondVertex, secondFragment));
        updateMergedFilters();
    }

    public float getFirstPassTexelRatio() {
        return 1f;
    }

    public float getSecondPassTexelRatio() {
        return 1f;
    }

    @Override
    public float getHorizontalTexelOffsetRatio() {
        return getFirstPassTexelRatio();
    }

    @Override
    public float getVerticalTexelOffsetRatio() {
        return getSecondPassTexelRatio();
    }

    @Override
    public int getProgram() {
        return getFilters().get(0).getProgram();
    }

    @Override
    protected void setFloat(int location, float value) {
        for (GPUImageFilter pass : getFilters()) {
            ((Pass) pass).setFloat(location, value);
        }
    }

    @Override
    protected void setPoint(int location, PointF point) {
        for (GPUImageFilter pass : getFilters()) {
            ((Pass) pass).setPoint(location, point);
        }
    }

    /** A pass whose uniform setters this class may call; each runs while its own program is in use. */
    static class Pass extends GPUImageFilter {
        Pass(String vertexShader, String fragmentShader) {
            super(vertexShader, fragmentShader);
        }

        @Override
        protected void setFloat(int location, float value) {
            super.setFloat(location, value);
        }

        @Override
        protected void setPoint(int location, PointF point) {
            super.setPoint(location, point);
        }
    }
}
