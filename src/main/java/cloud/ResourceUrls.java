package cloud;

/** Base address of the resource server; a setting (system property) so that runs point at a local server. */
public class ResourceUrls {
    public static String base() {
        return System.getProperty("resource.base.url", "http://127.0.0.1:8099");
    }

    public static String getUrl(String path) {
        return base() + "/" + path;
    }
}
