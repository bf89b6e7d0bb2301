// Part of the billing and share stand-ins (StubPay, StubShare): the calls both providers take,
// each logged under the stand-in's tag.
package com.cloud.stubs;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class StubSdk {
    protected final String TAG;

    protected StubSdk(String tag) {
        TAG = tag;
    }

    public void login(String params) {
        Log.i(TAG, "login " + params);
    }

    public void loginOut(String params) {
        Log.i(TAG, "loginOut " + params);
    }

    public void share(String params) {
        Log.i(TAG, "share " + params);
    }

    public void invitationFriend(String params) {
        Log.i(TAG, "invitationFriend " + params);
    }

    public void doApplication(Context context) {
        Log.i(TAG, "doApplication");
    }

    public void doAttachBaseContext(Context context) {
        Log.i(TAG, "doAttachBaseContext");
    }

    public void doDestroy(Context context) {
        Log.i(TAG, "doDestroy");
    }

    public void doPause(Context context) {
        Log.i(TAG, "doPause");
    }

    public void doRestart(Context context) {
        Log.i(TAG, "doRestart");
    }

    public void doResume(Context context) {
        Log.i(TAG, "doResume");
    }

    public void doStart(Context context) {
        Log.i(TAG, "doStart");
    }

    public void doStop(Context context) {
        Log.i(TAG, "doStop");
    }

    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "doActivityResult");
    }
}
