/*
 * One paged-style fans query: the caller fills the map, and the result decodes into FansBean
 * inside BaseObjResult.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.oldbean.me.FansBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 粉丝
 */
public interface FansoutServer {

    //粉丝列表
    @FormUrlEncoded
    @POST("fansList")
    Observable<BaseObjResult<FansBean>> fansList(@FieldMap Map<String, String> map);

    /**
     * Each call returns a new proxy rooted at Fansout/.
     */
    class Builder {
        public static FansoutServer getServer() {
            return HttpUtils.getInstance().getServer(FansoutServer.class, "Fansout/");
        }
    }
}
