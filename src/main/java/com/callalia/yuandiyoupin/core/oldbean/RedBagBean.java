package com.callalia.yuandiyoupin.core.oldbean;

/**
 * 红包(只在接口声明里用)
 */
public class RedBagBean {
}
