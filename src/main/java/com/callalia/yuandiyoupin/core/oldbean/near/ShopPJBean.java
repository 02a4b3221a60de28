/*
 * One shop review: the reviewer's nickname and avatar, the text and the time, all strings kept as
 * received behind read-only getters. add_time is not parsed here.
 */
package com.callalia.yuandiyoupin.core.oldbean.near;

/**
 * 商家评价
 */
public class ShopPJBean {

    private String nickname;
    private String headimgurl;
    private String content;
    private String add_time;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getContent() {
        return content;
    }

    public String getAdd_time() {
        return add_time;
    }
}
