/*
 * String constants naming share content kinds, each value spelled like its field name.
 */
package com.cloud.Type;

/**
 * 分享类型
  */
public class ShareType {
    public final static String Text = "Text";
    public final static String Image = "Image";
    public final static String Sound = "Sound";
    public final static String Video = "Video";
    public final static String Url = "Url";
}
