package com.cloud.sdk.statistics;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public interface IStatistics {
    public void init(Context context);

    //--------统计相关-----------------------------

    /**
     * 统计事件
     * @por: 0 点事件
     *       1 关卡开始
     *       2 关卡结束
     *       3 关卡失败
     *       4 计数类  number
     *       5 计时事件 beginTime 和 endTime
     * @param por 统计事件参数
     * @eventId 统计事件ID
     * @key 统计事件的Key
     * @value 统计事件的Value
     * @over 统计事件的扩展
     */
    void doStatistics(final Object... por);

    /**
     * 统计事件
     * @param eventId 统计事件ID
     * @param bundle 统计事件的参数
     */
    void firebaseEvel(String eventId, Bundle bundle);

    /**
     * 统计事件
     * @por: 0 点事件
     *       1 关卡开始
     *       2 关卡结束
     *       3 关卡失败
     *       4 计数类  number
     *       5 计时事件 beginTime 和 endTime
     * @param por 统计事件参数
     * @eventId 统计事件ID
     * @key 统计事件的Key
     * @value 统计事件的Value
     * @over 统计事件的扩展
     */
    public void firebaseStatistics(final int por, final String eventId, final String key, final String value, final String other);
    public void pangolinStatistics(String event, String event_name, String token);

    public void AFStatistics(String event);
    public void AppsFStatistics(String event,  String event_name, String token);

    public void trackStatistics(String event);
    public void adjustStatistics(String event);

    public void uMPlayerLevel(final int level);
    public void uMStartLevel(final String levelName);

    public void fBStatistics(final int por, final String eventId, final String key, final String value, final String other);

    public void uMStatistics(final int por, final String eventId);

    public void doApplication(final Context context);
    public void doAttachBaseContext(final  Context context);
    public void doOnConfigurationChanged(final Configuration configuration);

    public void doExit();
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
    public  void doRequestPermissionsResult(final int requestCode,
                                            final String[] permissions,
                                            final int[] grantResults);
}
