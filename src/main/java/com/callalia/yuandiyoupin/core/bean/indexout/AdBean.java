/*
 * Read-only record of one ad slot; every field is a String, so no value is parsed or checked here.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * 广告/轮播: module决定点击去向, link是id或网址
 */
public class AdBean {

    private String title;
    private String content;
    private String photo;
    private String module;
    private String link;
    /**
     * The colour stays text; converting it to a colour value, and coping with null or bad input,
     * is left to the caller.
     */
    private String background_color;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPhoto() {
        return photo;
    }

    public String getModule() {
        return module;
    }

    public String getLink() {
        return link;
    }

    public String getBackground_color() {
        return background_color;
    }
}
