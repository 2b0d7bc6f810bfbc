/*
 * Robolectric tests of the OTA module against a local HTTPS server that serves a temporary folder.
 * Before each test the server starts and the app launches. publish writes a bundle and returns its
 * hash, and downloadAndStage asks the module to fetch and check it. Each Launch.restart builds a
 * new host from the stored state, which shows the bundle a new process would load.
 */
package com.cm8.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.cm8.JsPromise;
import com.cm8.Launch;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HexFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import otaserver.OtaUpdateServer;

@RunWith(RobolectricTestRunner.class)
public class OtaTest {
    private static final String ASSETS_BUNDLE = "assets://index.android.bundle";

    private final Context app = RuntimeEnvironment.getApplication();
    private File served;
    private HttpsServer server;
    private CM8OtaModule ota;

    @Before
    public void startServerAndApp() throws Exception {
        served = Files.createTempDirectory("served").toFile();
        // The keystore path comes from the ota.keystore system property.
        server = OtaUpdateServer.start(served, System.getProperty("ota.keystore"), "changeit");
        ota = (CM8OtaModule) Launch.host(Launch.launch()).getCurrentReactContext().getNativeModule("CM8Ota");
    }

    @After
    public void stopServer() {
        // Stopping with no delay frees the port for the next test.
        server.stop(0);
    }

    private String url(String name) {
        return "https://localhost:" + server.getAddress().getPort() + "/" + name;
    }

    /** Serves a bundle of the given version as main.jsbundle; gives its SHA-256. */
    private String publish(int version) throws Exception {
        byte[] bundle = ("globalThis.version = " + version).getBytes(StandardCharsets.UTF_8);
        Files.write(new File(served, "main.jsbundle").toPath(), bundle);
        // HexFormat.of() writes lowercase hex.
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bundle));
    }

    private String downloadAndStage(int version, String url, String sha256) throws Exception {
        return (String) Launch.downloadAndStage(ota, version, url, sha256).get("kind");
    }

    private void stage(int version) throws Exception {
        assertEquals("staged", downloadAndStage(version, url("main.jsbundle"), publish(version)));
    }

    private String bundlePath(int version) {
        return new File(app.getFilesDir(), "ota/bundles/" + version + "/main.jsbundle").getAbsolutePath();
    }

    @Test
    public void downloadAndStageChecksTheHashAndTheDownload() throws Exception {
        String sha256 = publish(2);
        // The uppercased hash is still accepted, so the module compares digests without regard to
        // case.
        assertEquals("staged", downloadAndStage(2, url("main.jsbundle"), sha256.toUpperCase()));
        assertEquals(Files.readString(new File(served, "main.jsbundle").toPath()), Files.readString(new File(bundlePath(2)).toPath()));
        JsPromise state = new JsPromise();
        ota.getState(state);
        assertEquals(2, state.map().get("pendingVersion"));

        // Replacing the first byte of the hash makes the digest mismatch.
        assertEquals("sha_mismatch", downloadAndStage(3, url("main.jsbundle"), "00" + sha256.substring(2)));
        assertEquals("download_error", downloadAndStage(3, url("missing.jsbundle"), sha256));
        // Plain http to the TLS port also fails, as a download error.
        assertEquals("download_error", downloadAndStage(3, url("main.jsbundle").replace("https:", "http:"), sha256));
        int closedPort;
        // Binding port 0 takes a free port, and closing it leaves a port that nothing listens on,
        // so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        assertEquals("download_error", downloadAndStage(3, "https://localhost:" + closedPort + "/main.jsbundle", sha256));
        // No failed download leaves an ota- temporary file in the cache or a folder for version 3.
        assertEquals(Arrays.asList(), Arrays.asList(app.getCacheDir().list((dir, name) -> name.startsWith("ota-"))));
        assertFalse(new File(bundlePath(3)).getParentFile().exists());
    }

    @Test
    public void launchTriesAStagedBundleOnceAndKeepsItWhenHealthy() throws Exception {
        stage(2);
        // The first restart after staging loads the pending bundle as a trial.
        assertEquals(bundlePath(2), Launch.restart().getJsBundle());
        // the trial was never marked healthy: dropped, and there is no current bundle
        assertEquals(ASSETS_BUNDLE, Launch.restart().getJsBundle());
        assertFalse(new File(bundlePath(2)).exists());

        stage(3);
        assertEquals(bundlePath(3), Launch.restart().getJsBundle());
        // This goes to the first launch's module and still counts, because it writes the shared
        // stored state; bundle 3 becomes current and survives every restart after.
        ota.markHealthy(new JsPromise());
        assertEquals(bundlePath(3), Launch.restart().getJsBundle());
        assertEquals(bundlePath(3), Launch.restart().getJsBundle());

        stage(4);
        assertEquals(bundlePath(4), Launch.restart().getJsBundle());
        // Version 4 was tried but never marked healthy, so the following launch falls back to
        // current 3 and deletes 4.
        assertEquals(bundlePath(3), Launch.restart().getJsBundle());
        assertFalse(new File(bundlePath(4)).exists());

        // bundles staged under another versionName are dropped
        stage(5);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.0";
        assertEquals(ASSETS_BUNDLE, Launch.restart().getJsBundle());
        // Current bundle 3, recorded under the old versionName, is deleted along with pending 5.
        assertFalse(new File(bundlePath(3)).exists());
    }
}
