/*
 * Checks how SDKController's statistics calls arrive at Umeng through ShadowMobclickAgent. An
 * event id is expected to be cut to the text before its first underscore, so "shop_buy" becomes
 * "shop". A key and value become a one-entry map, and a null key and value give a plain onEvent.
 * Level calls go to level_start, level_finish and level_fail events. The provider-specific calls
 * are expected to send nothing.
 */
package com.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.cloud.sdk.controls.SDKController;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

@Config(shadows = ShadowMobclickAgent.class)
public class StatisticsTest extends GameTestBase {
    @Before
    public void clearUmeng() {
        // calls is static, so it is cleared before each test to drop init's calls and those of
        // earlier tests.
        ShadowMobclickAgent.calls.clear();
    }

    @Test
    public void eventsWithKeyAndValueReachUmeng() {
        SDKController.doStatistics("shop_buy", "item", "sword");
        // In the four-argument form, the event id comes from the second argument: "gift_open" is
        // expected to arrive as "gift", with {box=gold} as its map.
        SDKController.doStatistics("Event", "gift_open", "box", "gold");
        assertEquals(Arrays.asList("onEventObject shop {item=sword}", "onEventObject gift {box=gold}"), ShadowMobclickAgent.calls);
    }

    @Test
    public void eventsWithoutKeyAndValueAreSentPlain() {
        // With a null key and value, the event is expected to go out as onEvent with no label.
        SDKController.doStatistics("shop_buy", null, null);
        SDKController.uMStatistics("level_up", null);
        assertEquals(Arrays.asList("onEvent shop", "onEvent level"), ShadowMobclickAgent.calls);
    }

    @Test
    public void uMStatisticsSendsTheTagsEventWithItsParams() {
        SDKController.uMStatistics("level_up", "5");
        // The int overload is expected to send the number as the event id, here "3" with label
        // "x".
        SDKController.uMStatistics(3, "x");
        assertEquals(Arrays.asList("onEvent level 5", "onEvent 3 x"), ShadowMobclickAgent.calls);
    }

    @Test
    public void levelsReachUMGameAgentButTheTutorial() {
        SDKController.uMStartLevel("1");
        SDKController.uMFinishLevel("1");
        SDKController.uMFailLevel("2");
        // The three calls with the level name 新手引导 are expected to reach Umeng not at all, so the
        // list holds only the three numbered-level events.
        SDKController.uMStartLevel("新手引导");
        SDKController.uMFinishLevel("新手引导");
        SDKController.uMFailLevel("新手引导");
        assertEquals(Arrays.asList("onEvent level_start 1", "onEvent level_finish 1", "onEvent level_fail 2"), ShadowMobclickAgent.calls);
    }

    @Test
    public void pauseAndResumeReachUmeng() {
        SDKController.doPause(activity);
        SDKController.doResume(activity);
        // Umeng is expected to receive the pause and resume in the order they were called.
        assertEquals(Arrays.asList("onPause", "onResume"), ShadowMobclickAgent.calls);
    }

    @Test
    public void providerSpecificCallsSendNothingThroughXctzStatSdk() {
        SDKController.uMPlayerLevel(3);
        SDKController.AFStatistics("af");
        SDKController.AppsFStatistics("event", "name", "token");
        SDKController.trackStatistics("track");
        SDKController.firebaseStatistics(0, "id", "key", "value", "other");
        SDKController.firebaseEvel("mission", new Bundle());
        SDKController.fBStatistics(0, "id", "key", "value", "other");
        SDKController.adjustStatistics("adjust");
        SDKController.pangolinStatistics("event", "name", "token");
        // None of these nine calls is expected to reach MobclickAgent.
        assertEquals(Collections.emptyList(), ShadowMobclickAgent.calls);
    }
}
