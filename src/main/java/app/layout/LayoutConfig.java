/*
 * Holds static layout settings: a fixed maximum size of 2048, its half (1024) computed once when
 * the class loads, and a narrow-screen test at 480 dp or less.
 */
package app.layout;

import com.obravia.App;

import app.util.DensityUtils;

public class LayoutConfig {
    public static boolean isNarrowScreen() {
        return DensityUtils.getScreenWidthDp(App.context) <= 480;
    }

    static {
        getMaxSize();
        getMaxSize();
        halfMaxSize = (int) (getMaxSize() * 0.5f);
    }

    public static String MODE = "auto";
    public static int halfMaxSize;
    public static int pixelLimit;
    public static int sizeLimit = 250;

    public static int getMaxSize() {
        return 2048;
    }
}
