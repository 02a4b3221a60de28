/*
 * Fills rows of the good-products list from item_pro_goods. Each ProductListBean.ListBean supplies
 * a thumbnail, a name and a price.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goodproduct;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.home.ProductListBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 好物商品
 */
public class ProGoodsAdapter extends BaseQuickAdapter<ProductListBean.ListBean, BaseViewHolder> {

    public ProGoodsAdapter() {
        super(R.layout.item_pro_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean.ListBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getThumb());
        helper.setText(R.id.tv_name, item.getName());
        // The price is built by string concatenation, so "12.5" displays as ￥12.5 and a null price
        // displays as ￥null.
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
    }
}
