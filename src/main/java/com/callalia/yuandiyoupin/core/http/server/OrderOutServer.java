/*
 * Declares the order-reading endpoints under "Orderout/": cart contents, purchase info, order and
 * refund lists and details, addresses and pickup sites. orderList sends page, order_status and
 * type as fixed fields, and Retrofit turns the int order_status into text. orderListtype posts to
 * the same path with an arbitrary map. orderDetail and orderGroupDetail read different beans from
 * different paths. cartList takes no arguments, so Retrofit sends it as a POST with an empty body.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.bean.orderout.DetailBean;
import com.callalia.yuandiyoupin.core.bean.orderout.HeadOrderListBean;
import com.callalia.yuandiyoupin.core.bean.orderout.ShopCarBean;
import com.callalia.yuandiyoupin.core.bean.orderout.UserAddressInfoBean;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.ReturnInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.SubOrderDBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.PicksiteBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 订单页面
 */
public interface OrderOutServer {

    //购物车列表
    @POST("cartList")
    Observable<BaseListResult<ShopCarBean>> cartList();

    //购买信息
    @FormUrlEncoded
    @POST("getBuyInfo")
    Observable<BaseObjResult<BuyInfoResultBean>> getBuyInfo(@Field("goods") String goods,
                                                            @Field("goods_kind") String goods_kind
    );

    //订单列表
    @FormUrlEncoded
    @POST("orderList")
    Observable<BaseObjResult<OrderResultBean>> orderList(@Field("page") String page,
                                                         @Field("order_status") int order_status,
                                                         @Field("type") String type
    );
    //订单列表
    @FormUrlEncoded
    @POST("orderList")
    Observable<BaseObjResult<OrderResultBean>> orderListtype(@FieldMap Map<String, String> params
    );

    //退货、退款记录列表
    @FormUrlEncoded
    @POST("refundList")
    Observable<BaseObjResult<OrderResultBean>> refundList(@Field("page") String page
    );

    //交易订单详情
    @FormUrlEncoded
    @POST("orderDetail")
    Observable<BaseObjResult<OrderInfoBean>> orderDetail(@Field("order_id") String order_id
    );
    //交易订单详情
    @FormUrlEncoded
    @POST("orderGroupDetail")
    Observable<BaseObjResult<DetailBean>> orderGroupDetail(@FieldMap Map<String, String> map
    );

    //退货、退款记录详情
    @FormUrlEncoded
    @POST("refundInfo")
    Observable<BaseObjResult<ReturnInfoBean>> refundInfo(@Field("refund_id") String refund_id
    );

    //用户地址信息
    @FormUrlEncoded
    @POST("getUserAddressInfo")
    Observable<BaseObjResult<UserAddressInfoBean>> getUserAddressInfo(@FieldMap Map<String, String> map);

    //自提
    @FormUrlEncoded
    @POST("getPickSite")
    Observable<BaseObjResult<PicksiteBean>> getPickSite(@Field("goods") String goods,
                                                        @Field("address_id") String address_id
    );

    //发货订单详情
    @FormUrlEncoded
    @POST("subOrderDetail")
    Observable<BaseObjResult<SubOrderDBean>> subOrderDetail(@Field("order_goods_id") String order_goods_id
    );

    /**
     * The data part is typed as Object, so the reply is not mapped to a specific bean. A null key
     * or value in params makes the request fail.
     */
    @FormUrlEncoded
    @POST("purchase_addr_limit")
    Observable<BaseObjResult<Object>> purchase_addr_limit(@FieldMap Map<String, String> params
    );
    //订单列表
    @FormUrlEncoded
    @POST("head_order_list")
    Observable<BaseObjResult<HeadOrderListBean>> head_order_list(@FieldMap Map<String, String> params
    );

    class Builder {
        public static OrderOutServer getServer() {
            // Fetches the proxy through HttpUtils with the "Orderout/" segment on every call; no
            // instance is kept here.
            return HttpUtils.getInstance().getServer(OrderOutServer.class, "Orderout/");
        }
    }
}
