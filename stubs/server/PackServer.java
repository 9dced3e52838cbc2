package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the resource download server (sticker, brush, frame, pattern and background packs,
 * pack previews, story media) that cloud.ResourceUrls points at. Serves the files of a folder
 * (stubs/server/packs); a GET of {@code <path>.zip} where {@code <path>} is a folder answers that
 * folder's contents zipped, entries named relative to it (so a pattern pack folder holds its one
 * top folder). Paths are normalised ({@code //} to {@code /}); the whole body is sent with a
 * Content-Length and status 200, also for Range requests. Unknown paths answer 404.
 */
public class PackServer {
    private static HttpServer server;

    /** Starts on the loopback address; port 0 picks a free port. Returns the port. */
    public static synchronized int start(int port, File folder) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> serve(exchange, folder));
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Arguments: [port (8099)] [folder (stubs/server/packs)]. */
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099,
                new File(args.length > 1 ? args[1] : "stubs/server/packs"));
        System.out.println("Pack server on http://127.0.0.1:" + port);
    }

    private static void serve(HttpExchange exchange, File folder) throws IOException {
        try {
            // the raw target: getPath() would read "//a/b" as host "a"
            String path = exchange.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("/+", "/");
            byte[] body = null;
            if (!path.contains("..")) {
                File file = new File(folder, path);
                File dir = new File(folder, path.replaceAll("\\.zip$", ""));
                if (file.isFile()) body = Files.readAllBytes(file.toPath());
                else if (path.endsWith(".zip") && dir.isDirectory()) body = zip(dir);
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String type = URLConnection.guessContentTypeFromName(path);
            exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(200, head ? -1 : body.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] zip(File dir) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            add(zip, dir, "");
        }
        return bytes.toByteArray();
    }

    private static void add(ZipOutputStream zip, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) {
                add(zip, f, prefix + f.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + f.getName()));
                zip.write(Files.readAllBytes(f.toPath()));
                zip.closeEntry();
            }
        }
    }
}
