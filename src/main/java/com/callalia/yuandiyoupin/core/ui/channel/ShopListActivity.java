/*
 * Shows the plain center layout titled 商家列表. start launches it from the given activity, with the
 * type string stored in the intent under the key "type".
 */
package com.callalia.yuandiyoupin.core.ui.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 商家列表, type: 1渠道商 2服务商(没有接口, 只有标题)
 */
public class ShopListActivity extends BaseActivity {

    public static void start(Activity activity, String type) {
        Intent intent = new Intent(activity, ShopListActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_plain);
        setTitle("商家列表");
    }
}
