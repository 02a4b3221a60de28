/*
 * Binds the same MeBtnItemBean shape as the me-page buttons, but into item_my_oil_item rows. img
 * goes to setImageResource as a drawable id, and title goes to tv_title.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.me.MeBtnItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 加油卡中心的功能按钮
 */
public class MyOilItemAdapter extends BaseQuickAdapter<MeBtnItemBean, BaseViewHolder> {

    public MyOilItemAdapter() {
        super(R.layout.item_my_oil_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeBtnItemBean item) {
        helper.setImageResource(R.id.iv_icon, item.getImg());
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
