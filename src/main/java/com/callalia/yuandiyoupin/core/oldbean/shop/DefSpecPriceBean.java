/*
 * One price row for a goods specification: key and key_name, several price, rebate and fan
 * strings, a stock count, and a client-side mark. It has a single setter, setIs, so a screen can
 * change the mark on a row it already holds.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * 规格价格, is: 1未选 2选中(客户端自用)
 */
public class DefSpecPriceBean {

    private String id;
    private String key;
    private String key_name;
    private String price;
    private String purchase_price;
    private String qian_price;
    private String hou_price;
    /**
     * store_count is a string, so parse it before comparing it with a wanted quantity.
     */
    private String store_count;
    private String first_rebate;
    private String second_rebate;
    private String fan;
    private String is;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getKey_name() {
        return key_name;
    }

    public String getPrice() {
        return price;
    }

    public String getPurchase_price() {
        return purchase_price;
    }

    public String getQian_price() {
        return qian_price;
    }

    public String getHou_price() {
        return hou_price;
    }

    public String getStore_count() {
        return store_count;
    }

    public String getFirst_rebate() {
        return first_rebate;
    }

    public String getSecond_rebate() {
        return second_rebate;
    }

    public String getFan() {
        return fan;
    }

    public String getIs() {
        return is;
    }

    /**
     * Overwrites the mark in place, so every holder of this same object sees the change.
     */
    public void setIs(String is) {
        this.is = is;
    }
}
