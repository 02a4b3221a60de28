/*
 * Carries just an id string, null unless the JSON supplies one.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * GoodsTodayBean.goods_list的元素, 没有字段被读
 */
public class Goods1Bean {

    private String id;

    public String getId() {
        return id;
    }
}
