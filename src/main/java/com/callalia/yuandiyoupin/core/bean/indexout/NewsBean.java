/*
 * One scrolling news item: an id string for lookup and a title string for display.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * 滚动资讯
 */
public class NewsBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
