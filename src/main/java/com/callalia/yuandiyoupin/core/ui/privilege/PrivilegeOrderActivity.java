/*
 * Hosts a single OrderListFragment in fl_content under the title 我的订单; the five newInstance
 * arguments are passed as they stand, and the fragment does the loading.
 */
package com.callalia.yuandiyoupin.core.ui.privilege;

import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.OrderListFragment;

/**
 * 特权订单: 我的订单列表(全部状态)
 */
public class PrivilegeOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege_order);
        setTitle("我的订单");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, OrderListFragment.newInstance(-1, 0, 0, 0, 1)).commit();
    }
}
