/*
 * Binds each VIP goods entry to one row of item_list_home_vip. The name and minimum-discount text
 * go through the base holder's setText. The thumbnail is loaded into an ImageView that the inner
 * holder looks up once, when it is built.
 */
package com.callalia.yuandiyoupin.core.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.ui.privilege.VipGoodsListBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

public class HomeVipAdapter extends BaseQuickAdapter<VipGoodsListBean.ListNewBean, HomeVipAdapter.ViewHolder> {
    public HomeVipAdapter() {
        super(R.layout.item_list_home_vip);

    }

    @Override
    protected void convert(ViewHolder holder, VipGoodsListBean.ListNewBean item) {
        holder.setText(R.id.tv_text, item.getGoods_name());
        holder.setText(R.id.tv_text2, item.getMin_discount_str());
        ImageLoadUitls.loadImage(holder.ivpic, item.getThumbnail());

    }

    /**
     * The ivpic field is filled by ButterKnife.bind in the constructor, so convert can load the
     * image without a view lookup for every row.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_pic)
        ImageView ivpic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
