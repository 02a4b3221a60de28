/*
 * Declares the goods endpoints as a Retrofit interface. Each method is a POST whose form fields
 * come from @Field arguments or a @FieldMap. Its JSON reply is wrapped in BaseObjResult for one
 * object or BaseListResult for a list, and is delivered as an RxJava 1 Observable. No request is
 * sent until the Observable is subscribed, and each subscription sends it again. Builder.getServer
 * hands this interface and the "Goodsout/" segment to HttpUtils and returns what HttpUtils gives
 * back. Some paths are declared twice with different beans, such as detail and huodongdetail, or
 * goodsList and search, so one reply must fit both types.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.goodproduct.PastProductBean;
import com.callalia.yuandiyoupin.core.bean.goodproduct.ProductVideoListBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsProListBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.GroupCategoryBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.GroupGoodsList2Bean;
import com.callalia.yuandiyoupin.core.bean.goodsout.GroupGoodsListBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.GroupIndexBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.NewGoodsBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.NewestBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.OneIndustryBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.ThemeAddGoodsBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.ThemeGoodsListBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.TplCateListBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.TplListBean;
import com.callalia.yuandiyoupin.core.bean.indexout.FlashBean;
import com.callalia.yuandiyoupin.core.bean.indexout.GroupBean;
import com.callalia.yuandiyoupin.core.bean.indexout.GroupGoodsBean;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.oldbean.channel.WaitGoodsListBean;
import com.callalia.yuandiyoupin.core.oldbean.home.ProductListBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.CommentBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.SearchResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.SpecGoodsPriceBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Goodsout(商品)
 */
public interface GoodsoutServer {
    //商品分类(二级分类)
    @FormUrlEncoded
    @POST("category")
    Observable<BaseListResult<GoodsCategoryLeft>> category(@Field("pid") String pid,
                                                           @Field("level") String level,
                                                           @Field("id") String id
    );


    //商品详情/
    @FormUrlEncoded
    @POST("detail")
    Observable<BaseObjResult<GoodsDetailResultBean>> detail(@Field("id") String id,
                                                            @Field("goods_kind") String goods_kind
    );

    //商品详情/
    @FormUrlEncoded
    @POST("detail")
    Observable<BaseObjResult<GoodsDetailResultBean>> huodongdetail(@Field("id") String id,
                                                                   @Field("goods_kind") String goods_kind,
                                                                   @Field("home_type") String home_type
    );
    //产品 商品详情
    @FormUrlEncoded
    @POST("wait_detail")
    Observable<BaseObjResult<GoodsDetailResultBean>> wait_detail(@Field("id") String id
    );
    //商品规格价格
    @FormUrlEncoded
    @POST("get_spec_goods_price")
    Observable<BaseObjResult<SpecGoodsPriceBean>> getSpecGoodsPrice(@Field("key") String key,
                                                                    @Field("goods_id") String goods_id
    );

    //获取美工编码id
    @FormUrlEncoded
    @POST("get_goods_code")
    Observable<BaseObjResult<String>> get_goods_code(@Field("id") String id);

    //搜索-商品列表
    @FormUrlEncoded
    @POST("goodsList")
    Observable<BaseObjResult<SearchResultBean>> search(@FieldMap Map<String, String> map);

    //商品评论列表

    /**
     * @param id        商品id
     * @param page      当前页数
     * @param page_size 页码大小
     */
    @FormUrlEncoded
    @POST("goodsComment")
    Observable<BaseListResult<CommentBean>> goodsComment(@Field("id") String id,
                                                         @Field("page") int page,
                                                         @Field("page_size") int page_size
    );

    /*
    * 头部分组*/
    @POST("groupCate")
    Observable<BaseObjResult<GroupBean>> groupCate();

    /*
    * 手打折、精品/生鲜/商超/便利*/

    /**
     * @param params type（必传）：1手打折、2精品/生鲜/商超/便利
     */
    @FormUrlEncoded
    @POST("groupList")
    Observable<BaseObjResult<GroupGoodsBean>> groupGoodsList(@FieldMap Map<String, String> params);

    /*
    * 拼团首页*/
    @POST("groupIndex")
    Observable<BaseObjResult<GroupIndexBean>> groupIndex();

    /*
    * 拼团头部分组*/
    @POST("group_category")
    Observable<BaseObjResult<GroupCategoryBean>> group_category();

    /*
    * 拼团商品*/
    @FormUrlEncoded
    @POST("group_goods_list")
    Observable<BaseObjResult<GroupGoodsList2Bean>> group_goods_list(@FieldMap Map<String, String> params);
    /*
    * 爆款商品商品*/
    @FormUrlEncoded
    @POST("groupGoodsList")
    Observable<BaseListResult<GroupGoodsListBean>> groupGoodsList2(@FieldMap Map<String, String> params);

    /*
    * 限时抢购*/
    @POST("hourCate")
    Observable<BaseObjResult<FlashBean>> hourCate();

    @FormUrlEncoded
    @POST("hourList")
    Observable<BaseObjResult<GroupGoodsBean>> hourList(@FieldMap Map<String, String> params);

    /*备货商品通用列表*/

    /**
     * @param params seller_id（必传）：供应商id
     *               page（必传）：当前页数
     *               page_size（必传）：页码大小
     */
    @FormUrlEncoded
    @POST("goodsProductList")
    Observable<BaseObjResult<ProductListBean>> goodsProductList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("groupGoodsSaveAll")
    Observable<BaseListResult<GoodsProListBean>> groupGoodsSaveAll(@FieldMap Map<String, String> params);

    //纯素材
    @FormUrlEncoded
    @POST("material")
    Observable<BaseObjResult<GoodsListBean>> material(@FieldMap Map<String, String> params);

    //新版首页
    @FormUrlEncoded
    @POST("new_goods")
    Observable<BaseObjResult<NewGoodsBean>> newGoods(@FieldMap Map<String, String> params);
    //新版首页头部
    @FormUrlEncoded
    @POST("newest")
    Observable<BaseObjResult<NewestBean>> newest(@FieldMap Map<String, String> params);
    //新版商家
    @FormUrlEncoded
    @POST("one_industry")
    Observable<BaseObjResult<OneIndustryBean>> oneIndustry(@FieldMap Map<String, String> params);
    //新版商家
    @FormUrlEncoded
    @POST("theme_ad_goods")
    Observable<BaseObjResult<ThemeAddGoodsBean>> theme_ad_goods(@FieldMap Map<String, String> params);
    //新版商家
    @FormUrlEncoded
    @POST("theme_goods_list")
    Observable<BaseObjResult<ThemeGoodsListBean>> theme_goods_list(@FieldMap Map<String, String> params);

    //待上架商品列表
    @FormUrlEncoded
    @POST("waitGoodsList")
    Observable<BaseObjResult<WaitGoodsListBean>> waitGoodsList(@FieldMap Map<String, String> params);

    /**
     * 获取小店分类和模板
     */
    @POST("xiaodian_tpl_cate")
    Observable<BaseObjResult<TplCateListBean>> xiaodian_tpl_cate();

    /**
     * 根据小店模板查询模版列表
     */
    @FormUrlEncoded
    @POST("xiaodian_tpl_list")
    Observable<BaseObjResult<TplListBean>> xiaodian_tpl_list(@FieldMap Map<String, String> map);
    //商品列表小图
    /**
     * cate_id(必传)：分类id
     * page(必传)：页面
     * page_size(必传)：页面大小
     */

    @FormUrlEncoded
    @POST("goodsList")
    Observable<BaseObjResult<GoodsListBean>> goodsList(@FieldMap Map<String, String> map);


    /**
     * The bean is written fully qualified because the simple name ProductListBean is already
     * imported from the oldbean.home package for goodsProductList. These are two different types,
     * so swapping the import would change which reply shape each of the two methods parses.
     */
    @FormUrlEncoded
    @POST("product_list")
    Observable<BaseObjResult<com.callalia.yuandiyoupin.core.bean.goodproduct.ProductListBean>> product_list(@FieldMap Map<String, String> params);
    //视频专区
    @FormUrlEncoded
    @POST("product_video_list")
    Observable<BaseObjResult<ProductVideoListBean>> product_video_list(@FieldMap Map<String, String> params);
    //我要进入往期
    @FormUrlEncoded
    @POST("past_product_list")
    Observable<BaseObjResult<PastProductBean>> past_product_list(@FieldMap Map<String, String> params);
    /**
     * A class nested in an interface is implicitly public and static, so callers write
     * GoodsoutServer.Builder.getServer() without any instance.
     */
    class Builder {
        public static GoodsoutServer getServer() {
            // Holds no state of its own, and every call goes through HttpUtils.getInstance()
            // again. The "Goodsout/" argument is what differs between this Builder and those of
            // the other server interfaces, and some of those declare the same relative paths, such
            // as category in NearOutServer.
            return HttpUtils.getInstance().getServer(GoodsoutServer.class, "Goodsout/");
        }
    }

}
