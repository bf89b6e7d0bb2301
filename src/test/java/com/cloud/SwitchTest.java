/*
 * Serves stubs/switches.json from a JDK HttpServer on a loopback port for each test. It checks the
 * four ad switches SDKController reports after ServerTool.getServerHttp. They should be the
 * server's values when it answers properly. A 404, an empty body, an HTML page or no server at all
 * should give the manifest meta-data values. Answers arrive on ServerTool's own thread, so results
 * are polled instead of read at once.
 */
package com.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.cloud.Server.ServerTool;
import com.cloud.sdk.controls.SDKController;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/** The ad switches, from the switch server stand-in (stubs/switches.json) served on a loopback port. */
public class SwitchTest extends GameTestBase {
    /**
     * The lists run in the order video, interstitial, banner, screen video. Their values are
     * opposite, so presetting the switches to one list and then seeing the other proves which
     * source was applied.
     */
    private static final List<Boolean> SERVER = Arrays.asList(false, false, true, true);
    private static final List<Boolean> MANIFEST = Arrays.asList(true, true, false, false);
    private HttpServer server;
    private String url;
    private ApplicationInfo appInfo;

    @Before
    public void serveSwitches() throws Exception {
        // Port 0 lets the system choose a free port, and backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The path is relative, so it resolves against the working directory the tests run in.
        serve("/switches.json", Files.readAllBytes(Paths.get("stubs/switches.json")));
        server.start();
        url = "http://localhost:" + server.getAddress().getPort();
        // GET_META_DATA makes appInfo carry the manifest meta-data, which the manifest case reads.
        appInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void switchesComeFromTheServer() throws Exception {
        setSwitches(MANIFEST);
        // The switches are preset to the manifest values, so reading the server's values shows the
        // server's answer was applied.
        ServerTool.getServerHttp(url + "/switches.json", appInfo);
        assertEquals(SERVER, awaitSwitches(SERVER));
    }

    @Test
    public void switchesComeFromTheManifestWhenTheServerFails() throws Exception {
        setSwitches(SERVER);
        ServerTool.getServerHttp(url + "/missing.json", appInfo);
        // A path with no context gets a 404 from HttpServer.
        assertEquals("answer 404", MANIFEST, awaitSwitches(MANIFEST));
        // Contexts can be added while the server runs, and the loop below uses both new paths.
        serve("/empty.json", new byte[0]);
        serve("/page.html", "<html></html>".getBytes());
        for (String path : Arrays.asList("/empty.json", "/page.html")) {
            setSwitches(SERVER);
            ServerTool.getServerHttp(url + path, appInfo);
            assertEquals("answer " + path, MANIFEST, awaitSwitches(MANIFEST));
        }
        setSwitches(SERVER);
        // With the server stopped, the request fails to connect; that is the last failure case.
        server.stop(0);
        ServerTool.getServerHttp(url + "/switches.json", appInfo);
        assertEquals("no server", MANIFEST, awaitSwitches(MANIFEST));
    }

    @Test
    public void serverDataIsTheServersJson() throws Exception {
        serve("/video.json", "{\"isVideo\": true}".getBytes());
        // The one-argument form is expected to store the parsed JSON. Fields missing from it, such
        // as isBanner, read as false.
        ServerTool.getServerHttp(url + "/video.json");
        // Polls up to 100 times at 50 ms, about five seconds, until the data arrives with isVideo
        // set.
        for (int i = 0; i < 100 && (ServerTool.serverData() == null || !ServerTool.serverData().isVideo); i++) {
            Thread.sleep(50);
        }
        assertTrue(ServerTool.serverData().isVideo);
        assertFalse(ServerTool.serverData().isBanner);
    }

    private void serve(String path, byte[] json) {
        server.createContext(path, exchange -> {
            // A length of 0 makes HttpServer send the empty file with chunked encoding and no
            // bytes. Any other length is sent as a fixed-length body.
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
    }

    private static void setSwitches(List<Boolean> values) {
        // Writes ServerTool's public static switch fields directly, so each request starts from a
        // known state.
        ServerTool.isVideoBool = values.get(0);
        ServerTool.isInterstitialBool = values.get(1);
        ServerTool.isBannerBool = values.get(2);
        ServerTool.isScreenVideoBool = values.get(3);
    }

    /** the switches as the game reads them, once they are the expected ones or five seconds passed */
    private static List<Boolean> awaitSwitches(List<Boolean> expected) throws InterruptedException {
        List<Boolean> read = null;
        // read starts as null, so at least one pass runs. The last reading is returned even if it
        // never matched, so a failing assertEquals shows what was seen.
        for (int i = 0; i < 100 && !expected.equals(read); i++) {
            Thread.sleep(50);
            read = Arrays.asList(SDKController.isVideo(), SDKController.isInterstitial(), SDKController.isBanner(), SDKController.isScreenVideo());
        }
        return read;
    }
}
