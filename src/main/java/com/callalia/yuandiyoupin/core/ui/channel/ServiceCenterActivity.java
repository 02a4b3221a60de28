/*
 * Shows a service-center page. onCreate inflates the layout, binds the views and pads the title
 * row, then asks ChanneloutServer.severIndex for a ChannelBean. The reply is delivered on the main
 * thread to setViewData, which copies the nickname, avatar URL and two invitation codes into
 * fields and fills the header views. onViewClicked routes taps to other screens and passes those
 * stored fields to CodeAddActivity, so the invite entries depend on the request having finished.
 */
package com.callalia.yuandiyoupin.core.ui.channel;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.ChanneloutServer;
import com.callalia.yuandiyoupin.core.oldbean.channel.ChannelBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceCenterActivity extends BaseActivity {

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
    @BindView(R.id.title2)
    LinearLayout title2;
    @BindView(R.id.ll_shop_list)
    LinearLayout llShopList;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_add_service)
    LinearLayout llAddService;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    /**
     * Copied from the last ChannelBean by setViewData. They stay null until the severIndex reply
     * arrives, and a tap on an invite entry before then passes null to CodeAddActivity.
     */
    private String img_url;
    private String name;
    private String code;
    private String sever_order_code;
    private ChannelBean channelBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_center);
        // ButterKnife.bind must follow setContentView so the ids resolve. It must also come before
        // initViews, which reads titleOne.
        ButterKnife.bind(this);
        initViews();
        CenterInfo();
    }

    private void initViews() {
        StatusBarUtils.setStatusHeight(titleOne);
    }

    /**
     * One handler serves every tappable view, and ids not listed here never reach it. The "2"
     * given to ShopListActivity and EarningsActivity is passed on unchanged.
     */
    @OnClick({R.id.back, R.id.ll_shop_list, R.id.tv_dpsy, R.id.ll_code, R.id.ll_add_service, R.id.ll_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_shop_list:
                ShopListActivity.start(this,"2");
                break;
            case R.id.tv_dpsy:
                EarningsActivity.start(this, "2");
                break;
            case R.id.ll_code:
                // Merchant and service-provider invitations share CodeAddActivity. They differ
                // only in the code (code versus sever_order_code) and in the title, "invite
                // merchant" versus "invite service provider".
                CodeAddActivity.start(this,img_url, name, code, "邀请商家");
                break;
            case R.id.ll_add_service:
                CodeAddActivity.start(this,img_url, name, sever_order_code, "邀请服务商");
                break;
            case R.id.ll_order:
                toActivity(ServiceOrderActivity.class);
                break;
        }
    }

    private void CenterInfo() {
        // The request runs on the io scheduler and is observed on the main thread, so setViewData
        // can touch views. addSubscription registers it with BaseActivity. Only handleSuccess is
        // overridden, so failures are left to BaseObjSubscriber.
        addSubscription(ChanneloutServer.Builder.getServer().severIndex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ChannelBean>(mContext) {
                    @Override
                    public void handleSuccess(ChannelBean channelInfoBean) {
                        setViewData(channelInfoBean);
                    }
                }));
    }


    private void setViewData(ChannelBean channelBean) {
        //设置字体
        Typeface typeface= Typeface.createFromAsset(getAssets(), "Oswald_Bold.ttf");
        tvDpsy.setTypeface(typeface);
        // The fields are assigned before the views are filled, so later clicks use the same values
        // that are shown on screen.
        this.channelBean = channelBean;
        name = channelBean.getNickname();
        img_url = channelBean.getHeadimgurl();
        code = channelBean.getCode();
        sever_order_code = channelBean.getSever_order_code();
        tvDpmc.setText(name);
        ImageLoadUitls.loadImage(civPhoto, img_url);
        tvDpsy.setText(channelBean.getMoney());
        tvDes.setText(channelBean.getPhone());
        dailiName.setText(channelBean.getAddress());
    }

}
