// Stand-in for a share and sign-in SDK, which is not rebuilt: the IShare provider "StubShare" of
// Configs.json. login, share and invitationFriend succeed with what they were given, through the
// game's listeners; every call is logged under "StubShare".
package com.cloud.stubs;

import android.content.Context;
import android.util.Log;

import com.cloud.sdk.listeners.IInviteListener;
import com.cloud.sdk.listeners.ILoginListeners;
import com.cloud.sdk.listeners.IShareListeners;
import com.cloud.sdk.share.IShare;

public class StubShare extends StubSdk implements IShare {
    private IInviteListener _iInviteListener = null;
    private ILoginListeners _iLoginListeners = null;
    private IShareListeners _iShareListeners = null;

    public StubShare() {
        super("StubShare");
    }

    @Override
    public void init(Context context, IInviteListener iInviteListener, ILoginListeners iLoginListeners, IShareListeners iShareListeners) {
        Log.i(TAG, "init");
        _iInviteListener = iInviteListener;
        _iLoginListeners = iLoginListeners;
        _iShareListeners = iShareListeners;
    }

    @Override
    public void login(String params) {
        super.login(params);
        _iLoginListeners.doSucceedLogin(params);
    }

    @Override
    public void share(String params) {
        super.share(params);
        _iShareListeners.doSuccessShare(params);
    }

    @Override
    public void invitationFriend(String params) {
        super.invitationFriend(params);
        _iInviteListener.doSucceedInvite(params);
    }
}
