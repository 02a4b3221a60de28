/*
 * Store order screen: it reuses the shared pager layout and hands OrderActivity.showTabs four
 * OrderFragment pages, all built with second argument 2, which differ only in their first
 * argument.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 门店订单
 */
public class MenDianOrderActivity extends BaseActivity {

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, MenDianOrderActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pei_song_order);
        setTitle("门店订单");
        // Fragments and titles are paired by index, so a page added or moved here needs its title
        // moved to the same slot, and the "position" extra picks a page by this order.
        OrderActivity.showTabs(this, new Fragment[]{OrderFragment.newInstance(-1, 2), OrderFragment.newInstance(0, 2),
                        OrderFragment.newInstance(1, 2), OrderFragment.newInstance(3, 2)},
                "全部", "待支付", "待核销", "已核销");
    }
}
