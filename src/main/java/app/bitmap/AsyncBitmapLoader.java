/*
 * Runs one decode of an image URI on the shared BitmapWorker and passes the bitmap, possibly null,
 * to the caller's callback after releasing the worker.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class AsyncBitmapLoader {

    public static void load(Context context, Uri uri, int size, final BitmapCallback callback) {
        BitmapWorker.init(context);
        final BitmapWorker worker = BitmapWorker.getInstance();
        worker.setUriSource(context, uri, size);
        worker.setCallback(new BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                // Release comes before delivery, so the callback can start another load and init
                // will build a fresh worker.
                BitmapWorker.release();
                callback.onBitmapReady(bitmap);
            }
        });
        worker.execute();
    }

}
