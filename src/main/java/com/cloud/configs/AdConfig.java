/*
 * Holds one ad provider's settings and resolves ad ids from adSenses, which groups AdSense entries
 * by ad type; both getAdId forms return null when the type has no list.
 */
package com.cloud.configs;

import java.util.List;
import java.util.Map;

public class AdConfig {
    public int id;
    public String name;
    public String path;
    public int index;
    public String appId;
    public String appKey;
    public Map<String, List<AdSense>> adSenses;

    /**
     * Every pass overwrites adid, so this returns the last entry's id; an empty list returns an
     * empty string.
     */
    public String getAdId(String adType)
    {
        List<AdSense> senses = adSenses.get(adType);
        if(senses == null)
        {
            return null;
        }
        else
        {
            String adid= "";
            for (AdSense adSense : senses)
            {
                adid = adSense.id;
            }

            return adid;
        }
    }

    /**
     * Returns the first entry whose seat equals the given seat: with seats "a" then "b", asking
     * for "b" gives the second id, and no match gives an empty string.
     */
    public String getAdId(String adType,String seat)
    {
        List<AdSense> senses = adSenses.get(adType);
        if(senses == null)
        {
            return null;
        }
        else
        {
            String adid= "";
            for (AdSense adSense : senses)
            {
                if (adSense.seat.equals(seat)){
                    adid = adSense.id;
                    break;
                }
            }

            return adid;
        }
    }

    public List<AdSense> getAdSense(String adPay)
    {
        return adSenses.get(adPay);
    }
}
