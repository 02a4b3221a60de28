/*
 * Group-buy order detail: goods fields, share link, an int status, a remaining-time count and the
 * list of participants. Primitive fields read 0 when absent from the JSON.
 */
package com.callalia.yuandiyoupin.core.bean.orderout;

import java.util.List;

/**
 * 拼团订单详情, end_time是剩余秒数
 */
public class DetailBean {

    private String text;
    private String thumb;
    private String goods_name;
    private String goods_number;
    private String price;
    private String share_url;
    private String goods_id;
    private int status;
    /**
     * A long count of seconds; multiply by 1000 for milliseconds, e.g. 3600 becomes 3,600,000.
     */
    private long end_time;
    private List<ListBean> list;

    public String getText() {
        return text;
    }

    public String getThumb() {
        return thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public String getPrice() {
        return price;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public int getStatus() {
        return status;
    }

    public long getEnd_time() {
        return end_time;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One participant entry: a nickname and an image URL string.
     */
    public static class ListBean {

        private String nickname;
        private String headimgurl;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
