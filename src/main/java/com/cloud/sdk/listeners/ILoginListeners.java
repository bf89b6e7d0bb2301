/*
 * Two login callbacks, doSucceedLogin and doFillLogin, each taking a message string.
 */
package com.cloud.sdk.listeners;

public interface ILoginListeners {
    void doSucceedLogin(String msg);
    void doFillLogin(String msg);
}
