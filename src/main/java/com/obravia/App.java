/*
 * Static holders read across the app. Until they are assigned, the context fields are null and the
 * rest are zero or false.
 */
package com.obravia;

import android.content.Context;

/** Process-wide state set by FotoCollageApplication.onCreate. */
public class App {
    public static Context context;
    public static Context c;
    public static Context instance;
    public static float density;
    public static float sizeUnit;
    public static int cornerSize;
    public static int memoryClass;
    public static boolean isLowMemory;
    public static boolean isMediumMemory;
    public static boolean isHighMemory;
}
