/*
 * User profile returned by login: id, phone, nickname, avatar and des_key, all strings with
 * read-only access.
 */
package com.callalia.yuandiyoupin.core.oldbean.login;

/**
 * 登录返回的用户信息
 */
public class LoginBean {

    private String id;
    private String phone;
    private String nickname;
    private String headimgurl;
    /**
     * Returned exactly as received; this class does no processing on it.
     */
    private String des_key;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getDes_key() {
        return des_key;
    }
}
