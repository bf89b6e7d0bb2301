/*
 * Contract an ad provider implements. init hands it listeners for ad results, exit, invites, login
 * and share. The do* methods forward the host app's Android lifecycle, configuration, intent,
 * permission and memory callbacks to it.
 */
package com.cloud.sdk.ad;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.cloud.sdk.listeners.IAdListeners;
import com.cloud.sdk.listeners.IExitListeners;
import com.cloud.sdk.listeners.IInviteListener;
import com.cloud.sdk.listeners.ILoginListeners;
import com.cloud.sdk.listeners.IShareListeners;

public interface IAd {
    public void init(final Context context, final IAdListeners iAdListeners, final IExitListeners iExitListeners, final IInviteListener iInviteListener, final ILoginListeners iLoginListeners, final IShareListeners iShareListeners);
    public void doApplication(final Context context);
    public boolean showAd(String adType, String adId);
    /**
     * This overload adds an override string next to the ad type and id; both forms return a
     * boolean to the caller.
     */
    public boolean showAd(final String adType, String adId, String override);
    public void hideAd(String adType, String adId);
    public String getParams();
    public void doExit();

    public void doAttachBaseContext(final  Context context);
    public void doOnConfigurationChanged(final Configuration configuration);
    public void doBackPressed();
    public void doDestroy(final Context context);
    public void doPause(final Context context);
    public void doRestart(final Context context);
    public void doResume(final Context context);
    public void doStart(final Context context);
    public void doStop(final Context context);
    public void doActivityResult(final int requestCode, final int resultCode, final Intent data);
    public void doNewIntent(final Intent intent);
    public void doOnLowMemory();
    public void doOnTerminate();
    public void doOnTrimMemory();
    /**
     * The two arrays run in parallel: grantResults[i] holds the outcome for permissions[i], as in
     * Android's permission-result callback.
     */
    public void doRequestPermissionsResult(final int requestCode,
                                           final String[] permissions,
                                           final int[] grantResults);

    /**
     * Each of these takes one params string and returns nothing. Their outcomes can only come back
     * through the invite, login and share listeners passed to init.
     */
    public void invitationFriend(String params);
    public void login(String params);
    public void loginOut(String params);
    public void share(String params);
}
