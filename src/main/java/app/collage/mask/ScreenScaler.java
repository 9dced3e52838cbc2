/*
 * Converts sizes between a 1000-unit design width and the real screen. setScreenSize must run
 * before createInstance, whose constructor throws IllegalStateException while either static size
 * is still -1; getInstance then throws NullPointerException until an instance exists. The instance
 * derives its ratios once, while scaleValue is static and needs no instance.
 */
package app.collage.mask;

import android.content.Context;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import app.util.DensityUtils;

public class ScreenScaler {
    public static ScreenScaler instance;
    public static float screenWidth = -1;
    public static float screenHeight = -1;
    public static float designWidth = 1000;
    public float baseSize = 50;
    public float baseDpi = 72;
    public float height;
    public float heightRatio = 1;
    public float width;
    public float widthRatio = 1;
    public Context context;

    public ScreenScaler(Context context) {
        this.context = context;

        if (screenHeight == -1 || screenWidth == -1)
            throw new IllegalStateException("没有初始化显示的范围。在onCreate() 里面调用 InitMaxShowSize()");

        if (DensityUtils.isDensityOverridden(context))
            DensityUtils.setDensity(context, 50);

        width = screenWidth;
        height = screenHeight;
        // widthRatio is screen width over the design width, so a 1080-wide screen gives 1.08.
        widthRatio = width / designWidth;
        heightRatio = height / designWidth;
        heightRatio = height / designWidth;
        // baseSize and baseDpi are rescaled once here, so 50 becomes 54 on that screen; later
        // reads see the scaled values.
        baseSize = scaleWidth(baseSize);
        baseDpi = scaleWidth(baseDpi);
        Log.i("MyData", width + " | " + height + " | " + widthRatio + " | " + heightRatio);
    }

    public static ScreenScaler createInstance(Context context) {
        // A null context keeps the previous instance, which may still be null.
        if (context != null)
            instance = new ScreenScaler(context);

        return instance;
    }

    public static float getDisplayScale(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);

        return designWidth / Float.valueOf("" + dm.widthPixels / ScreenScaler.screenWidth / ScreenScaler.screenHeight);
    }

    public static float getWidthScale(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);

        // Returns design width over pixel width, e.g. 1000 / 1080 ≈ 0.926.
        return designWidth / Float.valueOf("" + dm.widthPixels);
    }

    public static ScreenScaler getInstance() {
        if (instance == null)
            throw new NullPointerException("没有调用 CreateSingleton()");
        return instance;
    }

    public static void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    /**
     * Multiplies by bgSize / elementSize: value 50, bg 2000, element 1000 gives 100; an
     * elementSize of 0 yields infinity or NaN.
     */
    public static float scaleValue(float value, float bgSize, float elementSize) {
        return (bgSize / elementSize) * value;
    }

    public float scaleWidth(float v) {
        return widthRatio * v;
    }

    public float scaleHeight(float v) {
        return heightRatio * v;
    }

    public float scaleFontSize(float v) {
        return widthRatio * v;
    }

    /**
     * Scales by c over the design width: v 200 with c 500 gives 100.
     */
    public float scaleToDesign(float v, float c) {
        return v * (c / designWidth);
    }

    public float getHeight() {
        return height;
    }

    public float getWidth() {
        return width;
    }

    /**
     * Changes the rect in place; left and right use rWidth, top and bottom use rHeight.
     */
    public void scaleRect(RectF rect, float rWidth, float rHeight) {
        rect.left = scaleBy(rect.left, rWidth);
        rect.right = scaleBy(rect.right, rWidth);
        rect.top = scaleBy(rect.top, rHeight);
        rect.bottom = scaleBy(rect.bottom, rHeight);
    }

    public float scaleBy(float oldV, float rv) {
        return rv * oldV;
    }

    public float getBaseSize() {
        return baseSize;
    }
}
