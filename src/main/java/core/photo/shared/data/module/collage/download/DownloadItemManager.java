package core.photo.shared.data.module.collage.download;

/** Process-wide holder of download state; FotoCollageApplication creates it at start. */
public class DownloadItemManager {

    public static DownloadItemManager instance;

    public static DownloadItemManager getInstance() {
        if (instance == null) {
            instance = new DownloadItemManager();
        }
        return instance;
    }

    /** Nothing is downloading at start. */
    public static void init() {
    }
}
