package com.callalia.yuandiyoupin.core.bean.orderout;

/**
 * 购物车(只在接口声明里用)
 */
public class ShopCarBean {
}
