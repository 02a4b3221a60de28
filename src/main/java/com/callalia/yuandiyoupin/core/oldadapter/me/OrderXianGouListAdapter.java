package com.callalia.yuandiyoupin.core.oldadapter.me;

/**
 * 限购订单列表, 条目和按钮同 OrderAdapter
 */
public class OrderXianGouListAdapter extends OrderAdapter {
}
