/*
 * Robolectric shadow for Umeng's MobclickAgent, named by class string. In tests that list it in
 * @Config, five static methods each append a readable string to calls.
 */
package com.cloud;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Notes what reaches Umeng's MobclickAgent, at its door, instead of queueing it for upload. */
@Implements(className = "com.umeng.analytics.MobclickAgent")
public class ShadowMobclickAgent {
    /**
     * The list is static and nothing here clears it. Tests clear it before their own calls so that
     * earlier entries do not count.
     */
    public static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void onEvent(Context context, String eventId) {
        calls.add("onEvent " + eventId);
    }

    @Implementation
    protected static void onEvent(Context context, String eventId, String label) {
        calls.add("onEvent " + eventId + " " + label);
    }

    @Implementation
    protected static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        // The map is written with its toString, for example "{item=sword}".
        calls.add("onEventObject " + eventId + " " + map);
    }

    @Implementation
    protected static void onPause(Context context) {
        calls.add("onPause");
    }

    @Implementation
    protected static void onResume(Context context) {
        calls.add("onResume");
    }
}
