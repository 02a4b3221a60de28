/*
 * Shows the details of one refund request and, when the launch status is "6", lets the user send a
 * goods-confirmation request for it. The static start method puts the refund id and status into
 * the Intent, and onCreate reads them back into fields. It then binds views, wires the click
 * handlers and requests the refund info from the server. The refund id is shared by the info
 * request, the confirmation request and the progress-page link, so it must be read before
 * initEvent and orderInfo run. The info response fills the progress timeline, goods, shop return
 * address and tracking number. A successful confirmation shows a dialog that closes the screen.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.core.oldbean.me.order.ReturnInfoBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.AuditProgressView;
import com.callalia.yuandiyoupin.utils.DateUtils;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopReturnActivity extends BaseActivity {

    @BindView(R.id.iv_schedule_info)
    ImageView ivScheduleInfo;
    @BindView(R.id.tv_process_title)
    TextView tvProcessTitle;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_start_text)
    TextView tvStartText;
    @BindView(R.id.ll_audit_content)
    LinearLayout llAuditContent;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_num)
    TextView tvPayNum;
    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_user_name_photo)
    TextView tvUserNamePhoto;
    @BindView(R.id.user_address)
    TextView userAddress;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_copy_number)
    TextView tvCopyNumber;
    /**
     * Status string taken from the launching Intent; once refund info arrives, only the value "6"
     * makes the confirm button visible.
     */
    private  String refundStatus=null;
    /**
     * Refund id from the launching Intent, used by both server requests and by the progress-page
     * link.
     */
    private String  refundId=null;
    @BindView(R.id.tv_single_number)
    TextView tvSingleSumber;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * The extra keys "refund_id" and "refund_status" must match the keys read back in onCreate.
     */
    public static void start(Context context, String refundId,String refundStatus) {
        Intent intent = new Intent(context, ShopReturnActivity.class);
        intent.putExtra("refund_id", refundId);
        intent.putExtra("refund_status", refundStatus);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_return);
        ButterKnife.bind(this);
        // Read before initEvent and orderInfo, both of which use refundId; a missing extra leaves
        // the field null.
        refundId=getIntent().getStringExtra("refund_id");
        refundStatus = getIntent().getStringExtra("refund_status");
        initViews();
        initEvent();
        orderInfo();
    }

    private void initViews() {
        setTitle("商家已发货");
    }

    private void initEvent() {
        // Copies whatever the tracking-number view shows at click time, so a click before the
        // response arrives copies the text the view held before it was filled.
        tvCopyNumber.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(tvSingleSumber.getText());
                ToastUtils.showLongSafe("复制成功!");
            }
        });
        // Sends the confirmation request; the view is only made visible for status "6".
        tvSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                submit();
            }
        });
        ivScheduleInfo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the progress-detail web page, with the refund id and a fixed source value
                // of 1 appended as query parameters.
                WebToolsActivity.startWebActivity(mContext, "进度详情", "https://app.example/index.php/M/Order/refund_log?refund_id="+refundId+"&source=1");
            }
        });
    }

    private void orderInfo() {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the handlers below can touch views directly.
        addSubscription(OrderOutServer.Builder.getServer()
                        .refundInfo(refundId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ReturnInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(ReturnInfoBean data) {
                        tvProcessTitle.setText(data.getProcess().getProcess_title());
                        tvStart.setText(data.getProcess().getProcess_tips().getTitle());
                        tvStartText.setText(data.getProcess().getProcess_tips().getRemark());
                        // Builds one timeline step per process-line entry. Every step is marked
                        // current-complete, and the first and last steps are flagged. With 3
                        // entries: i=0 takes the first branch, i=1 the middle one, and i=2 the
                        // last. With 1 entry, i=0 matches the first branch only, so that step is
                        // never flagged as last. Views are appended to llAuditContent, which
                        // relies on orderInfo running once per screen.
                        for (int i = 0; i < data.getProcess().getProcess_line().size(); i++) {
                            // Equivalent to i == 0, the first entry.
                            if (i + 1 == 1) {
                                View view = createView(data.getProcess().getProcess_line().size(), true, true, true, false, data.getProcess().getProcess_line().get(i));
                                llAuditContent.addView(view);
                            } else if (i + 1 == data.getProcess().getProcess_line().size()) {
                                View view = createView(data.getProcess().getProcess_line().size(), true, false, false, true, data.getProcess().getProcess_line().get(i));
                                llAuditContent.addView(view);
                            } else {
                                View view = createView(data.getProcess().getProcess_line().size(), true, false, false, false, data.getProcess().getProcess_line().get(i));
                                llAuditContent.addView(view);
                            }
                        }
                        ImageLoadUitls.loadImage(ivGoodsImg, data.getGoods_thumb());
                        tvGoodsName.setText(data.getGoods_name());
                        tvPrice.setText(data.getGoods_price());
                        tvPayNum.setText(data.getGoods_num());
                        tvApplyNum.setText(data.getRefund_num());
                        tvNumber.setText(data.getRefund_no());
                        // add_time is a timestamp converted to display text by
                        // DateUtils.stampToStr.
                        tvTime.setText(DateUtils.stampToStr(data.getAdd_time()));
                        // Consignee and phone are joined by three spaces on one line.
                        tvUserNamePhoto.setText(data.getShop_refund_address().getConsignee() + "   " + data.getShop_refund_address().getPhone());
                        userAddress.setText(data.getShop_refund_address().getAddress());
                        tvExpressName.setText(data.getShop_express());
                        tvSingleSumber.setText(data.getShop_tracking_number());
                        // Decided by the status passed at launch, not by anything in the response.
                        if (refundStatus.equals("6")) {
                            tvSearch.setVisibility(View.VISIBLE);
                        } else {
                            tvSearch.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void handleFail(String msg) {

                    }
                }));
    }

    private void submit() {
        // Confirms the goods for this refund id; only success is handled here.
        addSubscription(OrderInServer.Builder.getServer()
                        .refundGoodsConfirm(refundId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object data) {
                        // Posts an event with the values 3 and 10 on the shared RxBus before
                        // showing the dialog.
                        RxBus.getDefault().post(3,10);
                        new ZQShowView(mContext)
                                .setText("收货成功")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        // The screen closes only when the dialog's OK button is
                                        // tapped.
                                        finish();
                                    }
                                })
                                .show();
                    }
                }));
    }

    /**
     * Creates one timeline step view; stepCount is the total number of steps, and the flags set
     * how this step and the link to the next one are drawn.
     */
    public AuditProgressView createView(int stepCount, boolean isCurrentComplete, boolean isNextComplete, boolean isFirstStep, boolean isLastStep, String text) {
        AuditProgressView auditProgressView = new AuditProgressView(ShopReturnActivity.this);
        auditProgressView.setStepCount(stepCount);
        auditProgressView.setIsCurrentComplete(isCurrentComplete);
        auditProgressView.setIsNextComplete(isNextComplete);
        auditProgressView.setIsFirstStep(isFirstStep);
        auditProgressView.setIsLastStep(isLastStep);
        auditProgressView.setText(text);
        return auditProgressView;
    }
}
