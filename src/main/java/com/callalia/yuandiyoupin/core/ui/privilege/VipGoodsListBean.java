/*
 * Holds two lists of privilege goods, new and hot, each element carrying the same four string
 * fields: id, goods name, discount text and thumbnail. The element types are separate classes, so
 * code handling both lists must treat them separately even though their shapes match. No field is
 * initialised here, so an absent list reads as null.
 */
package com.callalia.yuandiyoupin.core.ui.privilege;

import java.util.List;

/**
 * 特权商品
 */
public class VipGoodsListBean {

    private List<ListNewBean> list_new;
    private List<ListHotBean> list_hot;

    public List<ListNewBean> getList_new() {
        return list_new;
    }

    public List<ListHotBean> getList_hot() {
        return list_hot;
    }

    public static class ListNewBean {

        private String id;
        private String goods_name;
        private String min_discount_str;
        private String thumbnail;

        public String getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getMin_discount_str() {
            return min_discount_str;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }

    public static class ListHotBean {

        private String id;
        private String goods_name;
        private String min_discount_str;
        private String thumbnail;

        public String getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getMin_discount_str() {
            return min_discount_str;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
