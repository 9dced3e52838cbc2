package cloud;

/**
 * Where packs and story media are fetched from: the system property "resource.base.url"
 * (default the loopback stand-in server, stubs/server/PackServer) followed by the path.
 */
public class ResourceUrls {
    public static final String BASE_PROPERTY = "resource.base.url";

    public static String getUrl(String path) {
        return System.getProperty(BASE_PROPERTY, "http://127.0.0.1:8099") + path;
    }
}
