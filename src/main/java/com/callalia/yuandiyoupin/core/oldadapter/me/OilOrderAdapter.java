/*
 * Lists oil orders in item_oil_order rows with two fields: the money string, shown unchanged, and
 * the add_time stamp, formatted by DateUtils.stampToStr. No click handling is wired in the row.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.tuanyou.OilOrderbean;
import com.callalia.yuandiyoupin.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 优惠加油订单
 */
public class OilOrderAdapter extends BaseQuickAdapter<OilOrderbean.ListBean, BaseViewHolder> {

    public OilOrderAdapter() {
        super(R.layout.item_oil_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilOrderbean.ListBean item) {
        helper.setText(R.id.tv_money, item.getMoney());
        helper.setText(R.id.tv_time, DateUtils.stampToStr(item.getAdd_time()));
    }
}
