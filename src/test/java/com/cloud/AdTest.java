/*
 * Checks SDKController's ad calls against the Xctz ad provider. Outcomes are read from two places:
 * the lines logged under "SdkManager" and the callbacks that GameTestBase's listeners note in
 * heard. The nested VideoNotReady shadow replaces one static SdkManager method, so one test can
 * see the path where no video is ready.
 */
package com.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cloud.sdk.controls.SDKController;
import com.qmwan.merge.SdkManager;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.Collections;

public class AdTest extends GameTestBase {
    @Test
    public void videoPlaysAndTheGameHearsDoComplete() {
        SDKController.showAd("VIDEO", "skin_video");
        // A shown video is expected to end in exactly one doComplete, reported with type "Video"
        // rather than the "VIDEO" that was passed in.
        assertEquals(Collections.singletonList("doComplete Video"), heard);
        // The second argument of showAd is the ad id, and it is expected to appear in the logged
        // showRewardVideo line.
        assertTrue(logs("SdkManager").contains("showRewardVideo skin_video"));
    }

    @Test
    public void interstitialIsShownAndBannerHidden() {
        SDKController.showAd("INTERSTITIAL", "level_end");
        SDKController.hideAd("BANNER", "msg");
        // Hiding the banner is expected to log hideMessageAd with shown false. Both lines are
        // checked with containsAll, so their order does not matter.
        assertTrue(logs("SdkManager").containsAll(Arrays.asList("showInterstitial level_end", "hideMessageAd, shown: false")));
    }

    @Test
    public void typeXctzDoesNotHandleShowsNothing() {
        // The count is taken after startGame's init, which already logged lines such as
        // "showSplash splash". An unchanged count therefore means the two calls below added no
        // SdkManager line.
        int shown = logs("SdkManager").size();
        SDKController.showAd("SPLASH", "splash");
        SDKController.hideAd("VIDEO", "skin_video");
        assertTrue(heard.isEmpty());
        assertEquals(shown, logs("SdkManager").size());
    }

    @Test
    public void extraIsKeptAndTheAdOffered() {
        int shown = logs("SdkManager").size();
        // The three-argument form is expected to store the extra in the "LocalTools" preferences,
        // under a key equal to its own value. It is also expected to add no SdkManager line.
        SDKController.showAd("VIDEO", "skin_video", "double_gold");
        assertEquals("double_gold", app.getSharedPreferences("LocalTools", Context.MODE_PRIVATE).getString("double_gold", null));
        assertEquals("XctzSdk shows no ad for an override", shown, logs("SdkManager").size());
    }

    @Test
    public void paramsComeFromTheAdSdk() {
        SdkManager.setExtraParams("level_up", "3");
        SdkManager.setExtraParams("level_fail", "1");
        // The expected result joins the two values set on SdkManager with a dash: level_up's 3,
        // then level_fail's 1.
        assertEquals("3-1", SDKController.getParams());
    }

    @Test
    public void resumeShowsTheAwakenInterstitial() {
        // Resuming is expected to show the interstitial whose id is game_awaken. ToolsTest finds
        // this id under the INTERSTITIAL sense "awaken".
        SDKController.doResume(activity);
        assertTrue(logs("SdkManager").contains("showInterstitial game_awaken"));
    }

    @Test
    @Config(shadows = VideoNotReady.class)
    public void videoNotReadyFailsAndResumeStillShowsTheInterstitial() {
        SDKController.showAd("VIDEO", "skin_video");
        SDKController.doResume(activity);
        // With no video ready, the only callback is doFail, with type "video" in lower case. The
        // interstitial on resume is expected to show anyway.
        assertEquals(Collections.singletonList("doFail video error!"), heard);
        assertTrue(logs("SdkManager").contains("showInterstitial game_awaken"));
    }

    /** the ad service has not loaded a video yet */
    @Implements(SdkManager.class)
    public static class VideoNotReady {
        /**
         * Robolectric runs this body in place of SdkManager.isRewardVideoReady, so every check for
         * a ready video gets false.
         */
        @Implementation
        protected static boolean isRewardVideoReady() {
            return false;
        }
    }
}
