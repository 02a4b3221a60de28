/*
 * Holds an avatar URL, a nickname and a state for one barrage entry. All three are set once in the
 * constructor and exposed only through getters.
 */
package com.callalia.yuandiyoupin.core.oldbean;

/**
 * 弹幕: 头像, 昵称, 状态
 */
public class UserImageBean {

    private String headimgurl;
    private String nickname;
    private String state;

    public UserImageBean(String headimgurl, String nickname, String state) {
        this.headimgurl = headimgurl;
        this.nickname = nickname;
        this.state = state;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getState() {
        return state;
    }
}
