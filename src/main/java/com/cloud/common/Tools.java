/*
 * Gathers stateless Android helpers that do not call each other: reading asset text, MD5 hex
 * digests, two ways to build order ids, launching activities by class name, loading a web page,
 * opening a store listing, checking connectivity, vibrating, looking up string resources by name
 * and reading the device id.
 */
package com.cloud.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cloud.Type.ShopType;
import com.cloud.sdk.controls.SDKController;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

public class Tools {
    private final static String TAG = "App";

    /**
     * get from assets
     */
    public static String getFromAssets(Context context, String path) {
        // Returns null when the asset cannot be opened or read; the error is only printed. Bytes
        // are decoded with the platform default charset.
        String content = null;
        InputStream inputStream = null;
        try {
            //得到资源
            AssetManager mana = context.getResources().getAssets();
            //得到文件流
            inputStream = mana.open(path);
            //创建字节数组  一般是文件的大小
            byte[] bytes = new byte[inputStream.available()];
            //将文件内容拷贝到字节数组中
            inputStream.read(bytes);
            //将字节转换为字符串
            content = new String(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content;
    }

    /**
     * MD5加密
     */
    public static String md5(String content) {
        // A null digest means MD5 is unavailable, and the method then returns null instead of a
        // hash.
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        if (digest != null) {
            // 开始加密
            byte[] result;
            try {
                // Hashing the UTF-8 bytes gives the same 32-character lowercase hex result for the
                // same text; a null content throws NullPointerException.
                result = digest.digest(content.getBytes("UTF-8"));
                StringBuilder sb = new StringBuilder(40);
                for (byte b : result) { // 必须是无符号进行处理
                    // Example: byte -1 masks to 255 and is written ff; byte 10 has a zero high
                    // nibble, so it gets a leading zero and becomes 0a.
                    int number = b & 0xff;
                    if (number >> 4 == 0) {//保证两位数  0-F
                        sb.append("0").append(Integer.toHexString(number));
                    } else {
                        sb.append(Integer.toHexString(number));
                    }
                }
                return sb.toString();
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    /**
     * get order id by uuid
     */
    public static String getOrderIdByUUId() {
        // The hash of a random UUID string is made non-negative, then padded to 15 digits behind a
        // leading 1. A hash of -123456 gives 1000000000123456, 16 characters.
        int machineId = UUID.randomUUID().toString().hashCode();
        if (machineId < 0) {
            machineId = -machineId;
        }
        return "1" + String.format("%015d", machineId);
    }

    /**
     * get order id by simpledataformat
     */
    public static String getOrderIdByTime() {
        // Builds a 17-digit id: 14 digits of local date and time down to the second, then three
        // random digits, so ids made in the same second differ only in those last three.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String newDate = sdf.format(new Date());
        String result = "";
        Random random = new Random();
        for (int i = 0; i < 3; i++) {
            result += random.nextInt(10);
        }
        return newDate + result;
    }


    /**
     * go Activity and finish
     */
    public static void goActivityFinish(Activity activity, String path) {
        // path must be a fully qualified class name; if the class is not found, the error is
        // printed and the current activity is neither left nor finished.
        Class<?> clz = null;
        try {
            clz = Class.forName(path);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        activity.startActivity(new Intent(activity, clz));
        activity.finish();
        LogUtil.debug("Tools", path);
    }

    /**
     * go Activity
     */
    public static void goActivity(Activity activity, String path) {
        Class<?> clz = null;
        try {
            clz = Class.forName(path);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // Unlike goActivityFinish, the calling activity is kept.
        activity.startActivity(new Intent(activity, clz));
        LogUtil.debug("Tools", path);
    }

    /**
     * go web
     */
    public static void goWeb(WebView webView) {
        // JavaScript is enabled before the page loads, so scripts run from the start; the address
        // comes from SDKController.urlStr.
        webView.getSettings().setJavaScriptEnabled(true);//支持js
        webView.loadUrl(SDKController.urlStr);
        webView.setWebChromeClient(new WebChromeClient());
        LogUtil.debug("Tools", "goWeb");
    }

    /**
     * get system model
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 商店
     */
    public static void shop(Activity activity, String packageName, String shopType) {
        // Only ShopType.GoogleShop is handled and any other value does nothing; a null shopType
        // throws NullPointerException from the string switch.
        switch (shopType) {
            case ShopType.GoogleShop:
                try {
                    if (!TextUtils.isEmpty(packageName)) {
                        Uri uri = Uri.parse("market://details?id=" + packageName);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Pins the market link to the com.android.vending package; if that app
                        // cannot handle it, startActivity throws and the exception is logged
                        // below.
                        intent.setPackage("com.android.vending");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    LogUtil.debug("Tools", e);
                }
                break;
        }
    }

    /**
     * 是否有网
     */
    public static boolean isNetwork(Context context) {
        boolean network = false;
        // Gives true only when there is an active network that reports itself available; a missing
        // manager or no active network gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                network = true;
            }
        }
        return network;
    }

    /**
     * 震动 milliseconds
     */
    public static void vibrations(Context context, int milliseconds) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // One-shot vibration for the given milliseconds; the app needs the vibrate permission for
        // this call.
        v.vibrate(milliseconds);
        LogUtil.debug("Tools", "vibrations:震动");
    }

    /**
     * get app string
     */
    public static String getAppString(Context context, String key) {
        // Resolves a string resource by name in this app's package; an unknown name makes
        // getIdentifier return 0, and getString then throws Resources.NotFoundException.
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return context.getResources().getString(id);
    }

    /**
     * Return pseudo unique ID
     *
     * @return ID
     */
    public static String getAndroidId(Context context) {
        // Reads ANDROID_ID from the system's secure settings through the context's content
        // resolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}
