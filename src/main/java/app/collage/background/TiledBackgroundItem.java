/*
 * Turns a small tile image into a square background by repeating it across a new bitmap with a
 * BitmapShader. loadTiled reads the tile from a file and fills a 600 px square. loadThumb reads
 * the asset named by imageFileName and fills a 480 px square. Each retries once on
 * OutOfMemoryError, decoding at half resolution into a half-size square.
 */
package app.collage.background;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.obravia.photoeditor.collage.freestyle.feature.model.BackgroundItem;
import app.bitmap.BitmapHelper;

import java.io.File;

public class TiledBackgroundItem extends BackgroundItem {
    @Override
    public Bitmap loadTiled(File file) {
        Bitmap decodeFile;
        Bitmap bitmap;
        String configPath = file.toString();
        try {
            decodeFile = BitmapFactory.decodeFile(configPath);
            // The output size is fixed whatever the tile's size; a 200 px tile repeats 3 times
            // across each edge.
            bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
            System.runFinalization();
            // inJustDecodeBounds ends false, so the retry decodes pixels; inSampleSize 2 halves
            // each dimension, so a 400 px tile decodes at 200.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inSampleSize = 2;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inJustDecodeBounds = false;
            decodeFile = BitmapFactory.decodeFile(configPath, options);
            bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint();
        // If the decode gave no usable bitmap, the paint has no shader and drawPaint fills the
        // square with the plain paint instead.
        if (!(decodeFile == null || decodeFile.isRecycled())) {
            paint.setShader(new BitmapShader(decodeFile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
        paint.setAntiAlias(true);
        new Canvas(bitmap).drawPaint(paint);
        // Detaches the shader so the paint no longer refers to the tile.
        paint.setShader(null);
        if (decodeFile != null) {
            decodeFile.isRecycled();
        }
        return bitmap;
    }

    @Override
    public Bitmap loadThumb() {
        Bitmap loadAssetBitmap;
        Bitmap bitmap;
        try {
            // The tile comes from the asset named by the inherited imageFileName.
            loadAssetBitmap = BitmapHelper.loadAssetBitmap(getContext().getResources(), imageFileName);
            bitmap = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
            System.runFinalization();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inSampleSize = 2;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inJustDecodeBounds = false;
            loadAssetBitmap = BitmapHelper.loadAssetBitmapWithOptions(getContext().getResources(), imageFileName, options);
            // The fallback square is half the normal 480 px edge.
            bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint();
        if (!(loadAssetBitmap == null || loadAssetBitmap.isRecycled())) {
            paint.setShader(new BitmapShader(loadAssetBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
        paint.setAntiAlias(true);
        new Canvas(bitmap).drawPaint(paint);
        paint.setShader(null);
        if (loadAssetBitmap != null) {
            loadAssetBitmap.isRecycled();
        }
        return bitmap;
    }
}
