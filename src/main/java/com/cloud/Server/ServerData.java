/*
 * Mutable holder of four public flags, one per ad format.
 */
package com.cloud.Server;

public class ServerData {
    public boolean isVideo;
    public boolean isInterstitial;
    public boolean isBanner;
    public boolean isScreenVideo;
}
