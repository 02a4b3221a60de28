/*
 * Declares the single Taobaoke goods-list call as a form-encoded Retrofit POST whose map entries
 * become form fields and whose reply is parsed into TBKGoodsListBean inside BaseObjResult. The
 * Builder supplies the implementation.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.oldbean.channel.TBKGoodsListBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 淘宝客
 */
public interface TaobaokeoutServer {

    //商品列表
    @FormUrlEncoded
    @POST("goodslist")
    Observable<BaseObjResult<TBKGoodsListBean>> goodslist(@FieldMap Map<String, String> map);

    class Builder {
        /**
         * Delegates to HttpUtils.getInstance().getServer with the "Taobaokeout/" string. The
         * result is returned directly, without being cached here.
         */
        public static TaobaokeoutServer getServer() {
            return HttpUtils.getInstance().getServer(TaobaokeoutServer.class, "Taobaokeout/");
        }
    }
}
