/*
 * Declares read-only user queries as a Retrofit interface, with a Builder that obtains the
 * implementation from HttpUtils under "Userout/". index and indexnew take no arguments and are not
 * form-encoded, so Retrofit sends each one as a POST with an empty body. baseInfoByPhone sends a
 * single phone form field; if phone is null, Retrofit omits that field instead of sending it.
 * red_countdown forwards an arbitrary string map as form fields.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoBean;
import com.callalia.yuandiyoupin.core.bean.userout.UserInfoNewBean;
import com.callalia.yuandiyoupin.core.bean.userout.baseInfoBean;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.oldbean.me.UserReceiveBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 用户
 */
public interface UserOutServer {

    //用户信息(分享二维码)
    @POST("index")
    Observable<BaseObjResult<UserInfoBean>> index();

    //个人中心
    @POST("indexnew")
    Observable<BaseObjResult<UserInfoNewBean>> indexnew();

    //按手机号查用户
    @FormUrlEncoded
    @POST("baseInfoByPhone")
    Observable<BaseObjResult<baseInfoBean>> baseInfoByPhone(@Field("phone") String phone);

    //红包倒计时
    @FormUrlEncoded
    @POST("red_countdown")
    Observable<BaseObjResult<UserReceiveBean>> red_countdown(@FieldMap Map<String, String> map);

    class Builder {
        /**
         * Returns a fresh lookup from the shared HttpUtils instance on every call. The "Userout/"
         * string differs in case from the other builders' segments, so it must be kept exactly as
         * written.
         */
        public static UserOutServer getServer() {
            return HttpUtils.getInstance().getServer(UserOutServer.class, "Userout/");
        }
    }
}
