/*
 * Wraps one list whose items reuse the home index goods type, so a change there changes this shape
 * too.
 */
package com.callalia.yuandiyoupin.core.oldbean.channel;

import com.callalia.yuandiyoupin.core.bean.indexout.ShopIndexResultBean;

import java.util.List;

/**
 * 淘宝客商品, 元素与首页商品同形
 */
public class TBKGoodsListBean {

    private List<ShopIndexResultBean.GoodsListBean> list;

    public List<ShopIndexResultBean.GoodsListBean> getList() {
        return list;
    }
}
