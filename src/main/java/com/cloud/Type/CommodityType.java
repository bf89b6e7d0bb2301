package com.cloud.Type;

/**
 * 商品类型
  */
public class CommodityType {
}
