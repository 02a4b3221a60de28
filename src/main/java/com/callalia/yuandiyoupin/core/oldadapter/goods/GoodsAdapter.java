/*
 * Binds GoodsBean items to item_goods rows, showing the thumbnail, name and ￥-prefixed price.
 * BaseQuickAdapter drives convert once per visible item. Any header view is managed by the base
 * class, not here.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import android.app.Activity;
import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 首页商品列表, 首页只用它带表头
 */
public class GoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public GoodsAdapter(Activity activity) {
        super(R.layout.item_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getThumb());
        helper.setText(R.id.tv_name, item.getName());
        // The price is concatenated onto ￥ with no rounding, so the text shows whatever string or
        // number getPrice returns.
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
    }
}
