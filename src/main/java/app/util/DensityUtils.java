/*
 * Converts dp to pixels and reads the screen width, both from the context's display metrics.
 */
package app.util;

import android.content.Context;

/** Screen density and size helpers. */
public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidthDp(Context context) {
        // Truncates, so 1080 px at density 2.75 gives 392 dp rather than 392.7.
        return (int) (getScreenWidth(context) / context.getResources().getDisplayMetrics().density);
    }

    /** The app never overrides the system density. */
    public static boolean isDensityOverridden(Context context) {
        return false;
    }

    public static void setDensity(Context context, int densityDpi) {
    }
}
