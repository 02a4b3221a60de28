/*
 * Order result that can be built by hand through its setters as well as parsed; Serializable lets
 * it be put into a Bundle.
 */
package com.callalia.yuandiyoupin.core.bean.orderin;

import java.io.Serializable;

/**
 * 下单结果, 经Intent传给支付页
 */
public class MakeOrderBean implements Serializable {

    private String order_id;
    /**
     * The total price is a string, shown as sent; parse it before doing any arithmetic.
     */
    private String total_commodity_price;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTotal_commodity_price() {
        return total_commodity_price;
    }

    public void setTotal_commodity_price(String total_commodity_price) {
        this.total_commodity_price = total_commodity_price;
    }
}
