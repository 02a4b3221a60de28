/*
 * Fills rows of an agent's shop list from item_agent_shop_list using ShopListBean.ShopsBean. Each
 * bound row gets the shop thumbnail and name.
 */
package com.callalia.yuandiyoupin.core.oldadapter.agent;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.agent.ShopListBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 代理商的商家
 */
public class AgentShopListAdapter extends BaseQuickAdapter<ShopListBean.ShopsBean, BaseViewHolder> {

    public AgentShopListAdapter() {
        super(R.layout.item_agent_shop_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.ShopsBean item) {
        // The thumbnail URL and the row's ImageView are handed to ImageLoadUitls.loadImage. Any
        // placeholder or failure handling is left to that utility.
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getThumb());
        helper.setText(R.id.tv_name, item.getName());
    }
}
