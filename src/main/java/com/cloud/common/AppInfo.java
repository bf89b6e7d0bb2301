/*
 * Plain holder whose public fields start with default version and name strings.
 */
package com.cloud.common;

/**
 * app信息
  */
public class AppInfo {
    public String version = "1.0.0";
    public String name = "SDKTools";
}
