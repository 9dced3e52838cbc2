/*
 * Decodes a drawable resource to a bitmap and lets Palette find its dominant colour in the
 * background. The callback then gets the same bitmap wrapped as a drawable, together with that
 * colour. All callers share one instance.
 */
package app.core.shared.display.view.utils.palette;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.palette.graphics.Palette;

/** Takes the main colour of a drawable with androidx Palette. */
public class PaletteHelper {
    public interface Callback {
        void onLoaded(Drawable placeholder, int color);
    }

    private static final PaletteHelper instance = new PaletteHelper();

    public static PaletteHelper getInstance() {
        return instance;
    }

    public void load(Resources resources, int drawableRes, Callback callback) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, drawableRes);
        // A resource that does not decode to a bitmap, such as a vector drawable, never reaches
        // the callback.
        if (bitmap == null) {
            return;
        }
        // Gray is used when Palette finds no dominant swatch; the callback runs later, when
        // Palette's async generation completes.
        Palette.from(bitmap).generate(palette ->
                callback.onLoaded(new BitmapDrawable(resources, bitmap), palette.getDominantColor(Color.GRAY)));
    }
}
