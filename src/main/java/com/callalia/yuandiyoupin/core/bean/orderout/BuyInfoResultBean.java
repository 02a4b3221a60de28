/*
 * Confirm-order data: the delivery address, the goods lines and two totals. Serializable so the
 * whole object can travel in an Intent. Every object it holds must be serializable too.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单信息, 经Intent传给下单页
 */
public class BuyInfoResultBean implements Serializable {

    /**
     * setAddress is the only setter, so the address can be swapped locally while goods and totals
     * stay as the server sent them.
     */
    private AddressBean address;
    private List<GoodsListBean> goods_list;
    /**
     * Both totals are strings; parse them before adding, e.g. "20.00" and "5.00" give 25.00.
     */
    private String total_commodity_price;
    private String total_express_fee;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public String getTotal_commodity_price() {
        return total_commodity_price;
    }

    public String getTotal_express_fee() {
        return total_express_fee;
    }

    /**
     * Must implement Serializable because writing the outer bean writes the whole graph;
     * AddressBean needs the same, or writing fails with NotSerializableException.
     */
    public static class GoodsListBean implements Serializable {

        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String goods_price;
        /**
         * Price and quantity are strings; a line total needs both parsed, e.g. "9.90" times "2"
         * gives 19.80.
         */
        private String goods_num;
        private String key_name;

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

        public String getKey_name() {
            return key_name;
        }
    }
}
