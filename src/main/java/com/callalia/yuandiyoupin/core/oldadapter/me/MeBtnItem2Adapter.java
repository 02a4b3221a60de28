/*
 * Shows function buttons in item_me_btn_item2 rows. Each icon is set through setImageResource from
 * the bean's img, so that value must be a drawable resource id, and tv_title gets the title.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.me.MeBtnItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的页面的功能按钮
 */
public class MeBtnItem2Adapter extends BaseQuickAdapter<MeBtnItemBean, BaseViewHolder> {

    public MeBtnItem2Adapter() {
        super(R.layout.item_me_btn_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeBtnItemBean item) {
        helper.setImageResource(R.id.iv_icon, item.getImg());
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
