package app.core;

/** Folders under the app's files dir. */
public class AppPaths {
    /** Pattern packs; the same folder that ResourceDownloader unzips them into. */
    public static String stickerFolder = "/photocollage//.pattern/";
}
