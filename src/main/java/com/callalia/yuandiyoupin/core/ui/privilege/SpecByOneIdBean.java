/*
 * Read-only spec row holding an id, a name and a sell price, all strings; GoodsSpecTimeListAdapter
 * renders the name and the price.
 */
package com.callalia.yuandiyoupin.core.ui.privilege;

/**
 * 一级规格下的规格
 */
public class SpecByOneIdBean {

    private String id;
    private String name;
    private String sell_price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSell_price() {
        return sell_price;
    }
}
