/*
 * Fills rows of the list of people who joined a group buy from item_dialog_participate2. Each
 * DetailBean.ListBean supplies an avatar and a nickname.
 */
package com.callalia.yuandiyoupin.core.oldadapter.group;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.orderout.DetailBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 参团的人
 */
public class DialogParticipate2Adapter extends BaseQuickAdapter<DetailBean.ListBean, BaseViewHolder> {

    public DialogParticipate2Adapter() {
        super(R.layout.item_dialog_participate2);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.ListBean item) {
        // The head-image URL is passed to loadHeaderImage along with the row's ImageView; the
        // adapter does no check on the URL before loading.
        ImageLoadUitls.loadHeaderImage((ImageView) helper.getView(R.id.iv_head), item.getHeadimgurl());
        helper.setText(R.id.tv_name, item.getNickname());
    }
}
