/*
 * Shows the agent ranking list for one of two ranking types, chosen with the hongbao and jiaoyi
 * views. Each load sends the chosen type and the agent id from UserInfo to
 * AgentoutServer.agentRank and appends the returned rows to the adapter. onCreate loads type "1".
 * The hongbao tab reloads "1" and the jiaoyi tab reloads "3", each after emptying the list.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.AgentoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.agent.AgentRankListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.agent.AgentRankListBean;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 代理排行榜
 */
public class AgentRankingActivity extends BaseActivity {

    @BindView(R.id.view)
    ImageView view;
    @BindView(R.id.hongbao)
    TextView hongbao;
    @BindView(R.id.jiaoyi)
    TextView jiaoyi;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    /**
     * Created in initview, which onCreate runs before the first loadData, so the success handler
     * never sees it null.
     */
    private AgentRankListAdapter agentRankListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_ranking);
        ButterKnife.bind(this);

        initview();
        loadData("1");
    }

    /**
     * ziduan is passed to the server unchanged; this class only ever passes "1" or "3".
     */
    private void loadData(String ziduan) {
        addSubscription(AgentoutServer.Builder.getServer()
                .agentRank(ziduan, UserInfo.getInstance().getAgent_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<AgentRankListBean>() {
                    @Override
                    public void handleSuccess(List<AgentRankListBean> list) {
                        // addData appends rather than replaces, so callers must clear the list
                        // first or rows from two rankings would mix.
                        agentRankListAdapter.addData(list);
                    }
                }));
    }

    private void initview() {
        setTitle("代理排行榜");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        agentRankListAdapter = new AgentRankListAdapter();
        listContent.setAdapter(agentRankListAdapter);

    }

    @OnClick({R.id.hongbao, R.id.jiaoyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hongbao:
                // Clearing and notifying before the request empties the screen at once, so the
                // tapped tab shows no rows until its reply arrives; tapping the same tab again
                // also reloads.
                agentRankListAdapter.getData().clear();
                agentRankListAdapter.notifyDataSetChanged();
                loadData("1");
                break;
            case R.id.jiaoyi:
                agentRankListAdapter.getData().clear();
                agentRankListAdapter.notifyDataSetChanged();
                loadData("3");
                break;
        }
    }
}
