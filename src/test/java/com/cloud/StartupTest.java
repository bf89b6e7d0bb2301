/*
 * Checks what attach and init leave behind. This covers the providers SDKController builds from
 * its configs, the app version and a string resource, each provider's init and doApplication
 * lines, and the display size it reports.
 */
package com.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;

import com.cloud.common.Tools;
import com.cloud.sdk.controls.SDKController;

import org.junit.Test;

public class StartupTest extends GameTestBase {
    @Test
    public void attachCreatesTheListedProvidersFromConfigs() {
        // path holds the provider's class name.
        assertEquals("com.cloud.xctzsdk.XctzSdk", SDKController.getAdConfig("Xctz").path);
        assertEquals("com.cloud.xctzsdk.XctzStatSdk", SDKController.getStatisticsConfig("XctzStat").path);
        assertNotNull(SDKController.getPayConfig("StubPay"));
        assertNotNull(SDKController.getShareConfig("StubShare"));
        assertNull("id 2 is not in the manifest's AdIds", SDKController.getAdConfig("Unlisted"));
        assertEquals("1.0.3", SDKController.getAppVersion());
        assertEquals("SDKTools Game", Tools.getAppString(app, "app_name"));

        // doApplication is called again because attach may have run in an earlier test, whose log
        // lines this test no longer sees. Both providers are expected to log it.
        SDKController.doApplication(app);
        assertTrue(logs("StubPay").contains("doApplication"));
        assertTrue(logs("StubShare").contains("doApplication"));
    }

    @Test
    public void initInitsEveryProviderAndReadsTheDisplay() {
        // These checks rely on lines logged during startGame's init, which fall within this test.
        assertTrue(logs("StubPay").contains("init"));
        assertTrue(logs("StubShare").contains("init"));
        assertTrue("XctzSdk", logs("SdkManager").contains("showSplash splash"));
        assertTrue("XctzStatSdk", logs("SdkManager").contains("initUM YOUR_UMENG_APP_KEY jjscq"));
        assertTrue("XctzStatSdk", logs("Tracking").contains("appDuration 0"));
        DisplayMetrics display = activity.getResources().getDisplayMetrics();
        assertEquals(display.widthPixels, SDKController.width());
        // The reported width and height are expected to equal the Activity's display metrics in
        // pixels.
        assertEquals(display.heightPixels, SDKController.height());
    }
}
