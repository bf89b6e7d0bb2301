/*
 * Exercises SDKController and Tools helpers under Robolectric and reads each effect from a shadow.
 * Started intents come from ShadowActivity, downloads from ShadowDownloadManager, vibration from
 * the vibrator shadow, and loaded URLs from the WebView shadow. Added views are checked against
 * the Activity's content view. The last test checks config lookups of ad ids, senses and commodity
 * prices, including the values that signal a miss.
 */
package com.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.cloud.common.Tools;
import com.cloud.configs.AdConfig;
import com.cloud.configs.PayConfig;
import com.cloud.sdk.controls.SDKController;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;

/** Store, web, APK, device, view and config jobs. */
public class ToolsTest extends GameTestBase {
    @Test
    public void storeAndWebStartTheirIntents() {
        SDKController.jumpShop("GoogleShop");
        // getNextStartedActivity removes the oldest recorded intent, so each later call sees the
        // next one started.
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.cloud.game.other", shop.getDataString());
        assertEquals("com.android.vending", shop.getPackage());

        SDKController.jumpWebView("https://example.com/privacy");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.com/privacy", web.getDataString());

        SDKController.jumpActivity(activity, "android.app.Activity");
        assertEquals("android.app.Activity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        WebView webView = new WebView(activity);
        Tools.goWeb(webView);
        // goWeb is expected to load SDKController's static urlStr into the given WebView.
        assertEquals(SDKController.urlStr, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void goActivityStaysAndGoActivityFinishFinishes() {
        Tools.goActivity(activity, "android.app.Activity");
        assertEquals(Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // goActivity only starts the new Activity; goActivityFinish also finishes the current one,
        // which shows in isFinishing.
        assertFalse(activity.isFinishing());
        Tools.goActivityFinish(activity, "android.app.Activity");
        assertEquals(Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void apkIsDownloadedThenInstalled() {
        // other.apk is not installed here, so jumpApk is expected to queue exactly one download
        // and to start nothing yet.
        SDKController.jumpApk("https://example.com/other.apk", "other.apk");
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowDownloads = shadowOf(downloads);
        assertEquals(1, shadowDownloads.getRequestCount());
        // A Query with no filter returns every queued download, and moveToFirst selects the single
        // row.
        Cursor enqueued = downloads.query(new DownloadManager.Query());
        enqueued.moveToFirst();
        DownloadManager.Request request = shadowDownloads.getRequest(enqueued.getLong(enqueued.getColumnIndex(DownloadManager.COLUMN_ID)));
        assertEquals("https://example.com/other.apk", shadowOf(request).getUri().toString());
        assertNull("nothing is installed before the download ends", shadowOf(activity).getNextStartedActivity());

        // The download is marked successful and completion is broadcast. The main looper is then
        // idled so the receiver that jumpApk registered runs and starts the install intent.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(activity.getMainLooper()).idle();
        Intent install = shadowOf(activity).getNextStartedActivity();
        // The install intent is expected to carry the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void installedApkIsLaunched() {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.cloud.game.other";
        // Once the package is installed in the shadow PackageManager, jumpApk is expected to
        // launch the package's MainActivity instead of downloading it.
        shadowOf(app.getPackageManager()).installPackage(other);
        SDKController.jumpApk("https://example.com/other.apk", "other.apk");
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.cloud.game.other.MainActivity", launch.getComponent().getClassName());
    }

    @Test
    public void deviceTools() {
        // Robolectric's default connectivity state is expected to count as a network.
        assertTrue(SDKController.getIsNetwork());
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // With false, nothing should vibrate; with true, the vibrator should run for the given 300
        // ms.
        SDKController.getVibrations(300, false);
        assertFalse(shadowOf(vibrator).isVibrating());
        SDKController.getVibrations(300, true);
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
        // This is the well-known MD5 digest of "abc", in lower-case hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Tools.md5("abc"));
        // The time-based id should be 17 digits long; the UUID-based id should be "1" followed by
        // 15 digits, 16 digits in all.
        assertTrue(Tools.getOrderIdByTime().matches("\\d{17}"));
        assertTrue(Tools.getOrderIdByUUId().matches("1\\d{15}"));
        assertEquals(Build.MODEL, Tools.getSystemModel());
        // ANDROID_ID is set first, so the value getAndroidId returns is known.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", Tools.getAndroidId(app));
    }

    @Test
    public void viewsAreAddedToTheContent() {
        // The views are expected to be added to the Activity's android.R.id.content group, which
        // viewGroup returns.
        ViewGroup content = SDKController.viewGroup(activity);
        assertSame(activity.findViewById(android.R.id.content), content);
        FrameLayout banner = SDKController.bannerView(activity, 320, 50);
        FrameLayout banners = SDKController.bannerViews(activity, 320, 50);
        FrameLayout splash = SDKController.SplashView(activity, 100, 200);
        View ad = new View(activity);
        SDKController.bannerView(activity, ad, 300, 60);
        View ads = new View(activity);
        // The form that takes an existing view returns the group it was added to.
        assertSame(content, SDKController.bannerViews(activity, ads, 300, 60));
        for (View view : new View[] {banner, banners, splash, ad, ads}) {
            assertSame(content, view.getParent());
        }
        // An ad view passed in is expected to sit at the bottom centre. The splash height should
        // equal its last argument, 200.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
        assertEquals(200, splash.getLayoutParams().height);
    }

    @Test
    public void configLookUpsAndFlags() {
        AdConfig ad = SDKController.getAdConfig("Xctz");
        // The type alone gives its first id, and sense "awaken" gives game_awaken. A sense the
        // type lacks is expected to give an empty string, and a type with no entry gives null.
        assertEquals("level_end", ad.getAdId("INTERSTITIAL"));
        assertEquals("game_awaken", ad.getAdId("INTERSTITIAL", "awaken"));
        assertEquals("", ad.getAdId("INTERSTITIAL", "shop"));
        assertNull(ad.getAdId("BANNER"));
        assertNull(ad.getAdId("BANNER", "bottom"));
        // INTERSTITIAL is expected to have two senses.
        assertEquals(2, ad.getAdSense("INTERSTITIAL").size());
        PayConfig pay = SDKController.getPayConfig("StubPay");
        // 1200 matches the price in PayTest's getPrice JSON. An unknown id, an unknown pay type or
        // a negative id is expected to give -1.
        assertEquals(1200, pay.getCommodityPrice("Sms", 2));
        assertEquals(-1, pay.getCommodityPrice("Sms", 3));
        assertEquals(-1, pay.getCommodityPrice("WeiXin", 1));
        assertEquals(-1, pay.getCommodityPrice("Sms", -1));
        assertEquals(2, pay.getCommodity("Sms").size());
        assertTrue(SDKController.isFPS());
        // isFPS and the static isGameExit field are expected to be true under this configuration.
        assertTrue(SDKController.isGameExit);
    }
}
