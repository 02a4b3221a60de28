/*
 * Holds one page of goods: list holds the rows, page the current page number and max_page the last
 * one, which lets a caller tell whether more pages remain.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

import java.util.List;

/**
 * 拼团商品
 */
public class GroupGoodsList2Bean {

    private List<ListBean> list;
    private int page;
    private int max_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getMax_page() {
        return max_page;
    }

    /**
     * Also the row type of GroupIndexBean.list; same five string fields as GroupGoodsListBean.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String thumb;
        private String price;
        private String group_price;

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

        public String getGroup_price() {
            return group_price;
        }
    }
}
