/*
 * Wraps one list of AdBean entries; with no setter it stays null until reflective JSON mapping
 * fills it.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;

import java.util.List;

/**
 * 新版首页广告
 */
public class NewGoodsBean {

    private List<AdBean> ad;

    public List<AdBean> getAd() {
        return ad;
    }
}
