/*
 * Holds one video's detail: its text fields, media and cover values, link, and the like and
 * comment counts kept as strings.
 */
package com.callalia.yuandiyoupin.core.oldbean.MaterialCenter;

/**
 * 视频详情, is_like: 1已赞
 */
public class VideoDetailBean {

    private String title;
    private String web;
    private String info;
    private String video;
    private String cover;
    private String link;
    private String like_count;
    private String comment_count;
    /**
     * is_like alone is an int, so the 已赞 check compares with 1, not "1"; when unset it reads 0.
     */
    private int is_like;

    public String getTitle() {
        return title;
    }

    public String getWeb() {
        return web;
    }

    public String getInfo() {
        return info;
    }

    public String getVideo() {
        return video;
    }

    public String getCover() {
        return cover;
    }

    public String getLink() {
        return link;
    }

    public String getLike_count() {
        return like_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public int getIs_like() {
        return is_like;
    }
}
