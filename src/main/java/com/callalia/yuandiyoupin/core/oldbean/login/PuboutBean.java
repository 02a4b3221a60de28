/*
 * Three configuration strings, kefu_mobile, qq and android_check, each read-only and null until
 * filled; nothing is parsed here.
 */
package com.callalia.yuandiyoupin.core.oldbean.login;

/**
 * 客服电话等配置
 */
public class PuboutBean {

    private String kefu_mobile;
    private String qq;
    private String android_check;

    public String getKefu_mobile() {
        return kefu_mobile;
    }

    public String getQq() {
        return qq;
    }

    public String getAndroid_check() {
        return android_check;
    }
}
