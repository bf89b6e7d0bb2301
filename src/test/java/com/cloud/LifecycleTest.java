/*
 * Sends each lifecycle and system hook through SDKController once, in a fixed order. It then
 * checks which hooks reached the StubPay and StubShare providers, read from their log tags, and
 * which reached Umeng, recorded by ShadowMobclickAgent.
 */
package com.cloud;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import com.cloud.sdk.controls.SDKController;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Shadowing at class level routes every MobclickAgent static call made in this class's tests to
 * the recording shadow.
 */
@Config(shadows = ShadowMobclickAgent.class)
public class LifecycleTest extends GameTestBase {
    @Test
    public void lifecycleReachesTheProviders() {
        // calls is static and still holds entries from earlier tests and from startGame's init.
        // Clearing it here means only the hooks below are counted.
        ShadowMobclickAgent.calls.clear();
        SDKController.doStart(activity);
        SDKController.doResume(activity);
        SDKController.doPause(activity);
        SDKController.doStop(activity);
        SDKController.doRestart(activity);
        SDKController.doNewIntent(new Intent());
        SDKController.doActivityResult(1, 0, null);
        SDKController.doRequestPermissionsResult(1, new String[0], new int[0]);
        SDKController.doOnConfigurationChanged(new Configuration());
        SDKController.doOnLowMemory();
        SDKController.doOnTrimMemory();
        SDKController.doBackPressed();
        SDKController.doRegisterReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        }, new IntentFilter(), 0);
        SDKController.doExit();
        SDKController.doDestroy(activity);
        SDKController.doOnTerminate();
        // The list starts with "init", which StubPay logged during startGame. doBackPressed is
        // expected to leave no StubPay line.
        assertEquals(Arrays.asList("init", "doStart", "doResume", "doPause", "doStop", "doRestart", "doNewIntent",
                "doActivityResult", "doRequestPermissionsResult", "doOnConfigurationChanged", "doOnLowMemory",
                "doOnTrimMemory", "doRegisterReceiver", "doExit", "doDestroy", "doOnTerminate"), logs("StubPay"));
        // StubShare is expected to log only this subset of hooks, in the same order as called.
        assertEquals(Arrays.asList("init", "doStart", "doResume", "doPause", "doStop", "doRestart",
                "doActivityResult", "doDestroy"), logs("StubShare"));
        // Of all the hooks, only resume and pause are expected to reach Umeng.
        assertEquals(Arrays.asList("onResume", "onPause"), ShadowMobclickAgent.calls);
    }
}
