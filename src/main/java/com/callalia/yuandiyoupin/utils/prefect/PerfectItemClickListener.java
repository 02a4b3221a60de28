package com.callalia.yuandiyoupin.utils.prefect;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * An item click listener that drops a second tap coming within a second of the last accepted one.
 */
public abstract class PerfectItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(adapter, view, position);
        }
    }

    protected abstract void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
