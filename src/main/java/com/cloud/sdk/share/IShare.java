/*
 * Contract a share provider implements. init takes only invite, login and share listeners, and the
 * interface receives fewer Android lifecycle and activity-result callbacks than IAd or IPay.
 */
package com.cloud.sdk.share;

import android.content.Context;
import android.content.Intent;

import com.cloud.sdk.listeners.IInviteListener;
import com.cloud.sdk.listeners.ILoginListeners;
import com.cloud.sdk.listeners.IShareListeners;

public interface IShare {
    public void init(final Context context, final IInviteListener iInviteListener, final ILoginListeners iLoginListeners, final IShareListeners iShareListeners);
    public void doApplication(final Context context);
    public void doDestroy(final Context context);
    public void doPause(final Context context);
    public void doRestart(final Context context);
    public void doResume(final Context context);
    public void doStart(final Context context);
    public void doStop(final Context context);
    public void doActivityResult(final int requestCode, final int resultCode, final Intent data);
    public void doAttachBaseContext(final  Context context);

    /**
     * Each call takes one params string and returns nothing. The only result path the interface
     * offers is the matching listener passed to init.
     */
    public void invitationFriend(String params);
    public void login(String params);
    public void loginOut(String params);
    public void share(String params);
}
