/*
 * Settings for one share provider: id, name, path, and an app id and key.
 */
package com.cloud.configs;

public class ShareConfig {
    public int id;
    public String name;
    public String path;
    public String appId;
    public String appKey;
}
