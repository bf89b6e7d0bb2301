/*
 * Holds one payment provider's settings and maps each pay-type string to a list of Commodity
 * entries, from which prices are looked up by item id.
 */
package com.cloud.configs;

import java.util.List;
import java.util.Map;

public class PayConfig {
    public int id;
    public String name;
    public String path;
    public String appId;
    public String appKey;
    public String cpId;
    public Map<String, List<Commodity>> commodity;

    /**
     * Returns -1 for a negative id, an unknown pay type or an id with no match. The loop never
     * stops early, so the last match wins: entries with id 3 priced 600 and then 800 return 800.
     */
    public int getCommodityPrice(String payType, int commodityId)
    {
        if(commodityId <= -1)
        {
            return -1;
        }
        else
        {
            List<Commodity> commodities = commodity.get(payType);
            if (commodities == null)
            {
                return -1;
            }
            else
            {
                int priceValue = -1;
                for (Commodity price : commodities)
                {
                    if (price.id == commodityId)
                    {
                        priceValue = price.price;
                    }
                }
                return priceValue;
            }
        }
    }

    public List<Commodity> getCommodity(String payType)
    {
        return commodity.get(payType);
    }
}
