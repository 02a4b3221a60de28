/*
 * Public calls for sending a phone code and fetching configuration. getPhoneCode sends a single
 * phone field, and getPubout sends none of its own.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.oldbean.login.PuboutBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 公共(短信, 配置)
 */
public interface PuboutService {

    //发送短信验证码
    @FormUrlEncoded
    @POST("getPhoneCode")
    Observable<BaseObjResult<Object>> getPhoneCode(@Field("phone") String phone);

    //客服电话等配置
    @POST("getPubout")
    Observable<BaseObjResult<PuboutBean>> getPubout();

    /**
     * Same Pubout/ root as the Pubout interface; a new proxy is built on each call.
     */
    class Builder {
        public static PuboutService getServer() {
            return HttpUtils.getInstance().getServer(PuboutService.class, "Pubout/");
        }
    }
}
