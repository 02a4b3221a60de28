/*
 * Declares the single top_half endpoint, a bodyless POST that reads TopHalfBean, reached through
 * Builder.getServer with the "Productout/" segment.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.oldbean.home.TopHalfBean;

import retrofit2.http.POST;

import rx.Observable;

/**
 * Productout(菜谱)
 */
public interface ProductoutServer {

    //顶部资讯
    @POST("top_half")
    Observable<BaseObjResult<TopHalfBean>> top_half();

    class Builder {
        public static ProductoutServer getServer() {
            // Like the other Builders, stores nothing.
            return HttpUtils.getInstance().getServer(ProductoutServer.class, "Productout/");
        }
    }
}
