/*
 * Fills the expanded group-buy list from item_group_pay_goods_more_list with GoodsProListBean
 * items. Each row shows a thumbnail, a name and a group price.
 */
package com.callalia.yuandiyoupin.core.oldadapter.group;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsProListBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 拼团商品(更多)
 */
public class GroupPayGoodsMoreListAdapter extends BaseQuickAdapter<GoodsProListBean, BaseViewHolder> {

    public GroupPayGoodsMoreListAdapter() {
        super(R.layout.item_group_pay_goods_more_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsProListBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getThumb());
        helper.setText(R.id.tv_name, item.getName());
        // The group price is shown with a ￥ prefix through plain concatenation, so a null value
        // appears as ￥null.
        helper.setText(R.id.tv_price, "￥" + item.getGroup_price());
    }
}
