/*
 * Hosts the mall goods page: start() passes the goods id as an extra, and onCreate places a
 * GoodsInfoFragment built from that id in fl_content.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 商城商品详情, 内容在GoodsInfoFragment
 */
public class GoodsInfo2Activity extends BaseActivity {

    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, GoodsInfo2Activity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info2);
        setTitle("商品详情");
        // Runs only on first creation; after recreation the fragment manager restores the earlier
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, GoodsInfoFragment.newInstance(getIntent().getStringExtra("goodsId"))).commit();
        }
    }
}
