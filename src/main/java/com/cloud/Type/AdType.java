/*
 * String constants naming ad formats, each value spelled exactly like its field name.
 */
package com.cloud.Type;

public final class AdType {
    public final static String Banner = "Banner";
    public final static String Splash = "Splash";
    public final static String Inffeed = "Inffeed";
    public final static String Interstitial = "Interstitial";
    public final static String Video = "Video";
    public final static String ScreenVideo = "ScreenVideo";
}
