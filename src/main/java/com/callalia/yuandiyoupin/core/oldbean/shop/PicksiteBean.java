package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * 自提点(只在接口声明里用)
 */
public class PicksiteBean {
}
