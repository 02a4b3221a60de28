/*
 * Fills the hot group-buy rows from item_group_pay_hot_list. It binds the same
 * GroupGoodsList2Bean.ListBean fields as GroupPayListAdapter and differs only in layout.
 */
package com.callalia.yuandiyoupin.core.oldadapter.group;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.goodsout.GroupGoodsList2Bean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 热门拼单
 */
public class GroupPayHotListAdapter extends BaseQuickAdapter<GroupGoodsList2Bean.ListBean, BaseViewHolder> {

    public GroupPayHotListAdapter() {
        super(R.layout.item_group_pay_hot_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupGoodsList2Bean.ListBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getThumb());
        helper.setText(R.id.tv_name, item.getName());
        // The row shows the group price, prefixed with ￥ by string concatenation.
        helper.setText(R.id.tv_price, "￥" + item.getGroup_price());
    }
}
