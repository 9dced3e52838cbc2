/*
 * Two-pass vignette blur in which both passes compile the same vertex and fragment shaders read
 * from raw resources. The vignette centre and the start and end radii are kept in fields and
 * pushed to uniforms. onInit fetches the uniform locations from getProgram() and immediately
 * replays the stored values, so values given to the constructor reach the shader once the program
 * exists. Both texel-ratio hooks return the aspect ratio field, which is set at construction.
 */
package app.filter.effects.vignette;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;

import app.R;
import app.filter.effects.base.DualPassFilterBase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class VignetteBlurFilter extends DualPassFilterBase {
    public PointF vignetteCenter;
    public float vignetteStart;
    public float vignetteEnd;

    public int vignetteCenterLocation;
    public int vignetteStartLocation;
    public int vignetteEndLocation;

    public float aspectRatio = 1f;

    public VignetteBlurFilter(Context context,
                              PointF vignetteCenter,
                              float vignetteStart,
                              float vignetteEnd,
                              float aspectRatio) {
        // The same resource pair is read twice, once for each pass, and every call builds its own
        // string.
        super(
            readShaderResource(context, R.raw.vertex_shader_vignette_blur),
            readShaderResource(context, R.raw.fragment_shader_vignette_blur),
            readShaderResource(context, R.raw.vertex_shader_vignette_blur),
            readShaderResource(context, R.raw.fragment_shader_vignette_blur));
        this.vignetteCenter = vignetteCenter;
        this.vignetteStart = vignetteStart;
        this.vignetteEnd = vignetteEnd;
        this.aspectRatio = aspectRatio;
    }

    /**
     * Reads a raw resource line by line and appends a newline after every line, so the result
     * always ends with one even if the file did not. The reader is closed on both the success path
     * and the failure path.
     */
    public static String readShaderResource(Context context, int shaderId) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(shaderId)));
        String line;
        StringBuilder body = new StringBuilder();

        try {
            while ((line = reader.readLine()) != null) {
                body.append(line);
                body.append('\n');
            }
        } catch (IOException e) {
            // A read failure returns null instead of partial text, so the caller receives null as
            // shader source.
            return null;
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                // Nothing more to release.
            }
        }

        return body.toString();
    }

    /**
     * Each setter stores its value before uploading it; onInit replays the stored value, so a call
     * made before init is kept for later.
     */
    public void setVignetteCenter(final PointF vignetteCenter) {
        this.vignetteCenter = vignetteCenter;
        setPoint(vignetteCenterLocation, vignetteCenter);
    }

    public void setVignetteStart(final float vignetteStart) {
        this.vignetteStart = vignetteStart;
        setFloat(vignetteStartLocation, vignetteStart);
    }

    public void setVignetteEnd(final float vignetteEnd) {
        this.vignetteEnd = vignetteEnd;
        setFloat(vignetteEndLocation, vignetteEnd);
    }

    @Override
    public void onInit() {
        super.onInit();
        // Lookups rely on super.onInit having made getProgram() available. The setters that follow
        // push the constructor values into the freshly found locations.
        vignetteCenterLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteCenter");
        vignetteStartLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteStart");
        vignetteEndLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteEnd");
        setVignetteCenter(vignetteCenter);
        setVignetteStart(vignetteStart);
        setVignetteEnd(vignetteEnd);
    }

    @Override
    public float getFirstPassTexelRatio() {
        return aspectRatio;
    }

    @Override
    public float getSecondPassTexelRatio() {
        return aspectRatio;
    }
}
