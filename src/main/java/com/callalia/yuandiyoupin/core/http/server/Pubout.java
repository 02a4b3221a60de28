/*
 * Image upload as a multipart POST of eleven caller-built parts, returning a string. The HttpUtils
 * interceptor leaves multipart bodies untouched, so user_id and the other request metadata must be
 * passed in as parts. Parameter order fixes the part order in the body.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.http.HttpUtils;

import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * 上传图片
 */
public interface Pubout {

    //上传图片, 返回图片地址
    @Multipart
    @POST("uploadImage")
    Observable<BaseObjResult<String>> uploadImage(@Part MultipartBody.Part handlename,
                                                  @Part MultipartBody.Part body,
                                                  @Part MultipartBody.Part user_id,
                                                  @Part MultipartBody.Part apitype,
                                                  @Part MultipartBody.Part appname,
                                                  @Part MultipartBody.Part appos,
                                                  @Part MultipartBody.Part appphone,
                                                  @Part MultipartBody.Part appversion,
                                                  @Part MultipartBody.Part identify,
                                                  @Part MultipartBody.Part apptime,
                                                  @Part MultipartBody.Part appsign);

    /**
     * Shares the Pubout/ path with PuboutService, so both interfaces reach the same module through
     * separate proxies.
     */
    class Builder {
        public static Pubout getServer() {
            return HttpUtils.getInstance().getServer(Pubout.class, "Pubout/");
        }
    }
}
