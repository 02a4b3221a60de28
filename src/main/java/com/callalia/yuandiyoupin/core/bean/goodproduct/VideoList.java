/*
 * Mutable data holder for one video entry: six String properties, each read and written through a
 * plain getter and setter pair with no checks or conversions.
 */
package com.callalia.yuandiyoupin.core.bean.goodproduct;

public class VideoList {

    /**
     * Price is kept as text, not a number, so any sums or comparisons need parsing first; an unset
     * value stays null.
     */
    private String price;
    private String tbg_id;
    private String goodsid;
    private String videourl;
    private String videocoverimg;
    private String title;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTbg_id() {
        return tbg_id;
    }

    public void setTbg_id(String tbg_id) {
        this.tbg_id = tbg_id;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getVideocoverimg() {
        return videocoverimg;
    }

    public void setVideocoverimg(String videocoverimg) {
        this.videocoverimg = videocoverimg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
