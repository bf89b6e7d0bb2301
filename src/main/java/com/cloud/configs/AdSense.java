/*
 * One ad unit: its id and the seat string matched by the two-argument AdConfig.getAdId.
 */
package com.cloud.configs;

public class AdSense {
    public String id;
    public String seat;
}
