/*
 * Keeps only share_url; any other keys in the JSON have no field here to land in.
 */
package com.callalia.yuandiyoupin.core.bean.userout;

/**
 * 用户信息, share_url生成二维码
 */
public class UserInfoBean {

    private String share_url;

    public String getShare_url() {
        return share_url;
    }
}
