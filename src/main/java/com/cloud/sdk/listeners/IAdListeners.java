/*
 * Callbacks that report, for an ad type string, a finished showing, a cancel, a failure with a
 * message, or a successful show.
 */
package com.cloud.sdk.listeners;

public interface IAdListeners {
    //--------广告相关-----------------------------
    /**
     * 广告完整展示结束
     */
    void doComplete(String adType);

    /**
     * 广告取消展示
     */
    void doCancel(String adType);

    /**
     * 广告展示失败
     */
    void doFail(String adType, String msg);


    /**
     * 广告展示成功
     */
    void doShowSuccess(String adType);
}
