/*
 * Cart line carried entirely as strings (goods_name, key_name, goods_price, goods_num), with no id
 * field, so this bean alone cannot address a specific goods item.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

/**
 * 购物车
 */
public class ShopCarBean {

    private String goods_name;
    private String key_name;
    private String goods_price;
    private String goods_num;

    public String getGoods_name() {
        return goods_name;
    }

    public String getKey_name() {
        return key_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_num() {
        return goods_num;
    }
}
