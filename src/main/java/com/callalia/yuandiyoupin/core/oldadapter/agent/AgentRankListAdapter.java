/*
 * Fills rows of the agent ranking list from item_agent_rank_list. BaseQuickAdapter calls convert
 * once for each row it binds, passing that row's AgentRankListBean.
 */
package com.callalia.yuandiyoupin.core.oldadapter.agent;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.agent.AgentRankListBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 代理商排行
 */
public class AgentRankListAdapter extends BaseQuickAdapter<AgentRankListBean, BaseViewHolder> {

    public AgentRankListAdapter() {
        super(R.layout.item_agent_rank_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentRankListBean item) {
        // The avatar goes through loadHeaderImage rather than the loadImage used for product
        // pictures in the other adapters.
        ImageLoadUitls.loadHeaderImage((ImageView) helper.getView(R.id.iv_head), item.getHeadimgurl());
        helper.setText(R.id.tv_name, item.getNickname());
        // The money value is shown exactly as the bean returns it, with no currency prefix or
        // formatting added.
        helper.setText(R.id.tv_money, item.getMoney());
    }
}
