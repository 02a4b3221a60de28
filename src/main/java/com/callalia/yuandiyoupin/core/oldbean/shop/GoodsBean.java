/*
 * A goods list item holding the id, name, thumbnail, price, market price and sold count, all as
 * strings. Because it implements Serializable and every field is a String, a whole instance can be
 * placed in an Intent or a Bundle.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.io.Serializable;

/**
 * 商品列表的元素
 */
public class GoodsBean implements Serializable {

    private String id;
    private String name;
    private String thumb;
    private String price;
    private String market_price;
    private String sell_count;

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

    public String getMarket_price() {
        return market_price;
    }

    public String getSell_count() {
        return sell_count;
    }
}
