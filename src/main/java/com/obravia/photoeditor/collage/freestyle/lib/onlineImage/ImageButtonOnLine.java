/*
 * Image button that shows a bitmap fetched for a URL through OnlineImageLoader and owns that
 * bitmap, recycling the previous one when a new one replaces it. A bitmap returned directly by
 * loadBitmap is shown at once, and one delivered later through onSuccess replaces it. Load errors
 * are ignored, so the current image stays.
 */
package com.obravia.photoeditor.collage.freestyle.lib.onlineImage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageButton;

import collagekit.support.online.OnlineImageLoader;

@SuppressLint({"AppCompatCustomView"})
public class ImageButtonOnLine extends ImageButton {
    public Bitmap bitmap;
    public OnlineImageLoader loader = new OnlineImageLoader();

    public ImageButtonOnLine(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // The bitmap is detached from the button before it is recycled, so the view no longer points
    // at recycled pixels.
    public void clearBitmap() {
        super.setImageBitmap(null);
        Bitmap current = this.bitmap;
        if (current != null && !current.isRecycled()) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
    }

    public void setImageBitmapFromUrl(String str) {
        Bitmap cached = this.loader.loadBitmap(getContext(), str, new OnlineImageLoader.LoadCallback() {
            @Override
            public void onError(Exception exc) {
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                ImageButtonOnLine.this.clearBitmap();
                ImageButtonOnLine.this.bitmap = bitmap;
                ImageButtonOnLine.this.setImageBitmap(bitmap);
            }
        });
        // Bitmap available immediately
        if (cached != null && cached != this.bitmap) {
            clearBitmap();
            this.bitmap = cached;
            setImageBitmap(cached);
        }
    }
}
