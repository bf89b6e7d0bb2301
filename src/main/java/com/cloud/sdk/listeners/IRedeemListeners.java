/*
 * Success and failure callbacks with a message, the listener type IPay.init takes alongside
 * redeemCode.
 */
package com.cloud.sdk.listeners;

public interface IRedeemListeners {
    void doSuccess(String msg);
    void doFail(String msg);
}
