/*
 * Read-only shop-center figures returned exactly as stored. Every value, counts and money
 * included, is a String, so any arithmetic or formatting is left to the caller. No setters exist.
 */
package com.callalia.yuandiyoupin.core.oldbean.shopcenter;

/**
 * 商家中心
 */
public class ShopCenterBean {

    /**
     * Shop header data: name, thumbnail and description, each handed out unchanged by its getter.
     */
    private String name;
    private String thumb;
    private String des;
    //店铺收益、预计收益
    private String money;
    private String yes_money;
    //本月订单、本月交易额、本月浏览量
    private String month_order_num;
    private String month_money;
    private String month_liulan;
    //添加店员的二维码
    private String code_url;

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getDes() {
        return des;
    }

    public String getMoney() {
        return money;
    }

    public String getYes_money() {
        return yes_money;
    }

    public String getMonth_order_num() {
        return month_order_num;
    }

    public String getMonth_money() {
        return month_money;
    }

    public String getMonth_liulan() {
        return month_liulan;
    }

    public String getCode_url() {
        return code_url;
    }
}
