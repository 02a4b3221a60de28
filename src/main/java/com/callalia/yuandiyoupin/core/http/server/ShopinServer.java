/*
 * Declares the merchant-side submission calls as a Retrofit interface, plus a Builder that obtains
 * a working implementation from the shared HttpUtils instance. Each endpoint is form-encoded, so
 * every entry of the caller's string map is sent as one form field. Each one emits its reply
 * wrapped in BaseObjResult with an untyped Object payload, so callers must read or cast the data
 * themselves. Retrofit rejects a field map containing a null key or value when the request is
 * built.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 商家(提交)
 */
public interface ShopinServer {

    //核销订单, des_key加密
    @FormUrlEncoded
    @POST("confirmOrder")
    Observable<BaseObjResult<Object>> confirmOrder(@FieldMap Map<String, String> map);

    //收款码, data是图片地址
    @FormUrlEncoded
    @POST("getQrcode")
    Observable<BaseObjResult<Object>> getQrcode(@FieldMap Map<String, String> map);

    //商家余额转换, des_key加密
    @FormUrlEncoded
    @POST("m2sm")
    Observable<BaseObjResult<Object>> m2sm(@FieldMap Map<String, String> map);

    //发布红包
    @FormUrlEncoded
    @POST("addRedbag")
    Observable<BaseObjResult<Object>> addRedbag(@FieldMap Map<String, String> map);

    //商家入驻申请
    @FormUrlEncoded
    @POST("applyShop")
    Observable<BaseObjResult<Object>> applyShop(@FieldMap Map<String, String> map);

    class Builder {
        /**
         * Each call passes ShopinServer.class and the "Shopin/" string to
         * HttpUtils.getInstance().getServer and returns whatever that gives back. No reference is
         * kept in this class.
         */
        public static ShopinServer getServer() {
            return HttpUtils.getInstance().getServer(ShopinServer.class, "Shopin/");
        }
    }
}
