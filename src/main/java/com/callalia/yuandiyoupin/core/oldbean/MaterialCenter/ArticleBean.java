/*
 * Holds one page of article entries, each a title and a link, plus max_page as an int that reads 0
 * when absent.
 */
package com.callalia.yuandiyoupin.core.oldbean.MaterialCenter;

import java.util.List;

/**
 * 文章列表, link已带?
 */
public class ArticleBean {

    private List<ListBean> list;
    private int max_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getMax_page() {
        return max_page;
    }

    public static class ListBean {

        private String title;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }
}
