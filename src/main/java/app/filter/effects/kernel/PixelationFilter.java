/*
 * GPU pixelation effect whose fragment shader snaps each texture coordinate to the centre of a
 * block. The block width is a fraction of the image width, and the block height is that fraction
 * divided by the aspect ratio. onInit looks up both uniform locations, onInitialized uploads the
 * stored block width and aspect ratio, and onOutputSizeChanged stores the new size and uploads the
 * aspect ratio again. Each setter records its value in a field before uploading it, so values set
 * before initialization are replayed once the program exists.
 */
package app.filter.effects.kernel;

import android.opengl.GLES20;

import app.filter.effects.base.GpuFilterBase;

public class PixelationFilter extends GpuFilterBase {
    public int fractionalWidthLocation;
    public int aspectRatioLocation;

    public float fractionalWidth = 0.1f;

    /**
     * A default of 1 keeps width / height finite and equal to 1 until onOutputSizeChanged supplies
     * the real size.
     */
    public float width = 1;
    public float height = 1;
    
    public boolean forceAspect;
    public boolean inverseAspect;
    
    /**
     * Example: fraction 0.1 at 200x100 (aspect 2) gives a block of 0.1 by 0.05 in texture space,
     * and x = 0.23 snaps to 0.23 - 0.03 + 0.05 = 0.25. A fraction of exactly 0 samples the
     * coordinate unchanged.
     */
    public PixelationFilter() {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nuniform mat4 transformMatrix;\n\nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = transformMatrix * vec4(position.xyz, 1.0);\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
            "varying highp vec2 textureCoordinate;" +
            "uniform sampler2D inputImageTexture;" +
            "uniform highp float fractionalWidthOfPixel;" +
            "uniform highp float aspectRatio;" +
            "void main()" +
            "{" +
            "if(fractionalWidthOfPixel!=0.0){" +
            "highp vec2 sampleDivisor = vec2(fractionalWidthOfPixel, fractionalWidthOfPixel / aspectRatio);" +
            "highp vec2 samplePos = textureCoordinate - mod(textureCoordinate, sampleDivisor) + 0.5 * sampleDivisor;" +
            "gl_FragColor = texture2D(inputImageTexture, samplePos );" +
            "}" +
            "else{" +
            "gl_FragColor = texture2D(inputImageTexture, textureCoordinate);" +
            "}"+
            "}");
    }

    @Override
    public void onOutputSizeChanged(int w, int h) {
        super.onOutputSizeChanged(w, h);
        height = h;
        width = w;
        updateAspectUniform();
    }
    
    public final void uploadAspectRatio(float aspect) {
        setFloat(aspectRatioLocation, aspect);
    }
    
    /**
     * forceAspect and the default branch both upload width / height. Only inverseAspect without
     * forceAspect uploads height / width.
     */
    public final void updateAspectUniform() {
        if (forceAspect) {
            uploadAspectRatio(width / height);
        } else if (inverseAspect) {
            uploadAspectRatio(height / width);
        } else {
            uploadAspectRatio(width / height);
        }
    }

    public void setFractionalWidth(float newValue) {
        this.fractionalWidth = newValue;
        setFloat(fractionalWidthLocation, newValue);
    }

    @Deprecated
    public void setFractionalWidthLegacy(float newValue) {
    }

    @Override
    public void onInit() {
        super.onInit();
        fractionalWidthLocation = GLES20.glGetUniformLocation(getProgram(), "fractionalWidthOfPixel");
        aspectRatioLocation = GLES20.glGetUniformLocation(getProgram(), "aspectRatio");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Replays field values into the uniforms now that the locations from onInit are valid.
        setFractionalWidth(fractionalWidth);
        updateAspectUniform();
    }
}
