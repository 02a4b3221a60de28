/*
 * Lists the specs under one spec category with their name and "￥"-prefixed sell price, colouring
 * only the name of the row at index select; setDefSelect moves the highlight and redraws every
 * row.
 */
package com.callalia.yuandiyoupin.core.ui.privilege;

import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 特权商品某一规格下的时长和价格, 选中的高亮
 */
public class GoodsSpecTimeListAdapter extends BaseQuickAdapter<SpecByOneIdBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any choice; a value outside the list
     * highlights nothing.
     */
    private int select;

    public GoodsSpecTimeListAdapter() {
        super(R.layout.item_goods_spec_time_list);
    }

    public void setDefSelect(int position) {
        select = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecByOneIdBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, "￥" + item.getSell_price());
        ((TextView) helper.getView(R.id.tv_name)).setTextColor(getData().indexOf(item) == select ? 0xffff5000 : 0xff333333);
    }
}
