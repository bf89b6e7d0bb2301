/*
 * Two exit callbacks: doGameExit and doThirdExit, neither taking arguments.
 */
package com.cloud.sdk.listeners;

public interface IExitListeners {
    void doGameExit();
    void doThirdExit();
}
