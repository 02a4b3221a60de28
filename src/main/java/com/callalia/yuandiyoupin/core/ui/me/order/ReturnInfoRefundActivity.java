/*
 * Refund variant of the after-sales screen: it only changes the title and keeps the base's empty
 * show, so no extra section appears.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;

/**
 * 退款结果
 */
public class ReturnInfoRefundActivity extends ReturnInfoActivity {

    public static void start(Context context, String refundId) {
        Intent intent = new Intent(context, ReturnInfoRefundActivity.class);
        intent.putExtra("refund_id", refundId);
        context.startActivity(intent);
    }

    @Override
    protected String title() {
        return "退款详情";
    }
}
