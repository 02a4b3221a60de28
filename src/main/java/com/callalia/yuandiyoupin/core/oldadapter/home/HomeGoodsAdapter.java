/*
 * Fills the home page's Taobaoke goods rows from item_home_goods. It reuses
 * ShopIndexResultBean.GoodsListBean but takes its data from the mainpic, title and actualprice
 * fields.
 */
package com.callalia.yuandiyoupin.core.oldadapter.home;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.ShopIndexResultBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 首页淘客商品
 */
public class HomeGoodsAdapter extends BaseQuickAdapter<ShopIndexResultBean.GoodsListBean, BaseViewHolder> {

    public HomeGoodsAdapter() {
        super(R.layout.item_home_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopIndexResultBean.GoodsListBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getMainpic());
        helper.setText(R.id.tv_name, item.getTitle());
        // Uses actualprice rather than group_price. Both come from the same bean type, so choosing
        // the wrong adapter would show a different field.
        helper.setText(R.id.tv_price, "￥" + item.getActualprice());
    }
}
