package com.callalia.yuandiyoupin.core.bean.orderout;

/**
 * 团长订单(只在接口声明里用)
 */
public class HeadOrderListBean {
}
