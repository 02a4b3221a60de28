/*
 * Shows the detail of one group-buy order, identified by the order id passed to start. onCreate
 * binds views, sets up a one-row horizontal participant list and requests the detail. The response
 * is kept in bean and drawn by setview. For status 1, setview shows the share button and a
 * countdown; for any other status it hides the share button and the time row. The click handler
 * reads bean, so its actions depend on the request having succeeded.
 */
package com.callalia.yuandiyoupin.core.ui.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.orderout.DetailBean;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.group.DialogParticipate2Adapter;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.umeng.UMShareUtils;
import com.callalia.yuandiyoupin.utils.umeng.ZQUMShareListener;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductInfo2Activity extends BaseActivity {


    @BindView(R.id.list_content)
    RecyclerView listContent;

    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;


    @BindView(R.id.tv_main)
    TextView tvMain;
    private String orderid;
    private DialogParticipate2Adapter adapter = null;
    /**
     * Set only in the success handler of loaddata; onViewClicked reads it for the share data and
     * the goods id.
     */
    private DetailBean bean;

    private CountDownTimer countDownTimer;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    /**
     * The id travels under the "orderid" extra, the same key onCreate reads back.
     */
    public static void start(Context context, String orderid) {
        Intent intent = new Intent(context, ProductInfo2Activity.class);
        intent.putExtra("orderid", orderid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_info2);
        ButterKnife.bind(this);
        orderid = getIntent().getStringExtra("orderid");
        setTitle("拼购详情");

        // A single row laid out horizontally, so participants scroll sideways.
        listContent.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false));
        adapter = new DialogParticipate2Adapter();
        listContent.setAdapter(adapter);
        loaddata();

    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void loaddata() {
        Map<String, String> params = new HashMap<>(9);
        params.put("order_id", orderid);
        // Network work runs on the io scheduler and the handler runs on the main thread, where
        // setview may touch the views.
        addSubscription(OrderOutServer.Builder.getServer().orderGroupDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DetailBean>(mContext) {
                    @Override
                    public void handleSuccess(DetailBean t) {
                        bean = t;
                        setview(t);
                    }
                }));
    }

    private void setview(DetailBean t) {
        tvText.setText(t.getText());
        // Only status 1 keeps the share button visible; the else branch below also hides the time
        // row.
        if (t.getStatus() != 1) {
            tvShare.setVisibility(View.GONE);
        }
        if (t.getStatus() == 1) {
            // end_time is used as seconds remaining and multiplied by 1000L to give milliseconds;
            // the timer ticks once a second.
            countDownTimer = new CountDownTimer(t.getEnd_time() * 1000L, 1000L) {   //距离结束时间
                @Override
                public void onTick(long millisUntilFinished) {
                    // The day length in milliseconds, 86,400,000, fits in an int before it is
                    // widened to long.
                    long l = 1000 * 60 * 60 * 24; //一天的毫秒数
                    // Whole days are dropped, so the display shows only hours, minutes and
                    // seconds; for example, 90,061,000 ms (1 day 1 h 1 min 1 s) leaves 3,661,000,
                    // which gives hour 1, min 1, s 1 and the text 01:01:01.
                    millisUntilFinished = millisUntilFinished - millisUntilFinished / l * l; //减去整天的时间
                    long l1 = 1000 * 60 * 60; //一个小时的毫秒数
                    long hour = millisUntilFinished / l1;//计算小时
                    millisUntilFinished = millisUntilFinished - hour * l1;
                    long l2 = 1000 * 60; //一分钟的毫秒数
                    long min = millisUntilFinished / l2;//计算分钟
                    millisUntilFinished = millisUntilFinished - min * l2;
                    long s = millisUntilFinished / 1000;//计算秒数
                    // Each part below 10 gets a leading zero, so every field shows two digits.
                    tvEndTime.setText((hour < 10 ? ("0" + hour) : hour) + ":" + (min < 10 ? ("0" + min) : min) + ":" + (s < 10 ? ("0" + s) : s));
                }

                @Override
                public void onFinish() {
                    tvEndTime.setText("已结束");
                }
            };
            // With end_time zero or negative the timer never starts, so onTick and onFinish never
            // run and the time text keeps its layout value.
            if(t.getEnd_time()>0){
                countDownTimer.start();
            }
        }else {
            ll_time.setVisibility(View.GONE);
        }

        ImageLoadUitls.loadImage(ivGoodsImg, t.getThumb());
        tvGoodsName.setText(t.getGoods_name());
        tvGoodsNumber.setText(t.getGoods_number());
        tvPrice.setText(t.getPrice());
        // Participant entries are appended to whatever the adapter already holds.
        adapter.addData(t.getList());

    }


    /**
     * One handler serves three buttons, told apart by view id.
     */
    @OnClick({R.id.tv_share, R.id.tv_goods_info, R.id.tv_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                if (bean == null) {
                    break;
                }
                UMImage image = new UMImage(mContext, bean.getThumb()); //分享图片
                // Passes the share URL, the goods name, a fixed store name and the thumbnail image
                // to UMShareUtils.sharedLink.
                UMShareUtils.sharedLink(this, bean.getShare_url(), bean.getGoods_name(), "示例商城", image, new ZQUMShareListener());
                break;
            case R.id.tv_goods_info:
                if (bean == null) {
                    break;
                }
                GroupGoodsInfoActivity.start(mContext, bean.getGoods_id());
                break;
            case R.id.tv_main:
                // Posts code 26 with "main" on the shared RxBus, then closes this screen.
                RxBus.getDefault().post(26, "main");
                finish();
                break;
        }
    }
}
