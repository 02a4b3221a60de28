/*
 * Binds nearby industry categories into item_near_top rows, photo into iv_pic and name into
 * tv_name, using the same CatelistBean shape as the zone adapters.
 */
package com.callalia.yuandiyoupin.core.oldadapter.near;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.CatelistBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 附近 行业
 */
public class NearTopAdapter extends BaseQuickAdapter<CatelistBean, BaseViewHolder> {

    public NearTopAdapter() {
        super(R.layout.item_near_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatelistBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getPhoto());
        helper.setText(R.id.tv_name, item.getName());
    }
}
