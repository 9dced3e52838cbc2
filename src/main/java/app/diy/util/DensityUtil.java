package app.diy.util;

import android.content.Context;

final public class DensityUtil {

	public static int dpToPx(int dp, Context context) {
		int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
		// The integer division happens first, so 240 dpi gives a factor of 1.
		return dp * (densityDpi / 160);
	}
}
