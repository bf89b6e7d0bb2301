/*
 * Writes warning-level messages to Android's log; debug output sits behind a constant flag,
 * currently false.
 */
package com.cloud.common;

import android.util.Log;

public class LogUtil {
    public static final boolean isDebug = false;
    private static final String TAG = "App";

    public static void debug(String TAG, Object... message) {
        if (isDebug) {
            String string = "";
            // Each non-null item is appended with a trailing ", "; a null array logs an empty
            // string.
            if (message != null)
                for (Object item : message) {
                    if (item != null)
                        string += item.toString() + ", ";
                }
            Log.w(TAG, string);
        }
    }

    public static void initLog() {
        Log.w(TAG, "release: 日志关闭....");
    }

}
