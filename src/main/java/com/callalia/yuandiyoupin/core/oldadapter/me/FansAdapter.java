/*
 * Renders the fan list. BaseQuickAdapter inflates item_fans for each row and calls convert, which
 * loads the avatar through the header-image loader, shows the nickname, and turns the add_time
 * stamp into display text with DateUtils.stampToStr.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.FansBean;
import com.callalia.yuandiyoupin.utils.DateUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的粉丝
 */
public class FansAdapter extends BaseQuickAdapter<FansBean.ListBean, BaseViewHolder> {

    public FansAdapter() {
        super(R.layout.item_fans);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean.ListBean item) {
        ImageLoadUitls.loadHeaderImage((ImageView) helper.getView(R.id.iv_head), item.getHeadimgurl());
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, DateUtils.stampToStr(item.getAdd_time()));
    }
}
