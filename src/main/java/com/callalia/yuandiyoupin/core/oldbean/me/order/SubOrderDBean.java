/*
 * The goods line that an after-sales request is filed against, plus the options offered for it:
 * refund types as id and name pairs, and reasons as plain strings.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import java.util.List;

/**
 * 申请售后的商品
 */
public class SubOrderDBean {

    private String order_id;
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String goods_price;
    private String goods_num;
    /**
     * Each option pairs an id with a name, so keep the pair together when one option is picked.
     */
    private List<RefundTypeBean> refund_type;
    /**
     * Plain strings with no ids, and null, not empty, when never filled.
     */
    private List<String> reason;

    public String getOrder_id() {
        return order_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public List<RefundTypeBean> getRefund_type() {
        return refund_type;
    }

    public List<String> getReason() {
        return reason;
    }

    public static class RefundTypeBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
