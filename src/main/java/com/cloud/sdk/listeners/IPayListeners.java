package com.cloud.sdk.listeners;

public interface IPayListeners {
    /**
     * 成功付费回调
     * @param commodityId 商品ID
     */
    void doIssueOrder(int commodityId);
    void doSuccess(int commodityId, String payType, Object message);

    /**
     * 付费结束回调
     */
    void doClose(String payType);

    /**
     * 取消付费的回调
     * @param commodityId 商品ID
     */
    void doCancel(int commodityId, String payType);

    /**
     * 付费失败回调
     * @param commodityId 商品ID
     * @param error 错误原因
     */
    void doFail(int commodityId, String payType, String error);
}
