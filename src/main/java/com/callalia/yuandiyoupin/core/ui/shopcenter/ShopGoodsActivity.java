/*
 * Opens a titled screen that hosts a GoodsFragment2 for one shop, created with 1 and the shop id
 * taken from the launching intent.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 商家商品(商品页"进店")
 */
public class ShopGoodsActivity extends BaseActivity {

    public static void start(Activity activity, String shopId) {
        Intent starter = new Intent(activity, ShopGoodsActivity.class);
        // The id travels as a string and is parsed back to an int in onCreate.
        starter.putExtra("shopId", shopId);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_goods);
        setTitle("商家商品");
        // parseInt throws for a missing or non-numeric extra, such as null or "12a"; "12" becomes
        // 12.
        int shopId = Integer.parseInt(getIntent().getStringExtra("shopId"));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_shop, GoodsFragment2.newInstance(1, shopId)).commit();
    }
}
