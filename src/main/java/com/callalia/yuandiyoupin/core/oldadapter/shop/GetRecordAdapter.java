/*
 * Renders claim records in item_get_record rows. Each row gets the claimant's avatar through the
 * header-image loader, the nickname, the money string as received, and an add time converted by
 * DateUtils.stampToStr.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shopcenter.GetRecordListBean;
import com.callalia.yuandiyoupin.utils.DateUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 领取记录
 */
public class GetRecordAdapter extends BaseQuickAdapter<GetRecordListBean.ListBean, BaseViewHolder> {

    public GetRecordAdapter() {
        super(R.layout.item_get_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetRecordListBean.ListBean item) {
        ImageLoadUitls.loadHeaderImage((ImageView) helper.getView(R.id.iv_head), item.getHeadimgurl());
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_money, item.getMoney());
        helper.setText(R.id.tv_time, DateUtils.stampToStr(item.getAdd_time()));
    }
}
