/*
 * Paged order list that reuses OrderResultBean.ListBean for its items, so changing that nested
 * type changes how these items parse too. max_page reads 0 when absent.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;

import java.util.List;

/**
 * 团长订单, 元素与订单列表同形
 */
public class HeadOrderListBean {

    private List<OrderResultBean.ListBean> list;
    private int max_page;

    public List<OrderResultBean.ListBean> getList() {
        return list;
    }

    public int getMax_page() {
        return max_page;
    }
}
