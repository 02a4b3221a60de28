/*
 * Shows the membership-level tabs of the material centre and keeps one highlighted index in
 * select. convert colors rows by comparing their list index with select and attaches a click
 * listener that reports the index. Callers move the highlight through setDefSelect.
 */
package com.callalia.yuandiyoupin.core.oldadapter.materialCenter;

import android.view.View;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.MaterialCenter.UserLevelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 素材中心的会员等级, 选中的高亮, 点击交给 OnItemListener
 */
public class UserLeveTopListAdapter extends BaseQuickAdapter<UserLevelBean, BaseViewHolder> {

    /**
     * Highlighted index. It defaults to 0, so the first level appears selected before any call to
     * setDefSelect. An index past the end of the list highlights no row.
     */
    private int select;
    private OnItemListener onItemListener;

    public UserLeveTopListAdapter() {
        super(R.layout.item_user_leve_top_list);
    }

    /**
     * Rebinding every row through notifyDataSetChanged clears the old highlight and applies the
     * new one in a single pass.
     */
    public void setDefSelect(int position) {
        select = position;
        notifyDataSetChanged();
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserLevelBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ((TextView) helper.getView(R.id.tv_name)).setTextColor(getData().indexOf(item) == select ? 0xffff5000 : 0xff333333);
        // The listener is replaced on each bind, so a recycled row never reports the item it
        // showed before. A null onItemListener makes clicks do nothing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    // The index comes from getData().indexOf at click time, so it reflects the
                    // current list. If the item is no longer in the list, the index is -1.
                    onItemListener.onClick(v, getData().indexOf(item));
                }
            }
        });
    }

    /**
     * The callback receives the row view and the item's index. The adapter does not update select
     * on click, so the receiver must call setDefSelect for the highlight to change.
     */
    public interface OnItemListener {
        void onClick(View view, int position);
    }
}
