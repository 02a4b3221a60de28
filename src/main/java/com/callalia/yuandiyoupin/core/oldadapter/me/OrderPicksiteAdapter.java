/*
 * Lists the pickup codes of an order detail, one item_order_picksite row per PicksiteBean, writing
 * picksite_code into tv_code without formatting.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 提货码
 */
public class OrderPicksiteAdapter extends BaseQuickAdapter<OrderInfoBean.PicksiteBean, BaseViewHolder> {

    public OrderPicksiteAdapter() {
        super(R.layout.item_order_picksite);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.PicksiteBean item) {
        helper.setText(R.id.tv_code, item.getPicksite_code());
    }
}
