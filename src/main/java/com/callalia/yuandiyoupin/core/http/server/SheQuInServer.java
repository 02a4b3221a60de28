/*
 * Declares community-store endpoints under "Shequin/". Every one is a form POST whose fields come
 * from a map, so a null key or value fails the request.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.oldbean.shequ.OrdersBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 社区店
 */
public interface SheQuInServer {


    /**
     * Reads BaseObjResult<Object>, so the reply's data is not bound to a specific bean.
     */
    @FormUrlEncoded
    @POST("apply_head_post")
    Observable<BaseObjResult<Object>> apply_head_post(@FieldMap Map<String, String> params);

    /**
     * 删除商品
     */
    @FormUrlEncoded
    @POST("delete_goods_car")
    Observable<BaseObjResult<String>> delete_goods_car(@FieldMap Map<String, String> params);

    /**
     * The only call here that parses a bean, OrdersBean; the others read a String or an Object.
     */
    @FormUrlEncoded
    @POST("detailMakeOrder")
    Observable<BaseObjResult<OrdersBean>> detailMakeOrder(@FieldMap Map<String, String> map);

    /**确认支付*/
    @FormUrlEncoded
    @POST("confirm_order")
    Observable<BaseObjResult<String>> confirm_order(@FieldMap Map<String, String> params);
    /*
    * 加入购物车
    *
    * */
    @FormUrlEncoded
    @POST("makeCart")
    Observable<BaseObjResult<String>> makeCart(@FieldMap Map<String, String> map);
    /*
 * 支付
 *
 * */
    @FormUrlEncoded
    @POST("now_pay")
    Observable<BaseObjResult<String>> now_pay(@FieldMap Map<String, String> map);
    class Builder {
        public static SheQuInServer getServer() {
            // Fetches the proxy anew on each call.
            return HttpUtils.getInstance().getServer(SheQuInServer.class, "Shequin/");
        }
    }

}
