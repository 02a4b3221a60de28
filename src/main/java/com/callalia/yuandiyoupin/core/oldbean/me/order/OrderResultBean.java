/*
 * Page shape shared by the order list and the refund list: one page of rows plus a page cursor.
 * Each row declares order fields and refund fields side by side, and any field left unfilled stays
 * null. Branching values such as the status and type fields are strings.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import java.util.List;

/**
 * 订单/退款列表
 */
public class OrderResultBean {

    private List<ListBean> list;
    private PageBean page;

    public List<ListBean> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    public static class ListBean {

        /**
         * Rows carry both id and order_id as separate keys, so the two are not interchangeable
         * when passed on.
         */
        private String id;
        private String order_id;
        private String order_no;
        private String order_status;
        private String order_type;
        private String shop_type_category_id;
        private String total_commodity_price;
        /**
         * refund_type and refund_status are strings compared as text, and they stay null when
         * never filled.
         */
        private String refund_type;
        private String refund_status;
        private String goods_name;
        private String goods_thumb;
        private String goods_num;

        public String getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getShop_type_category_id() {
            return shop_type_category_id;
        }

        public String getTotal_commodity_price() {
            return total_commodity_price;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_num() {
            return goods_num;
        }
    }

    /**
     * Same shape as the paging class in ShopListBean but declared as its own nested type, so the
     * two cannot be swapped for each other.
     */
    public static class PageBean {

        private int page;
        private int max_page;

        public int getPage() {
            return page;
        }

        public int getMax_page() {
            return max_page;
        }
    }
}
