/*
 * Shows the shopping cart as plain text rows. onCreate inflates the layout and asks the order
 * server for the cart list on an IO thread. Back on the main thread, it appends one padded
 * TextView per cart item to ll_car. The request is handed to addSubscription like the other
 * screens' requests.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.orderout.ShopCarBean;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 购物车
 */
public class ShopCarActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
        setTitle("购物车");
        // Final so the subscriber callback below can add rows to it.
        final LinearLayout llCar = (LinearLayout) findViewById(R.id.ll_car);
        addSubscription(OrderOutServer.Builder.getServer().cartList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ShopCarBean>(mContext) {
                    @Override
                    public void handleSuccess(List<ShopCarBean> list) {
                        for (ShopCarBean bean : list) {
                            TextView row = new TextView(mContext);
                            row.setPadding(20, 20, 20, 20);
                            // Each row has two text lines. For example, name Tea, spec 500g, price
                            // 12 and quantity 2 give "Tea 500g" and then "￥12 x2".
                            row.setText(bean.getGoods_name() + " " + bean.getKey_name() + "\n￥" + bean.getGoods_price() + " x" + bean.getGoods_num());
                            llCar.addView(row);
                        }
                    }
                }));
    }
}
