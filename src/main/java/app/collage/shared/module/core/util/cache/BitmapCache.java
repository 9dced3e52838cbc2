package app.collage.shared.module.core.util.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.io.FileOutputStream;
import java.io.IOException;

/** In-memory bitmaps by key (also how crop results reach the editor), and the DIY sticker save. */
public class BitmapCache {
    private static final int SMALL_SIZE = 300;
    private static final LruCache<String, Bitmap> cache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    public static Bitmap get(String key) {
        return key == null ? null : cache.get(key);
    }

    public static void put(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }

    /** Writes the bitmap as PNG to fullPath and a copy at most 300 px wide or high to smallPath. */
    public static void saveBitmap(String smallPath, String fullPath, Bitmap bitmap) throws IOException {
        write(bitmap, fullPath);
        float scale = Math.min(1f, (float) SMALL_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        write(small, smallPath);
    }

    private static void write(Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
