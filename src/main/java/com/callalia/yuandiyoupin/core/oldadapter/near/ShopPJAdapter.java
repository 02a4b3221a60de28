/*
 * Renders shop reviews. Each ShopPJBean fills an item_shop_pj row with the reviewer's avatar,
 * nickname, review content, and an add time formatted by DateUtils.stampToStr.
 */
package com.callalia.yuandiyoupin.core.oldadapter.near;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.near.ShopPJBean;
import com.callalia.yuandiyoupin.utils.DateUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 店铺评价
 */
public class ShopPJAdapter extends BaseQuickAdapter<ShopPJBean, BaseViewHolder> {

    public ShopPJAdapter() {
        super(R.layout.item_shop_pj);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopPJBean item) {
        // Avatars go through loadHeaderImage, the loader every iv_head in these adapters uses;
        // goods and ad pictures use loadImage instead.
        ImageLoadUitls.loadHeaderImage((ImageView) helper.getView(R.id.iv_head), item.getHeadimgurl());
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, DateUtils.stampToStr(item.getAdd_time()));
    }
}
