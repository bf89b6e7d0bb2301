/*
 * String constants for three pay types, matching the String payType parameters of IPay.pay and
 * PayConfig.
 */
package com.cloud.sdk.pay;

public class PayType {
    public static final String Sms = "Sms";
    public static final String WeiXin = "WeiXin";
    public static final String ZhiFuBao = "ZhiFuBao";
}
