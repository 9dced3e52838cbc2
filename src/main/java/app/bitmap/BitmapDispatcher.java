/*
 * Delivers an already held bitmap to a callback on the thread whose Looper the handler was created
 * with. start3 spawns a DispatchThread that only posts the delivery back to that handler. The
 * callback is cleared after it runs, so each setCallback yields at most one delivery.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

public class BitmapDispatcher {

    public Context context;
    public Bitmap bitmap = null;
    public BitmapCallback callback;
    /**
     * new Handler() binds to the Looper of the constructing thread, so this must be constructed on
     * a thread that has one, such as the main thread.
     */
    public final Handler handler = new Handler();

    public BitmapDispatcher() {
    }

    public void setBitmap(Context context, Bitmap bitmap, int size) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public void deliver() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onBitmapReady(bitmap);
                }
                callback = null;
            }
        });
    }

    public void setCallback(BitmapCallback callback) {
        this.callback = callback;
    }

    public void start3() {
        final DispatchThread thread = new DispatchThread(this);
        thread.start();
    }

    public static class DispatchThread extends Thread {

        public BitmapDispatcher dispatcher;

        public DispatchThread(BitmapDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void run() {
            dispatcher.deliver();
        }
    }

}
