/*
 * Two invite callbacks, doSucceedInvite and doFillInvite, each taking a message string.
 */
package com.cloud.sdk.listeners;

public interface IInviteListener {
    void doSucceedInvite(String msg);
    void doFillInvite(String msg);
}
