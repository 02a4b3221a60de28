/*
 * Staff earnings-detail screen on the shared plain center layout, titled 收益明细.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 业务员收益明细(没有接口, 只有标题)
 */
public class AgentStaffMoneyActivity extends BaseActivity {

    /**
     * Opens the screen from an Activity, putting type into the Intent under "type".
     */
    public static void start(Activity activity, String type) {
        Intent intent = new Intent(activity, AgentStaffMoneyActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_plain);
        setTitle("收益明细");
    }
}
