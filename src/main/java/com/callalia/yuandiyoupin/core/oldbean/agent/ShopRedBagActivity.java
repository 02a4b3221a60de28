/*
 * Screen that only sets a plain centred layout and a fixed title. The static start method is the
 * entry point and packs the shop id into the launching intent under the key shop_id.
 */
package com.callalia.yuandiyoupin.core.oldbean.agent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 代理名下商家的红包(没有接口, 只有标题)
 */
public class ShopRedBagActivity extends BaseActivity {

    public static void start(Activity activity, String shop_id) {
        Intent intent = new Intent(activity, ShopRedBagActivity.class);
        intent.putExtra("shop_id", shop_id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires this call before the layout is attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_plain);
        setTitle("商家红包");
    }
}
