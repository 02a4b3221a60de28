/*
 * Shows the second-level industries nested in OneIndustryBean, one item_near_top_one_industry row
 * per TwoIndustryBean, with its photo in iv_pic and its name in tv_name.
 */
package com.callalia.yuandiyoupin.core.oldadapter.near;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.goodsout.OneIndustryBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 二级行业
 */
public class NearTopOneIndustryAdapter extends BaseQuickAdapter<OneIndustryBean.TwoIndustryBean, BaseViewHolder> {

    public NearTopOneIndustryAdapter() {
        super(R.layout.item_near_top_one_industry);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneIndustryBean.TwoIndustryBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getPhoto());
        helper.setText(R.id.tv_name, item.getName());
    }
}
