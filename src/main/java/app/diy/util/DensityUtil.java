/*
 * Converts density-independent pixels to physical pixels for the current display.
 */
package app.diy.util;

import android.content.Context;

final public class DensityUtil {

	/**
	 * Scales by densityDpi over the 160 baseline and rounds, so 70dp at 480dpi gives 210px.
	 */
	public static int dpToPx(int dp, Context context) {
		int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
		return Math.round(dp * densityDpi / 160f);
	}
}
