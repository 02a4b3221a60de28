/*
 * Agent-side read calls: a ranking list, a shop list driven by a field map, and a staff summary.
 * Each returns a cold Observable wrapped in BaseListResult or BaseObjResult. staffIndex sends no
 * fields of its own, so its body carries only what the HttpUtils interceptor adds.
 */
package com.callalia.yuandiyoupin.core.http.server;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.http.HttpUtils;
import com.callalia.yuandiyoupin.core.oldbean.agent.AgentRankListBean;
import com.callalia.yuandiyoupin.core.oldbean.agent.ShopListBean;
import com.callalia.yuandiyoupin.core.oldbean.agent.StaffInfoBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 代理商
 */
public interface AgentoutServer {

    //排行榜 ziduan: 1红包 3交易
    @FormUrlEncoded
    @POST("agentRank")
    Observable<BaseListResult<AgentRankListBean>> agentRank(@Field("ziduan") String ziduan,
                                                           @Field("agent_id") String agent_id);

    //商家列表
    @FormUrlEncoded
    @POST("shops")
    Observable<BaseObjResult<ShopListBean>> shops(@FieldMap Map<String, String> params);

    //业务员中心
    @POST("staffIndex")
    Observable<BaseObjResult<StaffInfoBean>> staffIndex();

    /**
     * Each call builds a new proxy under Agentout/; cache the result if many requests share it.
     */
    class Builder {
        public static AgentoutServer getServer() {
            return HttpUtils.getInstance().getServer(AgentoutServer.class, "Agentout/");
        }
    }
}
