/*
 * A product listing: one list of entries, each holding an id, name, thumbnail and price as
 * strings.
 */
package com.callalia.yuandiyoupin.core.oldbean.home;

import java.util.List;

/**
 * 产品列表
 */
public class ProductListBean {

    /**
     * Stays null, not empty, when never filled. The getter hands back this same list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        private String thumb;
        private String price;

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
    }
}
