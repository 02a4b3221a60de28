/*
 * Title plus an int image value, built in code through the constructor rather than parsed from
 * JSON.
 */
package com.callalia.yuandiyoupin.core.bean.me;

/**
 * 个人中心按钮, 本地数据
 */
public class MeBtnItemBean {

    private String title;
    private int img;

    /**
     * Both fields are set only here and there are no setters, so an item cannot change after
     * construction.
     */
    public MeBtnItemBean(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}
