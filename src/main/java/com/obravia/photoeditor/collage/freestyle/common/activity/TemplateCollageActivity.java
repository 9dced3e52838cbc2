package com.obravia.photoeditor.collage.freestyle.common.activity;

import android.graphics.Bitmap;

import com.obravia.photoeditor.collage.freestyle.lib.activity.FragmentActivityTemplate;

/** The collage editor. */
public class TemplateCollageActivity extends FragmentActivityTemplate {
    /** The first three characters of the version name; BottomAdapter keys its prefs with it. */
    public static String versionPrefix = "";
    /** The cell image handed to the crop screens, and the BitmapCache key of their result. */
    public static Bitmap selectedBitmap;
    public static String selectedImagePath;
    public static String freeDownloadLabel;
    public static String backgroundLabel;
}
