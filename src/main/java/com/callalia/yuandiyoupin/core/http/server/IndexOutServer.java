/*
 * Declares the home-page and discovery endpoints as Retrofit POSTs returning RxJava Observables of
 * BaseObjResult or BaseListResult, reached through Builder.getServer with the "Indexout/" segment.
 * Several paths are bound twice to different reply types: mall to HomeIndexBean and to
 * ShopIndexResultBean, and des_key to a plain String and to RsaKeyBean. Whichever method a caller
 * picks decides how that same reply is parsed. decrypt reads the same RedBagBean list type that
 * redbag returns.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.goodsout.ErJiFenLeiBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.HuoDongGoodsListBean;
import com.callalia.yuandiyoupin.core.bean.indexout.HomeIndexBean;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.bean.indexout.ShopIndexResultBean;
import com.callalia.yuandiyoupin.core.bean.indexout.StartImageBean;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.oldbean.RedBagBean;
import com.callalia.yuandiyoupin.core.oldbean.RedbagRuleBean;
import com.callalia.yuandiyoupin.core.oldbean.near.IndustryBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 首页页面(包括发现)
 */
public interface IndexOutServer {
    //企业注册实体商家入口列表
    @POST("industryList")
    Observable<BaseListResult<IndustryBean>> industryList();

    //全国红包
    @FormUrlEncoded
    @POST("redbag")
    Observable<BaseListResult<RedBagBean>> redbag(@FieldMap Map<String, String> map);

    /**
     *  首页
     */

    @FormUrlEncoded
    @POST("industry_erji")
    Observable<BaseObjResult<ErJiFenLeiBean>> industry_erji(@FieldMap Map<String, String> map);

    /**
     * Parsed into HuoDongGoodsListBean; as with the other map methods, a null key or value in map
     * makes the request fail.
     */
    @FormUrlEncoded
    @POST("industry_goods")
    Observable<BaseObjResult<HuoDongGoodsListBean>> industry_goods(@FieldMap Map<String, String> map);
    
    /**
     * 注册专区图片
     */
    @POST("startImage")
    Observable<BaseObjResult<StartImageBean>> startImage();

    /**
     * 接口大全专区
     * 首页
     */
    @POST("mall")
    Observable<BaseObjResult<HomeIndexBean>> mallnew();

    /**
     * Same path as mallnew above, but read as ShopIndexResultBean, so both beans depend on the one
     * reply the server sends for mall.
     */
    @POST("mall")
    Observable<BaseObjResult<ShopIndexResultBean>> mall();

    /**
     * 获取解密秘钥
     *
     * @param map key 参数名
     */
    @FormUrlEncoded
    @POST("des_key")
    Observable<BaseObjResult<String>> old_des_key(@FieldMap Map<String, String> map);
    /**
     * 获取解密秘钥
     *
     * @param map key 参数名
     */
    @FormUrlEncoded
    @POST("des_key")
    Observable<BaseObjResult<RsaKeyBean>> des_key(@FieldMap Map<String, String> map);
    /**
     * 解密加密混合
     *
     * @param map string
     */
    @FormUrlEncoded
    @POST("decrypt")
    Observable<BaseListResult<RedBagBean>> decrypt(@FieldMap Map<String, String> map);
    
    /**
     * 红包说明查询
     */
    @POST("redbag_rule")
    Observable<BaseObjResult<RedbagRuleBean>> redbag_rule();


    class Builder {
        public static IndexOutServer getServer() {
            // The segment is spelled "Indexout/" while the interface is named IndexOutServer;
            // HttpUtils receives the string, not the class name, as the segment.
            return HttpUtils.getInstance().getServer(IndexOutServer.class, "Indexout/");
        }
    }

}
