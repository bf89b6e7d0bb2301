// Stand-in for the Reyun tracking SDK (com.reyun.tracking.sdk), which is not served: it gives this
// install's device id and logs the ids and duration it is given under the tag "Tracking".
package com.reyun.tracking.sdk;

import android.util.Log;

import java.util.UUID;

public class Tracking {
    private static final String TAG = "Tracking";
    private static final String deviceId = UUID.randomUUID().toString();

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setLoginSuccessBusiness(String accountId) {
        Log.i(TAG, "login " + accountId);
    }

    public static void setRegisterWithAccountID(String accountId) {
        Log.i(TAG, "register " + accountId);
    }

    public static void setAppDuration(long duration) {
        Log.i(TAG, "appDuration " + duration);
    }
}
