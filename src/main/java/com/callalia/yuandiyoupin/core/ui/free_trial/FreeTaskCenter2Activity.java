/*
 * Fetches one order's detail for the orderId extra and shows it as text in a padded TextView built
 * in code. The first line holds the order number, followed by one line per goods item with its
 * name and count. start is the way to launch it with that id.
 */
package com.callalia.yuandiyoupin.core.ui.free_trial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderInfoBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 任务中心: 试用订单的单号和试用商品
 */
public class FreeTaskCenter2Activity extends BaseActivity {

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, FreeTaskCenter2Activity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView tv = new TextView(this);
        // Padding is in pixels, so its on-screen size depends on the screen density.
        tv.setPadding(30, 30, 30, 30);
        setContentView(tv);
        setTitle("任务中心");
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the TextView may be updated.
        addSubscription(OrderOutServer.Builder.getServer().orderDetail(getIntent().getStringExtra("orderId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(OrderInfoBean bean) {
                        // Example: order number N with two goods items gives "订单号：N", then "<name>
                        // x2" and "<name> x1", each on its own line.
                        StringBuilder sb = new StringBuilder("订单号：" + bean.getOrder().getOrder_no());
                        for (OrderInfoBean.GoodsListBean goods : bean.getGoods_list()) {
                            sb.append("\n").append(goods.getGoods_name()).append(" x").append(goods.getGoods_num());
                        }
                        tv.setText(sb);
                    }
                }));
    }
}
