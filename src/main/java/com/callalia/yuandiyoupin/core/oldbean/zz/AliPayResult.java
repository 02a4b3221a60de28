/*
 * Carries a single WxPayResult under wx_url, returned as is by its getter.
 */
package com.callalia.yuandiyoupin.core.oldbean.zz;

import com.callalia.yuandiyoupin.core.oldbean.WxPayResult;

/**
 * 支付参数, 微信支付读wx_url
 */
public class AliPayResult {

    private WxPayResult wx_url;

    public WxPayResult getWx_url() {
        return wx_url;
    }
}
