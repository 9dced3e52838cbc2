/*
 * One process-wide instance decodes images on a single-thread executor and posts each bitmap to
 * its handler's thread. init creates the instance if needed and always starts a fresh executor,
 * shutting down the previous one. setUriSource and setCallback configure the instance before
 * execute. release shuts the executor down, drops the context and forgets the instance, so the
 * next init builds a new one.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapWorker {

    public static int MODE_URI = 1;
    public static int MODE_RESOURCE = 2;

    public static BitmapWorker instance;
    public int mode = MODE_URI;
    public Context context;
    public Uri uri;
    public int size;
    public int resourceId;
    public BitmapCallback callback;
    /**
     * Created together with the instance, so it uses the Looper of the thread that first calls
     * init after a release.
     */
    public final Handler handler = new Handler();
    public ExecutorService executor;

    public static void init(Context context) {
        if (instance == null) {
            instance = new BitmapWorker();
        }
        instance.ensureExecutor();
    }

    public static BitmapWorker getInstance() {
        return instance;
    }

    public static void release() {
        if (instance != null) {
            instance.shutdownExecutor();
        }
        instance = null;
    }

    public void ensureExecutor() {
        if (executor != null) {
            shutdownExecutor();
        }
        executor = Executors.newFixedThreadPool(1);
    }

    public void shutdownExecutor() {
        if (executor != null) {
            // shutdown lets tasks already submitted finish but accepts no new ones.
            executor.shutdown();
        }
        context = null;
    }

    public void setUriSource(Context context, Uri uri, int size) {
        this.context = context;
        this.uri = uri;
        this.size = size;
        mode = MODE_URI;
    }

    public void setCallback(BitmapCallback callback) {
        this.callback = callback;
    }

    /**
     * init must have run since the last release, or executor is null; mode, uri and size are read
     * when the task runs, not when it is submitted.
     */
    public void execute() {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                if (mode == MODE_RESOURCE) {
                    bitmap = BitmapDecoder.decodeResource(context, resourceId, size);
                } else {
                    bitmap = BitmapDecoder.decodeFromUri(context, uri, size);
                }
                final Bitmap result = bitmap;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onBitmapReady(result);
                        }
                    }
                });
            }
        });
    }
}
