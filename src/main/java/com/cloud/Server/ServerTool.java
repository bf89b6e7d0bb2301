/*
 * Fetches a remote configuration with an HTTP GET on a new background thread and turns it into
 * four static ad switches. The response body is kept in _resultData, and serverData() parses it
 * with Gson into a ServerData. The one-argument getServerHttp only stores the body. The
 * two-argument form also parses it and copies its flags through setServerData. When the request or
 * the parse fails, it reads the same four flags from the application's manifest meta-data through
 * setIsAd. Because the work runs asynchronously, readers of the flags see the initial defaults
 * until the thread finishes.
 */
package com.cloud.Server;

import android.content.pm.ApplicationInfo;

import com.cloud.common.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class ServerTool {

    private static String TAG = "App";

    /**
     * Defaults seen before any fetch completes: video, interstitial and banner on, screen video
     * off. Both setServerData and setIsAd overwrite all four.
     */
    public static boolean isVideoBool = true;
    public static boolean isInterstitialBool = true;
    public static boolean isBannerBool = true;
    public static boolean isScreenVideoBool = false;

    /**
     * One connection field shared by every fetch thread; each run assigns it and disconnects it in
     * its finally block.
     */
    private static HttpURLConnection _connection;
    /**
     * Raw body of the last HTTP 200 response; it stays null until one arrives and is not cleared
     * when a later request fails.
     */
    private static String _resultData;
    /**
     * Result of the last parse in the two-argument fetch; null when parsing gave nothing usable.
     */
    public static ServerData _serverData;

    /**
     * Stores the body without touching the ad flags, and returns at once while the request runs on
     * its own thread.
     */
    public static void getServerHttp(final String urlStr) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(urlStr);
                    _connection = (HttpURLConnection) url.openConnection();
                    _connection.setRequestMethod("GET");
                    _connection.setConnectTimeout(5000);
                    // getResponseCode sends the request; any status other than 200 leaves
                    // _resultData as it was.
                    if (_connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream in = _connection.getInputStream();
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len;
                        // Copies the stream in chunks of up to 1024 bytes until read returns -1 at
                        // end of stream.
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                        in.close();
                        // Decodes the collected bytes with the platform default charset.
                        _resultData = out.toString();
                        LogUtil.debug("ServerTool", "serverHttp: " + "从服务器获取数据成功");
                    } else {
                        LogUtil.debug("ServerTool", "serverHttp: " + "从服务器获取数据失败");
                    }

                } catch (MalformedURLException e) {
                    // Failures here only print and log. MalformedURLException and
                    // ProtocolException must be caught before IOException because both extend it.
                    e.printStackTrace();
                    LogUtil.debug("ServerTool", "serverHttp: " + "从服务器获取数据失败");
                } catch (ProtocolException e) {
                    e.printStackTrace();
                    LogUtil.debug("ServerTool", "serverHttp: " + "从服务器获取数据失败");
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtil.debug("ServerTool", "serverHttp: " + "从服务器获取数据失败");
                } finally {
                    // Runs on success and failure alike, so the connection is released either way.
                    if (_connection != null) {
                        _connection.disconnect();
                    }
                }
            }
        }).start();
    }

    public static void getServerHttp(final String urlStr, final ApplicationInfo applicationInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(urlStr);
                    _connection = (HttpURLConnection) url.openConnection();
                    _connection.setRequestMethod("GET");
                    _connection.setConnectTimeout(5000);
                    if (_connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream in = _connection.getInputStream();
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                        in.close();
                        _resultData = out.toString();
                        // Parses the freshly stored body; a null result means no usable
                        // ServerData, so the manifest values are used instead.
                        _serverData = serverData();
                        if (_serverData != null) {
                            setServerData(_serverData);
                        } else {
                            setIsAd(applicationInfo);
                        }
                    } else {
                        // A non-200 status also falls back to the manifest.
                        setIsAd(applicationInfo);
                    }

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    setIsAd(applicationInfo);
                } catch (ProtocolException e) {
                    e.printStackTrace();
                    setIsAd(applicationInfo);
                } catch (IOException e) {
                    e.printStackTrace();
                    setIsAd(applicationInfo);
                } finally {
                    if (_connection != null) {
                        _connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Each key missing from the meta-data yields false, so an absent entry turns that ad type off
     * rather than keeping the field default.
     */
    private static void setIsAd(ApplicationInfo applicationInfo) {
        LogUtil.debug("ServerTool", "getApplicationInfo: " + "从服务器获取数据失败");
        ServerTool.isVideoBool = applicationInfo.metaData.getBoolean("isVideo", false);
        ServerTool.isInterstitialBool = applicationInfo.metaData.getBoolean("isInterstitial", false);
        ServerTool.isBannerBool = applicationInfo.metaData.getBoolean("isBanner", false);
        ServerTool.isScreenVideoBool = applicationInfo.metaData.getBoolean("isScreenVideo", false);
    }

    /**
     * Copies all four server flags over the current values.
     */
    private static void setServerData(ServerData serverData) {
        LogUtil.debug("ServerTool", "getServerData: " + "从服务器获取数据成功");
        ServerTool.isBannerBool = serverData.isBanner;
        ServerTool.isInterstitialBool = serverData.isInterstitial;
        ServerTool.isVideoBool = serverData.isVideo;
        ServerTool.isScreenVideoBool = serverData.isScreenVideo;
    }

    /**
     * Returns null when nothing has been stored yet or the text is not valid JSON for ServerData;
     * the syntax error is printed, not thrown.
     */
    public static ServerData serverData() {
        if (_resultData != null) {
            try {
                return new Gson().fromJson(_resultData, ServerData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
