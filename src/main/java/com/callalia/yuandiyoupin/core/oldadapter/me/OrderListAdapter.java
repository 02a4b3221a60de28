package com.callalia.yuandiyoupin.core.oldadapter.me;

/**
 * 商城/试用订单列表, 条目和按钮同 OrderAdapter
 */
public class OrderListAdapter extends OrderAdapter {
}
