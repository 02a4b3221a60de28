/*
 * Comment screen for one ordered item: the submit button first checks that the text field has
 * content, then submit sends order id, item id, text and star rating to the evaluate request. The
 * ids come only from the extras that start puts in the intent. On success it posts an RxBus event,
 * shows a toast and closes the screen.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 评价订单里的一个商品
 */
public class OrderCommentActivity extends BaseActivity {

    private EditText etContent;
    private RatingBar rbStar;

    public static void start(Context context, String goodsId, String orderId) {
        Intent intent = new Intent(context, OrderCommentActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_comment);
        setTitle("发表评价");
        etContent = (EditText) findViewById(R.id.et_content);
        rbStar = (RatingBar) findViewById(R.id.rb_star);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the helper reports the field empty, nothing is sent and the screen stays
                // open.
                if (!TextViewUtils.isEmptyWithToash(etContent)) {
                    submit();
                }
            }
        });
    }

    private void submit() {
        // Every value is sent as a string, including the rating, so the map is typed String to
        // String.
        Map<String, String> map = new HashMap<>(4);
        map.put("order_id", getIntent().getStringExtra("order_id"));
        map.put("goods_id", getIntent().getStringExtra("goods_id"));
        map.put("content", TextViewUtils.getText(etContent));
        // The rating is truncated to an int, so a half-star value such as 3.5 is sent as "3".
        map.put("star", String.valueOf((int) rbStar.getRating()));
        // The request runs on the io scheduler and its result is observed on the main thread,
        // which lets handleSuccess show a toast and finish the activity.
        addSubscription(OrderInServer.Builder.getServer().evaluate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        //刷新订单详情
                        RxBus.getDefault().post(6, 0);
                        ToastUtils.showShortSafe("评价成功！");
                        finish();
                    }
                }));
    }
}
