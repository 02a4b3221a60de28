/*
 * Opens a screen titled 红包列表 whose whole content is one empty TextView with 40 px padding on each
 * side; start() launches it from an Activity and puts the given string in the "type" extra.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 红包列表(没有接口, 只有标题)
 */
public class HongBaoYuEActivity extends BaseActivity {

    public static void start(Activity activity, String type) {
        Intent intent = new Intent(activity, HongBaoYuEActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvType = new TextView(this);
        tvType.setPadding(40, 40, 40, 40);
        setContentView(tvType);
        setTitle("红包列表");
    }
}
