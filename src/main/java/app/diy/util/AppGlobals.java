/*
 * Static holders for a shared typeface, application context and display density.
 */
package app.diy.util;

import android.content.Context;
import android.graphics.Typeface;

public class AppGlobals {
	public static Typeface typeface = null;
	public static Context appContext = null;
	public static float density;
}
