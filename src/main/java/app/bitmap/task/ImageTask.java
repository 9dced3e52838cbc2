/*
 * Decodes each uri in list order on a new background thread through BitmapDecoder.decodeRotated,
 * then hands the whole list to the listener on the main thread in one callback. The uri list is
 * copied and only the application context is kept, so the caller's list and activity are not held.
 */
package app.bitmap.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.imageloader.BitmapDecoder;

/** Decodes a list of image uris on a worker thread and reports them on the main thread. */
public class ImageTask {
    public interface Listener {
        void onBitmapsLoaded(List<Bitmap> bitmaps);
    }

    private final Context context;
    private final List<Uri> uris;
    private final int sampleSize;
    private Listener listener;

    public ImageTask(Context context, List<Uri> uris, int sampleSize) {
        this.context = context.getApplicationContext();
        this.uris = new ArrayList<>(uris);
        this.sampleSize = sampleSize;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Each call starts its own thread. The listener is read only when the result is posted, so one
     * set after execute still gets it; with none set, the bitmaps are dropped.
     */
    public void execute() {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<Bitmap> bitmaps = new ArrayList<>();
            for (Uri uri : uris) {
                bitmaps.add(BitmapDecoder.decodeRotated(context, uri, sampleSize));
            }
            handler.post(() -> {
                if (listener != null) {
                    listener.onBitmapsLoaded(bitmaps);
                }
            });
        }).start();
    }
}
