/*
 * Fills rows of the earnings log from item_service_money_logt_list. Each
 * ServiceMoneyLogBean.ListBean supplies a title, an amount and a timestamp for its row.
 */
package com.callalia.yuandiyoupin.core.oldadapter.channel;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.channel.ServiceMoneyLogBean;
import com.callalia.yuandiyoupin.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 收益明细
 */
public class ServiceMoneyLogtListAdapter extends BaseQuickAdapter<ServiceMoneyLogBean.ListBean, BaseViewHolder> {

    public ServiceMoneyLogtListAdapter() {
        super(R.layout.item_service_money_logt_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceMoneyLogBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The amount is shown as returned by the bean, without a currency sign.
        helper.setText(R.id.tv_money, item.getMoney());
        // The raw add_time is never displayed. It is first turned into text by
        // DateUtils.stampToStr, so the display format is set entirely by that method.
        helper.setText(R.id.tv_time, DateUtils.stampToStr(item.getAdd_time()));
    }
}
