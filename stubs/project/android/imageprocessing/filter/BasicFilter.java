// Stand-in for AndroidFastImageProcessing (project.android.imageprocessing, not served): a filter
// stage. Where the library runs a fragment shader, this one runs processPixels on the CPU over the
// frame's ARGB pixels and hands the result on.
package project.android.imageprocessing.filter;

import android.graphics.Bitmap;

import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.output.GLTextureInputRenderer;

public class BasicFilter extends GLTextureOutputRenderer implements GLTextureInputRenderer {

    @Override
    public void newTextureReady(Bitmap frame, GLTextureOutputRenderer source) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        processPixels(pixels, width, height);
        deliver(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
    }

    /** Rewrites the pixels (row by row, width per row) in place; the plain filter passes them through. */
    protected void processPixels(int[] pixels, int width, int height) {
    }
}
