package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * 加入购物车(只在接口声明里用)
 */
public class CartBean {
}
