/*
 * Gathers one screen's data from a single reply. ad and article reuse the indexout beans,
 * group_type lists categories with a photo, and list reuses GroupGoodsList2Bean.ListBean rows
 * without the paging fields. Nothing here initialises the lists, so any of them is null when the
 * reply omits it.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.core.bean.indexout.NewsBean;

import java.util.List;

/**
 * 拼团首页
 */
public class GroupIndexBean {

    private List<AdBean> ad;
    private List<NewsBean> article;
    private List<GroupTypeBean> group_type;
    private List<GroupGoodsList2Bean.ListBean> list;

    public List<AdBean> getAd() {
        return ad;
    }

    public List<NewsBean> getArticle() {
        return article;
    }

    public List<GroupTypeBean> getGroup_type() {
        return group_type;
    }

    public List<GroupGoodsList2Bean.ListBean> getList() {
        return list;
    }

    public static class GroupTypeBean {

        private String id;
        private String name;
        private String photo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
