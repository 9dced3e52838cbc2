/*
 * Writes debug messages under the tag Collage; a null message logs as null.
 */
package app.log.util;

import android.util.Log;

/** Debug log. */
public class Logger {
    public static void log(String message) {
        Log.d("Collage", String.valueOf(message));
    }
}
