/*
 * Two share callbacks, doSuccessShare and doFillShare, each taking a message string.
 */
package com.cloud.sdk.listeners;

public interface IShareListeners {
    void doSuccessShare(String msg);
    void doFillShare(String msg);
}
