/*
 * Decodes images from URIs or resources, rotates them to their EXIF orientation and scales them so
 * the longer side fits a requested size. When memory runs out, scaling retries at smaller sizes.
 * decodeFromUri reads the orientation first, clamps the size against the static maxSize, loads the
 * full image through MediaStore and passes it to rotateAndScale. decodeResource instead subsamples
 * while decoding and then goes through the same rotateAndScale step. cropToAspect center-crops
 * into a new bitmap of a given pixel size, and checkStoragePermission checks or requests read
 * access to external storage.
 */
package app.bitmap;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.InputStream;

public class BitmapDecoder {

  /**
   * Public and static, so every caller shares it and any code can change it; decodeFromUri reads
   * it to pick the ceiling for sizes above 1200.
   */
  public static int maxSize = 192;

    public static Bitmap decodeFromUri(Context context, Uri uri, int size) {
        if (uri == null) {
            return null;
        }
        // -1 marks an unknown orientation; rotateAndScale skips rotation for both -1 and 0.
        int orientation = -1;
        String scheme = uri.getScheme();
        if (scheme != null) {
            try {
                if (scheme.equalsIgnoreCase("file")) {
                    ExifInterface exif = new ExifInterface(uri.getPath());
                    int orientationExif = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    orientation = (int) BitmapHelper.exifToDegrees(orientationExif);
                } else if (scheme.equalsIgnoreCase("content")) {
                    try {
                        // If this throws, the fallback resolves the media store file path and
                        // reads EXIF from that file; a failure there also ends in the outer catch.
                        orientation = BitmapHelper.getOrientation(context, uri);
                    } catch (Exception e) {
                        String pathFile = BitmapHelper.getFilePath(context, uri);
                        ExifInterface exif = new ExifInterface(pathFile);
                        int orientationExif = exif
                                .getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                        orientation = (int) BitmapHelper.exifToDegrees(orientationExif);

                    }
                }
            } catch (Exception e) {
                // orientation could not be read, the bitmap is loaded unrotated
            }
        }
        // From here on any exception returns null. That includes the permission check, which casts
        // context to Activity on API 23 and up when the permission is not yet granted.
        try {
            // Sizes up to 1200 pass unchanged. Larger ones are capped by maxSize: at 64 or less
            // the cap is 1200, up to 192 it is 1500, above 192 it is 2000. With the default 192, a
            // size of 1800 becomes 1500 while 1300 stays 1300.
            if (size > 1200) {
                if (maxSize <= 64) {
                    size = 1200;
                } else if (maxSize <= 192 && size > 1500) {
                    size = 1500;
                } else if (maxSize > 192 && size > 2000) {
                    size = 2000;
                }
            }

            // GET BITMAP

            checkStoragePermission(context);
            Log.e("asdfkajhsdfl",uri+"                    sdf");

            // The whole image is decoded at full resolution before any scaling. An
            // OutOfMemoryError is an Error, not an Exception, so it passes the catch below and
            // reaches the caller; BitmapLoader retries on it.
            Bitmap bitmap =MediaStore.Images.Media.getBitmap(context.getApplicationContext().getContentResolver(), uri);

            if (bitmap==null ){
                Log.e("asdfadcvasdf","null");
            }else Log.e("asdfadcvasdf"," NOT null");
            // Ownership passes to rotateAndScale, which recycles this bitmap whenever it returns a
            // different one.
            return rotateAndScale(bitmap, orientation, size);

        } catch (Exception e) {
            Log.e("errorGetBitmap",e.getMessage()+"            s");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Rotates by orientation degrees unless it is -1 or 0, then scales so the longer side is at
     * most size, keeping the aspect ratio. Each intermediate bitmap that differs from the result
     * is recycled, the input included, so callers must not use the input afterwards. A null input
     * returns null.
     */
    public static Bitmap rotateAndScale(Bitmap bitmap, int orientation, int size) throws Exception {

        if (bitmap==null){
            return null;


        }
        Bitmap rotated = bitmap;
        if (orientation != -1 && orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(orientation,bitmap.getWidth(),bitmap.getHeight());
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        Bitmap scaled = null;
        int width;
        int height;
        width = rotated.getWidth();
        height = rotated.getHeight();
        // Dimensions change only when the longer side reaches size. Example: 4000x3000 with size
        // 1500 gives ratio 1.333, width 1500 and height 1125; a 3000x4000 portrait gives height
        // 1500 and width 1125. A square image takes the else branch.
        if (rotated != null && Math.max(rotated.getWidth(), rotated.getHeight()) >= size) {
            float ratio = (float) rotated.getWidth() / (float) rotated.getHeight();
            if (ratio > 1.0f) {
                if (width > size) {
                    width = size;
                }
                height = (int) ((float) width / ratio);
            } else {
                if (height > size) {
                    height = size;
                }
                width = (int) ((float) height * ratio);
            }
        }

        // SCALE THE ROTATE BITMAP TO GET CORRECT SIZE
        try {
            // Each OutOfMemoryError retries at a smaller share of the target: 90%, then 80%, then
            // 60%, whose failure is not caught. From 1500x1125 the first retry asks for 1350x1012.
            scaled = Bitmap.createScaledBitmap(rotated, width, height, true);
        } catch (OutOfMemoryError e) {
            try {
                scaled = Bitmap.createScaledBitmap(rotated, (int) ((float) width * 0.9f), (int) ((float) height * 0.9f), true);
            } catch (OutOfMemoryError e2) {
                try {
                    scaled = Bitmap.createScaledBitmap(rotated, (int) ((float) width * 0.8f), (int) ((float) height * 0.8f), true);
                } catch (OutOfMemoryError e3) {
                    scaled = Bitmap.createScaledBitmap(rotated, (int) ((float) width * 0.6f), (int) ((float) height * 0.6f), true);
                }
            }
        }

        width = scaled.getWidth();
        height = scaled.getHeight();
        // rotated is recycled only when the result is a different object, so a bitmap handed back
        // unchanged stays usable.
        if (rotated != scaled) {
            rotated.recycle();
        }

        if (scaled==null){
            Log.e("errorasdf","null");
        }else  Log.e("errorasdf","not null");
        return scaled;
    }

    /**
     * Reads the resource's pixel bounds so decodeSampled can choose a sample size for a size x
     * size box, then passes the result through rotateAndScale with orientation 0, which only
     * scales. Any Exception yields null.
     */
    public static Bitmap decodeResource(Context context, int resId, int size) {
        BitmapFactory.Options options = BitmapHelper.readResourceBounds(context.getResources(), resId);
        Bitmap bitmap = null;
        Bitmap result;
        try {
            final InputStream rawStream = context.getResources().openRawResource(resId);
            bitmap = BitmapHelper.decodeSampled(rawStream, options, size, size);
            rawStream.close();
            result = rotateAndScale(bitmap, 0, size);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * Center-crops to the ratio aspectWidth:aspectHeight and draws that region into a new bitmap
     * of exactly aspectWidth x aspectHeight pixels; the input is not recycled. A null or recycled
     * input, or a non-positive size, returns the input unchanged.
     */
    public static Bitmap cropToAspect(Bitmap bitmap, int aspectWidth, int aspectHeight) {
        if (bitmap == null || bitmap.isRecycled() || aspectWidth <= 0 || aspectHeight <= 0) {
            return bitmap;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float aspectRatio = (float) aspectWidth / (float) aspectHeight;
        float bitmapRatio = (float) bitmapWidth / (float) bitmapHeight;
        Rect src = new Rect(0, 0, bitmapWidth, bitmapHeight);
        // Example: a 500x1000 bitmap (ratio 0.5) drawn into 400x200 (ratio 2) keeps the full width
        // and crops the height to 250, rows 375 to 625. A 1000x500 bitmap drawn into 300x300 crops
        // the width to 500, columns 250 to 750. Equal ratios keep the whole bitmap.
        if (aspectRatio > bitmapRatio) {
            int cropHeight = (int) (bitmapWidth * (1.0f / aspectRatio));
            int top = (bitmapHeight - cropHeight) / 2;
            src.top = top;
            src.bottom = top + cropHeight;
        } else if (aspectRatio < bitmapRatio) {
            int cropWidth = (int) (bitmapHeight * aspectRatio);
            int left = (bitmapWidth - cropWidth) / 2;
            src.left = left;
            src.right = left + cropWidth;
        }
        Bitmap cropped = null;
        try {
            cropped = Bitmap.createBitmap(aspectWidth, aspectHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            // ARGB_4444 needs half the memory per pixel of ARGB_8888.
            cropped = Bitmap.createBitmap(aspectWidth, aspectHeight, Bitmap.Config.ARGB_4444);
        }
        Canvas canvas = new Canvas(cropped);
        Rect dst = new Rect(0, 0, aspectWidth, aspectHeight);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, src, dst, paint);
        return cropped;
    }

    /**
     * Returns true below API 23 or when READ_EXTERNAL_STORAGE is already granted. Otherwise it
     * returns false, either without asking when a rationale should be shown, or after starting a
     * request with code 123, whose answer arrives later in the Activity's
     * onRequestPermissionsResult.
     */
    public static boolean checkStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.e("statusgetPermsition","true        1");
            return true;
        } else {
            int write = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);
            if (write != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Log.e("statusgetPermsition","true");
                    return false;
                } else {



                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                            123);
                    Log.e("statusgetPermsition","false");
                    return false;


                }
            } else {
                Log.e("statusgetPermsition","false  1");

                return true;
            }
        }
    }

}
