/*
 * Saves a NewCutoutActivity's cutout result as a PNG in two folders, then signals the activity's
 * handler with message 1. It frees the activity's previous bitmap, takes the result bitmap from
 * cutoutLayout, and makes sure both target folders exist. It then builds a timestamped file name
 * and records the full-size path in resultData before BitmapCache.saveBitmap writes it. If
 * anything throws, the stack trace is printed and the message is not sent.
 */
package app.diy.task;

import android.util.Log;

import com.obravia.App;
import com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.NewCutoutActivity;
import com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.NewDiystickerActivity;

import app.collage.shared.module.core.util.cache.BitmapCache;

import java.io.File;

public class SaveBitmapTask implements Runnable {

    public final NewCutoutActivity activity;

    public SaveBitmapTask(NewCutoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            this.activity.showProcessDialog();
            // Recycles the old bitmap before it is replaced, and skips this when it is null or
            // already recycled.
            if (this.activity.bitmap != null && !this.activity.bitmap.isRecycled()) {
                this.activity.bitmap.recycle();
                this.activity.bitmap = null;
            }
            this.activity.bitmap = this.activity.cutoutLayout.getResultBitmap();
            String stickerDir = App.context.getFilesDir().toString() + "/" + NewDiystickerActivity.stickerFolder;
            File mediaStorageDir = new File(stickerDir);
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            // The suffix is appended with no "/", which matches how DiyStickerAdapter builds the
            // folder path it scans.
            String smallDir = this.activity.getFilesDir().toString() + NewDiystickerActivity.smallImageSuffix;
            Log.d("NewCutoutActivity", "smallDir: " + smallDir);
            File mediaStorageDir2 = new File(smallDir);
            if (!mediaStorageDir2.exists()) {
                mediaStorageDir2.mkdirs();
            }
            // Both copies use the same name, such as diy_<millis>.png, in different folders.
            String fileName = "diy_" + System.currentTimeMillis() + ".png";
            this.activity.resultData = stickerDir + "/" + fileName;
            String smallPath = smallDir + "/" + fileName;
            BitmapCache.saveBitmap(smallPath, this.activity.resultData, this.activity.bitmap);
            // Sent only after the save call returns without throwing.
            this.activity.handler.sendEmptyMessage(1);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
