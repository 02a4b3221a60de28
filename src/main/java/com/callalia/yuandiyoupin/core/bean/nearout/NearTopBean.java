/*
 * Top-of-page layout for the nearby screen: several ad slots plus three groups of category-style
 * entries, all read-only and filled from one response.
 */
package com.callalia.yuandiyoupin.core.bean.nearout;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.core.bean.indexout.CatelistBean;

import java.util.List;

/**
 * 周边顶部
 */
public class NearTopBean {

    /**
     * Three ad slots are lists and six are single AdBeans; a missing single slot is null, and a
     * missing list is null, not empty.
     */
    private List<AdBean> ad1;
    private List<AdBean> ad_near_center;
    private List<AdBean> ad_near_today_right;
    private AdBean ad_near_today_left;
    private AdBean ad_near_midden_top;
    private AdBean ad_near_midden_one;
    private AdBean ad_near_midden_two;
    private AdBean ad_near_midden_three;
    private AdBean ad_near_midden_four;
    /**
     * catelist, industry and module all reuse CatelistBean, so every entry offers name, photo,
     * module and link.
     */
    private List<CatelistBean> catelist;
    private List<CatelistBean> industry;
    private List<CatelistBean> module;

    public List<AdBean> getAd1() {
        return ad1;
    }

    public List<AdBean> getAd_near_center() {
        return ad_near_center;
    }

    public List<AdBean> getAd_near_today_right() {
        return ad_near_today_right;
    }

    public AdBean getAd_near_today_left() {
        return ad_near_today_left;
    }

    public AdBean getAd_near_midden_top() {
        return ad_near_midden_top;
    }

    public AdBean getAd_near_midden_one() {
        return ad_near_midden_one;
    }

    public AdBean getAd_near_midden_two() {
        return ad_near_midden_two;
    }

    public AdBean getAd_near_midden_three() {
        return ad_near_midden_three;
    }

    public AdBean getAd_near_midden_four() {
        return ad_near_midden_four;
    }

    public List<CatelistBean> getCatelist() {
        return catelist;
    }

    public List<CatelistBean> getIndustry() {
        return industry;
    }

    public List<CatelistBean> getModule() {
        return module;
    }
}
