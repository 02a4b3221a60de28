/*
 * Builds the newer service-center screen. It loads the same severIndex ChannelBean as the older
 * page but shows more of it: pending withdrawal money, a service type, the first ad image and a
 * horizontal strip of videos. onCreate must call initViews before initlistener, because the video
 * adapter is created in initViews and the listener is attached to it. The network reply then fills
 * the views and the adapter through setViewData. It is also stored in channelBean, which the
 * video-item and group-buy taps read to decide where to go. bannerJump maps a type string and an
 * id to a destination screen.
 */
package com.callalia.yuandiyoupin.core.ui.channel;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.ChanneloutServer;
import com.callalia.yuandiyoupin.core.oldadapter.shop.ServiceVideoAdapter;
import com.callalia.yuandiyoupin.core.oldbean.channel.ChannelBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.grouppurchase.AddGroupPeopleActivity;
import com.callalia.yuandiyoupin.core.ui.huodong.HuoDongActivity;
import com.callalia.yuandiyoupin.core.ui.huodong.HuoDongClassificationActivity;
import com.callalia.yuandiyoupin.core.ui.materialcenter.VideoActivity;
import com.callalia.yuandiyoupin.core.ui.materialcenter.VideoMaterialCenterActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;
import com.callalia.yuandiyoupin.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceCenterNewActivity extends BaseActivity {

    @BindView(R.id.civ_photo)
    CircleImageView civPhoto;
    @BindView(R.id.tv_dpmc)
    TextView tvDpmc;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_sever_type_name)
    TextView tvSeverTypeName;
    @BindView(R.id.daili_name)
    TextView dailiName;
    @BindView(R.id.tv_dpsy)
    TextView tvDpsy;
    @BindView(R.id.tv_dpsy_info)
    TextView tvDpsyInfo;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.tv_money_wait)
    TextView tvMoneyWait;
    @BindView(R.id.ll_wait_money)
    LinearLayout ll_wait_money;
    @BindView(R.id.tv_set_up_level)
    TextView tvSetUpLevel;
    @BindView(R.id.ll_rank)
    LinearLayout ll_rank;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.ll_shop_list)
    LinearLayout llShopList;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_fans_order)
    LinearLayout ll_fans_order;
    @BindView(R.id.ll_daxiejin_info)
    LinearLayout llDaxiejinInfo;
    @BindView(R.id.ll_add_service)
    LinearLayout llAddService;
    @BindView(R.id.ll_hongbao_info)
    LinearLayout llHongbaoInfo;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_fenxiang)
    LinearLayout llFenxiang;
    @BindView(R.id.tv_video_more)
    TextView tvVideoMore;
    @BindView(R.id.iv_image)
    RoundCornerImageView ivImage;
    @BindView(R.id.list_video)
    RecyclerView listVideo;
    @BindView(R.id.ll_jifen_shop)
    LinearLayout ll_jifen_shop;
    @BindView(R.id.ll_url)
    LinearLayout llUrl;
    @BindView(R.id.ll_task_center)
    LinearLayout ll_task_center;
    @BindView(R.id.ll_xiaoshou)
    LinearLayout llXiaoshou;
    @BindView(R.id.ll_tuanjian_shop)
    LinearLayout ll_tuanjian_shop;
    @BindView(R.id.ll_tuangou)
    LinearLayout llTuangou;
    /**
     * Copied out of the reply by setViewData. They are null until it arrives and are passed as
     * they are to CodeAddActivity by the invite entries.
     */
    private String img_url;
    private String name;
    private String code;
    private String sever_order_code;
    /**
     * Stays null until the first successful reply. The group-buy branch checks for this, while the
     * video tap path relies on the adapter being empty until then.
     */
    private ChannelBean channelBean = null;
    private ServiceVideoAdapter serviceVideoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_center_new);
        ButterKnife.bind(this);
        initViews();
        CenterInfo();
        // Must come after initViews, which creates serviceVideoAdapter; in the other order the
        // adapter would still be null here.
        initlistener();
    }

    private void initlistener() {
        // The back row uses PerfectClickListener's onNoDoubleClick rather than the @OnClick
        // handler, since ll_back is not in that handler's list.
        ll_back.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // position indexes channelBean.getVideo(), the same list that setViewData hands to the
        // adapter.
        serviceVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An is_can value of "0" marks a locked video and only shows a toast. Any other
                // value opens VideoActivity with that item's id.
                if (channelBean.getVideo().get(position).getIs_can().equals("0")) {
                    ToastUtils.showShort("视频未解锁");
                } else {
                    String id = channelBean.getVideo().get(position).getId();
                    VideoActivity.start(ServiceCenterNewActivity.this, id);
                }
            }
        });


    }

    private void initViews() {
        //视频栏
        listVideo.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false));
        serviceVideoAdapter = new ServiceVideoAdapter();
        listVideo.setAdapter(serviceVideoAdapter);
    }

    /**
     * Only ids in this list are routed here. A listed view whose id has no case below does nothing
     * when tapped.
     */
    @OnClick({R.id.ll_shop_list, R.id.tv_dpsy_info, R.id.ll_money, R.id.ll_rank, R.id.ll_code, R.id.ll_add_service, R.id.ll_order,
            R.id.ll_fans_order, R.id.ll_daxiejin_info,
            R.id.ll_hongbao_info, R.id.ll_fenxiang, R.id.ll_jifen_shop, R.id.ll_url,
            R.id.ll_wait_money, R.id.ll_task_center, R.id.ll_xiaoshou, R.id.ll_tuanjian_shop, R.id.ll_tuangou,
            2131296675, 2131297673, 2131297759})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tuanjian_shop:
                toActivity(SoftwareMallActivity.class);
                break;
            case R.id.ll_task_center:
                //任务中心
                toActivity(TaskCenterActivity.class);
                break;
            case R.id.ll_wait_money:
                //待提现金额
                toActivity(ServiceJiFenActivity.class);
                break;
            case R.id.ll_xiaoshou:
                // ServicePrivilegeDetailsActivity is opened with "1" for ll_hongbao_info, "2" for
                // ll_daxiejin_info, "3" for ll_fenxiang and "4" for ll_xiaoshou. That string is
                // the only difference between these four entries.
                ServicePrivilegeDetailsActivity.start(ServiceCenterNewActivity.this, "4");
                break;
            case R.id.ll_url:
                toActivity(SpecialUrlActivity.class);
                break;
            case R.id.ll_jifen_shop:
                toActivity(ServiceIntegralActivity.class);
                break;
            case R.id.ll_fenxiang:
                ServicePrivilegeDetailsActivity.start(ServiceCenterNewActivity.this, "3");
                break;
            case R.id.ll_hongbao_info:
                //红包权益明细
                ServicePrivilegeDetailsActivity.start(ServiceCenterNewActivity.this, "1");

                break;
            case R.id.ll_daxiejin_info:
                ServicePrivilegeDetailsActivity.start(ServiceCenterNewActivity.this, "2");
                break;
            case R.id.tv_video_more:
                toActivity(VideoMaterialCenterActivity.class);
                break;
            case R.id.ll_fans_order:
                toActivity(ServiceFansActivity.class);
                break;
            case R.id.ll_shop_list:
                ShopListActivity.start(this, "2");
                break;
            // Tapping either the info label or the whole money block opens the same earnings
            // screen with "2", as the older service-center page does.
            case R.id.tv_dpsy_info:
            case R.id.ll_money:
                EarningsActivity.start(this, "2");
                break;

            case R.id.ll_rank:
                toActivity(RankListActivity.class);
                break;
            case R.id.ll_order:
                toActivity(ServiceOrderActivity.class);

                break;
            case R.id.ll_add_service:

                CodeAddActivity.start(this, img_url, name, sever_order_code, "邀请服务商");
                break;
            case R.id.ll_code:
                CodeAddActivity.start(this, img_url, name, code, "邀请商家");
                break;
            case R.id.ll_tuangou:
                //参与团购
                if (channelBean != null) {
                    if (channelBean.getIs_head().equals("0")) {

                        toActivity(AddGroupPeopleActivity.class);

                    } else if (channelBean.getIs_head().equals("1")) {

                        ServiceTuanGouOrderActivity.start(mContext, -1);
                    }
                }

                break;
        }
    }

    private void CenterInfo() {
        // Same request and threading as the older page: fetched on io, delivered on the main
        // thread, and only success is handled here.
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
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Oswald_Bold.ttf");
        tvDpsy.setTypeface(typeface);
        tvMoneyWait.setTypeface(typeface);
        // Stored before the adapter is filled, so any video item that can be tapped already has
        // channelBean set.
        this.channelBean = channelBean;
        name = channelBean.getNickname();
        img_url = channelBean.getHeadimgurl();
        code = channelBean.getCode();
        sever_order_code = channelBean.getSever_order_code();
        tvDpmc.setText(name);
        ImageLoadUitls.loadImage(civPhoto, img_url);
        tvDpsy.setText(channelBean.getMoney());
        tvMoneyWait.setText(channelBean.getWait_money());
        tvDes.setText(channelBean.getPhone());
        dailiName.setText(channelBean.getAddress());
        tvSeverTypeName.setText(channelBean.getService_type());
        // Only the first ad is shown. An empty list leaves ivImage as the layout set it.
        if (channelBean.getAd().size() != 0) {
            ImageLoadUitls.loadImage(ivImage, channelBean.getAd().get(0).getPhoto());
        }
        // addData appends to whatever the adapter already holds rather than replacing it.
        serviceVideoAdapter.addData(channelBean.getVideo());
    }


    /**
     * Chooses a destination from type. "goods" opens HuoDongActivity with id and "0", while "shop"
     * and "category" pass id and name. "article" builds an article URL from id, "link" and "false"
     * treat id itself as the URL, and "map" posts 15 with "map" on RxBus. An id of "0" returns
     * before type is checked, and an unknown type does nothing. For example, type "shop" with id
     * "7" opens ShopDetailActivity for "7".
     */
    protected void bannerJump(String type, String id, String name) {
        if (id.equals("0")) {
            return;
        } else if (type.equals("goods")) {
            HuoDongActivity.start(mContext, id, "0");
        } else if (type.equals("shop")) {
            ShopDetailActivity.start(mContext, id, name);
        } else if (type.equals("category")) {
            HuoDongClassificationActivity.start(mContext, id, name);
        } else if (type.equals("article")) {
            // The article address is formed by appending id as the value of the id query
            // parameter.
            String web_url = "https://app.example//index.php/Api/Articleout/articleDetail?id=" + id;
            WebToolsActivity.startWebActivity(mContext, name, web_url);
        } else if (type.equals("link")) {
            WebToolsActivity.startWebActivity(mContext, name, id);
        } else if (type.equals("false")) {
            WebToolsActivity.startWebActivity(mContext, name, id);
        } else if (type.equals("map")) {
            RxBus.getDefault().post(15, "map");
        }
    }
}
