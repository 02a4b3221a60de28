/*
 * Serializable wrapper around one goods list; its accessors are named getList and setList while
 * the field they use is named goods.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

import java.io.Serializable;
import java.util.List;

public class HuoDongGoodsListBean implements Serializable {

    private List<com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean> goods;

    public List<com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean> getList() {
        return goods;
    }

    public void setList(List<com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean> goods) {
        this.goods = goods;
    }

}
