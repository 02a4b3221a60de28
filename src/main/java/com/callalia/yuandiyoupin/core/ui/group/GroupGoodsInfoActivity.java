/*
 * Shows one group-buy product and lets the user open a new group or join an existing one. onCreate
 * binds the views, builds the dialogs and list adapter, and asks for the goods detail. When the
 * detail arrives, setViewData fills the banner, prices, group statistics, web content and spec
 * tags. Spec taps and the spec dialog update the shared fields goods_spec_key, price, num and
 * group_order_id. Both buy paths read those fields in goodsBuy, which sends a one-item JSON array
 * to getBuyInfo and then opens ProductOrderActivity with the result. RxBus events 24 and 25 pass
 * messages between the spec row, the spec dialog and tvSpec.
 */
package com.callalia.yuandiyoupin.core.ui.group;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.goods.GoodsGuiGeListNewAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.group.GroupPeopleListAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GroupUserAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GroupUserBean;
import com.callalia.yuandiyoupin.core.ui.DialogGroupUser;
import com.callalia.yuandiyoupin.core.ui.goodproduct.ProductOrderActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.DialogParticipateGroup;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsCnDialog;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.BannerImageLoader;
import com.callalia.yuandiyoupin.utils.GroupGoodsSpecDialog;
import com.callalia.yuandiyoupin.utils.GuiGeMapMethod;
import com.callalia.yuandiyoupin.utils.GuiGeNameMap;
import com.callalia.yuandiyoupin.utils.LogUtils;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.prefect.PerfectItemClickListener;
import com.callalia.yuandiyoupin.utils.umeng.UMShareUtils;
import com.callalia.yuandiyoupin.utils.umeng.ZQUMShareListener;
import com.umeng.socialize.media.UMImage;
import com.vondear.rxtool.RxDeviceTool;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GroupGoodsInfoActivity extends BaseActivity {

    @BindView(R.id.iv_destroy)
    ImageView ivDestroy;
    @BindView(R.id.iv_shop)
    TextView ivShop;
    @BindView(R.id.iv_kefu)
    TextView ivKefu;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_danmai_price)
    TextView tvDanmaiPrice;
    @BindView(R.id.tv_jian_price)
    TextView tvJianPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_pt_gd)
    TextView tvPtGd;
    @BindView(R.id.ly_spec)
    LinearLayout lySpec;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.ll_serve)
    LinearLayout llServe;
    @BindView(R.id.tv_serve)
    TextView tvServe;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_youfei)
    TextView tvYoufei;
    @BindView(R.id.tv_buy_goods)
    TextView tvBuyGoods;
    @BindView(R.id.tv_history_count)
    TextView tvHistoryCount;
    @BindView(R.id.tv_team_people_num)
    TextView tvTeamPeopleNum;
    @BindView(R.id.defeat_money)
    TextView defeatMoney;
    @BindView(R.id.tv_team_people_num2)
    TextView tvTeamPeopleNum2;
    @BindView(R.id.tv_success_number)
    TextView tvSuccessNumber;
    @BindView(R.id.tv_defeat_number)
    TextView tvDefeatNumber;
    @BindView(R.id.tv_defeat_money2)
    TextView tvDefeatMoney2;
    @BindView(R.id.down)
    LinearLayout down;
    @BindView(R.id.sv_goods_info)
    ScrollView svGoodsInfo;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.list_fl)
    TagFlowLayout listFl;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.ll_pintaun_num)
    LinearLayout ll_pintaun_num;
    @BindView(R.id.pt_num)
    TextView ptNum;
    @BindView(R.id.web_view)
    WebView webView;


    /**
     * Created only in TagFlow, so it stays null until the detail request succeeds.
     */
    private GoodsGuiGeListNewAdapter goodsGuiGeListAdapter;
    /**
     * Set in handleSuccess just before setViewData runs; the share button reads it, so it holds
     * data only after the detail load.
     */
    private GoodsDetailResultBean goodsDetailResultBean;
    private GroupPeopleListAdapter groupPeopleListAdapter;
    private String servicePhone;
    private GoodsCnDialog goodsCnDialog;
    private int industryPosition;
    /**
     * Defaults to the first entry of def_spec_price and is replaced whenever a spec tag is tapped.
     * Both the new-group and join-group purchases send the current value.
     */
    private String goods_spec_key;
    private String price;
    private String purchase_price;
    private String defItem = "-1";
    private String goodsId = null;
    /**
     * Sent as goods_num in goodsBuy; it stays "1" until the spec dialog's onBuy supplies a
     * quantity.
     */
    private String num = "1";
    private String specId = null;
    private GroupGoodsSpecDialog specDialog = null;
    /**
     * Stays empty for a new-group purchase from tv_buy_goods, and gets the chosen group's id when
     * the user joins a group. It is forwarded unchanged to ProductOrderActivity.
     */
    private String group_order_id = "";

    /**
     * onBuy posts event 25 with the spec text, and the initEvent subscription writes that text
     * into tvSpec. It also keeps the chosen quantity and spec, which goodsBuy then sends; onAddCar
     * ignores its input.
     */
    private GroupGoodsSpecDialog.CallBack specCallBack = new GroupGoodsSpecDialog.CallBack() {
        @Override
        public void onBuy(String specId, String specText, String buyNum) {
            RxBus.getDefault().post(25, specText);
            num = buyNum;
            GroupGoodsInfoActivity.this.specId = specId;
            goods_spec_key = specId;
        }

        @Override
        public void onAddCar(String specId, String specText, String buyNum) {

        }
    };
    private GroupUserAdapter userAdapter = null;
    DialogGroupUser dialog = null;
    List<GroupUserBean> prolist = new ArrayList<>();
    /**
     * Receives the group the user picked in DialogGroupUser. It confirms through
     * DialogParticipateGroup, then starts a join purchase with order type "4".
     */
    private DialogGroupUser.CallBack guiCallBack = new DialogGroupUser.CallBack() {
        @Override
        public void onSel(String seluserId, GroupUserBean bean) {

            // Compares the group owner's id with the logged-in user's id, so a user cannot join a
            // group they started; seluserId must be non-null for equals to be called.
            if (seluserId.equals(UserInfo.getInstance().getUserId())) {
                ToastUtils.showLongSafe("不能参与自己的拼团");
                return;
            }
            DialogParticipateGroup participateGroup = new DialogParticipateGroup(GroupGoodsInfoActivity.this, R.style.dialog, bean, new DialogParticipateGroup.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, String group_id) {
                    if (isLogin()) {
                        // The id is stored before goodsBuy so that orderBuy's success callback can
                        // hand it to ProductOrderActivity.
                        group_order_id = group_id;
                        goodsBuy(goods_spec_key, "4");
                    }
                }
            });
            participateGroup.show();
        }
    };

    /**
     * Puts the goods id into the intent extras, which onCreate reads through getExtras() without a
     * null check. Launching without this extra leaves getExtras() null.
     */
    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, GroupGoodsInfoActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_goods_info);
        // Binding must come before the init methods, because each of them touches the bound views.
        ButterKnife.bind(this);
        goodsId = getIntent().getExtras().getString("goodsId");
        // Order matters here: initview creates specDialog, dialog, goodsCnDialog and
        // groupPeopleListAdapter, which initEvent and setViewData both use. The detail result is
        // observed on the main thread, so setViewData runs only after onCreate has returned.
        initview();
        getdetail();
        initEvent();
        initWebView();
        initlisener();
    }

    /**
     * Tapping the shop area closes this screen; PerfectClickListener filters out rapid repeat
     * taps.
     */
    private void initlisener() {
        llShop.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private void getdetail() {
        // Requests the detail for goodsId with a fixed second argument of "4". Work is done on the
        // io scheduler and results arrive on the main thread.
        addSubscription(GoodsoutServer.Builder.getServer().detail(goodsId, "4")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean bean) {
                        goodsDetailResultBean = bean;
                        setViewData(bean);
                    }

                    @Override
                    public void handleFail(String msg) {
                        ToastUtils.showShortSafe(msg);
                        super.handleFail(msg);
                    }
                }));

    }

    /**
     * Assumes def_spec_price has at least one entry, because index 0 supplies the default spec
     * key, price and market price. It must run after initview, since it writes into objects
     * created there.
     */
    private void setViewData(GoodsDetailResultBean bean) {
        banner.update(bean.getImages());
        goods_spec_key = bean.getDef_spec_price().get(0).getKey();
        price = bean.getDef_spec_price().get(0).getPrice();
        purchase_price = bean.getDef_spec_price().get(0).getPurchase_price();
        // Reads the field rather than the parameter, which is safe only because handleSuccess
        // assigns the field just before this call.
        specDialog.setGuigeList(goodsDetailResultBean, goodsId);
        dialog.setGoods(bean.getGroup_list());
        tvPrice.setText(price);
        tvBuyGoods.setText("立即拼购 ¥ " + price);
        tvDanmaiPrice.setText("市场价 ¥ " + purchase_price);
        // The strike-through flag is added on top of the existing paint flags.
        tvDanmaiPrice.getPaint().setFlags(tvDanmaiPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvGoodsName.setText("          " + bean.getGoods().getName());
        tvSales.setText(bean.getGoods().getSell_count());
        tvYoufei.setText(bean.getGoods().getShipping_fee());
        ptNum.setText(bean.getGoods().getGroup_count_number());
        // With no open groups the group-count row is hidden, and nothing here makes it visible
        // again.
        if (bean.getGroup_list().size() == 0) {
            ll_pintaun_num.setVisibility(View.GONE);
        }
        // addData appends rows, so loading the detail a second time would add the new groups below
        // the old ones.
        groupPeopleListAdapter.addData(bean.getNew_group());

        tvHistoryCount.setText(bean.getGoods().getHistory_count());
        tvTeamPeopleNum.setText(bean.getGoods().getTeam_people_num());
        defeatMoney.setText(bean.getGoods().getDefeat_money());
        tvTeamPeopleNum2.setText(bean.getGoods().getTeam_people_num());
        tvSuccessNumber.setText(bean.getGoods().getSuccess_number());
        tvDefeatNumber.setText(bean.getGoods().getDefeat_number());
        tvDefeatMoney2.setText(bean.getGoods().getDefeat_money());
        if (!TextUtils.isEmpty(bean.getGoods().getService_name())) {
            llServe.setVisibility(View.VISIBLE);
            tvServe.setText(bean.getGoods().getService_name());
            // The service dialog gets its list only when a service name exists, which is also the
            // only case where llServe, the row that opens it, becomes visible.
            goodsCnDialog.setCnList(bean.getGoods().getService_info());
        }

        // The check is greater than 21, so this branch runs from API 22 upward. Compatibility mode
        // lets an HTTPS page load some HTTP subresources.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The goods content field is treated as a URL and loaded into the WebView.
        webView.loadUrl(bean.getGoods().getContent());

        servicePhone = bean.getSystem().getPhone();
        // Tags are built last, so the preselected tag matches the default price already shown
        // above.
        TagFlow(bean);
    }

    /**
     * Each spec carries an Is flag: "2" marks the selected spec and "1" an unselected one. The
     * first spec starts selected, matching the defaults set in setViewData. The same list objects
     * are shared with the adapter, so changing a flag and calling notifyDataChanged redraws the
     * tags.
     */
    private void TagFlow(final GoodsDetailResultBean result) {
        for (int i = 0; i < result.getDef_spec_price().size(); i++) {
            result.getDef_spec_price().get(i).setIs("1");
        }
        result.getDef_spec_price().get(0).setIs("2");
        goodsGuiGeListAdapter = new GoodsGuiGeListNewAdapter(result.getDef_spec_price());
        listFl.setAdapter(goodsGuiGeListAdapter);
        listFl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Every flag is cleared before the tapped spec is examined, so at most one spec
                // can be "2" after a tap.
                for (int i = 0; i < result.getDef_spec_price().size(); i++) {
                    result.getDef_spec_price().get(i).setIs("1");
                }
                if (result.getDef_spec_price().get(position).getIs().equals("2")) {
                    result.getDef_spec_price().get(position).setIs("1");
                } else {
                    // Selecting a spec copies its key and prices into the fields that goodsBuy
                    // reads. For example, tapping a spec with price 59 shows "立即拼购 ¥ 59" on the
                    // buy button.
                    result.getDef_spec_price().get(position).setIs("2");
                    goods_spec_key = result.getDef_spec_price().get(position).getKey();
                    price = result.getDef_spec_price().get(position).getPrice();
                    purchase_price = result.getDef_spec_price().get(position).getPurchase_price();
                    tvPrice.setText(price);
                    tvBuyGoods.setText("立即拼购 ¥ " + price);
                    tvDanmaiPrice.setText("市场价 ¥ " + purchase_price);
                }
                industryPosition = position;
                goodsGuiGeListAdapter.notifyDataChanged();
                return false;
            }

        });

    }


    /**
     * Builds the long-lived helpers once; setViewData and initEvent call methods on them without
     * null checks.
     */
    private void initview() {
        StatusBarUtils.setPaddingHeight(rlTop);
        banner.setImageLoader(new BannerImageLoader());
        specDialog = new GroupGoodsSpecDialog(GroupGoodsInfoActivity.this);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        groupPeopleListAdapter = new GroupPeopleListAdapter();
        listContent.setAdapter(groupPeopleListAdapter);
        dialog = new DialogGroupUser(GroupGoodsInfoActivity.this);
        goodsCnDialog = new GoodsCnDialog(GroupGoodsInfoActivity.this);

    }

    @OnClick({R.id.iv_destroy, R.id.ll_kefu, R.id.iv_share, R.id.ly_spec, R.id.ll_serve, R.id.tv_buy_goods, R.id.tv_pt_gd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_destroy:
                finish();
                break;
            case R.id.ll_kefu:
                // servicePhone is null until the detail loads, and dial receives whatever value is
                // current.
                RxDeviceTool.dial(mContext, servicePhone);
                break;
            case R.id.iv_share:
                // goodsDetailResultBean is set only after the detail request succeeds, so sharing
                // depends on that load having finished.
                if (goodsDetailResultBean == null) {
                    break;
                }
                UMImage image = new UMImage(mContext, goodsDetailResultBean.getGoods().getThumb());//网络图片
                UMShareUtils.sharedLink(GroupGoodsInfoActivity.this,goodsDetailResultBean.getGoods().getShare_url(),goodsDetailResultBean.getGoods().getName(),goodsDetailResultBean.getGoods().getSubhead(),image,
                        new ZQUMShareListener());
                break;
            case R.id.ly_spec:
                // Opening the spec picker goes through event 24, whose subscription in initEvent
                // calls specDialog.shows.
                RxBus.getDefault().post(24, "1");
                break;
            case R.id.ll_serve:
                goodsCnDialog.show();
                break;
            case R.id.tv_buy_goods:
                if (isLogin()) {
                    // Order type "5" is used for opening a new group; joining an existing group
                    // passes "4" from guiCallBack.
                    group_order_id = "";
                    goodsBuy(goods_spec_key, "5");
                }
                break;
            case R.id.tv_pt_gd:
                dialog.show();

                break;
        }
    }

    /**
     * Wires the spec dialog callback, two RxBus subscriptions and the group-list clicks. It must
     * run after initview has created specDialog, dialog and the adapter.
     */
    private void initEvent() {
        specDialog.setCallBack(specCallBack);
        addSubscription(RxBus.getDefault().toObservable(24, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Any event 24 opens the spec dialog with fixed arguments; the payload s
                        // is ignored.
                        specDialog.shows("4", "4");
                    }

                }));
        addSubscription(RxBus.getDefault().toObservable(25, String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        tvSpec.setText(s);
                    }

                }));

        dialog.setCallBack(guiCallBack);
        // Tapping any row, at any position, opens the same full group dialog rather than acting on
        // that row.
        groupPeopleListAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                dialog.show();
            }
        });

    }






    /**
     * Builds a one-element JSON array from the current goodsId, num and spec key. For example,
     * goodsId "12", num "2" and key "3_5" give
     * [{"goods_id":"12","cart_id":"","goods_num":"2","goods_spec_key":"3_5"}]; cart_id is always
     * empty.
     */
    private void goodsBuy(String goodsSpecKey, String order_type) {

        JSONArray obarr = new JSONArray();
        JSONObject sku = new JSONObject();
        try {
            sku.put("goods_id", goodsId);
            sku.put("cart_id", "");
            sku.put("goods_num", num);
            sku.put("goods_spec_key", goodsSpecKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        obarr.put(sku);


        // Concatenating with an empty string calls JSONArray.toString, which sends the array as
        // JSON text.
        orderBuy(obarr + "", order_type);
    }

    /**
     * On success it opens ProductOrderActivity with the buy info, the same goods JSON, a fixed
     * "4", and group_order_id. It has no handleFail override, so failures fall back to
     * BaseObjSubscriber's default handling.
     */
    private void orderBuy(String goods, String order_type) {
        addSubscription(OrderOutServer.Builder.getServer().getBuyInfo(goods, order_type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
                    @Override
                    public void handleSuccess(BuyInfoResultBean bean) {
                        LogUtils.e("group_order_id" + group_order_id);
                        ProductOrderActivity.start(mContext, bean, goods, "4", group_order_id, "");
                    }
                }));
    }

    /**
     * Turns on JavaScript, DOM storage and zoom for the goods description page, and turns off file
     * access, including access from file URLs.
     */
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        settings.setAllowFileAccess(false); // 禁止访问文件
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        settings.setSupportZoom(true); // 支持缩放
        settings.setLoadWithOverviewMode(true);   //设置内容自适应屏幕大小
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setLoadWithOverviewMode(true);
        // Every link is loaded in this same WebView, and returning true tells the WebView the
        // navigation was handled here.
        webView.setWebViewClient(new WebViewClient() {  // 接管点击事件,处理url地址跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
//        如果页面中链接，如果希望点击链接继续在当前browser中响应，而不是新开Android的系统browser中响应该链接，必须覆盖webView的WebViewClient对象。
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除动态切换规格清空的数据
        GuiGeMapMethod.clearGuiGeMap(this);
        // Runs after super.onDestroy, so the spec maps are cleared only once the base class
        // teardown has finished.
        GuiGeNameMap.clearGuiGeName(this);
    }

}
