/*
 * An item id and its int price, read by PayConfig.getCommodityPrice.
 */
package com.cloud.configs;

public class Commodity {
    public int id;
    public int price;
}
