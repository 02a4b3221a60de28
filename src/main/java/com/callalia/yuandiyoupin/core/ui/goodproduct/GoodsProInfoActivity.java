package com.callalia.yuandiyoupin.core.ui.goodproduct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 淘客商品详情: 没有详情接口, 只显示传来的商品编号
 */
public class GoodsProInfoActivity extends BaseActivity {

    public static void start(Context context, String tbgId, String type) {
        Intent intent = new Intent(context, GoodsProInfoActivity.class);
        intent.putExtra("tbg_id", tbgId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setPadding(30, 30, 30, 30);
        tv.setText("商品编号：" + getIntent().getStringExtra("tbg_id"));
        setContentView(tv);
        setTitle("商品详情");
    }
}
