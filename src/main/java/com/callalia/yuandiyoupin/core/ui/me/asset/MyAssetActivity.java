/*
 * Asset-detail screen whose content is a single TextView built in code; start() takes a context
 * and an int type and puts the type into the intent.
 */
package com.callalia.yuandiyoupin.core.ui.me.asset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 资产明细(没有接口, 只有标题)
 */
public class MyAssetActivity extends BaseActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MyAssetActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvType = new TextView(this);
        // setPadding takes pixels, so the text is inset 40 px on every side.
        tvType.setPadding(40, 40, 40, 40);
        setContentView(tvType);
        setTitle("资产明细");
    }
}
