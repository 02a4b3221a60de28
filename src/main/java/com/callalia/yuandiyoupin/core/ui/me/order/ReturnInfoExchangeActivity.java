/*
 * Exchange variant of the after-sales screen: loading is the base's, the title differs, and show
 * adds the shop's return address plus the courier name and tracking number the shop sent back.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.me.order.ReturnInfoBean;

/**
 * 换货进度: 商家地址和商家寄出的快递
 */
public class ReturnInfoExchangeActivity extends ReturnInfoActivity {

    public static void start(Context context, String refundId, String refundStatus) {
        Intent intent = new Intent(context, ReturnInfoExchangeActivity.class);
        intent.putExtra("refund_id", refundId);
        intent.putExtra("refund_status", refundStatus);
        context.startActivity(intent);
    }

    @Override
    protected String title() {
        return "换货详情";
    }

    @Override
    protected void show(ReturnInfoBean data) {
        showAddress(data);
        // The express block is made visible before it is filled, and each label is prefixed to the
        // raw server value.
        findViewById(R.id.ll_express).setVisibility(View.VISIBLE);
        text(R.id.tv_express_name, "快递公司：" + data.getShop_express());
        text(R.id.tv_single_number, "快递单号：" + data.getShop_tracking_number());
    }
}
