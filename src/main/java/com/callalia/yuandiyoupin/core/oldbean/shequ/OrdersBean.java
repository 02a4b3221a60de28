/*
 * Holds only the new order's id, as a string.
 */
package com.callalia.yuandiyoupin.core.oldbean.shequ;

/**
 * 社区店下单结果
 */
public class OrdersBean {

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
