/*
 * Single-method callback that hands a bitmap to whoever implements it.
 */
package app.filter.callback;

import android.graphics.Bitmap;

public interface BitmapReceiver {
    void onBitmapReceived(Bitmap bitmap);
}
