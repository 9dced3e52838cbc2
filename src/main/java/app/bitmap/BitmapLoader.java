/*
 * Decodes a bitmap on a new LoadThread from a URI, a resource id or an already supplied bitmap,
 * and posts the result to the handler's thread for one callback delivery. Callers set a source and
 * a callback, then call start2. decodeBitmap retries out-of-memory failures at 80% and then 60% of
 * size, and after delivery both result and callback are cleared.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

public class BitmapLoader {

    public static int SOURCE_URI = 1;
    public static int SOURCE_RESOURCE = 2;
    public static int SOURCE_BITMAP = 3;

    public Context context;
    public Uri uri;
    public int size;
    public Bitmap result = null;
    public BitmapCallback callback;
    /**
     * Bound to the Looper of the thread that constructs the loader; the callback runs there.
     */
    public final Handler handler = new Handler();
    public int source = SOURCE_URI;
    public Bitmap sourceBitmap;
    public int resourceId;

    public BitmapLoader() {
    }

    public void setUriSource(Context context, Uri uri, int size) {
        this.context = context;
        this.uri = uri;
        this.size = size;
        source = SOURCE_URI;
    }

    /**
     * Runs on LoadThread. SOURCE_BITMAP delivers the supplied bitmap; every other source except
     * SOURCE_RESOURCE takes the URI path below.
     */
    public void decodeBitmap() {
        result = null;
        Log.e("asdjhfoakjdhf","1");
        if (source == SOURCE_RESOURCE) {
            Log.e("asdjhfoakjdhf","2");
            try {
                result = BitmapDecoder.decodeResource(context, resourceId, size);
            } catch (OutOfMemoryError e) {
                try {
                    // Integer arithmetic: a size of 1500 retries at 1200 and then 900; a third
                    // OutOfMemoryError is not caught.
                    result = BitmapDecoder.decodeResource(context, resourceId, size * 8 / 10);
                } catch (OutOfMemoryError e2) {
                    result = BitmapDecoder.decodeResource(context, resourceId, size * 6 / 10);
                }
            }
        } else if (source == SOURCE_BITMAP) {
            // The supplied bitmap is delivered as it is, without scaling.
            result = sourceBitmap;
        } else {
            Log.e("asdjhfoakjdhf","3");
            try {
                result = BitmapDecoder.decodeFromUri(context, uri, size);
            } catch (OutOfMemoryError e) {
                try {
                    result = BitmapDecoder.decodeFromUri(context, uri, size * 8 / 10);
                } catch (OutOfMemoryError e2) {
                    result = BitmapDecoder.decodeFromUri(context, uri, size * 6 / 10);
                }
            }
        }

        // result, written on this worker thread, is read on the handler thread. Clearing callback
        // afterwards means a second post delivers nothing until setCallback is called again.
        handler.post(new Runnable() {
            @Override
            public void run() {

                if (callback != null) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(90);
                    if (result==null){
                        Log.e("cropBitmapStatuss","null");
                    }else Log.e("cropBitmapStatuss","not null");
                    callback.onBitmapReady(result);


                    result = null;
                }
                callback = null;
            }
        });
    }

    public void setSourceBitmap(Bitmap sourceBitmap, int size) {
        this.sourceBitmap = sourceBitmap;
        this.size = size;
        source = SOURCE_BITMAP;
    }

    public void setCallback(BitmapCallback callback) {
        this.callback = callback;
    }

    public void start2() {
        final LoadThread thread = new LoadThread(this);
        thread.start();
    }

    public static class LoadThread extends Thread {

        public BitmapLoader loader;

        public LoadThread(BitmapLoader loader) {
            this.loader = loader;
        }

        @Override
        public void run() {
            loader.decodeBitmap();
        }
    }

}
