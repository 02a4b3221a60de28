/*
 * Return variant of the after-sales screen: it shows the shop's return address, and when the
 * intent status is "2" it reveals a form for the courier and tracking number. Submitting checks
 * both fields, sends them with the refund id to refundAddInfo, posts an RxBus event and closes the
 * screen.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.core.oldbean.me.order.ReturnInfoBean;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 退货: 商家地址, 审核通过(2)后填写寄回的快递
 */
public class ReturnInfoReturnedActivity extends ReturnInfoActivity {

    public static void start(Context context, String refundId, String refundStatus) {
        Intent intent = new Intent(context, ReturnInfoReturnedActivity.class);
        intent.putExtra("refund_id", refundId);
        intent.putExtra("refund_status", refundStatus);
        context.startActivity(intent);
    }

    @Override
    protected String title() {
        return "退货详情";
    }

    @Override
    protected void show(ReturnInfoBean data) {
        showAddress(data);
        // The check uses the status passed in the intent, not the loaded record; "2".equals also
        // keeps a null status from throwing and just leaves the form hidden.
        if ("2".equals(refundStatus)) {
            findViewById(R.id.ll_send).setVisibility(View.VISIBLE);
            // The click listener is attached only in this branch, so with any other status the
            // submit button does nothing here.
            findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit();
                }
            });
        }
    }

    private void submit() {
        EditText etExpress = (EditText) findViewById(R.id.et_express);
        EditText etNumber = (EditText) findViewById(R.id.et_number);
        // Both fields must be non-empty; otherwise the helper reports it and no request is made.
        if (TextViewUtils.isEmptyWithToash(etExpress, etNumber)) {
            return;
        }
        // Courier and number are read when the button is tapped, not when the form appears, so
        // edits up to that moment are sent.
        addSubscription(OrderInServer.Builder.getServer().refundAddInfo(refundId, TextViewUtils.getText(etExpress),
                TextViewUtils.getText(etNumber), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // Subscribers match on code 3 and value 10; changing either here means
                        // changing them too.
                        RxBus.getDefault().post(3, 10);
                        ToastUtils.showShortSafe("提交成功！");
                        finish();
                    }
                }));
    }
}
