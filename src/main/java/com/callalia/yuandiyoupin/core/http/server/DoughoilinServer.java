/*
 * Oil submit calls, card activation and payment, both form POSTs of caller-built maps whose data
 * comes back as a plain String. Any decoding of that string is left to the caller.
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
 * 团油(提交)
 */
public interface DoughoilinServer {

    //激活油卡
    @FormUrlEncoded
    @POST("user_activation_card")
    Observable<BaseObjResult<String>> user_activation_card(@FieldMap Map<String, String> map);

    //团油支付, des_key加密, 返回加密串
    @FormUrlEncoded
    @POST("pay_doughoil")
    Observable<BaseObjResult<String>> pay_doughoil(@FieldMap Map<String, String> map);

    /**
     * Returns a new proxy rooted at Doughoilin/ every time it is called.
     */
    class Builder {
        public static DoughoilinServer getServer() {
            return HttpUtils.getInstance().getServer(DoughoilinServer.class, "Doughoilin/");
        }
    }
}
