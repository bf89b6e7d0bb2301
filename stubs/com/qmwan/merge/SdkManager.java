// Stand-in for the qmwan merge ad SDK (com.qmwan.merge), which is not served: an ad service is
// not rebuilt. It is ready once init was called, reports each shown ad through its callback the
// way XctzSdk expects and logs what it is asked under the tag "SdkManager"; initUM hands on to
// the real Umeng UMConfigure.init.
package com.qmwan.merge;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class SdkManager {
    private static final String TAG = "SdkManager";
    private static final Map<String, String> extraParams = new HashMap<>();
    private static long initTime = -1;
    private static boolean messageShown = false;

    public static void init(Activity activity, String appId, String channel) {
        initTime = SystemClock.elapsedRealtime();
        Log.i(TAG, "init " + appId + " " + channel);
    }

    public static boolean isInterstitialReady() {
        return initTime >= 0;
    }

    public static boolean isRewardVideoReady() {
        return initTime >= 0;
    }

    public static void showSplash(String id) {
        Log.i(TAG, "showSplash " + id);
    }

    public static void showRewardVideo(String id, RewardVideoCallback callback) {
        if (initTime < 0) {
            callback.onFail("not initialised");
            return;
        }
        Log.i(TAG, "showRewardVideo " + id);
        // Unlike a real ad SDK, which reports these later as the ad plays, this stub runs every
        // callback in order on the calling thread before the show call returns.
        callback.onAdShow();
        callback.onVideoComplete();
        callback.onReward(id, "reward", 1);
        callback.onAdClose();
    }

    public static void showInterstitial(String id, InterstitialCallback callback) {
        if (initTime < 0) {
            callback.onFail("not initialised");
            return;
        }
        Log.i(TAG, "showInterstitial " + id);
        callback.onAdShow();
        callback.onAdClosed();
    }

    public static void showMessageAdWithDP(String id, MessageCallback callback, int x, int y) {
        if (initTime < 0) {
            callback.onFail("not initialised");
            return;
        }
        Log.i(TAG, "showMessageAd " + id + " at " + x + "," + y);
        messageShown = true;
        callback.onAdShow();
    }

    public static void hideMessageAd() {
        Log.i(TAG, "hideMessageAd, shown: " + messageShown);
        messageShown = false;
    }

    /** value held for the key, null when none */
    public static String getExtraParams(String key) {
        return extraParams.get(key);
    }

    /** sets an extra param for a run, as the ad service's console would */
    public static void setExtraParams(String key, String value) {
        extraParams.put(key, value);
    }

    /** milliseconds since init */
    public static long getGameDuration() {
        return initTime < 0 ? 0 : SystemClock.elapsedRealtime() - initTime;
    }

    public static void initToutiao(Context context, String appId, String channel) {
        Log.i(TAG, "initToutiao " + appId + " " + channel);
    }

    public static void initReyun(Activity activity, String appKey, String channel) {
        Log.i(TAG, "initReyun " + appKey + " " + channel);
    }

    public static void initUM(Activity activity, String appKey, String channel) {
        Log.i(TAG, "initUM " + appKey + " " + channel);
        UMConfigure.init(activity, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
