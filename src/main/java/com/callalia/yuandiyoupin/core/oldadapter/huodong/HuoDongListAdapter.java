/*
 * Fills the activity list rows from item_huo_dong_list with GoodsBean items. Each row gets a
 * thumbnail, a name and a ￥-prefixed price.
 */
package com.callalia.yuandiyoupin.core.oldadapter.huodong;

import android.app.Activity;
import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 活动
 */
public class HuoDongListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public HuoDongListAdapter(Activity activity) {
        super(R.layout.item_huo_dong_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getThumb());
        helper.setText(R.id.tv_name, item.getName());
        // The price is shown with ￥ prepended by string concatenation; no number formatting is
        // applied here.
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
    }
}
