package app.sticker.store;

import android.widget.TextView;

import app.diy.util.AppGlobals;

/**
 * Gives a TextView the typeface held in AppGlobals.typeface, which is shared app-wide.
 */
public class TypefaceUtil {

    public static void applyTypeface(TextView textView) {
        textView.setTypeface(AppGlobals.typeface);
    }
}
