package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * 规格价格(只在接口声明里用)
 */
public class SpecGoodsPriceBean {
}
