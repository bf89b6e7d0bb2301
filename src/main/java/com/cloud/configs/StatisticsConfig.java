/*
 * Settings for one statistics provider: the ShareConfig fields plus an app name and a channel
 * string.
 */
package com.cloud.configs;

public class StatisticsConfig {
    public int id;
    public String name;
    public String path;
    public String appId;
    public String appKey;
    public String appName;
    public String channel;
}
