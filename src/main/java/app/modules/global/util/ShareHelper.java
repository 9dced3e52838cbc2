/*
 * Wraps a plain-text ACTION_SEND carrying subject and body in a chooser titled chooserTitle, so
 * the user picks the target app each time.
 */
package app.modules.global.util;

import android.content.Context;
import android.content.Intent;

/** Sends a text through the system share chooser. */
public class ShareHelper {
    public static void share(Context context, String chooserTitle, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
