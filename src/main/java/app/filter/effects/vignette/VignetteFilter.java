/*
 * Single-pass vignette whose shader source is passed in as a string, with centre, start, end and
 * an invert flag mapped to uniforms. onInit resolves all four uniform locations, replays centre,
 * start and end from the fields, and resets invert to false.
 */
package app.filter.effects.vignette;

import android.graphics.PointF;
import android.opengl.GLES20;

import app.filter.effects.base.StringShaderFilterBase;

public class VignetteFilter extends StringShaderFilterBase {
    public int centerLocation;
    public int startLocation;
    public int endLocation;
    public int invertLocation;

    public PointF center;
    public float start;
    public float end;

    public Boolean invert = false;


    /**
     * The caller's shader text needs uniforms named vignetteCenter, vignetteStart, vignetteEnd and
     * vignetteInvert; a missing name makes glGetUniformLocation return -1.
     */
    public VignetteFilter(String vignette2, PointF center, float start, float end) {
        super(vignette2);
        this.center = center;
        this.start = start;
        this.end = end;
    }

    public void setCenter(final PointF vignetteCenter) {
        this.center = vignetteCenter;
        setPoint(centerLocation, center);
    }

    public void setEnd(final float vignetteEnd) {
        this.end = vignetteEnd;
        setFloat(endLocation, vignetteEnd);
    }

    public void setStart(final float vignetteStart) {
        this.start = vignetteStart;
        setFloat(startLocation, vignetteStart);
    }

    /**
     * The flag is sent to the shader as a float: 1 when inverted and 0 otherwise. Unboxing means a
     * null argument throws here.
     */
    public void setInvert(Boolean invert) {
        this.invert = invert;
        if(invert) {
            setFloat(invertLocation, 1f);
        } else {
            setFloat(invertLocation, 0f);
        }
    }

    @Override
    public void onInit() {
        super.onInit();
        centerLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteCenter");
        startLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteStart");
        endLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteEnd");
        invertLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteInvert");
        setCenter(center);
        setStart(start);
        setEnd(end);
        // Invert is forced to false on every init, whatever the field holds, so setInvert(true)
        // has to be repeated after init.
        setInvert(false);

    }
}
