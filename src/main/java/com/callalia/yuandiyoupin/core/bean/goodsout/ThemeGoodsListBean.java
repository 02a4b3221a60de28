/*
 * One paged slice of theme goods: list holds that page's GoodsBean items alongside the paging
 * numbers.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;

import java.util.List;

/**
 * 专题商品列表
 */
public class ThemeGoodsListBean {

    /**
     * page and max_page are ints, so they read 0 when the JSON leaves them out.
     */
    private int page;
    private int max_page;
    private List<GoodsBean> list;

    public int getPage() {
        return page;
    }

    public int getMax_page() {
        return max_page;
    }

    public List<GoodsBean> getList() {
        return list;
    }
}
