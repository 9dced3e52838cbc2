/*
 * Decodes an image from a Uri at reduced resolution and turns it upright. decodeRotated first
 * reads the orientation: from the file's EXIF for file Uris, or through BitmapHelper for content
 * Uris, falling back to the EXIF of a resolved path. It then reads the image bounds from one
 * stream and decodes from a fresh stream with decodeSampled, which derives the sample size from
 * those bounds. Finally, it rotates the result when the orientation is non-zero.
 */
package app.imageloader;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.InputStream;

import app.bitmap.BitmapHelper;

public class BitmapDecoder {

    public static Bitmap decodeRotated(Context context, Uri uri, int size) {
        Bitmap bitmap = null;
        // -1 means the orientation was not read. Uris that are neither file nor content keep -1
        // and are not rotated.
        int rotation = -1;
        switch (getType(uri)) {
            case 1:
                try {
                    // If the EXIF read fails, rotation stays -1 and the bitmap is left unrotated.
                    rotation = (int) BitmapHelper.exifToDegrees(new androidx.exifinterface.media.ExifInterface(uri.getPath()).getAttributeInt("Orientation", 1));
                } catch (Exception ignore) {
                }
                break;
            case 2:
                try {
                    rotation = (int) BitmapHelper.getOrientation(context, uri);
                } catch (Exception ex) {
                    try {
                        // Falls back to reading EXIF from a file path resolved from the content
                        // Uri.
                        rotation = (int) BitmapHelper.exifToDegrees(new androidx.exifinterface.media.ExifInterface(BitmapHelper.getFilePath(context, uri)).getAttributeInt("Orientation", 1));
                    } catch (Exception ignore) {
                        // Orientation unreadable: assume no rotation.
                        rotation = 0;
                    }
                    break;
                }
                // the lookup above or its path-based fallback yields the rotation
                break;
        }

        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            // The bounds are read from their own stream because a bounds-only decode consumes it.
            // A new stream is opened below for the real decode.
            BitmapFactory.Options bounds = BitmapHelper.readBounds(context.getContentResolver().openInputStream(uri));
            in.close();
            in = context.getContentResolver().openInputStream(uri);
            bitmap = decodeSampled(in, bounds, size, size);
            in.close();
            if (rotation != -1 && rotation != 0) {
                Matrix m = new Matrix();
                // The pivot is the bottom-right corner. createBitmap fits the output to the
                // rotated bounds, so the pivot does not shift the result: a 400x300 bitmap rotated
                // by 90 comes out 300x400.
                m.setRotate(rotation, (float) bitmap.getWidth(), (float) bitmap.getHeight());
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                return bitmap;
            } else {
                return bitmap;
            }
        } catch (Exception e) {
            // Returns whatever was decoded before the failure: null, or the unrotated bitmap if
            // the rotation step failed.
            e.printStackTrace();
            return bitmap;
        }
    }

    /**
     * Returns 1 for file Uris and 2 for content Uris. Any other scheme, or a missing scheme,
     * returns 0.
     */
    private static int getType(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme != null) {
            if (scheme.equalsIgnoreCase(ContentResolver.SCHEME_FILE)) {
                return 1;
            } else {
                return scheme.equalsIgnoreCase(ContentResolver.SCHEME_CONTENT) ? 2 : 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Mutates the given options, which must come from a bounds-only decode so the source size is
     * available for the sample-size calculation.
     */
    public static Bitmap decodeSampled(InputStream in, BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Calculate inSampleSize.
        options.inSampleSize = BitmapHelper.calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // RGB_565 uses 2 bytes per pixel and has no alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        return bitmap;
    }

}
