/*
 * Ad adapter that forwards the host's IAd calls to SdkManager: init stores the Activity and
 * listener, sets the ad library up and shows a splash, showAd posts interstitial or rewarded-video
 * requests to the UI thread, and the rewarded-video callbacks report reward or failure back
 * through the stored IAdListeners. The playVido flag is shared by showAd, the rewarded-video
 * callbacks and doResume, so that an interstitial is shown on resume only while no rewarded video
 * is in progress. Login, share, invite and most lifecycle hooks are empty.
 */
package com.cloud.xctzsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.cloud.common.LogUtil;
import com.cloud.sdk.ad.IAd;
import com.cloud.sdk.listeners.IAdListeners;
import com.cloud.sdk.listeners.IExitListeners;
import com.cloud.sdk.listeners.IInviteListener;
import com.cloud.sdk.listeners.ILoginListeners;
import com.cloud.sdk.listeners.IShareListeners;
import com.qmwan.merge.InterstitialCallback;
import com.qmwan.merge.MessageCallback;
import com.qmwan.merge.RewardVideoCallback;
import com.qmwan.merge.SdkManager;

public class XctzSdk implements IAd {
    public static final String Interstitial = "INTERSTITIAL";
    public static final String Video = "VIDEO";
    public static final String Banner = "BANNER";
    /**
     * Set by init and used by showAd for runOnUiThread, so init must run before any showAd call.
     */
    private Activity _app = null;
    /**
     * Receives doComplete and doFail from the ad callbacks; every use is null-checked, so init may
     * pass null to get no notifications.
     */
    private IAdListeners _iAdListeners = null;
    public static String channel="jjscq";
    public static String umengKey="YOUR_UMENG_APP_KEY";

    @Override
    public void init(Context context, IAdListeners iAdListeners, IExitListeners iExitListeners, IInviteListener iInviteListener, ILoginListeners iLoginListeners, IShareListeners iShareListeners) {
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        _app = (Activity)context;
        _iAdListeners = iAdListeners;
        LogUtil.debug("Xctz","init====");
        // appid is an instance field declared further down; field initializers run at
        // construction, so it already holds its value here.
        SdkManager.init(_app,appid,channel);
        SdkManager.showSplash("splash");

    }

    @Override
    public void doApplication(Context context) {
        LogUtil.debug("Xctz","doApplication====");
    }

    String appid = "YOUR_APP_ID";
    String reyunKey = "YOUR_REYUN_APP_KEY";
    String toutiaoAppId = "YOUR_TOUTIAO_APP_ID";
    /**
     * True from the moment a video is requested until it closes, errors or fails; doResume reads
     * it to hold back the resume interstitial.
     */
    boolean playVido = false;
    @Override
    public boolean showAd(final String adType, String adId) {
        LogUtil.debug("Xctz","showAd====："+adType+",adId:"+adId);
        _app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    switch (adType) {
                        // Banner requests, like unknown types, do nothing here.
                        case Banner:
                            break;
                        case (Interstitial):

                            LogUtil.debug("Xctz","showAd---->Interstitial:",SdkManager.isInterstitialReady());
                            // If no interstitial is loaded the request is dropped with no listener
                            // call.
                            if (SdkManager.isInterstitialReady())
                            {
                                showInterstitial(adId);
                            }
                            break;
                        case (Video):
                            // Set before the ready check so the flag already covers the show call;
                            // it is cleared again below when no video is ready.
                            playVido = true;
                            LogUtil.debug("Xctz","showAd---->Video:",SdkManager.isRewardVideoReady());
                            if (SdkManager.isRewardVideoReady()) {
                                showRewardVideo(adId);
                            } else {
                                // With no video loaded the listener gets doFail straight away
                                // instead of waiting for a callback.
                                playVido = false;
                                if(_iAdListeners != null) {
                                    _iAdListeners.doFail("video", "error!");
                                }
                            }
                            break;
                        default:
                            return;
                    }
                }catch (Exception e) {
                    // Any exception from the ad calls is only logged, so the caller never sees the
                    // failure.
                    Log.e("App", e.getMessage());
                }
            }
        });

        return false;
    }


    /**
     * Interstitial results are only logged: nothing reaches IAdListeners and playVido is not
     * touched.
     */
    public  void showInterstitial(String adId) {
        SdkManager.showInterstitial(adId, new InterstitialCallback() {

            @Override
            public void onAdShow() {
                LogUtil.debug("Xctz","interstitial onAdShow");
            }
            @Override
            public void onAdClicked() {
                LogUtil.debug("Xctz","interstitial onAdClicked");
            }
            @Override
            public void onAdClosed() {
                LogUtil.debug("Xctz","interstitial onADClosed");
            }
            @Override
            public void onFail(String msg) {
                LogUtil.debug("Xctz","onFail:"+msg);

            }
        });
    }

    /**
     * Reports the reward through doComplete("Video") in onReward and failure through
     * doFail("video", "error!") from both onVideoError and onFail; playVido is cleared on close,
     * error and fail but not on reward, so the flag stays set until the ad is closed.
     */
    public void showRewardVideo(String adId){
        SdkManager.showRewardVideo(adId,new RewardVideoCallback(){
            @Override
            public void onAdShow() {
                LogUtil.debug("Xctz","reward onAdShow");
            }

            @Override
            public void onReward(String rewardName,String rewardType,int rewardAmount) {
                LogUtil.debug("Xctz","reward onReward");
                if(_iAdListeners != null) {
                    _iAdListeners.doComplete("Video");
                }
            }

            @Override
            public void onAdClose() {
                LogUtil.debug("Xctz","reward onAdClose");
                playVido = false;
            }

            @Override
            public void onVideoComplete() {
                LogUtil.debug("Xctz","reward onVideoComplete");
            }

            @Override
            public void onVideoError(int errorCode, String errorMsg) {
                LogUtil.debug("Xctz","reward onVideoError:"+errorMsg);
                if(_iAdListeners != null) {
                    _iAdListeners.doFail("video", "error!");
                }
                playVido = false;
            }

            @Override
            public void onAdClick() {
                LogUtil.debug("Xctz","reward onAdClick");
            }


            @Override
            public void onFail(String msg) {
                LogUtil.debug("Xctz","onFail:"+msg);
                playVido = false;
                if(_iAdListeners != null) {
                    _iAdListeners.doFail("video", "error!");
                }
            }
        });
    }

    /**
     * Shows the message ad under placement "msg"; its callbacks are only logged, and hideAd with
     * the Banner type removes it.
     */
    public void showMessageAd(){
        SdkManager.showMessageAdWithDP("msg", new MessageCallback() {
            @Override
            public void onAdShow() {
                LogUtil.debug("Xctz","msg show");
            }

            @Override
            public void onAdClicked() {
                LogUtil.debug("Xctz","msg click");
            }

            @Override
            public void onAdClosed() {
                LogUtil.debug("Xctz","msg close");
            }

            @Override
            public void onFail(String msg) {
                LogUtil.debug("Xctz","msg fail");
            }
        },-1,-1);
    }

    public void hideMessageAd(){
        SdkManager.hideMessageAd();
    }

    @Override
    public void hideAd(String adType, String adId) {
        // Only the Banner type hides anything, and what it hides is the message ad from
        // showMessageAd.
        if(Banner.equals(adType)) {
            hideMessageAd();
        }
    }

    @Override
    public String getParams() {
        // Joins two extra parameters with a dash, e.g. level_up "3" and level_fail "5" give "3-5";
        // a null value is concatenated as the text "null".
        String levelUp = SdkManager.getExtraParams("level_up");
        String levelFail = SdkManager.getExtraParams("level_fail");
        LogUtil.debug("Xctz","getParm:"+levelUp+"-"+levelFail);
        return levelUp+"-"+levelFail;
    }


    @Override
    public boolean showAd(String adType, String adId, String override) {
        // The three-argument overload shows nothing and returns false.
        return false;
    }


    @Override
    public void login(String params) {

    }


    @Override
    public void loginOut(String params) {

    }


    @Override
    public void invitationFriend(String params) {

    }


    @Override
    public void share(String params) {

    }

    @Override
    public void doExit() {
        LogUtil.debug("Xctz","doExit!!");

    }



    @Override
    public void doAttachBaseContext(Context context) {

    }

    @Override
    public void doDestroy(Context context) {

    }

    @Override
    public void doPause(Context context) {
        LogUtil.debug("Xctz","doPause!!");
    }

    @Override
    public void doRestart(Context context) {

    }

    @Override
    public void doResume(Context context) {

        LogUtil.debug("Xctz","doResume!!",!playVido);
        // Each resume shows the "game_awaken" interstitial if one is ready, except while playVido
        // is set, so a resume during a rewarded video does not stack an interstitial on top of it.
        if(!playVido && SdkManager.isInterstitialReady()){
            showInterstitial("game_awaken");
        }
    }

    @Override
    public void doStart(Context context) {

    }

    @Override
    public void doStop(Context context) {

    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void doBackPressed() {

    }

    @Override
    public void doNewIntent(Intent intent) {

    }

    @Override
    public void doOnConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void doOnLowMemory() {

    }

    @Override
    public void doOnTerminate() {
    }

    @Override
    public void doOnTrimMemory() {

    }

    @Override
    public void doRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
