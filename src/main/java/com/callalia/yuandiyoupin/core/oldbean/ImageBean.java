/*
 * Wraps one after-sale image value, set at construction, that OrderImgAdapter loads.
 */
package com.callalia.yuandiyoupin.core.oldbean;

/**
 * 售后上传的图片
 */
public class ImageBean {

    private String img;

    public ImageBean(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}
