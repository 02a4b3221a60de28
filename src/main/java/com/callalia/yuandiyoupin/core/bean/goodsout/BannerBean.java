/*
 * Banner item pairing a photo string with a link string; Serializable so it can go into an Intent
 * or Bundle.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

import java.io.Serializable;

/**
 * GoodsListBean.list_banner的元素
 */
public class BannerBean implements Serializable {

    private String photo;
    private String link;

    public String getPhoto() {
        return photo;
    }

    public String getLink() {
        return link;
    }
}
