/*
 * Describes one frame image entry, whose fields Gson fills from the framer json in FramerManager,
 * and decodes its bitmap on demand. loadBitmap picks a sample size from memory and screen width
 * and decodes either from a file or from the app's assets. After an OutOfMemoryError it retries
 * once at a coarser sample size.
 */
package app.frame.picker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.download.ResourceDownloader;
import com.obravia.App;

import java.io.IOException;
import java.io.InputStream;

public class FramerItem {
    public boolean loaded = false;
    public boolean locked = false;
    public int sampleSize = 0;
    public int sampleHeight = 0;
    public int sampleWidth;
    public String path;
    public boolean fromAssets;
    public int layoutType;
    public int thumbnailIndex;
    public boolean hasBadge = false;

    public int getWidth() {
        return this.sampleWidth;
    }

    public int getSampleSize() {
        return this.sampleSize;
    }

    public int getSampleHeight() {
        return this.sampleHeight;
    }

    public int getLayoutType() {
        return this.layoutType;
    }

    public int getThumbnailIndex() {
        return this.thumbnailIndex;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public boolean hasBadge() {
        return this.hasBadge;
    }

    public Bitmap loadBitmap(Resources res, int screenWidth) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // RGB_565 stores two bytes per pixel with no alpha, half the memory of ARGB_8888.
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            opts.inPurgeable = true;
            opts.inInputShareable = true;
            // inSampleSize 2 halves each dimension when App.memoryClass is below 192 or
            // screenWidth is below 720. Otherwise it stays at the default, full resolution.
            if (App.memoryClass < 192) {
                opts.inSampleSize = 2;
            } else if (screenWidth < 720) {
                opts.inSampleSize = 2;
            }

            try {
                // When fromAssets is true this reads a file under the photocollage path; when
                // false it opens path through the app's AssetManager.
                return this.fromAssets ? BitmapFactory.decodeFile(ResourceDownloader.getPhotocollagePath(this.path), opts) : decodeAsset(res, opts);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                System.gc();
                System.runFinalization();
                // Example: a first try at 2 retries at 4, and a first try at the default retries
                // at 2. A second OutOfMemoryError is not caught here.
                opts.inSampleSize = opts.inSampleSize < 2 ? 2 : opts.inSampleSize * 2;
                return this.fromAssets ? BitmapFactory.decodeFile(ResourceDownloader.getPhotocollagePath(this.path), opts) : decodeAsset(res, opts);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The stream is closed in finally, so it is released whether decoding succeeds or throws.
     */
    private Bitmap decodeAsset(Resources res, BitmapFactory.Options opts) throws IOException {
        InputStream in = res.getAssets().open(this.path);
        try {
            return BitmapFactory.decodeStream(in, null, opts);
        } finally {
            in.close();
        }
    }
}
