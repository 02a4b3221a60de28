/*
 * Data for one order's detail screen. The top level holds the goods lines, the pickup sites, a
 * tracking link and the order header. Each goods line carries its own is_comment and is_receive
 * flags. The pickup code and its image appear both in the picksite list and on the order header.
 * Every value is a string or a list and is null until filled.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import java.util.List;

/**
 * 订单详情
 */
public class OrderInfoBean {

    /**
     * Holds one entry per purchased line, and stays null, not empty, when never filled.
     */
    private List<GoodsListBean> goods_list;
    /**
     * This is a list, although the order header also holds a single picksite code and image.
     */
    private List<PicksiteBean> picksite;
    private String express_url;
    private OrderBean order;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public List<PicksiteBean> getPicksite() {
        return picksite;
    }

    public String getExpress_url() {
        return express_url;
    }

    public OrderBean getOrder() {
        return order;
    }

    /**
     * Holds goods_id and id as two separate keys, so keep them distinct when passing either one
     * on.
     */
    public static class GoodsListBean {

        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        /**
         * Price and count are both strings, so parse both before multiplying, e.g. 2 at 9.90 gives
         * 19.80.
         */
        private String goods_price;
        private String goods_num;
        private String id;
        private String tracking_number;
        /**
         * These flags arrive as strings, so compare them as text and treat null as a case of its
         * own.
         */
        private String is_comment;
        private String is_receive;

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

        public String getId() {
            return id;
        }

        public String getTracking_number() {
            return tracking_number;
        }

        public String getIs_comment() {
            return is_comment;
        }

        public String getIs_receive() {
            return is_receive;
        }
    }

    public static class PicksiteBean {

        private String picksite_code;
        private String picksite_code_image;

        public String getPicksite_code() {
            return picksite_code;
        }

        public String getPicksite_code_image() {
            return picksite_code_image;
        }
    }

    /**
     * Order header. order_status, order_type and shop_type_category_id are strings, so any
     * branching on them must use string equality.
     */
    public static class OrderBean {

        private String order_no;
        private String order_status;
        private String order_type;
        private String shop_type_category_id;
        private String add_time;
        /**
         * Times are plain strings; no parsing or time zone handling happens here.
         */
        private String pay_time;
        private String payment_type;
        private String consignee;
        private String phone;
        private String address;
        /**
         * Both this and total_commodity_price_text are strings, and this class does not derive the
         * text form from the number.
         */
        private String total_commodity_price;
        private String total_express_fee;
        private String total_commodity_price_text;
        /**
         * Uses the same names as the fields in PicksiteBean, but is held separately on the header
         * object.
         */
        private String picksite_code;
        private String picksite_code_image;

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

        public String getAdd_time() {
            return add_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getTotal_commodity_price() {
            return total_commodity_price;
        }

        public String getTotal_express_fee() {
            return total_express_fee;
        }

        public String getTotal_commodity_price_text() {
            return total_commodity_price_text;
        }

        public String getPicksite_code() {
            return picksite_code;
        }

        public String getPicksite_code_image() {
            return picksite_code_image;
        }
    }
}
