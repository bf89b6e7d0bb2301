package com.cloud.sdk.listeners;

public interface IOrderListenents {
    /**
     * 订单查询最终结束的成功回调
     * @param orderSN 订单号
     */
    void doSuccess(String orderSN);

    /**
     * 订单查询最终结束的失败回调
     * @param orderSN 订单号
     */
    void doFail(String orderSN);
}
