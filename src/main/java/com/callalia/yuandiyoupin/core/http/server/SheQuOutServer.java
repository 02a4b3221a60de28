/*
 * Community-store calls for order confirmation info, distance and the team list. Each is a form
 * POST with a caller-built map, returning its bean inside BaseObjResult.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.oldbean.shequ.DistanceBean;
import com.callalia.yuandiyoupin.core.oldbean.shequ.OrderIndexBean;
import com.callalia.yuandiyoupin.core.oldbean.shequ.SheQuIndexAdTeamBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 社区店
 */
public interface SheQuOutServer {

    //确认订单信息
    @FormUrlEncoded
    @POST("order_index")
    Observable<BaseObjResult<OrderIndexBean>> order_index(@FieldMap Map<String, String> map);

    //距离
    @FormUrlEncoded
    @POST("get_distance")
    Observable<BaseObjResult<DistanceBean>> get_distance(@FieldMap Map<String, String> map);

    //团长列表
    @FormUrlEncoded
    @POST("teamList")
    Observable<BaseObjResult<SheQuIndexAdTeamBean>> teamList(@FieldMap Map<String, String> map);

    /**
     * The path spells Shequout/ with a lower-case q, unlike the interface name; URL paths are
     * matched as written, so keep that spelling.
     */
    class Builder {
        public static SheQuOutServer getServer() {
            return HttpUtils.getInstance().getServer(SheQuOutServer.class, "Shequout/");
        }
    }
}
