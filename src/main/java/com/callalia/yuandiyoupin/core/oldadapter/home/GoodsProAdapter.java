/*
 * Shows the good-products category tabs and tracks one selected position in select. convert colors
 * the row whose list index equals select and rebinds a click listener on every bind. setDefSelect
 * moves the highlight and forces all rows to rebind.
 */
package com.callalia.yuandiyoupin.core.oldadapter.home;

import android.view.View;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.home.TopHalfBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 好物顶部分类, 选中的高亮, 点击交给 OnItemListener
 */
public class GoodsProAdapter extends BaseQuickAdapter<TopHalfBean.CategoryBean, BaseViewHolder> {

    /**
     * Index of the highlighted category. It starts at 0, so the first item is highlighted until
     * setDefSelect is called. A value outside the list, such as -1, highlights nothing.
     */
    private int select;
    private OnItemListener onItemListener;

    public GoodsProAdapter() {
        super(R.layout.item_goods_pro);
    }

    /**
     * notifyDataSetChanged is needed so that the previously highlighted row is rebound and loses
     * its color. Updating only the new row would leave two highlights on screen.
     */
    public void setDefSelect(int position) {
        select = position;
        notifyDataSetChanged();
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TopHalfBean.CategoryBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ((TextView) helper.getView(R.id.tv_name)).setTextColor(getData().indexOf(item) == select ? 0xffff5000 : 0xff333333);
        // A new listener is attached on every bind, so a recycled row always reports the item it
        // currently shows. The position is computed by indexOf when the click happens, which finds
        // the first equal item and yields -1 if the item has since been removed.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onClick(v, getData().indexOf(item));
                }
            }
        });
    }

    /**
     * The callback receives the clicked row view and the item's index in getData(). The adapter
     * never changes select itself, so a receiver that wants the highlight to follow the click must
     * call setDefSelect.
     */
    public interface OnItemListener {
        void onClick(View view, int position);
    }
}
