/*
 * Holds one open group as four strings with getters only and no setters. DialogGroupUser shows
 * nickname and headimgurl in a row and passes user_id to its callback.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * 正在拼的团, id是团id, user_id是团长
 */
public class GroupUserBean {

    private String id;
    private String user_id;
    private String nickname;
    private String headimgurl;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
