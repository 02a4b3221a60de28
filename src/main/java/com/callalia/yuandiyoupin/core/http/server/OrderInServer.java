/*
 * Declares the order-writing endpoints under the "Orderin/" segment: cart and order creation,
 * cancellation, deletion, refunds, receipt confirmation, reviews and payments. Methods with fixed
 * fields use @Field, where Retrofit leaves a null argument out of the form. The rest take a
 * @FieldMap, where a null key or value makes the request fail. makeOrder and promakeOrder share
 * one path, as do takeDelivery and goodsTakeDelivery, so each pair differs only in which fields
 * the caller supplies. Actions with no typed payload read BaseObjResult<Object>, while payOrder,
 * now_pay and vip_pay return their data as a bare String.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.oldbean.shop.CartBean;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 订单页面(添加或补充)
 */
public interface OrderInServer {
    //购物车购买接口
    @FormUrlEncoded
    @POST("makeCart")
    Observable<BaseObjResult<CartBean>> makeCart(@Field("goods") String goods,
                                                 @Field("type") String type

    );

    //生成订单
    @FormUrlEncoded
    @POST("makeOrder")
    Observable<BaseObjResult<MakeOrderBean>> makeOrder(@Field("address_id") String address_id,
                                                       @Field("json_date") String json_date,
                                                       @Field("goods_kind") String goods_kind,
                                                       @Field("group_order_id") String group_order_id
    );

    //秒杀、降价拍 生成订单
    @FormUrlEncoded
    @POST("makeOrder")
    Observable<BaseObjResult<MakeOrderBean>> promakeOrder(@FieldMap Map<String, String> map
    );

    //交易订单取消
    @FormUrlEncoded
    @POST("cancelOrder")
    Observable<BaseObjResult<Object>> cancelOrder(@Field("order_id") String order_id
    );

    //交易订单申请退款
    @FormUrlEncoded
    @POST("refundOrder")
    Observable<BaseObjResult<Object>> returnOrder(@FieldMap Map<String, String> map
    );

    //申请退款消息填入
    @FormUrlEncoded
    @POST("refundAddInfo")
    Observable<BaseObjResult<Object>> refundAddInfo(@Field("refund_id") String refund_id,
                                                    @Field("user_express") String user_express,
                                                    @Field("user_tracking_number") String user_tracking_number,
                                                    @Field("user_address_id") String user_address_id
    );

    //交易订单删除
    @FormUrlEncoded
    @POST("deleteOrder")
    Observable<BaseObjResult<Object>> deleteOrder(@Field("order_id") String order_id
    );

    //交易订单-确认收货
    @FormUrlEncoded
    @POST("takeDelivery")
    Observable<BaseObjResult<Object>> goodsTakeDelivery(@FieldMap Map<String, String> params);

    //确认收货
    @FormUrlEncoded
    @POST("takeDelivery")
    Observable<BaseObjResult<Object>> takeDelivery(@FieldMap Map<String, String> params);

    //退货记录-确认收货
    @FormUrlEncoded
    @POST("refundGoodsConfirm")
    Observable<BaseObjResult<Object>> refundGoodsConfirm(@Field("refund_id") String refund_id
    );

    //评价提交(可多评)
    @FormUrlEncoded
    @POST("getEvaluate")
    Observable<BaseObjResult<Object>> evaluate(@FieldMap Map<String, String> params);

    //付款(补款、包干)
    @FormUrlEncoded
    @POST("payOrder")
    Observable<BaseObjResult<String>> payOrder(@FieldMap Map<String, String> params);

    //付款(补款、包干)
    @FormUrlEncoded
    @POST("now_pay")
    Observable<BaseObjResult<String>> now_pay(@FieldMap Map<String, String> params);

    //开通value
    @FormUrlEncoded
    @POST("vip_pay")
    Observable<BaseObjResult<String>> vip_pay(@FieldMap Map<String, String> params);

    //货主发货
    @FormUrlEncoded
    @POST("head_ship_order")
    Observable<BaseObjResult<Object>> head_ship_order(@FieldMap Map<String, String> params);


    /**
     * 包单
     */
    @FormUrlEncoded
    @POST("baodan")
    Observable<BaseObjResult<AliPayResult>> baodan(@FieldMap Map<String, String> params);

    /**
     * 买单
     */
    @FormUrlEncoded
    @POST("maidan")
    Observable<BaseObjResult<AliPayResult>> maiDan(@FieldMap Map<String, String> params);


    /**
     * 用户充值
     */
    @FormUrlEncoded
    @POST("shopRecharge")
    Observable<BaseObjResult<AliPayResult>> shopRecharge(@FieldMap Map<String, String> params);


    /**
     * Nested in the interface and so implicitly public and static, letting callers write
     * OrderInServer.Builder.getServer() without an instance.
     */
    class Builder {
        public static OrderInServer getServer() {
            // Uses the "Orderin/" segment. SheQuInServer also declares makeCart and now_pay, and
            // the segment passed to HttpUtils is what differs between those same-named calls.
            return HttpUtils.getInstance().getServer(OrderInServer.class, "Orderin/");
        }
    }
}
