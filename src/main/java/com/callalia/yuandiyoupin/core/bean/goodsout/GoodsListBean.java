/*
 * Serializable container for one page of a goods listing: paging numbers, a banner list and two
 * separate goods lists of the same element type. Each accessor hands back or stores the exact list
 * reference, so changes made through a returned list show in the object that holds it.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

import java.io.Serializable;
import java.util.List;

public class GoodsListBean implements Serializable {

    /**
     * Unset int fields stay 0, so a max_page of 0 cannot be told apart from one never filled;
     * last_id and page behave the same.
     */
    private int max_page;
    private int last_id;
    private int page;
    /**
     * goods and list below share an element type but are independent fields; setting one does not
     * touch the other.
     */
    private List<com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean> goods;
    private List<BannerBean> list_banner;
    private List<com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean> list;

    public List<com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean> goods) {
        this.goods = goods;
    }

    public int getMax_page() {
        return max_page;
    }

    public void setMax_page(int max_page) {
        this.max_page = max_page;
    }

    public int getLast_id() {
        return last_id;
    }

    public void setLast_id(int last_id) {
        this.last_id = last_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<BannerBean> getList_banner() {
        return list_banner;
    }

    public void setList_banner(List<BannerBean> list_banner) {
        this.list_banner = list_banner;
    }

    public List<com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean> getList() {
        return list;
    }

    public void setList(List<com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean> list) {
        this.list = list;
    }
}
