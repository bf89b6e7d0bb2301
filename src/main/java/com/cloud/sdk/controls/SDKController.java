/*
 * Routes a host app's calls to a set of pay, statistics, ad and share plugins chosen at startup.
 * doAttachBaseContext reads manifest meta-data flags and dash-separated ID lists, keeps the
 * matching entries of the Configs.json asset, and creates each entry's class by reflection into
 * static maps. init then stores the Context and screen metrics and hands listeners to the
 * registered plugins. Most later calls fan out to every plugin of the relevant kinds; showAd
 * instead stops at the first ad plugin, in ascending index order, that reports success. State is
 * static and process-wide, so doAttachBaseContext must run first and init before any UI or
 * Context-based call.
 */
package com.cloud.sdk.controls;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.cloud.Local.LocalTools;
import com.cloud.Server.ServerTool;
import com.cloud.common.AppInfo;
import com.cloud.common.LogUtil;
import com.cloud.common.Tools;
import com.cloud.configs.AdConfig;
import com.cloud.configs.PayConfig;
import com.cloud.configs.SdkConfig;
import com.cloud.configs.ShareConfig;
import com.cloud.configs.StatisticsConfig;
import com.cloud.sdk.ad.IAd;
import com.cloud.sdk.listeners.IAdListeners;
import com.cloud.sdk.listeners.IExitListeners;
import com.cloud.sdk.listeners.IInviteListener;
import com.cloud.sdk.listeners.ILoginListeners;
import com.cloud.sdk.listeners.IOrderListenents;
import com.cloud.sdk.listeners.IPayListeners;
import com.cloud.sdk.listeners.IRedeemListeners;
import com.cloud.sdk.listeners.IShareListeners;
import com.cloud.sdk.pay.IPay;
import com.cloud.sdk.share.IShare;
import com.cloud.sdk.statistics.IStatistics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Has only static members, so every registry, config list and flag below is shared process-wide,
 * and plugins registered once stay registered until the process ends.
 */
public class SDKController {
    /**
     * Pay plugins keyed by their config name; a later config with the same name replaces the
     * earlier instance in the map.
     */
    private static HashMap<String, IPay> _iPays = new HashMap<>();
    private static HashMap<String, IStatistics> _iStatistics = new HashMap<>();
    /**
     * Ad plugins are keyed by config index rather than name, so showAd can look them up in the
     * order held by adIndex.
     */
    private static HashMap<Integer, IAd> _iAds = new HashMap<>();
    private static HashMap<String, IShare> _iShare = new HashMap<>();
    /**
     * Configs from the Configs.json asset whose id appears in the matching manifest list; the
     * getXxxConfig lookups search these by name.
     */
    private static List<AdConfig> _adConfig = new ArrayList<>();
    private static List<StatisticsConfig> _statisticsConfig = new ArrayList<>();
    private static List<PayConfig> _payConfig = new ArrayList<>();
    private static List<ShareConfig> _shareConfig = new ArrayList<>();
    /**
     * Ad indexes, re-sorted ascending after every add in doAttachBaseContext; showAd walks this
     * list from front to back, so a lower index is asked first.
     */
    private static List<Integer> adIndex = new ArrayList<>();
    /**
     * Set by jumpApk and reused by checkStatus and installAPK, so those two only work after a
     * download has been enqueued.
     */
    private static DownloadManager downloadManager=null;
    /**
     * Context passed to init and null until then; showAd, hideAd and jumpShop cast it to Activity,
     * so it must be an Activity for those calls.
     */
    private static Context _app = null;
    private static AppInfo _appInfo = null;
    /**
     * Screen metrics captured once in init; width and height read them, and nothing here refreshes
     * them afterwards.
     */
    private static DisplayMetrics dm = null;
    /**
     * Defaults equal the meta-data key names until doAttachBaseContext overwrites them from the
     * manifest; packageName and packageClass name the app that jumpApk checks for and launches.
     */
    public static String packageClass = "packageClass";
    public static String packageName = "packageName";
    public static String nameApk = "nameApk";
    public static String appIdStr = "appIdStr";
    /**
     * Numeric meta-data values stay zero when the key is absent.
     */
    public static int appIdInt = 0;
    public static String channelStr = "Common";
    public static int channelInt = 0;
    public static String urlStr = "urlStr";
    public static String urlApk = "urlApk";
    /**
     * isFPSBool is filled from the meta-data key isFPSStr; all four flags default to false.
     */
    private static boolean isFPSBool = false;
    private static boolean isGamePay = false;
    private static boolean isCDKEYBool = false;
    public static  boolean isGameExit=false;
    private static String TAG="App";
    /**
     * Listeners given to init; each plugin also receives its own listeners directly through its
     * init call.
     */
    static IAdListeners _iAdListeners = null;
    static IPayListeners _iPayListeners = null;

    /**
     * Overload that does nothing; plugins stay uninitialised unless the Context-taking init is
     * called.
     */
    public static void  init() {
    }

    /**
     * Needs doAttachBaseContext to have filled the plugin maps first, since it only initialises
     * plugins already registered. Each kind receives a different subset of listeners: pay plugins
     * get every listener except the ad one, ad plugins get the ad, exit, invite, login and share
     * listeners, share plugins only the invite, login and share ones, and statistics plugins none.
     */
    public static void init(Context app, IAdListeners iAdListeners, IPayListeners iPayListeners,
                            IOrderListenents iOrderListenents, IRedeemListeners iRedeemListeners,
                            IExitListeners iExitListeners, IInviteListener iInviteListener,
                            ILoginListeners iLoginListeners, IShareListeners iShareListeners) {
        _app = app;
        // LocalTools is set up with the same Context before any plugin init runs.
        LocalTools.creator(app);
        _iAdListeners=iAdListeners;
        _iPayListeners=iPayListeners;
        // Metrics come from the default display at this moment; if the screen later rotates, dm
        // keeps these values, e.g. 1080 by 2340 stays as read even in landscape.
        WindowManager wm=(WindowManager)_app.getSystemService(Context.WINDOW_SERVICE);
        dm=new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Plugins are initialised by kind in a fixed order, pay, statistics, ad and then share;
        // within a kind the order is the HashMap's iteration order, which is unspecified.
        for (IPay iPay : _iPays.values()) {
            iPay.init(app, iPayListeners,iRedeemListeners,iOrderListenents, iExitListeners, iInviteListener, iLoginListeners, iShareListeners);
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.init(app);
        }
        for (IAd iAd : _iAds.values()) {
            Log.w(TAG,"-------------》SDKController come in  init："+_iAds.values());
            iAd.init(app, iAdListeners, iExitListeners, iInviteListener, iLoginListeners, iShareListeners);
        }
        for (IShare iShare : _iShare.values()) {
            iShare.init(app, iInviteListener, iLoginListeners, iShareListeners);
        }
        Log.w(TAG,"-------------》SDKController come in  init："+_iPays.values());
    }

    /**
     * Returns the price from whichever pay plugin the HashMap yields first and ignores the rest;
     * with no pay plugin it returns an empty string.
     */
    public static String getPrice() {
        Log.w(TAG,"-------------》SDKController come in  getPrice!!!!");
        for (IPay iPay : _iPays.values()) {
            return iPay.getPrice();
        }
        return "";
    }

    /**
     * Forwards the application-level hook to every plugin, pay first, then statistics, ad and
     * share.
     */
    public static void doApplication(Context context) {
        for (IPay iPay : _iPays.values()) {
            iPay.doApplication(context);
        }
        Log.w(TAG,"come in doApplication:"+_iStatistics.values());
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doApplication(context);
        }
        for (IAd iAd : _iAds.values()) {
            iAd.doApplication(context);
        }
        for (IShare iShare : _iShare.values()) {
            iShare.doApplication(context);
        }
    }

    /**
     * Must run before init and before any forwarding call, because it fills the config lists and
     * plugin maps that every other method iterates. With no matching IDs or configs the maps stay
     * empty, and every later fan-out call does nothing.
     */
    public static void doAttachBaseContext(Context context) {
        LogUtil.initLog();
        List<Integer> payIds = new ArrayList<>();
        List<Integer> statisticsIds = new ArrayList<>();
        List<Integer> adIds = new ArrayList<>();
        List<Integer> shareIds = new ArrayList<>();
        // A fresh AppInfo on each call; its version and name stay unset if the package lookup
        // below fails.
        _appInfo = new AppInfo();
        try {
            // GET_META_DATA is needed, otherwise the metaData bundle read below is not filled in.
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Each getter returns the given default when the key is absent, so an app without
            // meta-data keeps the placeholder values the fields started with.
            packageClass = appInfo.metaData.getString("packageClass", "packageClass");
            packageName = appInfo.metaData.getString("packageName", "packageName");
            nameApk = appInfo.metaData.getString("nameApk", "nameApk");
            appIdStr = appInfo.metaData.getString("appIdStr", "appIdStr");
            appIdInt = appInfo.metaData.getInt("appIdInt", 0);
            channelStr = appInfo.metaData.getString("channelStr", "Common");
            channelInt = appInfo.metaData.getInt("channelInt", 0);
            urlStr = appInfo.metaData.getString("urlStr", "urlStr");
            urlApk = appInfo.metaData.getString("urlApk", "urlApk");
            isFPSBool = appInfo.metaData.getBoolean("isFPSStr", false);
            isGameExit=appInfo.metaData.getBoolean("isGameExit", false);
            isGamePay=appInfo.metaData.getBoolean("isGamePay", false);
            isCDKEYBool=appInfo.metaData.getBoolean("isCDKEYBool", false);
            // Hands the meta-data URL and the ApplicationInfo to ServerTool; the ad switches
            // returned by isVideo and similar methods are read from ServerTool fields.
            ServerTool.getServerHttp(urlStr, appInfo);

            // IDs come as one dash-separated value, e.g. 1-3-1; a single number such as 3 is
            // stored by Android as an Integer, which String.valueOf turns back into 3. Duplicates
            // are dropped, so 1-3-1 gives [1, 3]. Every token must be a decimal integer, because
            // parseInt throws NumberFormatException otherwise and only NameNotFoundException is
            // caught here.
            Object objPayIds = appInfo.metaData.get("PayIds");
            if (objPayIds != null) {
                String strPayId = String.valueOf(objPayIds);
                String[] strPayIds = strPayId.split("-");
                for (String strId : strPayIds) {
                    Integer id = Integer.parseInt(strId);
                    if (!payIds.contains(id)) {
                        payIds.add(id);
                    }
                }
            }
            // Same dash-separated parsing as for PayIds, into the statistics ID list.
            Object objStatisticsIds = appInfo.metaData.get("StatisticsIds");
            if (objStatisticsIds != null) {
                String strStatisticsId = String.valueOf(objStatisticsIds);
                String[] strStatisticsIds = strStatisticsId.split("-");
                for (String strId : strStatisticsIds) {
                    Integer id = Integer.parseInt(strId);
                    if (!statisticsIds.contains(id)) {
                        statisticsIds.add(id);
                    }
                }
            }
            // Same parsing for ad IDs; these select configs by id, while the ad map is later keyed
            // by each config's index.
            Object objAdIds = appInfo.metaData.get("AdIds");
            if (objAdIds != null) {
                String strAdId = String.valueOf(objAdIds);
                String[] strAdIds = strAdId.split("-");
                for (String strId : strAdIds) {
                    Integer id = Integer.parseInt(strId);
                    if (!adIds.contains(id)) {
                        adIds.add(id);
                    }
                }
            }
            // Share IDs come from the key Shares, not ShareIds, and are parsed the same way.
            Object objShares = appInfo.metaData.get("Shares");
            if (objShares != null) {
                String strShareId = String.valueOf(objShares);
                String[] strShareIds = strShareId.split("-");
                for (String strId : strShareIds) {
                    Integer id = Integer.parseInt(strId);
                    if (!shareIds.contains(id)) {
                        shareIds.add(id);
                    }
                }
            }
            // Version name and the app_name string are stored for getAppVersion; they are read
            // last, so a lookup failure earlier in the block also leaves them unset.
            _appInfo.version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            _appInfo.name = Tools.getAppString(context, "app_name");
        } catch (PackageManager.NameNotFoundException e) {
            e.getLocalizedMessage();
        }
        // The whole config catalogue comes from the Configs.json asset; only entries whose id was
        // listed in the manifest are kept below.
        SdkConfig sdkConfig = getConfig(context);
        for (PayConfig payConfig : sdkConfig.payConfig) {
            // The contains check on the static list, which relies on the config class's equals,
            // keeps repeated calls from adding the same config twice; the same filter is applied
            // to the other three kinds below.
            if (payIds.contains(payConfig.id) && !_payConfig.contains(payConfig)) {
                _payConfig.add(payConfig);
            }
        }
        for (StatisticsConfig statisticsConfig : sdkConfig.statisticsConfig) {
            if (statisticsIds.contains(statisticsConfig.id) && !_statisticsConfig.contains(statisticsConfig)) {
                _statisticsConfig.add(statisticsConfig);
            }
        }
        for (AdConfig adConfig : sdkConfig.adConfig) {
            if (adIds.contains(adConfig.id) && !_adConfig.contains(adConfig)) {
                _adConfig.add(adConfig);
            }
        }
        for (ShareConfig shareConfig : sdkConfig.shareConfig) {
            if (shareIds.contains(shareConfig.id) && !_shareConfig.contains(shareConfig)) {
                _shareConfig.add(shareConfig);
            }
        }
        // Each kept config's path must name a class with an accessible no-argument constructor; if
        // the class is missing or cannot be instantiated, the stack trace is printed, that plugin
        // is skipped and the loop continues.
        for (PayConfig payConfig : _payConfig) {
            try {
                Class<IPay> clazz = (Class<IPay>) Class.forName(payConfig.path);
                IPay iPay = clazz.newInstance();
                _iPays.put(payConfig.name, iPay);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        // Statistics, ad and share classes are loaded the same way; only ad plugins go into their
        // map under the config index instead of the name.
        for (StatisticsConfig statisticConfig : _statisticsConfig) {
            try {
                Log.w(TAG,"statistics:"+statisticConfig.path);
                Class<IStatistics> clazz = (Class<IStatistics>) Class.forName(statisticConfig.path);
                IStatistics iStatistics = clazz.newInstance();
                _iStatistics.put(statisticConfig.name, iStatistics);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        // For configs with indexes 5, 1 and 3 loaded in that order, adIndex becomes [5], then [1,
        // 5], then [1, 3, 5], since it is sorted after every add.
        for (AdConfig adConfig : _adConfig) {
            try {
                Class<IAd> clazz = (Class<IAd>) Class.forName(adConfig.path);
                IAd iAd = clazz.newInstance();
                _iAds.put(adConfig.index, iAd);
                adIndex.add(adConfig.index);
                Collections.sort(adIndex);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        for (ShareConfig shareConfig : _shareConfig) {
            LogUtil.debug("SDKController",shareConfig.path);
            try {
                Class<IShare> clazz = (Class<IShare>) Class.forName(shareConfig.path);
                IShare iShare = clazz.newInstance();

                _iShare.put(shareConfig.name, iShare);

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        // Plugins are told about the base context only after every map is filled, again in the
        // order pay, statistics, ad and share.
        for (IPay iPay : _iPays.values()) {
            iPay.doAttachBaseContext(context);
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doAttachBaseContext(context);
        }
        for (IAd iAd : _iAds.values()) {
            iAd.doAttachBaseContext(context);
        }
        for (IShare iShare : _iShare.values()) {
            iShare.doAttachBaseContext(context);
        }


    }

    /**
     * Reads the asset as text and maps it onto SdkConfig with Gson; the caller iterates its four
     * lists directly, so each must be present in the JSON.
     */
    private static SdkConfig getConfig(Context context) {
        String str = Tools.getFromAssets(context, "Configs.json");
        Gson gson = new Gson();
        SdkConfig sdkConfig = gson.fromJson(str, SdkConfig.class);
        return sdkConfig;
    }

    /**
     * Linear search of the kept pay configs by name; returns the first match, or null when none
     * matches or before doAttachBaseContext has run.
     */
    public static PayConfig getPayConfig(String name) {
        for (PayConfig pc : _payConfig) {
            if (pc.name.equals(name)) return pc;
        }
        return null;
    }

    /**
     * Same first-match-or-null search over the statistics configs.
     */
    public static StatisticsConfig getStatisticsConfig(String name) {
        for (StatisticsConfig sc : _statisticsConfig) {
            if (sc.name.equals(name)) return sc;
        }
        return null;
    }

    /**
     * Same search over the ad configs, by name rather than by index.
     */
    public static AdConfig getAdConfig(String name) {
        for (AdConfig ac : _adConfig) {
            if (ac.name.equals(name)) return ac;
        }
        return null;
    }

    /**
     * Same search over the share configs.
     */
    public static ShareConfig getShareConfig(String name) {
        for (ShareConfig shareConfig : _shareConfig) {
            if (shareConfig.name.equals(name)) return shareConfig;
        }
        return null;
    }
    /**
     * Sends the order to every pay plugin; name is not used, and each plugin gets its own order id
     * from Tools.getOrderIdByTime, computed once per plugin call.
     */
    public static void pay(String json,int num, String name) {
        LogUtil.debug("SDKController", "pay");
        for (IPay iPay : _iPays.values()) {
            iPay.pay(json,num, Tools.getOrderIdByTime());
        }
    }
    /**
     * Delegates with an empty name, which the three-argument pay does not read.
     */
    public static void pay(String json,int num) {
        LogUtil.debug("SDKController", "22222222pay");
        pay(json,num, "");
    }
    /**
     * Forwarded to pay plugins only.
     */
    public static void getOrderDetail() {
        LogUtil.debug("SDKController", "getOrderDetail");
        for (IPay iPay : _iPays.values()) {
            iPay.getOrderDetail();
        }
    }
    /**
     * Redeem codes go to pay plugins only.
     */
    public static void redeemCode(String json) {
        LogUtil.debug("SDKController", "redeemCode");
        for (IPay iPay : _iPays.values()) {
            iPay.redeemCode(json);
        }
    }

    /**
     * Always returns false after logging, whatever plugins are registered.
     */
    public static boolean isExit() {
            Log.w(TAG,"SDKControllerssssssssssssss  true!!!");
            LogUtil.debug("SDKControllerssssssssssssss", "isExit");
            return false;
    }

    /**
     * Exit is forwarded to pay, statistics and ad plugins; share plugins are not called.
     */
    public static void doExit() {
        LogUtil.debug("SDKController", "doExit");
        for (IPay iPay : _iPays.values()) {
            iPay.doExit();
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doExit();
        }
        for (IAd iAd : _iAds.values()) {
            iAd.doExit();
        }
    }

    /**
     * Forwarded to pay, ad and share plugins; statistics plugins are not called.
     */
    public static void loginOut(String json) {
        LogUtil.debug("SDKController", "loginOut");
        for (IPay iPay : _iPays.values()) {
            iPay.loginOut(json);
        }
        for (IAd iAd : _iAds.values()) {
            iAd.loginOut(json);
        }
        for (IShare iShare : _iShare.values()) {
            iShare.loginOut(json);
        }
    }
    /**
     * Reaches the same three plugin kinds as loginOut.
     */
    public static void login(String json) {
        LogUtil.debug("SDKController", "login");
        for (IPay iPay : _iPays.values()) {
            iPay.login(json);
        }
        for (IAd iAd : _iAds.values()) {
            iAd.login(json);
        }
        for (IShare iShare : _iShare.values()) {
            iShare.login(json);
        }
    }
    /**
     * Sharing goes to every pay, ad and share plugin, not only to share plugins, so a single call
     * may reach several plugins.
     */
    public static void share(String json) {
        LogUtil.debug("SDKController", "share");
        for (IPay iPay : _iPays.values()) {
            iPay.share(json);
        }
        for (IAd iAd : _iAds.values()) {
            iAd.share(json);
        }
        for (IShare iShare : _iShare.values()) {
            iShare.share(json);
        }
    }
    /**
     * Reaches the same three kinds as share.
     */
    public static void invitationFriend(String json) {
        LogUtil.debug("SDKController", "invitationFriend");
        for (IPay iPay : _iPays.values()) {
            iPay.invitationFriend(json);
        }
        for (IAd iAd : _iAds.values()) {
            iAd.invitationFriend(json);
        }
        for (IShare iShare : _iShare.values()) {
            iShare.invitationFriend(json);
        }
    }
    /**
     * Posts the work to the UI thread of _app, which must be an Activity. With adIndex [1, 3, 5],
     * if plugin 1 returns false and plugin 3 returns true, plugin 5 is never asked; if every
     * plugin returns false, nothing is shown and nothing is reported back.
     */
    public static void showAd(final String type, final String adId,final String override) {
        LogUtil.debug("SDKController", "showAd");
        // The override value is saved with itself as the key, before the UI-thread work is posted.
        LocalTools.setLocalDataStr(override,override);
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // try ad providers in index order until one shows the ad
                for (int i=0;i<adIndex.size();i++) {
                    // A missing plugin for an index is skipped rather than ending the search.
                    if (_iAds.get(adIndex.get(i)) != null && _iAds.get(adIndex.get(i)).showAd(type, adId,override)) {
                        return;
                    }
                }
            }
        });
    }

    /**
     * Same first-success walk as the three-argument version, but with no override and no
     * LocalTools write.
     */
    public static void showAd(final String type, final String adId) {
        LogUtil.debug("SDKController", "showAd", type, adId);
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i=0;i<adIndex.size();i++) {
                    if (_iAds.get(adIndex.get(i)) != null && _iAds.get(adIndex.get(i)).showAd(type, adId)) {
                        return;
                    }
                }
            }
        });
    }

    /**
     * Unlike showAd, hiding goes to every ad plugin, in map iteration order rather than adIndex
     * order, and does not stop early.
     */
    public static void hideAd(final String type, final String adId) {
        LogUtil.debug("SDKController", "hideAd");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (Integer integer : _iAds.keySet()) {
                    if (_iAds.get(integer) != null) {
                        _iAds.get(integer).hideAd(type, adId);
                    }
                }
            }
        });
    }

    /**
     * Each ad plugin overwrites params in turn, so the result is the value from the last plugin
     * the map yields; with no ad plugins it is an empty string.
     */
    public static String getParams() {
        LogUtil.debug("SDKController", "getParams");
        String params= "";
        for (Integer integer : _iAds.keySet()) {
            if (_iAds.get(integer) != null) {
                params= _iAds.get(integer).getParams();
            }
        }
        return params;
    }
    /**
     * Passes the same argument array to every statistics plugin; in this class the first element
     * names the event kind, such as Event or LevelStart.
     */
    public static void doStatistics(Object... params) {
        LogUtil.debug("SDKController", "Object uMStatisticssss", _iStatistics.values());
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doStatistics(params);
        }
    }
    /**
     * With four arguments no fixed-arity overload matches, so this resolves to the varargs method
     * and sends [Event, listener, key, data].
     */
    public static void doStatistics(String listener, String key, String data) {
        LogUtil.debug("SDKController","doStatistics", listener, key, data);
        doStatistics("Event", listener, key, data);
    }
    /**
     * The Object cast on tag matters: with three String arguments the call would bind to
     * doStatistics(String, String, String), which prepends Event a second time; with the cast it
     * resolves to varargs and sends [Event, tag, params].
     */
    public static void uMStatistics(String tag, String params) {
        LogUtil.debug("SDKController", "uMStatisticssssssss");
        doStatistics("Event", (Object) tag, params);
    }
    /**
     * Forwarded unchanged to every statistics plugin.
     */
    public static void AFStatistics(String params) {
        LogUtil.debug("SDKController","AFStatistics"+params);
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.AFStatistics(params);
        }
    }
    public static void AppsFStatistics(String listener,String key,String data) {
        LogUtil.debug("AppsFStatistics", listener,key,data);
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.AppsFStatistics(listener,key,data);
        }
    }
    /**
     * The int tag is boxed to Integer, so plugins receive [Event, tag, params] with an Integer
     * second element.
     */
    public static void uMStatistics(int tag, String params) {
        LogUtil.debug("SDKController", "uMStatistics");
        doStatistics("Event", tag, params);
    }
    /**
     * Two String arguments match only the varargs method, giving [LevelStart, params]; the finish
     * and fail methods below work the same way with their own first element.
     */
    public static void uMStartLevel(String params) {
        Log.w(TAG,"uMStartLevelsss!" + params);
        doStatistics("LevelStart", params);
    }
    public static void uMFinishLevel(String params) {
        Log.w(TAG,"uMFinishLevelsss!" + params);
        doStatistics("LevelFinish", params);
    }
    public static void uMFailLevel(String params) {
        Log.w(TAG,"uMFailLevelssss!" + params);
        doStatistics("LevelFail", params);
    }
    /**
     * Not routed through doStatistics: the level reaches each plugin's own method as an int.
     */
    public static void uMPlayerLevel(int params) {
        LogUtil.debug("SDKController", "uMPlayerLevel");
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.uMPlayerLevel(params);
        }
    }
    /**
     * This and the methods below bypass doStatistics and call the matching plugin method directly
     * with their arguments, so every statistics plugin receives every call.
     */
    public static void trackStatistics(String objData) {
        LogUtil.debug("SDKController","trackStatistics");
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.trackStatistics(objData);
        }
    }
    public static void firebaseStatistics(int por,String eventId,String key,String value,String other) {
        LogUtil.debug("SDKController", "firebaseStatistics");
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.firebaseStatistics(por,eventId,key,value,other);
        }
    }
    public static void firebaseEvel(String missionId, Bundle params) {
        LogUtil.debug("SDKController", "firebaseStatistics");
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.firebaseEvel(missionId, params);
        }
    }
    public static void fBStatistics(int por,String eventId,String key,String value,String other) {
        LogUtil.debug("SDKController", "fBStatistics");
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.fBStatistics(por,eventId,key,value,other);
        }
    }
    public static void adjustStatistics(String data) {
        LogUtil.debug("SDKController", "adjustStatistics");
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.adjustStatistics(data);
        }
    }
    public static void pangolinStatistics(String event, String event_name, String token) {
        LogUtil.debug("SDKController", "pangolinStatistics");
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.pangolinStatistics(event, event_name, token);
        }
    }

    /**
     * Back presses go to ad plugins only.
     */
    public static void doBackPressed() {
        for (IAd iAd : _iAds.values()) {
            iAd.doBackPressed();
        }
    }

    /**
     * Pause, destroy, resume, start, stop and restart all reach the four plugin kinds, pay first,
     * then statistics, ad and share.
     */
    public static void doPause(Context context) {
        for (IPay iPay : _iPays.values()) {
            iPay.doPause(context);
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doPause(context);
        }
        for (IAd iAd : _iAds.values()) {
            iAd.doPause(context);
        }
        for (IShare iShare : _iShare.values()) {
            iShare.doPause(context);
        }
    }

    public static void doDestroy(Context context) {
        for (IPay iPay : _iPays.values()) {
            iPay.doDestroy(context);
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doDestroy(context);
        }
        for (IAd iAd : _iAds.values()) {
            iAd.doDestroy(context);
        }
        for (IShare iShare : _iShare.values()) {
            iShare.doDestroy(context);
        }
    }

    public static void doResume(Context context) {
        for (IPay iPay : _iPays.values()) {
            iPay.doResume(context);
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doResume(context);
        }
        for (IAd iAd : _iAds.values()) {
            iAd.doResume(context);
        }
        for (IShare iShare : _iShare.values()) {
            iShare.doResume(context);
        }
    }

    public static void doStart(Context context) {
        for (IPay iPay : _iPays.values()) {
            iPay.doStart(context);
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doStart(context);
        }
        for (IAd iAd : _iAds.values()) {
            iAd.doStart(context);
        }
        for (IShare iShare : _iShare.values()) {
            iShare.doStart(context);
        }
    }

    public static void doStop(Context context) {
        for (IPay iPay : _iPays.values()) {
            iPay.doStop(context);
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doStop(context);
        }
        for (IAd iAd : _iAds.values()) {
            iAd.doStop(context);
        }
        for (IShare iShare : _iShare.values()) {
            iShare.doStop(context);
        }
    }

    public static void doRestart(Context context) {
        for (IPay iPay : _iPays.values()) {
            iPay.doRestart(context);
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doRestart(context);
        }
        for (IAd iAd : _iAds.values()) {
            iAd.doRestart(context);
        }
        for (IShare iShare : _iShare.values()) {
            iShare.doRestart(context);
        }
    }

    /**
     * New intents reach pay, statistics and ad plugins only; the permission, terminate,
     * low-memory, trim-memory and configuration hooks below skip share plugins the same way.
     */
    public static void doNewIntent(Intent intent) {
        for (IPay iPay : _iPays.values()) {
            iPay.doNewIntent(intent);
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doNewIntent(intent);
        }
        for (IAd iAd : _iAds.values()) {
            iAd.doNewIntent(intent);
        }
    }

    public static void doRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (IPay iPay : _iPays.values()) {
            iPay.doRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        for (IAd iAd : _iAds.values()) {
            iAd.doRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Activity results, unlike the permission result above, also reach share plugins.
     */
    public static void doActivityResult(int requestCode, int resultCode, Intent data) {
        for (IPay iPay : _iPays.values()) {
            iPay.doActivityResult(requestCode, resultCode, data);
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doActivityResult(requestCode, resultCode, data);
        }
        for (IAd iAd : _iAds.values()) {
            iAd.doActivityResult(requestCode, resultCode, data);
        }
        for (IShare iShare : _iShare.values()) {
            iShare.doActivityResult(requestCode, resultCode, data);
        }
    }


    public static void doOnTerminate() {
        for (IPay iPay : _iPays.values()) {
            iPay.doOnTerminate();
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doOnTerminate();
        }
        for (IAd iAd : _iAds.values()) {
            iAd.doOnTerminate();
        }
    }

    public static void doOnLowMemory() {
        for (IPay iPay : _iPays.values()) {
            iPay.doOnLowMemory();
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doOnLowMemory();
        }
        for (IAd iAd : _iAds.values()) {
            iAd.doOnLowMemory();
        }
    }

    public static void doOnTrimMemory() {
        for (IPay iPay : _iPays.values()) {
            iPay.doOnTrimMemory();
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doOnTrimMemory();
        }
        for (IAd iAd : _iAds.values()) {
            iAd.doOnTrimMemory();
        }
    }

    public static void doOnConfigurationChanged(Configuration newConfig) {
        for (IPay iPay : _iPays.values()) {
            iPay.doOnConfigurationChanged(newConfig);
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doOnConfigurationChanged(newConfig);
        }
        for (IAd iAd : _iAds.values()) {
            iAd.doOnConfigurationChanged(newConfig);
        }
    }

    /**
     * Registration is forwarded to pay plugins only; nothing is registered by this class here.
     */
    public static void doRegisterReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
        for (IPay iPay : _iPays.values()) {
            iPay.doRegisterReceiver(receiver, filter, flags);
        }
    }

    /**
     * Returns the manifest flag read in doAttachBaseContext; false before that call or when the
     * key is absent.
     */
    public static boolean CDKEYBool() {
        LogUtil.debug("SDKController", "CDKEYBool");
        return isCDKEYBool;
    }
    /**
     * Returns the isGamePay meta-data flag, not anything reported by the pay plugins.
     */
    public static boolean isPay() {
        LogUtil.debug("SDKController", "isPay");
        return isGamePay;
    }
    /**
     * These ad switches are read from ServerTool's static fields on each call, so they report
     * whatever ServerTool holds at that moment.
     */
    public static boolean isScreenVideo() {
        LogUtil.debug("SDKController", "isScreenVideo");
        return ServerTool.isScreenVideoBool;
    }
    public static boolean isVideo() {
        LogUtil.debug("SDKController", "isVideo");
        return ServerTool.isVideoBool;
    }
    public static boolean isInterstitial() {
        LogUtil.debug("SDKController", "isInterstitial");
        return ServerTool.isInterstitialBool;
    }


    public static boolean isBanner() {
        LogUtil.debug("SDKController", "isBanner");
        return ServerTool.isBannerBool;
    }


    public static boolean isFPS() {
        LogUtil.debug("SDKController", "isFPS");
        return isFPSBool;
    }


    /**
     * Needs _app to be an Activity; passes the manifest packageName along with url to Tools.shop.
     */
    public static void jumpShop(String url) {
        LogUtil.debug("SDKController", "jumpShop");
        Tools.shop((Activity) _app, packageName,url);
    }

    /**
     * Uses the init Context, so it must be called after init.
     */
    public static boolean getIsNetwork() {
        LogUtil.debug("SDKController", "getIsNetwork");
        return Tools.isNetwork(_app);
    }

    /**
     * Vibrates only when isVibrate is true; otherwise the call only logs.
     */
    public static void getVibrations(int milliseconds,boolean isVibrate) {
        LogUtil.debug("SDKController", milliseconds,isVibrate);
            if (isVibrate) {
                Tools.vibrations(_app, milliseconds);
            }
    }

    /**
     * Opens the URL with a generic view intent from the init Context; startActivity throws
     * ActivityNotFoundException when no installed app handles the URI.
     */
    public static void jumpWebView(String url) {
        LogUtil.debug("SDKController", "jumpWebView");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        _app.startActivity(intent);
    }

    /**
     * Starts an activity by fully qualified class name; a null context or a null or empty name
     * does nothing, and any failure, such as an unknown class, is printed and swallowed.
     */
    public static void jumpActivity(Context context, String fullName) {
        if (context == null) return;
        LogUtil.debug("SDKController", "jumpActivity", "fullName:" + fullName);
        if (fullName != null && fullName.length() > 0) {
            try {
                Intent intent = new Intent(context, Class.forName(fullName));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires doAttachBaseContext first, since _appInfo is created there; the value is null if
     * the package lookup failed.
     */
    public static String getAppVersion() {
        LogUtil.debug("SDKController", "getAppVersion");
        return _appInfo.version;
    }

    /**
     * Download or launch depends on the manifest packageName, not on url or name. If that package
     * is missing, the APK at url is saved under name in the public Downloads folder and a
     * completion receiver is registered; if it is present, its packageClass activity is launched
     * with a MAIN intent.
     */
    public static void jumpApk(String url,String name) {
        LogUtil.debug("SDKController", "jumpApk");
        if (!isAppInstalled()) {
            DownloadManager.Request request=new DownloadManager.Request( Uri.parse(url));
            //漫游时不下载
            request.setAllowedOverRoaming(false);
            //下载时，通知栏显示途中
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            // name serves as both the notification title and the saved file name.
            request.setTitle(name);
            request.setDescription("Apk Downloading");
            //显示下载界面
            request.setVisibleInDownloadsUi(true);
            //设置下载后文件存放的位置
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            downloadManager=(DownloadManager)_app.getSystemService(Context.DOWNLOAD_SERVICE);
            // Only the latest download id is kept; a second jumpApk before completion replaces it,
            // so checkStatus then looks at the newer download only.
            downloadId=downloadManager.enqueue(request);
            // The filter matches every download-complete broadcast, not only this one, which is
            // why checkStatus filters by downloadId.
            _app.registerReceiver(receiver,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        } else {
            Log.w(TAG,"doJumpApk:已经安装了该应用------>");
            Log.w(TAG,"doJumpApk: "+packageName+packageClass);
            Intent intent  = new Intent("android.intent.action.MAIN");
            // Both manifest values are needed; the launch fails if packageClass is not an activity
            // of packageName.
            intent.setComponent(new ComponentName(packageName, packageClass));
            _app.startActivity(intent);
        }
    }
    /**
     * Id returned by enqueue, read by checkStatus and installAPK.
     */
    private static long downloadId;
    private static BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };

    /**
     * Looks up the stored download; paused, pending or running states leave the receiver
     * registered for the next broadcast, success installs and failure shows a toast, and both of
     * those unregister the receiver. If the id is not found, the cursor is empty and nothing
     * happens.
     */
    private static void checkStatus(){
        DownloadManager.Query query=new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c=downloadManager.query(query);
        if(c.moveToFirst()){
            int status=c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status){
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    //正在下载，暂停，延迟下载，不做处理
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    installAPK();//下载成功安装APK
                    break;
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(_app, "下载失败", Toast.LENGTH_SHORT).show();
                    _app.unregisterReceiver(receiver);
                    break;
            }
        }
        // The cursor is closed whether or not a row was found.
        c.close();
    }
    /**
     * 下载到本地后执行安装
     */
    private static void installAPK() {
        // Content URI of the finished file; when it is null no installer is started, but the
        // receiver is still unregistered below.
        Uri downloadFileUri = downloadManager.getUriForDownloadedFile(downloadId);
        if (downloadFileUri != null) {
            Intent intent= new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
            // NEW_TASK lets the installer start from _app even when that Context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _app.startActivity(intent);
        }
        _app.unregisterReceiver(receiver);
    }
    /**
     * The manifest packageName counts as installed exactly when the package manager can return its
     * info.
     */
    private static boolean isAppInstalled() {
        try {
            _app.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Creates an empty FrameLayout of w by h pixels pinned bottom-centre in the activity's content
     * view and returns it for a banner to be added into. It is built with the init Context, while
     * context must be an Activity; each call adds a new container.
     */
    public static FrameLayout bannerView(Context context, int w, int h) {
        ViewGroup contentGroup = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        FrameLayout frameLayout = new FrameLayout(_app);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(w, h);
        frameLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        contentGroup.addView(frameLayout, frameLayoutParams);
        return frameLayout;
    }
    /**
     * Identical in effect to the three-argument bannerView.
     */
    public static FrameLayout bannerViews(Context context, int w, int h) {
        ViewGroup contentGroup = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        FrameLayout frameLayout = new FrameLayout(_app);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(w, h);
        frameLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        contentGroup.addView(frameLayout, frameLayoutParams);
        return frameLayout;
    }
    /**
     * Adds an existing banner view bottom-centre; the view must not already have a parent, since
     * addView throws IllegalStateException in that case.
     */
    public static void bannerView(Context context, View banner, int width, int height) {
        ViewGroup contentGroup = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
          FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            contentGroup.addView(banner, layoutParams);
    }
    /**
     * Same placement as the bannerView above, but returns the content group the banner was added
     * to.
     */
    public static ViewGroup bannerViews(Context context, View banners, int width, int height) {
        ViewGroup contentGroup = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        contentGroup.addView(banners, layoutParams);
        return contentGroup;
    }
    /**
     * Placed without gravity, so FrameLayout puts it at the top-start corner; built with the
     * passed context rather than _app.
     */
    public static FrameLayout SplashView(Context context,int width,int height) {
        ViewGroup contentGroup = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        FrameLayout frameLayout = new FrameLayout(context);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(width, height);
        contentGroup.addView(frameLayout, frameLayoutParams);
        return frameLayout;
    }
    /**
     * Returns the activity's android.R.id.content container, the same one the banner and splash
     * helpers add to.
     */
    public static ViewGroup viewGroup(Context context) {
       ViewGroup contentGroup = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        return contentGroup;
    }
    /**
     * Pixel sizes from the metrics captured in init; calling before init fails because dm is still
     * null.
     */
    public static int width(){
        return dm.widthPixels;
    }

    public static int height(){
        return dm.heightPixels;
    }
    /**
     * Returns a fixed string regardless of any state.
     */
    public static String privacy(){
        return "BaBan";
    }



}
