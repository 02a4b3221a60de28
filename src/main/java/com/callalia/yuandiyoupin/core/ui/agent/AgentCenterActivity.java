/*
 * Agent center screen. onCreate wires four entries to onClick and starts loadData. loadData asks
 * AgentoutServer for the first page of shops of the current agent on the io scheduler, then fills
 * the header on the main thread. Only header fields are taken from the reply; no shop rows are
 * shown here. onClick opens the ranking, conversion, the agent's shops or the ratio setting.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.AgentoutServer;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.agent.ShopListBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 代理商中心: 头部取商家列表的代理信息, 入口到排行榜/额度转换/名下商家/设置比例
 */
public class AgentCenterActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_center);
        setTitle("代理商中心");
        // All four ids share this activity as listener, so onClick must switch on the view id.
        for (int id : new int[]{R.id.tv_agent_ranking, R.id.tv_agent_conversion, R.id.tv_agent_shop, R.id.tv_set_proportion}) {
            findViewById(id).setOnClickListener(this);
        }
        loadData();
    }

    private void loadData() {
        // The query is fixed: the agent id comes from UserInfo, with staff_id "0", an empty
        // shop_name and page "1". The capacity 6 only sizes the map.
        Map<String, String> params = new HashMap<>(6);
        params.put("agent_id", UserInfo.getInstance().getAgent_id());
        params.put("staff_id", "0");
        params.put("shop_name", "");
        params.put("page", "1");
        // The request runs on the io scheduler and the reply is delivered on the main thread,
        // where views may be touched. addSubscription keeps the subscription.
        addSubscription(AgentoutServer.Builder.getServer()
                .shops(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ShopListBean>(mContext) {
                    @Override
                    public void handleSuccess(ShopListBean data) {
                        // The head image comes from userInfo and the name line from the agent's
                        // area info. The 商家 label is followed by getAllShopMoney, and the 昨日收益
                        // label by getAllShopYesMoney.
                        ImageLoadUitls.loadHeaderImage((ImageView) findViewById(R.id.civ_photo), data.getUserInfo().getHeadimgurl());
                        ((TextView) findViewById(R.id.daili_name)).setText(data.getAgent().getAreaInfo());
                        ((TextView) findViewById(R.id.shop_num)).setText("商家：" + data.getAgent().getAllShopMoney());
                        ((TextView) findViewById(R.id.my_shouyi)).setText("昨日收益：" + data.getAgent().getAllShopYesMoney());
                    }
                }));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agent_ranking:
                toActivity(AgentRankingActivity.class);
                break;
            case R.id.tv_agent_conversion:
                toActivity(AgentConversionActivity.class);
                break;
            case R.id.tv_agent_shop:
                // staff_id "0": 按代理查
                AgentShopActivity.start(this, "0");
                break;
            case R.id.tv_set_proportion:
                toActivity(SetProportionActivity.class);
                break;
        }
    }
}
