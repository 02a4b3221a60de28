/*
 * Groups a first-level industry's ads with its second-level industries, each a TwoIndustryBean.
 * Both lists are null, not empty, when the payload omits them, so check before iterating.
 */
package com.callalia.yuandiyoupin.core.bean.goodsout;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;

import java.util.List;

/**
 * 一级行业: 广告和二级行业
 */
public class OneIndustryBean {

    private List<AdBean> ad;
    private List<TwoIndustryBean> two_industry;

    public List<AdBean> getAd() {
        return ad;
    }

    public List<TwoIndustryBean> getTwo_industry() {
        return two_industry;
    }

    /**
     * One second-level industry entry; id, name and photo all stay strings exactly as received.
     */
    public static class TwoIndustryBean {

        private String id;
        private String name;
        private String photo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
