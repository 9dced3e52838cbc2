package app;

/** Fixed names shared by the download and settings code. */
public class AppConstants {
    public static final String sharedPrefsName = "app_settings";
    public static final String framerSuffix = "/photocollage//.framer/";
}
