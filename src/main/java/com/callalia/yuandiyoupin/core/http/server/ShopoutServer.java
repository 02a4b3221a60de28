/*
 * Declares the merchant query calls as a Retrofit interface, with a Builder that obtains its
 * implementation from HttpUtils. Every method posts the caller's string map as form fields. The
 * JSON reply is typed per endpoint. Shop search, goods, receive records and the shop centre each
 * come back as one object inside BaseObjResult. Comments come back inside BaseListResult, so their
 * data is a list of ShopPJBean. Callers choose the map keys, since none are fixed by the
 * interface.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.oldadapter.shop.NearShopBean;
import com.callalia.yuandiyoupin.core.oldbean.near.ShopPJBean;
import com.callalia.yuandiyoupin.core.oldbean.shopcenter.ShopCenterBean;
import com.callalia.yuandiyoupin.core.oldbean.shopcenter.GetRecordListBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 商家
 */
public interface ShopoutServer {

    //搜索商家
    @FormUrlEncoded
    @POST("shop")
    Observable<BaseObjResult<NearShopBean>> shop(@FieldMap Map<String, String> map);

    //商家评价
    @FormUrlEncoded
    @POST("shopComment")
    Observable<BaseListResult<ShopPJBean>> shopComment(@FieldMap Map<String, String> map);

    //商家商品
    @FormUrlEncoded
    @POST("shop_goods")
    Observable<BaseObjResult<GoodsListBean>> shop_goods(@FieldMap Map<String, String> map);

    //领取记录
    @FormUrlEncoded
    @POST("receive")
    Observable<BaseObjResult<GetRecordListBean>> receive(@FieldMap Map<String, String> map);

    //商家中心(店铺、收益、本月数据)
    @FormUrlEncoded
    @POST("shopIndex")
    Observable<BaseObjResult<ShopCenterBean>> shopIndex(@FieldMap Map<String, String> map);

    class Builder {
        /**
         * Asks the shared HttpUtils instance for an implementation bound to the "Shopout/" string.
         * The interface type passed in must match the return type, or the generic getServer call
         * would not line up.
         */
        public static ShopoutServer getServer() {
            return HttpUtils.getInstance().getServer(ShopoutServer.class, "Shopout/");
        }
    }
}
