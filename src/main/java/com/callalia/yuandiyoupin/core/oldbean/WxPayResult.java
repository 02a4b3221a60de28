/*
 * Read-only holder for the signed parameters of one payment order. It has no setters and no
 * constructor, so Gson fills its private fields by reflection, and any field it does not fill
 * stays null.
 */
package com.callalia.yuandiyoupin.core.oldbean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数, 照抄进PayReq
 */
public class WxPayResult {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * The incoming key is package, which is a reserved word in Java, so this annotation maps that
     * key onto packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;
    private String out_trade_no;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }
}
