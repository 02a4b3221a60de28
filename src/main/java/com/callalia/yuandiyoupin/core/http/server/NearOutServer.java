/*
 * Declares the nearby-contacts endpoints under the "Nearout/" segment. index and index2 both post
 * to index: the first sends no body and reads NearIndexResultBean, the second sends form fields
 * and reads NearTopBean.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.NewGoodsBean;
import com.callalia.yuandiyoupin.core.bean.nearout.CategoryBean;
import com.callalia.yuandiyoupin.core.bean.nearout.NearIndexResultBean;
import com.callalia.yuandiyoupin.core.bean.nearout.NearTopBean;
import com.callalia.yuandiyoupin.core.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 周边人脉
 */
public interface NearOutServer {
    //顶部信息
    @POST("index")
    Observable<BaseObjResult<NearIndexResultBean>> index();

    //顶部信息
    @FormUrlEncoded
    @POST("index")
    Observable<BaseObjResult<NearTopBean>> index2(@FieldMap Map<String, String> map);

    //我要自购
    @FormUrlEncoded
    @POST("nearIndex")
    Observable<BaseObjResult<GoodsListBean>> nearIndex(@FieldMap Map<String, String> map);


    /**
     * Not the same call as GoodsoutServer.category: this one sends a free-form map under
     * "Nearout/" and reads a single CategoryBean instead of a list of GoodsCategoryLeft.
     */
    @FormUrlEncoded
    @POST("category")
    Observable<BaseObjResult<CategoryBean>> category(@FieldMap Map<String, String> map);


    /**
     * 首页头部
     */
    @FormUrlEncoded
    @POST("purchase_ad")
    Observable<BaseObjResult<NewGoodsBean>> purchase_ad(@FieldMap Map<String, String> map);

    class Builder {
        public static NearOutServer getServer() {
            // Asks HttpUtils for the proxy on every call; nothing is stored here.
            return HttpUtils.getInstance().getServer(NearOutServer.class, "Nearout/");
        }
    }

}
