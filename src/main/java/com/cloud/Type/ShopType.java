/*
 * Holds one string constant naming a store, matching its field name.
 */
package com.cloud.Type;

/**
 * 商店类型
  */
public class ShopType {
    public static final String GoogleShop = "GoogleShop";
}
