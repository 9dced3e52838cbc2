package app.filter.effects.base;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** A filter given only its fragment shader; the vertex shader is GPUImage's plain one. */
public class StringShaderFilterBase extends GpuFilterBase {
    public StringShaderFilterBase(String fragmentShader) {
        super(GPUImageFilter.NO_FILTER_VERTEX_SHADER, fragmentShader);
    }
}
