/*
 * Static bitmap utilities: sample-size calculation and bounded decoding, EXIF orientation mapping,
 * mirroring and scaling with optional recycling of the source, and loading from resources, assets,
 * the files directory or a media store path. The bounds readers and decodeSampled work as a pair:
 * readResourceBounds or readBounds fills outWidth and outHeight, and decodeSampled turns those
 * into an inSampleSize before the real decode. Most loaders swallow failures and return null.
 */
package app.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.obravia.App;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BitmapHelper {

    /**
     * Returns the larger of the two rounded dimension ratios, or 1 when the image already fits.
     * Example: 4000x3000 into 1000x1000 gives round(3.0)=3 and round(4.0)=4, so 4; 1400x1400 gives
     * round(1.4)=1, so no subsampling. Zero bounds give 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final float heightRatio = (float)height / (float)reqHeight;
            final float widthRatio = (float)width / (float)reqWidth;
            inSampleSize = Math.round(heightRatio);
            final int inSampleSizeW = Math.round(widthRatio);
            if (inSampleSize < inSampleSizeW) {
                inSampleSize = inSampleSizeW;
            }
        }
        return inSampleSize;
    }

    /**
     * Only the three pure rotations map to degrees; normal, undefined and every mirrored or
     * transposed orientation give 0.
     */
    public static float exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) return 90;
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) return 180;
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) return 270;
        return 0;
    }

    /**
     * Mirrors left to right: negating y about the center and then rotating 180 degrees leaves only
     * x negated. With recycleSrc the source is recycled when a new bitmap was created.
     */
    public static Bitmap flipHorizontal(Bitmap src, boolean recycleSrc) {
        if (src == null) return null;
        Matrix matrix = new Matrix();
        matrix.postScale(1, -1, src.getWidth() / 2, src.getHeight() / 2);
        matrix.postRotate(180, src.getWidth() / 2, src.getHeight() / 2);
        Bitmap flip = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        if (recycleSrc) {
            if (src != flip) {
                if (src != null && !src.isRecycled()) src.recycle();
            }
        }
        return flip;
    }

    /**
     * Mirrors top to bottom by negating y about the center; recycling works as in flipHorizontal.
     */
    public static Bitmap flipVertical(Bitmap src, boolean recycleSrc) {
        if (src == null) return null;
        Matrix matrix = new Matrix();
        matrix.postScale(1, -1, src.getWidth() / 2, src.getHeight() / 2);
        Bitmap flip = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        if (recycleSrc) {
            if (src != flip) {
                if (src != null && !src.isRecycled()) src.recycle();
            }
        }
        return flip;
    }

    /**
     * Decodes the resource at full size; any Exception gives null, and a failed close is ignored.
     */
    public static Bitmap decodeResource(final Resources resources, final int resId) {
        try {
            final InputStream rawStream = resources.openRawResource(resId);
            final Bitmap bitmap = BitmapFactory.decodeStream(rawStream);
            try {
                rawStream.close();
            } catch (IOException e) {}
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * In bounds-only mode no pixels are allocated, only the size fields of options are filled;
     * these options are meant to be passed on to decodeSampled.
     */
    public static BitmapFactory.Options readResourceBounds(final Resources resources, final int resId) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        final Bitmap bitmap = BitmapFactory.decodeResource(resources, resId, options);
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        return options;
    }

    /**
     * Reading the bounds consumes the start of the stream, so a real decode afterwards needs a
     * fresh or reset stream.
     */
    public static BitmapFactory.Options readBounds(final InputStream input) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(input, null, options);
        return options;
    }

    public static Bitmap decodeSampled(final InputStream input,
                                       final BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
        // options must already carry bounds; the sample size is computed from them, and
        // bounds-only mode is switched off. On OutOfMemoryError it decodes once more one step
        // coarser, for example 5 instead of 4. A second failure is not caught, and a stream that
        // cannot be reset gives null.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // The bytes read are kept, so the retry decodes the image from its start again.
        final BufferedInputStream buffered = new BufferedInputStream(input);
        buffered.mark(Integer.MAX_VALUE);
        try {
            return BitmapFactory.decodeStream(buffered, null, options);
        } catch (OutOfMemoryError e) {
            options.inSampleSize += 1;
            try {
                buffered.reset();
            } catch (IOException io) {
                return null;
            }
            return BitmapFactory.decodeStream(buffered, null, options);
        }
    }

    /**
     * Returns null when external storage is not mounted or the file is missing. A fileName
     * containing the files directory path has that part removed, so "a.png" and the full path open
     * the same file; java.io.File collapses the repeated separators.
     */
    public static InputStream openStorageStream(final Context appCtx, String fileName) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return null;
        }
        String path = App.c.getFilesDir().toString();
        if (fileName.contains(path)) fileName = fileName.replace(path, "");

        try {
            return new FileInputStream(new File(path + "//" + fileName));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gives null when no stream can be opened or decoding throws; a failed close is ignored.
     */
    public static Bitmap loadStorageBitmap(final Context appCtx, final String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = openStorageStream(appCtx, fileName);
            if (inputStream == null) return null;
            final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            try {
                inputStream.close();
            } catch (IOException e) {}
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * If opening fails the result is null; if only the close fails, the bitmap already decoded is
     * still returned.
     */
    public static Bitmap loadAssetBitmap(final Resources resources, final String assetName) {
        final AssetManager assets = resources.getAssets();
        Bitmap bitmap = null;
        try {
            final InputStream assetStream = assets.open(assetName);
            bitmap = BitmapFactory.decodeStream(assetStream);
            assetStream.close();
        } catch (IOException ex) {
        }
        return bitmap;
    }

    /**
     * opts goes straight to decodeStream, so sampling or config set by the caller applies; any
     * Exception gives null.
     */
    public static Bitmap loadAssetBitmapWithOptions(final Resources resources, final String assetName, BitmapFactory.Options opts) {
        InputStream inputStream = null;
        try {
            final AssetManager assets = resources.getAssets();
            inputStream = assets.open(assetName);
            final Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, opts);
            try {
                inputStream.close();
            } catch (IOException ex) {
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Decodes at the given inSampleSize; bounds-only mode is switched on and then off again, so a
     * full decode always happens.
     */
    public static Bitmap loadAssetSampled(Resources resources, String assetName, int sampleSize) {
        Bitmap bitmap = null;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = sampleSize;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inJustDecodeBounds = false;
        // Names containing "key" anywhere are read one byte at a time, restored and decoded from
        // memory. Other names are opened as assets, and on IOException the name is tried as a file
        // path. Any failure leaves the result null.
        if (assetName.contains("key")) {
            // these assets are stored with every byte XOR-ed with 99
            try {
                InputStream is = resources.getAssets().open(assetName);
                int ch;
                List<Byte> byteList = new ArrayList<Byte>();
                while((ch = is.read()) > -1) {
                    byteList.add((byte)((byte)ch^99));
                }
                byte[] btarr = new byte[byteList.size()];
                int i = 0;
                for(byte bt : byteList) {
                    btarr[i++] = bt;
                }
                bitmap = BitmapFactory.decodeByteArray(btarr, 0, byteList.size(), options);
                is.close();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        else {
            try {
                InputStream inputStream = resources.getAssets().open(assetName);
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                inputStream.close();
            } catch (IOException ex) {
                // not an asset (or closing failed): try it as a file path
                try {
                    final File localFile = new File(assetName);
                    FileInputStream fis = new FileInputStream(localFile);
                    if (localFile.exists()) {
                        bitmap = BitmapFactory.decodeStream(fis, null, options);
                    }
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return bitmap;
    }

    /**
     * Detaches the drawable's callback and clears the view's image. Returns true only when the
     * view showed a BitmapDrawable, and false for a null view or any other drawable.
     */
    public static boolean recycleImageView(final ImageView imageView) {
        if (imageView == null) return false;
        final Drawable drawable = imageView.getDrawable();
        if ((drawable instanceof BitmapDrawable)) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
            bitmapDrawable.setCallback(null);
            final Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) bitmap.isRecycled();
            imageView.setImageBitmap(null);
            imageView.setImageResource(0);
            return true;
        }
        return false;
    }

    // Scales the bitmap by the given factor and recycles the source when a new bitmap was made
    public static Bitmap scaleBitmap(Bitmap ouputImage, float scale) {
        if(ouputImage == null) return null;
        int width1 = ouputImage.getWidth();
        int height1 = ouputImage.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        // filter false uses nearest-neighbour sampling. Example: 800x600 at scale 0.5 gives
        // 400x300.
        Bitmap scaled = Bitmap.createBitmap(ouputImage, 0, 0, width1, height1, matrix, false);
        // createBitmap may return the source itself, and recycling it then would destroy the
        // result.
        if (scaled.equals(ouputImage)) {
            return scaled;
        }
        ouputImage.recycle();
        return scaled;
    }



    /**
     * Returns the DATA column of the first row for the URI, or an empty string when the query
     * gives no cursor or no rows. If that column is missing, getColumnIndexOrThrow throws
     * IllegalArgumentException, and the finally block still closes the cursor.
     */
    public static String getFilePath(Context context, Uri uri) {

        String filePath = "";
        Cursor cursor = context.getContentResolver().query(uri, new String[] {MediaStore.Images.ImageColumns.DATA}, null, null, null );

        try {
            if(cursor != null && cursor.moveToFirst()) {
                filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
            }
        } finally {
            if(cursor != null)
                cursor.close();
        }


        return filePath;
    }


    public static int getOrientation(Context context, Uri photoUri) {
        throw new UnsupportedOperationException("Method not decompiled: com.obravia.photoeditor.collage.freestyle.lib.bitmap.BitmapUtil.getOrientation(android.content.Context, android.net.Uri):int");
    }

}
