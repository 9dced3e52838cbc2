/*
 * Fetches bitmaps over HTTP on a new thread per request and delivers each result on the main
 * thread. loadBitmap first checks an LRU cache that all instances share, and wraps the caller's
 * callback so successful downloads are stored before the caller hears of them.
 * OnlineImageLoaderNoCache calls fetch directly, bypassing the cache.
 */
package collagekit.support.online;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Loads images from URLs on a worker thread, keeping the recent ones in memory. */
public class OnlineImageLoader {
    public interface LoadCallback {
        void onError(Exception exception);

        void onSuccess(Bitmap bitmap);
    }

    /**
     * Static, so every instance shares it. With the default entry size this LruCache counts
     * entries, holding up to 32 bitmaps whatever their byte size.
     */
    private static final LruCache<String, Bitmap> cache = new LruCache<>(32);

    /** Returns the cached image at once, or null and calls back on the main thread when loaded. */
    public Bitmap loadBitmap(Context context, String url, LoadCallback callback) {
        Bitmap cached = cache.get(url);
        // A recycled bitmap cannot be drawn, so it is treated as a miss and fetched again.
        if (cached != null && !cached.isRecycled()) {
            return cached;
        }
        // Two calls for the same uncached URL both start a download; the later result replaces the
        // earlier one in the cache.
        fetch(url, new LoadCallback() {
            @Override
            public void onError(Exception exception) {
                callback.onError(exception);
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                cache.put(url, bitmap);
                callback.onSuccess(bitmap);
            }
        });
        return null;
    }

    static void fetch(String url, LoadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream returns null for data it cannot decode. That case is turned
                    // into an exception, so the caller gets onError.
                    if (bitmap == null) {
                        throw new IOException("Not an image: " + url);
                    }
                    main.post(() -> callback.onSuccess(bitmap));
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                main.post(() -> callback.onError(e));
            }
        }).start();
    }
}
