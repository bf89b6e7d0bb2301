/*
 * Stores string values in a private SharedPreferences file named LocalTools; creator opens it once
 * and later writes are applied asynchronously.
 */
package com.cloud.Local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地数据，保存在应用的SharedPreferences
 */
public class LocalTools {
    private static SharedPreferences _preferences = null;

    public static void creator(Context context) {
        _preferences = context.getSharedPreferences("LocalTools", Context.MODE_PRIVATE);
    }

    /**
     * Call only after creator, since _preferences is null until then.
     */
    public static void setLocalDataStr(String key, String value) {
        _preferences.edit().putString(key, value).apply();
    }
}
