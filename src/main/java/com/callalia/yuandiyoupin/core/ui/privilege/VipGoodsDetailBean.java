/*
 * Holds the goods detail returned by VipServer.goods_detail: basic goods info plus the list of
 * spec categories. GoodsSpecCateBean rows feed GoodsSpecCateListAdapter, and every value is a
 * string exposed through getters only.
 */
package com.callalia.yuandiyoupin.core.ui.privilege;

import java.util.List;

/**
 * 特权商品详情
 */
public class VipGoodsDetailBean {

    private GoodsInfoBean goods_info;
    private List<GoodsSpecCateBean> goods_spec_cate;

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public List<GoodsSpecCateBean> getGoods_spec_cate() {
        return goods_spec_cate;
    }

    public static class GoodsInfoBean {

        private String goods_name;
        private String thumbnail;
        private String tips;

        public String getGoods_name() {
            return goods_name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTips() {
            return tips;
        }
    }

    /**
     * Category id and display name; the adapter highlights a category by its index in the list,
     * not by this id.
     */
    public static class GoodsSpecCateBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
