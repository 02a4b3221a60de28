/*
 * Wraps a list of id/name pairs; the nested ListBean has an int id, unlike the String ids in the
 * neighbouring goods beans.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

import java.util.List;

/**
 * 拼团头部分组
 */
public class GroupCategoryBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
