/*
 * Fills the home page's group-buy rows from item_group_goods using
 * ShopIndexResultBean.GoodsListBean. HomeGoodsAdapter reads a different set of fields from the
 * same bean type.
 */
package com.callalia.yuandiyoupin.core.oldadapter.home;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.ShopIndexResultBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 首页拼团商品
 */
public class GroupGoodsAdapter extends BaseQuickAdapter<ShopIndexResultBean.GoodsListBean, BaseViewHolder> {

    public GroupGoodsAdapter() {
        super(R.layout.item_group_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopIndexResultBean.GoodsListBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getThumb());
        helper.setText(R.id.tv_name, item.getName());
        // Reads thumb, name and group_price. The ￥ prefix is concatenated, so a group price of
        // "19" shows as ￥19.
        helper.setText(R.id.tv_price, "￥" + item.getGroup_price());
    }
}
