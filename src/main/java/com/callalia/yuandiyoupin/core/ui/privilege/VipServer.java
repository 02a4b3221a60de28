/*
 * Declares the privilege endpoints as form-encoded POSTs whose fields come straight from the
 * caller's map; each returns an rx Observable wrapping a single object or a list.
 * Builder.getServer asks HttpUtils for an implementation, passing the interface and "Vip/".
 */
package com.callalia.yuandiyoupin.core.ui.privilege;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.http.HttpUtils;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 特权(会员商品)
 */
public interface VipServer {

    //商品详情
    @FormUrlEncoded
    @POST("goods_detail")
    Observable<BaseObjResult<VipGoodsDetailBean>> goods_detail(@FieldMap Map<String, String> map);

    //一级规格下的规格
    @FormUrlEncoded
    @POST("get_spec_by_one_id")
    Observable<BaseListResult<SpecByOneIdBean>> get_spec_by_one_id(@FieldMap Map<String, String> map);

    class Builder {
        public static VipServer getServer() {
            return HttpUtils.getInstance().getServer(VipServer.class, "Vip/");
        }
    }
}
