package app.photo.editor.core.main.collage.filter;

import android.content.Context;
import android.graphics.Bitmap;

import app.filter.callback.BitmapReceiver;
import app.photo.editor.core.main.collage.filter.gpu.core.type.GpuFilterType;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Applies a cell's filter type to a bitmap through GPUImage and hands over the result; NOFILTER
 * hands over the bitmap itself.
 */
public class GpuFilterApplier {
    public static void apply(Context context, Bitmap bitmap, GpuFilterType type, BitmapReceiver receiver) {
        if (type == GpuFilterType.NOFILTER) {
            receiver.onBitmapReceived(bitmap);
            return;
        }
        GPUImage gpuImage = new GPUImage(context);
        gpuImage.setImage(bitmap);
        // The enum names no filter of its own yet, so any other type runs GPUImage's base filter.
        gpuImage.setFilter(new GPUImageFilter());
        receiver.onBitmapReceived(gpuImage.getBitmapWithFilterApplied());
    }
}
