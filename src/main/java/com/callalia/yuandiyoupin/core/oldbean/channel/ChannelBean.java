/*
 * Data for the channel or service partner centre: the profile, codes, the amounts money, yes_money
 * and wait_money, contact details, service_type, and two feeds of ads and videos. The ads reuse
 * AdBean from the indexout package, so a change to that type changes this shape too. Every value
 * is a string or a list and is exposed read-only.
 */
package com.callalia.yuandiyoupin.core.oldbean.channel;

import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;

import java.util.List;

/**
 * 渠道商/服务商中心, is_head: 1团长
 */
public class ChannelBean {

    private String nickname;
    private String headimgurl;
    private String code;
    private String agent_code;
    private String sever_order_code;
    private String money;
    private String yes_money;
    private String wait_money;
    private String phone;
    private String address;
    private String service_type;
    /**
     * Kept as a String, so any check against 1 needs string equality, and the value is null when
     * never filled.
     */
    private String is_head;
    private List<AdBean> ad;
    /**
     * Either list stays null, not empty, when never filled, so check for null before iterating.
     * Each getter returns this same list.
     */
    private List<VideoBean> video;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getCode() {
        return code;
    }

    public String getAgent_code() {
        return agent_code;
    }

    public String getSever_order_code() {
        return sever_order_code;
    }

    public String getMoney() {
        return money;
    }

    public String getYes_money() {
        return yes_money;
    }

    public String getWait_money() {
        return wait_money;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getService_type() {
        return service_type;
    }

    public String getIs_head() {
        return is_head;
    }

    public List<AdBean> getAd() {
        return ad;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public static class VideoBean {

        private String id;
        private String title;
        private String cover;
        private String is_can;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getIs_can() {
            return is_can;
        }
    }
}
