/*
 * Read-only goods row with id, name, thumb, and two prices as strings, price and group_price, so
 * any arithmetic needs parsing first.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

/**
 * 拼团更多商品列表的元素
 */
public class GoodsProListBean {

    private String id;
    private String name;
    private String thumb;
    private String price;
    private String group_price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPrice() {
        return price;
    }

    public String getGroup_price() {
        return group_price;
    }
}
