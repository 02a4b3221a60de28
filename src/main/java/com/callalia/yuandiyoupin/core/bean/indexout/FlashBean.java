package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * 限时抢购分组(只在接口声明里用)
 */
public class FlashBean {
}
