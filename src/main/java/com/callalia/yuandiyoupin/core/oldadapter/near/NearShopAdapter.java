/*
 * Shows shops found by search. Each NearShopBean.ShopBean fills an item_near_shop row with its
 * thumbnail, name and address; the row does not show the phone or coordinates.
 */
package com.callalia.yuandiyoupin.core.oldadapter.near;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldadapter.shop.NearShopBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 搜到的店铺
 */
public class NearShopAdapter extends BaseQuickAdapter<NearShopBean.ShopBean, BaseViewHolder> {

    public NearShopAdapter() {
        super(R.layout.item_near_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearShopBean.ShopBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getThumb());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
    }
}
