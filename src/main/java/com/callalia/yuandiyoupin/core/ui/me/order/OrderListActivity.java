/*
 * Express order screen: it shows five OrderFragment pages, each built with second argument 1,
 * through the shared showTabs pager, opening at the intent's "position" page.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 快递订单
 */
public class OrderListActivity extends BaseActivity {

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pei_song_order);
        setTitle("快递订单");
        // Same pager as the store screen but with an extra page for first argument 2 and five
        // titles; the titles must stay in the same order as the fragments.
        OrderActivity.showTabs(this, new Fragment[]{OrderFragment.newInstance(-1, 1), OrderFragment.newInstance(0, 1),
                        OrderFragment.newInstance(1, 1), OrderFragment.newInstance(2, 1), OrderFragment.newInstance(3, 1)},
                "全部", "待付款", "待发货", "待收货", "已完成");
    }
}
