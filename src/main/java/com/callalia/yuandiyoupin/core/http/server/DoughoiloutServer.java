/*
 * Oil read calls returning the order summary and the card record list, each a form POST with a
 * caller-built map. The beans come back inside BaseObjResult.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.tuanyou.OilOrderbean;
import com.callalia.yuandiyoupin.core.bean.tuanyou.OilRecordListBean;
import com.callalia.yuandiyoupin.core.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 团油
 */
public interface DoughoiloutServer {

    //团油订单
    @FormUrlEncoded
    @POST("get_oil_order")
    Observable<BaseObjResult<OilOrderbean>> get_oil_order(@FieldMap Map<String, String> map);

    //油卡记录
    @FormUrlEncoded
    @POST("user_oil_card_list")
    Observable<BaseObjResult<OilRecordListBean>> user_oil_card_list(@FieldMap Map<String, String> map);

    /**
     * Builds a fresh proxy under Doughoilout/ per call.
     */
    class Builder {
        public static DoughoiloutServer getServer() {
            return HttpUtils.getInstance().getServer(DoughoiloutServer.class, "Doughoilout/");
        }
    }
}
