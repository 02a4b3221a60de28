/*
 * Carries one goods id string, read-only, null unless deserialization sets it.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

/**
 * 新版首页头部
 */
public class NewestBean {

    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }
}
