/*
 * Shows a staff member's profile and money figures fetched from the server, and opens follow-up
 * screens when certain views are tapped. onCreate sets the layout, binds the views and pads the
 * header for the status bar, then starts an asynchronous staffIndex request. The result arrives on
 * the main thread, and setViewData copies values from the bean's nested object into the text and
 * image views, keeping the bean and staff_id. onViewClicked reads staff_id when it opens the shop
 * screen.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.titleview.ZQTitleView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.AgentoutServer;
import com.callalia.yuandiyoupin.core.oldbean.agent.StaffInfoBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffCenterActivity extends BaseActivity {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_dpmc)
    TextView tvDpmc;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.civ_photo)
    CircleImageView civPhoto;
    @BindView(R.id.title_one)
    LinearLayout titleOne;
    @BindView(R.id.daili_name)
    TextView dailiName;
    @BindView(R.id.tv_dpsy)
    TextView tvDpsy;
    @BindView(R.id.tixian1)
    TextView tixian1;
    @BindView(R.id.ly_tx)
    LinearLayout lyTx;
    @BindView(R.id.tixian)
    TextView tixian;
    @BindView(R.id.shouyi)
    TextView shouyi;
    @BindView(R.id.rl_money_info)
    LinearLayout rlMoneyInfo;
    @BindView(R.id.title2)
    LinearLayout title2;
    @BindView(R.id.title)
    ZQTitleView title;
    @BindView(R.id.tv_month_order_num)
    TextView tvMonthOrderNum;
    @BindView(R.id.ly_month_order_num)
    LinearLayout lyMonthOrderNum;
    @BindView(R.id.tv_month_money)
    TextView tvMonthMoney;
    @BindView(R.id.ly_month_money)
    LinearLayout lyMonthMoney;
    @BindView(R.id.tv_month_liulan)
    TextView tvMonthLiulan;
    @BindView(R.id.ly_month_liulan)
    LinearLayout lyMonthLiulan;
    @BindView(R.id.ll_own_shop)
    LinearLayout llOwnShop;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_shop_center)
    TextView tvShopCenter;
    @BindView(R.id.tv_goods_manager)
    TextView tvGoodsManager;
    @BindView(R.id.tv_edzh)
    TextView tvEdzh;
    /**
     * The last response handed to setViewData.
     */
    private StaffInfoBean staffInfoBean;
    /**
     * Null until a staffIndex response arrives; it is read by the ll_own_shop click branch.
     */
    private String staff_id;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_center);
        // Binding has to follow setContentView because the lookups search the inflated layout, and
        // initViews uses titleOne, so it comes after binding.
        ButterKnife.bind(this);
        initViews();
        CenterInfo();

    }

    private void CenterInfo() {
        // The request runs on an IO thread and the callback is moved to the main thread, because
        // setViewData touches views.
        addSubscription(AgentoutServer.Builder.getServer().staffIndex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<StaffInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(StaffInfoBean data) {
                        setViewData(data);
                    }
                })
        );

    }

    private void initViews() {
        //实现沉浸式状态栏 加状态栏高度
        StatusBarUtils.setStatusHeight(titleOne);
    }

    private void setViewData(StaffInfoBean data) {
        staffInfoBean= data;
        tvDpmc.setText(data.getSatff().getName());
        ImageLoadUitls.loadImage(civPhoto,data.getSatff().getHeadimgurl());

        // Creates the typeface from the bundled asset font each time data is shown, then applies
        // it to the money text.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "Oswald_Bold.ttf");
        tvDpsy.setTypeface(typeFace);
        tvDpsy.setText(data.getSatff().getMoney());
        tvDes.setText(data.getSatff().getPhone());
        dailiName.setText(data.getSatff().getArea());
        // Prepends a plus sign to the value, so "12.50" is shown as "+12.50".
        shouyi.setText("+"+data.getSatff().getYesMoney());
        staff_id = data.getSatff().getStaff_id();
    }
    @OnClick({R.id.tv_dpsy, R.id.ll_own_shop, R.id.ll_code})
    public void onViewClicked(View view) {
        // Each case matches one id from the @OnClick list; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_dpsy:
                // Opens the money screen with the fixed argument "1"; the ll_code branch passes
                // the same constant.
                AgentStaffMoneyActivity.start(this,"1");
                break;
            case R.id.ll_own_shop:
                // If the tap comes before the response, staff_id is still null and is passed as
                // null.
                AgentShopActivity.start(this,staff_id);
                break;
            case R.id.ll_code:
                AgentCodeActivity.start(this,"1");
                break;
        }
    }
}
