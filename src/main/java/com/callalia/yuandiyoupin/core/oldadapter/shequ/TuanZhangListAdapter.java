/*
 * Lists community group leaders in item_tuan_zhang_list rows. The avatar loads through the
 * header-image loader, and name and address are shown exactly as the bean holds them.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shequ;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shequ.SheQuIndexAdTeamBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 社区团长
 */
public class TuanZhangListAdapter extends BaseQuickAdapter<SheQuIndexAdTeamBean.TeamListBean, BaseViewHolder> {

    public TuanZhangListAdapter() {
        super(R.layout.item_tuan_zhang_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SheQuIndexAdTeamBean.TeamListBean item) {
        ImageLoadUitls.loadHeaderImage((ImageView) helper.getView(R.id.iv_head), item.getHeadimgurl());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
    }
}
