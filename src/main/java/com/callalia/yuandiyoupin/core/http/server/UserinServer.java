/*
 * Declares the user-side submission calls as a Retrofit interface whose implementation the Builder
 * obtains from HttpUtils under "Userin/". Login, code login, register and phone change name each
 * form field explicitly through @Field. Retrofit skips any of those arguments passed as null. For
 * example, register called with a null tuijianren sends only phone, password, repassword and code.
 * The red-packet and share calls instead forward a caller-built map, where a null key or value
 * makes Retrofit throw. Replies are typed per call: LoginBean for both logins, ReceiveRedBean for
 * red packets, a plain String for sharing, and Object elsewhere.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.oldbean.ReceiveRedBean;
import com.callalia.yuandiyoupin.core.oldbean.login.LoginBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 用户(提交)
 */
public interface UserinServer {

    //密码登录
    @FormUrlEncoded
    @POST("login")
    Observable<BaseObjResult<LoginBean>> login(@Field("phone") String phone,
                                               @Field("password") String password);

    //验证码登录
    @FormUrlEncoded
    @POST("codeLogin")
    Observable<BaseObjResult<LoginBean>> codeLogin(@Field("phone") String phone,
                                                   @Field("code") String code);

    //注册
    @FormUrlEncoded
    @POST("register")
    Observable<BaseObjResult<Object>> register(@Field("phone") String phone,
                                               @Field("password") String password,
                                               @Field("repassword") String repassword,
                                               @Field("code") String code,
                                               @Field("tuijianren") String tuijianren);

    //更换手机号
    @FormUrlEncoded
    @POST("changePhone")
    Observable<BaseObjResult<Object>> changePhone(@Field("phone") String phone,
                                                  @Field("new_phone") String new_phone,
                                                  @Field("code") String code);

    //商品红包
    @FormUrlEncoded
    @POST("user_redbag")
    Observable<BaseObjResult<ReceiveRedBean>> user_redbag(@FieldMap Map<String, String> map);

    //领取红包, des_key加密
    @FormUrlEncoded
    @POST("receive_red")
    Observable<BaseObjResult<ReceiveRedBean>> receive_red(@FieldMap Map<String, String> map);

    //分享商品
    @FormUrlEncoded
    @POST("share_goods")
    Observable<BaseObjResult<String>> share_goods(@FieldMap Map<String, String> map);

    class Builder {
        /**
         * Hands UserinServer.class and "Userin/" to HttpUtils.getInstance().getServer and returns
         * the result unchanged. No instance is held in this class.
         */
        public static UserinServer getServer() {
            return HttpUtils.getInstance().getServer(UserinServer.class, "Userin/");
        }
    }
}
