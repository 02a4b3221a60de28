/*
 * Holds a single AdBean rather than a list, so a theme carries at most one ad.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;

/**
 * 专题广告商品: 专题图和标题
 */
public class ThemeAddGoodsBean {

    private AdBean ad;

    public AdBean getAd() {
        return ad;
    }
}
