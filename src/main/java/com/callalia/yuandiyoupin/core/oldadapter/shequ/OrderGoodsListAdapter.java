/*
 * Lists the goods of an order being placed: thumbnail into iv_pic, then name, price with a ￥
 * prefix and quantity with an x prefix. For example, price "9.9" and quantity "2" display as ￥9.9
 * and x2.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shequ;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shequ.OrderIndexBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 下单的商品
 */
public class OrderGoodsListAdapter extends BaseQuickAdapter<OrderIndexBean.ListGoodsBean, BaseViewHolder> {

    public OrderGoodsListAdapter() {
        super(R.layout.item_order_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderIndexBean.ListGoodsBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getGoods_thumb());
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_price, "￥" + item.getGoods_price());
        helper.setText(R.id.tv_num, "x" + item.getGoods_num());
    }
}
