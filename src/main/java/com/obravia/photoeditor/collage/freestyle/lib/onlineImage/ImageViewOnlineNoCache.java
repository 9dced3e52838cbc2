/*
 * Same load-and-display flow as the cached image view, but backed by OnlineImageLoaderNoCache and
 * with its own LoadCallback for success and failure. A bitmap the loader returns directly, or
 * delivers through OnlineImageCallback, replaces the current one after the old bitmap's pixels are
 * recycled. Callers without a callback use the one-argument overload.
 */
package com.obravia.photoeditor.collage.freestyle.lib.onlineImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import collagekit.support.online.OnlineImageLoaderNoCache;

public class ImageViewOnlineNoCache extends ImageView {

    public Bitmap bitmap;
    public OnlineImageLoaderNoCache loader = new OnlineImageLoaderNoCache();

    public interface LoadCallback {
        void onFailure();

        void onSuccess();
    }

    public ImageViewOnlineNoCache(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The field is cleared only when it held a live bitmap, so a bitmap already recycled elsewhere
     * stays referenced.
     */
    public void clearBitmap() {
        super.setImageBitmap(null);
        Bitmap current = this.bitmap;
        if (current != null && !current.isRecycled()) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
    }

    public void setImageBitmapFromUrl(String str) {
        setImageBitmapFromUrl(str, null);
    }

    /**
     * loadCallback is final so the anonymous loader callback can forward to it; a null value means
     * no notification.
     */
    public void setImageBitmapFromUrl(String str, final LoadCallback loadCallback) {
        Bitmap loaded = this.loader.loadBitmap(getContext(), str, new OnlineImageLoaderNoCache.OnlineImageCallback() {
            @Override
            public void onError(Exception exc) {
                LoadCallback callback = loadCallback;
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                ImageViewOnlineNoCache.this.clearBitmap();
                ImageViewOnlineNoCache.this.bitmap = bitmap;
                ImageViewOnlineNoCache.this.setImageBitmap(bitmap);
                LoadCallback callback = loadCallback;
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
        // Bitmap available immediately
        if (loaded != null) {
            clearBitmap();
            this.bitmap = loaded;
            setImageBitmap(loaded);
            if (loadCallback != null) {
                loadCallback.onSuccess();
            }
        }
    }
}
