/*
 * Statistics adapter that sets up the ad, tracking and analytics libraries once in init and then
 * turns doStatistics calls into MobclickAgent events or UMGameAgent level records. The Activity
 * stored by init is the context for every event, so init must run before doStatistics. doPause and
 * doResume forward to MobclickAgent; the other IStatistics methods are empty.
 */
package com.cloud.xctzsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.cloud.common.LogUtil;
import com.cloud.sdk.statistics.IStatistics;
import com.qmwan.merge.SdkManager;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class XctzStatSdk implements IStatistics {
    private Activity _app = null;
    public static String channel="jjscq";
    public static String umengKey="YOUR_UMENG_APP_KEY";

    @Override
    public void init(Context context) {
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        _app = (Activity)context;
        LogUtil.debug("UMengStatistics","init====");
        // Same SdkManager.init call, with the same appid and channel values, as XctzSdk.init.
        SdkManager.init(_app,appid,channel);
        SdkManager.initToutiao(context,toutiaoAppId,channel);
        SdkManager.initReyun(_app,reyunKey,channel);


        // The tracking device id serves as the account id for both the login and the registration
        // records.
        String token = Tracking.getDeviceId();
        Tracking.setLoginSuccessBusiness(token);
        Tracking.setRegisterWithAccountID(token);
        Tracking.setAppDuration(SdkManager.getGameDuration());
        SdkManager.initUM(_app,umengKey,channel);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMGameAgent.init(context);

    }


    /**
     * Instance fields are initialized at construction, so init can read them although they are
     * declared after it.
     */
    String reyunKey = "YOUR_REYUN_APP_KEY";
    String toutiaoAppId = "YOUR_TOUTIAO_APP_ID";
    String appid = "YOUR_APP_ID";

    @Override
    public void doStatistics(Object... por) {
        LogUtil.debug("UMengStatistics","doStatisticsssss---->type："+por[0].toString()+por[1].toString());
        switch (por[0].toString()){
            case "Event":

                // Only the part before the first underscore is sent, e.g. "shop_open_3" is
                // reported as event "shop".
                String[] eventId = por[1].toString().split("_");
                // With exactly three elements por[2] is an optional label: null sends the bare
                // event, otherwise onEvent gets the label string.
                if (por.length < 4) {
                    if (por[2] == null) {
                        MobclickAgent.onEvent(_app, eventId[0]);
                    } else {
                        MobclickAgent.onEvent(_app, eventId[0], por[2].toString());
                    }
                    break;
                }
                LogUtil.debug("UMengStatistics","event:"+por[3]+",parp2:"+por[2]);
                // With four or more elements por[2] and por[3] form a single key/value attribute
                // sent through onEventObject, and both null sends the bare event; elements after
                // por[3] are ignored.
                if(por[2] == null && por[3] == null){
                    MobclickAgent.onEvent(_app, eventId[0]);
                }else{
                    LogUtil.debug("UMengStatistics","eventId:"+eventId[0]);
                    LogUtil.debug("UMengStatistics","event!"+por[3].toString(),"eventId[0]:"+eventId[0]);
                    Map<String ,Object> map = new HashMap<String , Object>();
                    map.put(por[2].toString(), por[3].toString()); //一旦有参数的地方都用这种方式添加
                    MobclickAgent.onEventObject(_app,eventId[0],map); //这个才是真正的三个参数
                }
                break;
            case "LevelStart":
                // Levels named 新手引导 are never recorded as level start, finish or fail.
                if(!por[1].toString().equals("新手引导")) {
                    LogUtil.debug("UMengStatistics","LevelStart:"+por[1].toString());
                    UMGameAgent.startLevel(por[1].toString());
                }
                break;
            case "LevelFinish":
                if(!por[1].toString().equals("新手引导")) {
                    LogUtil.debug("UMengStatistics","LevelFinish:"+por[1].toString());
                    UMGameAgent.finishLevel(por[1].toString());
                }
                break;
            case "LevelFail":
                if(!por[1].toString().equals("新手引导")) {
                    LogUtil.debug("UMengStatistics","LevelFail:"+por[1].toString());
                    UMGameAgent.failLevel(por[1].toString());
                }
                break;
            case "Person":
                break;
            default:
                break;
        }

    }


    @Override
    public void firebaseEvel(String eventId, Bundle bundle) {


    }


    @Override
    public void firebaseStatistics(int por, String eventId, String key, String value, String other) {

    }


    @Override
    public void pangolinStatistics(String event, String event_name, String token) {

    }


    @Override
    public void AFStatistics(String event) {

    }


    @Override
    public void AppsFStatistics(String event, String event_name, String token) {

    }


    @Override
    public void trackStatistics(String event) {

    }


    @Override
    public void adjustStatistics(String event) {

    }


    @Override
    public void uMPlayerLevel(int level) {

    }


    @Override
    public void uMStartLevel(String levelName) {

    }


    @Override
    public void fBStatistics(int por, String eventId, String key, String value, String other) {

    }


    @Override
    public void uMStatistics(int por, String eventId) {

    }

    @Override
    public void doApplication(Context context) {

    }


    @Override
    public void doAttachBaseContext(Context context) {

    }


    @Override
    public void doOnConfigurationChanged(Configuration configuration) {

    }


    @Override
    public void doExit() {

    }


    @Override
    public void doDestroy(Context context) {

    }


    @Override
    public void doPause(Context context) {
        // onPause and onResume must be driven from the host activity's matching lifecycle
        // callbacks so the analytics session pauses and resumes in pairs.
        MobclickAgent.onPause(context);
    }


    @Override
    public void doRestart(Context context) {

    }


    @Override
    public void doResume(Context context) {
        MobclickAgent.onResume(context);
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
    public void doNewIntent(Intent intent) {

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
