/*
 * Image view that loads a bitmap for a URL through OnlineImageLoader, displays it and recycles the
 * bitmap it replaces. The loader may return a bitmap at once, which is shown immediately, or
 * report later through onSuccess or onError. Either path passes the outcome on to the optional
 * LoadCallback. Unlike the button variant, failures reach the caller.
 */
package com.obravia.photoeditor.collage.freestyle.lib.onlineImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import collagekit.support.online.OnlineImageLoader;

public class ImageViewOnline extends ImageView {

    public Bitmap bitmap;
    public OnlineImageLoader loader = new OnlineImageLoader();

    /**
     * The callback reports only the outcome; callers that need the image read the public bitmap
     * field.
     */
    public interface LoadCallback {
        void onFailure();

        void onSuccess();
    }

    public ImageViewOnline(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void clearBitmap() {
        super.setImageBitmap(null);
        Bitmap current = this.bitmap;
        if (current != null && !current.isRecycled()) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
    }

    public void setImageBitmapFromUrl(String str) {
        // This overload supplies no callback.
        setImageBitmapFromUrl(str, null);
    }

    public void setImageBitmapFromUrl(String str, final LoadCallback loadCallback) {
        Bitmap cached = this.loader.loadBitmap(getContext(), str, new OnlineImageLoader.LoadCallback() {
            @Override
            public void onError(Exception exc) {
                LoadCallback callback = loadCallback;
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                ImageViewOnline.this.clearBitmap();
                ImageViewOnline.this.bitmap = bitmap;
                ImageViewOnline.this.setImageBitmap(bitmap);
                LoadCallback callback = loadCallback;
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
        // Bitmap available immediately
        if (cached != null) {
            // If the loader returns the instance already shown, it is kept instead of recycled; it
            // is still set on the view again and the caller's onSuccess still fires.
            if (cached != this.bitmap) {
                clearBitmap();
            }
            this.bitmap = cached;
            setImageBitmap(cached);
            if (loadCallback != null) {
                loadCallback.onSuccess();
            }
        }
    }
}
