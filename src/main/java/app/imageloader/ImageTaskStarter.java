/*
 * Builds an ImageTask for the given Uris and sample size, registers the listener, then starts it
 * with execute.
 */
package app.imageloader;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import app.bitmap.task.ImageTask;

public class ImageTaskStarter {

    public static void start(Context context, List<Uri> uris, int sampleSize, ImageTask.Listener listener) {
        ImageTask task = new ImageTask(context, uris, sampleSize);
        task.setListener(listener);
        task.execute();
    }

}
