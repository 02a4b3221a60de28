/*
 * Material center calls: the home index, a poster by id, user levels, articles, video detail and
 * like toggling. get_user_level is the only call here decoded as BaseListResult; the rest use
 * BaseObjResult. index and get_user_level send no fields, so their bodies hold only what the
 * interceptor adds.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.oldbean.MaterialCenter.ArticleBean;
import com.callalia.yuandiyoupin.core.oldbean.MaterialCenter.GmodIndexBean;
import com.callalia.yuandiyoupin.core.oldbean.MaterialCenter.UserLevelBean;
import com.callalia.yuandiyoupin.core.oldbean.MaterialCenter.VideoDetailBean;
import com.callalia.yuandiyoupin.core.oldbean.MaterialCenter.VideoLikeBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 素材中心
 */
public interface GmodServer {

    //素材中心首页
    @POST("index")
    Observable<BaseObjResult<GmodIndexBean>> index();

    //图片素材海报
    @FormUrlEncoded
    @POST("get_picture")
    Observable<BaseObjResult<String>> get_picture(@Field("id") String id);

    //用户等级
    @POST("get_user_level")
    Observable<BaseListResult<UserLevelBean>> get_user_level();

    //文章列表
    @FormUrlEncoded
    @POST("article")
    Observable<BaseObjResult<ArticleBean>> article(@FieldMap Map<String, String> map);

    //视频详情
    @FormUrlEncoded
    @POST("video_detail")
    Observable<BaseObjResult<VideoDetailBean>> video_detail(@FieldMap Map<String, String> map);

    //视频点赞 type: 1点赞 2取消
    @FormUrlEncoded
    @POST("video_like")
    Observable<BaseObjResult<VideoLikeBean>> video_like(@FieldMap Map<String, String> map);

    /**
     * Builds a fresh proxy under Gmod/ per call.
     */
    class Builder {
        public static GmodServer getServer() {
            return HttpUtils.getInstance().getServer(GmodServer.class, "Gmod/");
        }
    }
}
