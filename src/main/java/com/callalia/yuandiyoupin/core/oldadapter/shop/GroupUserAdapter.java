/*
 * Shows the people in a group buy as item_group_user rows, loading each avatar through the
 * header-image loader and putting the nickname in tv_name.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GroupUserBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 拼团的人
 */
public class GroupUserAdapter extends BaseQuickAdapter<GroupUserBean, BaseViewHolder> {

    public GroupUserAdapter() {
        super(R.layout.item_group_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserBean item) {
        ImageLoadUitls.loadHeaderImage((ImageView) helper.getView(R.id.iv_head), item.getHeadimgurl());
        helper.setText(R.id.tv_name, item.getNickname());
    }
}
