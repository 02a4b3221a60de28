/*
 * Binds the top category strip of the group-buy page into item_group_pay_type rows, loading each
 * category photo into iv_pic and the category name into tv_name.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.goodsout.GroupIndexBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 拼团顶部分类
 */
public class GroupPayTypeAdapter extends BaseQuickAdapter<GroupIndexBean.GroupTypeBean, BaseViewHolder> {

    public GroupPayTypeAdapter() {
        super(R.layout.item_group_pay_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupIndexBean.GroupTypeBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getPhoto());
        helper.setText(R.id.tv_name, item.getName());
    }
}
