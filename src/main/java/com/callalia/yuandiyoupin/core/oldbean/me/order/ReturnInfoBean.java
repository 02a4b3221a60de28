/*
 * Data for a refund or return detail: a progress block with a title, tips and timeline steps, the
 * goods and their counts, the seller's shipment, and the address for sending goods back. Nested
 * types mirror the nested objects in the data. A missing object yields null from its getter, so
 * callers must check each one before reading inside it.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.order;

import java.util.List;

/**
 * 退款/退货详情
 */
public class ReturnInfoBean {

    private ProcessBean process;
    private String refund_no;
    private String goods_thumb;
    private String goods_name;
    private String goods_price;
    private String goods_num;
    /**
     * refund_num is separate from goods_num, and both are strings, so comparing them needs
     * parsing, e.g. 1 of 3.
     */
    private String refund_num;
    private String add_time;
    private String shop_express;
    private String shop_tracking_number;
    private ShopRefundAddressBean shop_refund_address;

    public ProcessBean getProcess() {
        return process;
    }

    public String getRefund_no() {
        return refund_no;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getRefund_num() {
        return refund_num;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getShop_express() {
        return shop_express;
    }

    public String getShop_tracking_number() {
        return shop_tracking_number;
    }

    public ShopRefundAddressBean getShop_refund_address() {
        return shop_refund_address;
    }

    public static class ProcessBean {

        private String process_title;
        private ProcessTipsBean process_tips;
        /**
         * Timeline steps as plain strings in list order. The getter returns this same list, which
         * is null until filled.
         */
        private List<String> process_line;

        public String getProcess_title() {
            return process_title;
        }

        public ProcessTipsBean getProcess_tips() {
            return process_tips;
        }

        public List<String> getProcess_line() {
            return process_line;
        }
    }

    /**
     * Declared at the outer level rather than inside ProcessBean, although only ProcessBean refers
     * to it.
     */
    public static class ProcessTipsBean {

        private String title;
        private String remark;

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * Address block for returned goods: three strings, each null until filled.
     */
    public static class ShopRefundAddressBean {

        private String consignee;
        private String phone;
        private String address;

        public String getConsignee() {
            return consignee;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }
}
