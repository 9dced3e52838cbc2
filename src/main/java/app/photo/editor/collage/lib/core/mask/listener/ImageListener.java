/*
 * Holds one collage cell's source uri and bitmap together with its orientation edits: a rotation
 * stepped in quarter turns and two independent flip toggles.
 */
package app.photo.editor.collage.lib.core.mask.listener;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/** The original image of one collage cell: its uri, current bitmap, rotation and flips. */
public class ImageListener {
    public static Context context;
    private Uri uri;
    private Bitmap bitmap;
    private int rotation;
    private boolean flippedHorizontal;
    private boolean flippedVertical;

    public ImageListener() {
    }

    public ImageListener(Uri uri, Bitmap bitmap) {
        this.uri = uri;
        this.bitmap = bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getRotation() {
        return rotation;
    }

    public void onRotated() {
        // Wraps at a full turn: 270 + 90 gives 0, so starting from 0 the value is only ever 0, 90,
        // 180 or 270.
        rotation = (rotation + 90) % 360;
    }

    public void onFlipHorizontal() {
        // Each call toggles the flag, so two calls cancel out.
        flippedHorizontal = !flippedHorizontal;
    }

    public void onFlipVertical() {
        flippedVertical = !flippedVertical;
    }
}
