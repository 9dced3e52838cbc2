/*
 * Callback for a finished bitmap that also receives bitmaps through its parent interface.
 */
package app.filter.callback;

import android.graphics.Bitmap;

public interface BitmapReadyListener extends BitmapReceiver {
    void onBitmapReady(Bitmap bitmap);
}
