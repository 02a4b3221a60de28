/*
 * Shows a withdrawal screen titled 提现 with one padded TextView reading 可提现金额： followed by the
 * money extra; start() passes the type and money extras.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 提现(没有接口, 显示传入的金额)
 */
public class ApplyMoneyActivity extends BaseActivity {

    public static void start(Context context, int type, String money) {
        Intent intent = new Intent(context, ApplyMoneyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvMoney = new TextView(this);
        tvMoney.setPadding(40, 40, 40, 40);
        // A missing money extra is null, and string concatenation then shows the text null.
        tvMoney.setText("可提现金额：" + getIntent().getStringExtra("money"));
        setContentView(tvMoney);
        setTitle("提现");
    }
}
