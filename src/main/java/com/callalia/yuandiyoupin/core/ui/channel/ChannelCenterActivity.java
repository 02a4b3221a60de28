/*
 * Shows a channel account's home screen. onCreate binds the views, pads the title bar for the
 * status bar, and requests channelIndex. On success, setViewData fills the name, avatar, phone and
 * two amount fields, and caches the name, avatar URL and both codes. The click handler opens
 * sub-screens. Both CodeAddActivity entries pass those cached values, so before the request
 * returns they pass nulls.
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
import com.callalia.yuandiyoupin.core.ui.agent.SalesManActivity;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChannelCenterActivity extends BaseActivity {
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
    @BindView(R.id.tv_dpsy)
    TextView tvDpsy;
    @BindView(R.id.shouyi)
    TextView shouyi;
    @BindView(R.id.title2)
    LinearLayout title2;
    @BindView(R.id.ll_add_service)
    LinearLayout llAddService;
    @BindView(R.id.ll_service_list)
    LinearLayout llServiceList;
    @BindView(R.id.ll_own_shop)
    LinearLayout llOwnShop;
    @BindView(R.id.ll_add_agent)
    LinearLayout llAddAgent;
    @BindView(R.id.ll_agent_list)
    LinearLayout llAgentList;
    private ChannelBean channelBean;
    /**
     * Cached by setViewData for the two CodeAddActivity launches; they stay null until the
     * channelIndex response arrives.
     */
    private String name;
    private String img_url;
    private String code;
    private String agent_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_center);
        ButterKnife.bind(this);

        initViews();
        // Requested after initViews so the layout is bound and sized before data arrives.
        CenterInfo();
    }

    private void initViews() {

        // Adjusts the title_one bar by the status bar height through StatusBarUtils.
        StatusBarUtils.setStatusHeight(titleOne);

    }

    /**
     * Only the listed ids reach this handler; title2, shouyi and the header views have no click
     * handling.
     */
    @OnClick({R.id.back, R.id.tv_dpsy, R.id.ll_add_service, R.id.ll_service_list, R.id.ll_own_shop, R.id.ll_add_agent, R.id.ll_agent_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.ll_add_service:
                // Both invite screens get the same avatar and name and differ only in the code
                // passed: code here, agent_code for agents.
                CodeAddActivity.start(ChannelCenterActivity.this,img_url,name,code,"添加服务商");
                break;
            case R.id.ll_service_list:
                SalesManActivity.start(ChannelCenterActivity.this,"2","服务商列表");
                break;
            case R.id.ll_own_shop:
                ShopListActivity.start(ChannelCenterActivity.this,"1");
                break;
            case R.id.ll_add_agent:
                CodeAddActivity.start(ChannelCenterActivity.this,img_url,name,agent_code,"邀请代理商");
                break;
            case R.id.ll_agent_list:
                // Unlike the other entries, the agent list is opened through the base class helper
                // with no extras.
                toActivity(DaiLiListActivity.class);
                break;
            case R.id.tv_dpsy:
                EarningsActivity.start(ChannelCenterActivity.this,"1");
                break;
            default:
                break;
        }

    }

    /**
     * Fetches on the io scheduler and delivers on the main thread, so setViewData may touch views
     * directly.
     */
    private void CenterInfo() {
        addSubscription(
                ChanneloutServer.Builder.getServer().channelIndex()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<ChannelBean>(mContext) {
                            @Override
                            public void handleSuccess(ChannelBean data) {
                                setViewData(data);
                            }
                        })
        );
    }

    private void setViewData(ChannelBean data) {

        // The font is loaded from assets on each response and applied only to tvDpsy.
        Typeface fontTypeface = Typeface.createFromAsset(getAssets(), "Oswald_Bold.ttf");
        tvDpsy.setTypeface(fontTypeface);

            // The cached fields are overwritten on each response, so later clicks use the latest
            // values.
            channelBean = data;
            name = data.getNickname();
            img_url = data.getHeadimgurl();
            code = data.getCode();
            agent_code = data.getAgent_code();
            tvDpmc.setText(name);
            ImageLoadUitls.loadImage(civPhoto, img_url);
            tvDpsy.setText(data.getMoney());
            shouyi.setText(data.getYes_money());
            tvDes.setText(data.getPhone());


    }
}
