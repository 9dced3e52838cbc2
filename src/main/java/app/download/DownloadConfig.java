/*
 * Static, mutable build and debug switches plus a base directory and channel string, shared
 * process-wide.
 */
package app.download;

public class DownloadConfig {
    public static boolean isGoogleBuild = false;
    public static boolean isQiniuBuild = false;

    public static boolean isDebug = false;

    public static String baseDir;

    public static String channel;
}
