/*
 * Lists activation records in item_oil_record rows. The card number and money strings are shown as
 * received, and the add_time stamp is turned into readable text by DateUtils.stampToStr.
 */
package com.callalia.yuandiyoupin.core.oldadapter.tuanyou;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.tuanyou.OilRecordListBean;
import com.callalia.yuandiyoupin.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 激活记录
 */
public class OilRecordAdapter extends BaseQuickAdapter<OilRecordListBean.ListBean, BaseViewHolder> {

    public OilRecordAdapter() {
        super(R.layout.item_oil_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilRecordListBean.ListBean item) {
        helper.setText(R.id.tv_card, item.getCard_no());
        helper.setText(R.id.tv_money, item.getMoney());
        helper.setText(R.id.tv_time, DateUtils.stampToStr(item.getAdd_time()));
    }
}
