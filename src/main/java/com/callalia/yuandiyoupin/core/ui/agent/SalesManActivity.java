/*
 * Salesman or provider list screen on the shared plain center layout, titled by its caller.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 业务员/服务商列表(没有接口, 只有调用方给的标题)
 */
public class SalesManActivity extends BaseActivity {

    /**
     * Both type and title travel as String extras.
     */
    public static void start(Activity activity, String type, String title) {
        Intent intent = new Intent(activity, SalesManActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_plain);
        // The title comes only from the "title" extra; getStringExtra gives null if start was not
        // used.
        setTitle(getIntent().getStringExtra("title"));
    }
}
