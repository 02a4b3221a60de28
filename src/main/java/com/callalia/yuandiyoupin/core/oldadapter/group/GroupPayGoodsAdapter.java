/*
 * Fills group-buy product rows from item_group_pay_goods with a thumbnail, a name and a price. The
 * price shown is the group price rather than a regular price.
 */
package com.callalia.yuandiyoupin.core.oldadapter.group;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.goodsout.GroupGoodsListBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 拼团商品
 */
public class GroupPayGoodsAdapter extends BaseQuickAdapter<GroupGoodsListBean, BaseViewHolder> {

    public GroupPayGoodsAdapter() {
        super(R.layout.item_group_pay_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupGoodsListBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getThumb());
        helper.setText(R.id.tv_name, item.getName());
        // The ￥ prefix is concatenated onto getGroup_price, so a group price of "9.9" renders as
        // ￥9.9.
        helper.setText(R.id.tv_price, "￥" + item.getGroup_price());
    }
}
