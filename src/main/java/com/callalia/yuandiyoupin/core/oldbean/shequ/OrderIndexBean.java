/*
 * Data for the community-store checkout screen: the goods to buy, the store's thumbnail, name,
 * address, hours and phone, the buyer's address and its id, the goods total, the delivery fee, a
 * head id and coordinates. All scalar values are strings kept as received, and the goods list
 * stays null when never filled.
 */
package com.callalia.yuandiyoupin.core.oldbean.shequ;

import java.util.List;

/**
 * 社区店确认订单
 */
public class OrderIndexBean {

    private List<ListGoodsBean> list_goods;
    private String thumb;
    private String shop_name;
    private String shop_address;
    private String business_hours;
    private String phone;
    private String username;
    private String address;
    private String address_id;
    /**
     * The goods total and the delivery fee are separate strings, so a grand total must be parsed
     * and added by the caller, e.g. 12.50 plus 3.00 gives 15.50.
     */
    private String total_commodity_price;
    private String delivery_fee;
    private String head_id;
    /**
     * sq_address_type is a string code whose values this class does not interpret.
     */
    private String sq_address_type;
    /**
     * Coordinates are strings with plural key names, so parse them to numbers before any map use.
     */
    private String latitudes;
    private String longitudes;

    public List<ListGoodsBean> getList_goods() {
        return list_goods;
    }

    public String getThumb() {
        return thumb;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_address() {
        return shop_address;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_id() {
        return address_id;
    }

    public String getTotal_commodity_price() {
        return total_commodity_price;
    }

    public String getDelivery_fee() {
        return delivery_fee;
    }

    public String getHead_id() {
        return head_id;
    }

    public String getSq_address_type() {
        return sq_address_type;
    }

    public String getLatitudes() {
        return latitudes;
    }

    public String getLongitudes() {
        return longitudes;
    }

    public static class ListGoodsBean {

        private String goods_name;
        private String goods_thumb;
        private String goods_price;
        private String goods_num;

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
    }
}
