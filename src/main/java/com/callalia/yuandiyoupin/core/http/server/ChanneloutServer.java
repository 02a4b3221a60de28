/*
 * Channel and service-provider calls. channelIndex and severIndex both decode into ChannelBean,
 * and severOrder reuses the shared OrderResultBean. The two index calls take no parameters, so
 * only the interceptor's user_id reaches the server.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.oldbean.channel.ChannelBean;
import com.callalia.yuandiyoupin.core.oldbean.channel.Integralbean;
import com.callalia.yuandiyoupin.core.oldbean.channel.ServiceMoneyLogBean;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 渠道商/服务商
 */
public interface ChanneloutServer {

    //渠道商中心
    @POST("channelIndex")
    Observable<BaseObjResult<ChannelBean>> channelIndex();

    //服务商中心
    @POST("severIndex")
    Observable<BaseObjResult<ChannelBean>> severIndex();

    //服务商订单
    @FormUrlEncoded
    @POST("severOrder")
    Observable<BaseObjResult<OrderResultBean>> severOrder(@FieldMap Map<String, String> map);

    //服务商收益明细
    @FormUrlEncoded
    @POST("service_money_log")
    Observable<BaseObjResult<ServiceMoneyLogBean>> service_money_log(@FieldMap Map<String, String> map);

    //看视频得积分, des_key加密
    @FormUrlEncoded
    @POST("service_video_integral")
    Observable<BaseObjResult<Integralbean>> service_video_integral(@FieldMap Map<String, String> map);

    /**
     * Builds a proxy under Channelout/ on each call; method names map one-to-one to endpoint
     * paths.
     */
    class Builder {
        public static ChanneloutServer getServer() {
            return HttpUtils.getInstance().getServer(ChanneloutServer.class, "Channelout/");
        }
    }
}
