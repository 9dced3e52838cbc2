package collagekit.support.online;

import android.content.Context;
import android.graphics.Bitmap;

/** Loads an image from a URL on a worker thread every time, keeping no copy. */
public class OnlineImageLoaderNoCache {
    public interface OnlineImageCallback extends OnlineImageLoader.LoadCallback {
    }

    /** Always returns null; the image arrives through the callback on the main thread. */
    public Bitmap loadBitmap(Context context, String url, OnlineImageCallback callback) {
        OnlineImageLoader.fetch(url, callback);
        return null;
    }
}
