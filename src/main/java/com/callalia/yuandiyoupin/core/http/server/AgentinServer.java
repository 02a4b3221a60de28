/*
 * Declares the Agentin module's one call: a form POST of a caller-built field map returning an
 * untyped result. As an RxJava 1 Observable, nothing is sent until someone subscribes.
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
 * 代理商(提交)
 */
public interface AgentinServer {

    //代理商余额转换, des_key加密
    @FormUrlEncoded
    @POST("m2am")
    Observable<BaseObjResult<Object>> m2am(@FieldMap Map<String, String> map);

    /**
     * getServer returns a fresh proxy on each call, rooted at the Agentin/ path.
     */
    class Builder {
        public static AgentinServer getServer() {
            return HttpUtils.getInstance().getServer(AgentinServer.class, "Agentin/");
        }
    }
}
