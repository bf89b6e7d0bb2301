// Stand-in for a share and sign-in SDK, which is not rebuilt: the IShare provider "StubShare" of
// Configs.json. login, share and invitationFriend succeed with what they were given, through the
// game's listeners; every call is logged under "StubShare".
package com.cloud.stubs;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cloud.sdk.listeners.IInviteListener;
import com.cloud.sdk.listeners.ILoginListeners;
import com.cloud.sdk.listeners.IShareListeners;
import com.cloud.sdk.share.IShare;

public class StubShare implements IShare {
    private static final String TAG = "StubShare";
    private IInviteListener _iInviteListener = null;
    private ILoginListeners _iLoginListeners = null;
    private IShareListeners _iShareListeners = null;

    @Override
    public void init(Context context, IInviteListener iInviteListener, ILoginListeners iLoginListeners, IShareListeners iShareListeners) {
        Log.i(TAG, "init");
        _iInviteListener = iInviteListener;
        _iLoginListeners = iLoginListeners;
        _iShareListeners = iShareListeners;
    }

    @Override
    public void login(String params) {
        Log.i(TAG, "login " + params);
        _iLoginListeners.doSucceedLogin(params);
    }

    @Override
    public void loginOut(String params) {
        Log.i(TAG, "loginOut " + params);
    }

    @Override
    public void share(String params) {
        Log.i(TAG, "share " + params);
        _iShareListeners.doSuccessShare(params);
    }

    @Override
    public void invitationFriend(String params) {
        Log.i(TAG, "invitationFriend " + params);
        _iInviteListener.doSucceedInvite(params);
    }

    @Override
    public void doApplication(Context context) {
        Log.i(TAG, "doApplication");
    }

    @Override
    public void doAttachBaseContext(Context context) {
        Log.i(TAG, "doAttachBaseContext");
    }

    @Override
    public void doDestroy(Context context) {
        Log.i(TAG, "doDestroy");
    }

    @Override
    public void doPause(Context context) {
        Log.i(TAG, "doPause");
    }

    @Override
    public void doRestart(Context context) {
        Log.i(TAG, "doRestart");
    }

    @Override
    public void doResume(Context context) {
        Log.i(TAG, "doResume");
    }

    @Override
    public void doStart(Context context) {
        Log.i(TAG, "doStart");
    }

    @Override
    public void doStop(Context context) {
        Log.i(TAG, "doStop");
    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "doActivityResult");
    }
}
