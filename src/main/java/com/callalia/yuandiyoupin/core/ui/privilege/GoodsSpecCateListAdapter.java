/*
 * Lists the spec categories of a privilege goods by name, showing the row at index select in the
 * highlight colour and the others in dark grey; setDefSelect changes the index and redraws all
 * rows.
 */
package com.callalia.yuandiyoupin.core.ui.privilege;

import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 特权商品的规格分类, 选中的高亮
 */
public class GoodsSpecCateListAdapter extends BaseQuickAdapter<VipGoodsDetailBean.GoodsSpecCateBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted until setDefSelect is called.
     */
    private int select;

    public GoodsSpecCateListAdapter() {
        super(R.layout.item_goods_spec_cate_list);
    }

    public void setDefSelect(int position) {
        select = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, VipGoodsDetailBean.GoodsSpecCateBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ((TextView) helper.getView(R.id.tv_name)).setTextColor(getData().indexOf(item) == select ? 0xffff5000 : 0xff333333);
    }
}
