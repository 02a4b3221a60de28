/*
 * After-sales detail screen, and the base of the exchange, refund and return screens. onCreate
 * reads the refund id and an optional status from the intent, sets the title that subclasses may
 * override, and loads the record once. On success it fills the progress header, one progress step
 * per line, the item and the request data, then calls show so a subclass can add its own section.
 * showAddress and text are helpers for those subclasses.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.core.oldbean.me.order.ReturnInfoBean;
import com.callalia.yuandiyoupin.utils.AuditProgressView;
import com.callalia.yuandiyoupin.utils.DateUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 售后进度(审核中): 进度、商品、售后单号
 */
public class ReturnInfoActivity extends BaseActivity {

    /**
     * Sent to refundInfo here and to refundAddInfo in the return screen.
     */
    protected String refundId;
    /**
     * Only the subclasses' start methods that take a status put this extra; launched through this
     * class's start it is null.
     */
    protected String refundStatus;

    public static void start(Context context, String refundId) {
        Intent intent = new Intent(context, ReturnInfoActivity.class);
        intent.putExtra("refund_id", refundId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_info);
        refundId = getIntent().getStringExtra("refund_id");
        refundStatus = getIntent().getStringExtra("refund_status");
        // Subclasses change the heading by overriding title(); it is read before the data loads.
        setTitle(title());
        loadInfo();
    }

    protected String title() {
        return "售后详情";
    }

    /**
     * 各售后页另外显示的部分
     */
    protected void show(ReturnInfoBean data) {
    }

    private void loadInfo() {
        addSubscription(OrderOutServer.Builder.getServer().refundInfo(refundId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ReturnInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(ReturnInfoBean data) {
                        // Each header field reads through getProcess(), so the record must carry a
                        // process section for the screen to fill.
                        text(R.id.tv_process_title, data.getProcess().getProcess_title());
                        text(R.id.tv_start, data.getProcess().getProcess_tips().getTitle());
                        text(R.id.tv_start_text, data.getProcess().getProcess_tips().getRemark());
                        LinearLayout content = (LinearLayout) findViewById(R.id.ll_audit_content);
                        // Each line entry becomes one AuditProgressView appended to
                        // ll_audit_content, and every step is drawn as complete; an empty list
                        // adds no steps.
                        List<String> line = data.getProcess().getProcess_line();
                        for (int i = 0; i < line.size(); i++) {
                            AuditProgressView step = new AuditProgressView(mContext);
                            step.setStepCount(line.size());
                            step.setIsCurrentComplete(true);
                            step.setIsNextComplete(true);
                            // Only index 0 is marked first and index size-1 last; with a single
                            // entry both flags are true on the same step.
                            step.setIsFirstStep(i == 0);
                            step.setIsLastStep(i == line.size() - 1);
                            step.setText(line.get(i));
                            // Steps are appended without clearing the container, which holds
                            // because loading happens once from onCreate.
                            content.addView(step);
                        }
                        ImageLoadUitls.loadImage((ImageView) findViewById(R.id.iv_goods_img), data.getGoods_thumb());
                        text(R.id.tv_goods_name, data.getGoods_name());
                        // The price is shown as the raw server value after the yuan sign, with no
                        // formatting.
                        text(R.id.tv_price, "￥" + data.getGoods_price());
                        text(R.id.tv_pay_num, "购买数量：" + data.getGoods_num());
                        text(R.id.tv_apply_num, "申请数量：" + data.getRefund_num());
                        text(R.id.tv_number, "售后单号：" + data.getRefund_no());
                        text(R.id.tv_time, "申请时间：" + DateUtils.stampToStr(data.getAdd_time()));
                        // show runs last, after every shared field is filled, so a subclass
                        // section sees the screen already populated.
                        show(data);
                    }
                }));
    }

    /**
     * 商家的退货地址
     */
    protected void showAddress(ReturnInfoBean data) {
        // Makes the address block visible; consignee and phone share one line, separated by three
        // spaces.
        findViewById(R.id.ll_address).setVisibility(View.VISIBLE);
        text(R.id.tv_user_name_photo, data.getShop_refund_address().getConsignee() + "   " + data.getShop_refund_address().getPhone());
        text(R.id.user_address, data.getShop_refund_address().getAddress());
    }

    /**
     * The id must name a TextView in this layout; any other view type fails on the cast.
     */
    protected void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
