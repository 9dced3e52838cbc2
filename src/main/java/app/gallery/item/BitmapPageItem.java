/*
 * Decodes bitmaps for a gallery item from the app's assets or from files. Every loader method
 * passes its path, a source choice and a sample size to decodeBitmap, and the sample size depends
 * on substrings in the path and on a global sticker count. getBitmap picks a decoder from
 * sourceType, then cacheType, and otherwise defers to the superclass.
 */
package app.gallery.item;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.bitmap.BitmapHelper;
import app.item.GalleryItem;

import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForNew;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class BitmapPageItem extends GalleryItem {
    /**
     * Shared by every instance and reassignable. loadScaledBitmap and loadPhotoBitmap start from
     * this value before their path checks change it.
     */
    public static int defaultSampleSize = 3;

    /**
     * Decodes the given path rather than this item's own path, but still uses isExternal() to
     * choose between asset and file reading.
     */
    public Bitmap loadBitmap(String path, int sampleSize) {
        return decodeBitmap(getResources(), path, isExternal(), sampleSize);
    }

    public Bitmap loadDefaultBitmap(int sampleSize) {
        return decodeBitmap(getResources(), getPath(), isExternal(), sampleSize);
    }

    /**
     * A sample size of 2 halves each dimension, so a 1000x800 image decodes to 500x400.
     */
    public Bitmap loadHalfSizeBitmap(String path) {
        return decodeBitmap(getResources(), path, isExternal(), 2);
    }

    @Override
    public Bitmap getBitmap() {
        if (sourceType == null) {
            return null;
        }

        if (sourceType == SourceType.RES) {
            return BitmapHelper.decodeResource(getResources(), resourceId);
        } else if (sourceType == SourceType.ASSERT) {
            return BitmapHelper.loadAssetSampled(getResources(), path, 1);
        } else if (cacheType == SourceType.CACHE) {

            BitmapFactory.Options option = new BitmapFactory.Options();

            option.inJustDecodeBounds = true;
            option.inSampleSize = 1;

            option.inPurgeable = true;
            option.inInputShareable = true;

            option.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(getPath(), option);
        } else {
            return super.getBitmap();
        }
    }

    public Bitmap loadScaledBitmap() {
        String path = getPath();
        int sampleSize = defaultSampleSize;
        // Any path containing "emoji" also contains "moji", so it matches here too.
        if (path.contains("moji") || getPath().contains("fresh")) {
            sampleSize = 2;
        }

        // This check runs last, so a count under 100 forces 4 even for moji or fresh paths; for
        // example, "moji/3.png" with a count of 50 decodes at 4.
        if (StickerForNew.stickerCount < 100) {
            sampleSize = 4;
        }

        return decodeBitmap(getResources(), getPath(), isExternal(), sampleSize);
    }

    public Bitmap loadPhotoBitmap() {
        String path = getPath();
        int sampleSize = defaultSampleSize;
        if (path.contains("moji") || getPath().contains("fresh")) {
            sampleSize = 2;
        }

        // foto and emoji paths are read from assets, and every other path is read as a file,
        // whatever isExternal() returns.
        if (getPath().contains("foto") || getPath().contains("emoji")) {
            return decodeBitmap(getResources(), getPath(), false, sampleSize);
        } else {
            return decodeBitmap(getResources(), getPath(), true, sampleSize);
        }
    }

    /**
     * Returns null when the asset cannot be opened or decoded, when the file does not exist, or
     * when file decoding throws or runs out of memory. RGB_565 stores two bytes per pixel.
     */
    public Bitmap decodeBitmap(Resources resources, String path, boolean fromFile, int sampleSize) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = sampleSize;

        options.inPurgeable = true;
        options.inInputShareable = true;

        options.inJustDecodeBounds = false;

        if (!fromFile) {
            InputStream is = null;

            try {
                is = resources.getAssets().open(path);
                bitmap = BitmapFactory.decodeStream(is, null, options);
            } catch (Exception e1) {
                return null;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (new File(path).exists()) {
            try {
                return BitmapFactory.decodeFile(path, options);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } catch (OutOfMemoryError e2) {
                e2.printStackTrace();
                return null;
            }
        }

        return bitmap;
    }
}
