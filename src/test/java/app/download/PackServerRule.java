package app.download;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.obravia.App;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cloud.ResourceUrls;
import server.PackServer;

/**
 * Starts the stand-in pack server (stubs/server) on a free loopback port, points
 * cloud.ResourceUrls at it and lets FileDownloader bind its service under Robolectric; stops and
 * unbinds after the test.
 */
public class PackServerRule extends ExternalResource {
    // One service for the whole run: FileDownloader's singletons outlive each test's app, and a
    // second service would take over their message flow.
    private static IBinder binder;
    private int port;

    @Override
    protected void before() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        App.context = app;
        port = PackServer.start(0, new File("stubs/server/packs"));
        System.setProperty(ResourceUrls.BASE_PROPERTY, "http://127.0.0.1:" + port);
        // Robolectric binds no service by itself: hand FileDownloader its service's binder.
        Class<FileDownloadService.SeparateProcessService> svc = FileDownloadService.SeparateProcessService.class;
        if (binder == null) binder = Robolectric.buildService(svc).create().get().onBind(new Intent(app, svc));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, svc), binder);
        // Reports go to the main looper one by one: a batched hand-over still queued when an
        // earlier test ended is dropped with that test's looper and would hold back every later one.
        FileDownloader.disableAvoidDropFrame();
    }

    @Override
    protected void after() {
        PackServer.stop();
        FileDownloader.getImpl().unBindService();
        ResourceDownloader.activityContext = null;
        ResourceDownloader.downloadDialog = null;
    }

    public void stopServer() {
        PackServer.stop();
    }

    /** Starts the server again where the downloads are pointed. */
    public void restartServer() throws IOException {
        PackServer.start(port, new File("stubs/server/packs"));
    }

    /** Runs the main looper, where FileDownloader reports, until done holds (10 s at most). */
    public static void runMainLooperUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
