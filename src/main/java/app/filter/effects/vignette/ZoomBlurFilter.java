/*
 * Zoom blur that pairs the shared pass-through vertex shader with a fragment shader loaded through
 * VignetteBlurFilter.readShaderResource. onInit resolves the blurSize and blurCenter uniform
 * locations, and onInitialized uploads the stored size and centre. The setters store each value
 * and upload it straight away.
 */
package app.filter.effects.vignette;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;

import app.R;
import app.filter.effects.base.GpuFilterBase;

public class ZoomBlurFilter extends GpuFilterBase {

    /**
     * Defaults are the texture centre (0.5, 0.5) and a blur size of 4; they are uploaded if no
     * setter runs first.
     */
    public PointF center = new PointF(0.5f, 0.5f);
    public int centerLocation;
    public float size = 4f;
    public int sizeLocation;


    public ZoomBlurFilter(Context context) {
        super(
                "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nuniform mat4 transformMatrix;\n\nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = transformMatrix * vec4(position.xyz, 1.0);\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                VignetteBlurFilter.readShaderResource(context, R.raw.fragment_shader_zoom_blur)
        );
    }

    public void setCenter(final PointF blurCenter) {
        this.center = blurCenter;
        // The centre is uploaded as a two-element float array built from the point's x and y.
        setFloatVec2(centerLocation, new float[]{blurCenter.x, blurCenter.y});
    }

    public void setSize(final float blurSize) {
        this.size = blurSize;
        setFloat(sizeLocation, blurSize);
    }

    @Override
    public void onInit() {
        super.onInit();
        sizeLocation = GLES20.glGetUniformLocation(getProgram(), "blurSize");
        centerLocation = GLES20.glGetUniformLocation(getProgram(), "blurCenter");
    }

    @Override
    public void onInitialized() {
        // Uploading here rather than in onInit lets the base class finish initializing before the
        // uniforms are written.
        super.onInitialized();
        setSize(size);
        setCenter(center);
    }
}
