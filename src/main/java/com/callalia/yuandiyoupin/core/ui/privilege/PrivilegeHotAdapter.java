/*
 * Renders hot privilege goods as list rows. convert writes the goods name and minimum-discount
 * text into two TextViews and loads the thumbnail into the holder's ivpic. The custom ViewHolder
 * binds ivpic with ButterKnife when it is constructed, so convert can use the field directly.
 */
package com.callalia.yuandiyoupin.core.ui.privilege;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

public class PrivilegeHotAdapter extends BaseQuickAdapter<VipGoodsListBean.ListHotBean, PrivilegeHotAdapter.ViewHolder>
{

    public PrivilegeHotAdapter()
    {
        // Every row inflates the item_list_privilege_category layout.
        super(R.layout.item_list_privilege_category);
    }

    @Override
    protected void convert(PrivilegeHotAdapter.ViewHolder helper, VipGoodsListBean.ListHotBean item)
    {
        helper.setText(R.id.tv_text, item.getGoods_name());
        helper.setText(R.id.tv_text2, item.getMin_discount_str());
        ImageLoadUitls.loadImage(helper.ivpic, item.getThumbnail());
    }

    class ViewHolder extends BaseViewHolder
    {

        @BindView(R.id.iv_pic)
        ImageView ivpic;

        /**
         * Binding in the constructor sets ivpic on every holder before convert first uses it.
         */
        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
