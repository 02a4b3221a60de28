package com.callalia.yuandiyoupin.core.bean.goodproduct;

/**
 * 往期产品(只在接口声明里用)
 */
public class PastProductBean {
}
