package com.callalia.yuandiyoupin.core.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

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
        setTitle("红包列表");
    }
}
