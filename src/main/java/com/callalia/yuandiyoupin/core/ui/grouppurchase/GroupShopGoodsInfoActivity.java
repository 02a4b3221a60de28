/*
 * Shows one goods detail screen and places an order for it. onCreate reads goodsId, pid and type
 * from the launching intent and binds views. It then requests the goods detail from
 * GoodsoutServer; on success it fills the banner, prices, names, web content and shop info, and
 * builds a tag list of spec prices. Tapping a spec tag updates goods_spec_id and the shown prices,
 * and the minus and plus buttons change num. The buy button, once isLogin() passes, sends those
 * values to SheQuInServer and opens an order screen chosen by type with the returned order id.
 */
package com.callalia.yuandiyoupin.core.ui.grouppurchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.http.server.SheQuInServer;
import com.callalia.yuandiyoupin.core.oldadapter.goods.GoodsGuiGeListNewAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shequ.OrdersBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.DefSpecPriceBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.utils.BannerImageLoader;
import com.callalia.yuandiyoupin.utils.SlideDetailsLayout;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.prefect.AntiShake;
import com.vondear.rxtool.RxDeviceTool;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the bound views plus request state that the detail response, tag clicks and buttons write
 * and detailMakeOrder reads.
 */
public class GroupShopGoodsInfoActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_danmai_price)
    TextView tvDanmaiPrice;
    @BindView(R.id.ly_2)
    LinearLayout ly2;
    @BindView(R.id.ly_1)
    LinearLayout ly1;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_goods_info2)
    TextView tvGoodsInfo2;
    @BindView(R.id.list_fl)
    TagFlowLayout listFl;
    @BindView(R.id.btn_desc)
    ImageView btnDesc;
    @BindView(R.id.tv_num_1)
    TextView tvNum1;
    @BindView(R.id.btn_add_1)
    ImageView btnAdd1;
    @BindView(R.id.tv_guige)
    LinearLayout tvGuige;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_distinct)
    TextView tvShopDistinct;
    @BindView(R.id.ll_shop_info)
    LinearLayout llShopInfo;
    @BindView(R.id.sv_goods_info)
    ScrollView svGoodsInfo;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.sl_switch)
    SlideDetailsLayout slSwitch;
    @BindView(R.id.iv_shop)
    TextView ivShop;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.iv_kefu)
    TextView ivKefu;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.tv_buy_goods)
    TextView tvBuyGoods;
    @BindView(R.id.down)
    LinearLayout down;
    @BindView(R.id.sv_switch)
    RelativeLayout svSwitch;

    private String pid;
    private String type;
    private String goodsId;
    /**
     * Set to the first spec's id by setViewData and to the tapped spec's id on selection, then
     * sent as goods_spec_price_id; it stays null until the detail request succeeds.
     */
    private String goods_spec_id;
    private String defItem = "-1";
    private int industryPosition;
    private GoodsGuiGeListNewAdapter goodsGuiGeListAdapter;
    /**
     * Keeps the last detail response.
     */
    private GoodsDetailResultBean goodsDetailResultBean;

    /**
     * Writes the three values as string extras under the same keys onCreate reads back; type later
     * picks the order branch, "1" or "2".
     */
    public static void start(Context context, String goodsId, String pid, String type) {
        Intent intent = new Intent(context, GroupShopGoodsInfoActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("pid", pid);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_shop_goods_info);
        // Binding must come before initview, which sets flags on tvDanmaiPrice's paint.
        ButterKnife.bind(this);
        pid = getIntent().getStringExtra("pid");
        type = getIntent().getStringExtra("type");
        goodsId = getIntent().getStringExtra("goodsId");
        initview();
        // The banner's image loader is set here, before any detail response can call
        // banner.update.
        initdata();
        getdetail();
        initlistener();
    }

    private void initlistener() {
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the activity's own teardown.
        webView.destroy();
        super.onDestroy();
    }

    private void initdata() {
        banner.setImageLoader(new BannerImageLoader());
    }

    private void getdetail() {
        // Network work runs on the io scheduler and results come back on the main thread, so
        // handleSuccess can touch views directly.
        addSubscription(GoodsoutServer.Builder.getServer().huodongdetail(goodsId, "1", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean result) {
                        goodsDetailResultBean = result;
                        setViewData(result);
                    }
                    @Override
                    public void handleFail(String msg) {
                        // Shows the message first, then passes it on to the base subscriber's
                        // handling.
                        ToastUtils.showShortSafe(msg);
                        super.handleFail(msg);

                    }
                })
        );
    }

    /**
     * Expects def_spec_price to hold at least one entry; index 0 is the default spec, and TagFlow
     * marks that same entry as selected.
     */
    private void setViewData(GoodsDetailResultBean result) {
        banner.update(result.getImages());
        tvPrice.setText(result.getDef_spec_price().get(0).getPrice());
        // tvPrice gets the raw price, while the purchase price gets a "¥" prefix and is drawn
        // struck through, as set up in initview.
        tvDanmaiPrice.setText("¥"+result.getDef_spec_price().get(0).getPurchase_price());
        tvGoodsInfo.setText(result.getGoods().getName());
        tvGoodsInfo2.setText(result.getGoods().getSubhead());
        goods_spec_id = result.getDef_spec_price().get(0).getId();
        // On API levels above 21, lets pages loaded over https also load content from http
        // origins.
        if (Build.VERSION.SDK_INT > 21){
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The goods content field is loaded as a URL, not as inline HTML.
        webView.loadUrl(result.getGoods().getContent());
        // Stores the phone number that the ll_kefu click dials; it is null until this response
        // arrives.
        feku = result.getSystem().getPhone();
        tvShopName.setText(result.getShop().getName());
        tvShopDistinct.setText(result.getShop().getAddress());

        TagFlow(result);
    }
    //规格
    private void TagFlow(final GoodsDetailResultBean result) {
        // The Is flag holds "1" for unselected and "2" for selected; every entry is reset and
        // entry 0 selected, so the tags match the prices setViewData just showed.
        for (int i = 0; i < result.getDef_spec_price().size(); i++) {
            result.getDef_spec_price().get(i).setIs("1");
        }
        result.getDef_spec_price().get(0).setIs("2");
        // The adapter receives the same list, so later setIs calls show up after
        // notifyDataChanged.
        goodsGuiGeListAdapter = new GoodsGuiGeListNewAdapter(result.getDef_spec_price());
        listFl.setAdapter(goodsGuiGeListAdapter);
        listFl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Every entry is reset first, so only one spec can be marked "2" at a time.
                for (int i = 0; i < result.getDef_spec_price().size(); i++) {
                    result.getDef_spec_price().get(i).setIs("1");
                }
                // The loop has just set the tapped entry to "1", so the else branch runs. For
                // example, tapping position 2 marks it "2", stores its id and shows its prices.
                if (result.getDef_spec_price().get(position).getIs().equals("2")) {
                    result.getDef_spec_price().get(position).setIs("1");
                } else {
                    result.getDef_spec_price().get(position).setIs("2");
                    goods_spec_id = result.getDef_spec_price().get(position).getId();
                    tvPrice.setText(result.getDef_spec_price().get(position).getPrice());
                    tvDanmaiPrice.setText("¥" + result.getDef_spec_price().get(position).getPurchase_price());
                }
                industryPosition = position;
                // Redraws the tags so the new Is flags take effect.
                goodsGuiGeListAdapter.notifyDataChanged();
                return false;
            }
        });
    }

    private void initview() {
        // Clears the title text for this screen.
        setTitle("");
        // The strike-through flag is added to the paint's existing flags.
        tvDanmaiPrice.getPaint().setFlags(tvDanmaiPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
    }

    @OnClick({R.id.btn_desc, R.id.btn_add_1, R.id.ll_shop_info, R.id.ll_shop, R.id.ll_kefu, R.id.tv_buy_goods})
    public void onViewClicked(View view) {
        // A click is dropped when AntiShake.check reports true for this view id.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.btn_desc:
                // num has a floor of 1: at 2 a tap lowers it to 1, and at 1 the tap only shows the
                // toast.
                if (num<=1){
                    Toast.makeText(this, "数量不可小于1", Toast.LENGTH_SHORT).show();
                    return;
                }
                num--;
                tvNum1.setText(""+num);
                break;
            case R.id.btn_add_1:
                // This code puts no upper limit on num.
                num++;
                tvNum1.setText(""+num);
                break;
            case R.id.ll_shop_info:
                // Both shop entries close this screen rather than opening another.
                finish();
                break;
            case R.id.ll_shop:
                finish();
                break;
            case R.id.ll_kefu:
                // Dials the number stored from the detail response.
                RxDeviceTool.dial(mContext,feku);
                break;
            case R.id.tv_buy_goods:
                // Orders only when isLogin() returns true; otherwise nothing more happens here.
                if (isLogin()){
                    detailMakeOrder();
                }
                break;
        }
    }
     /**
      * Filled from result.getSystem().getPhone() in setViewData.
      */
     private String feku;
    /**
     * Quantity sent with the order; starts at 1 and is changed only by the minus and plus buttons.
     */
    private int num = 1;

    //下单
    private void detailMakeOrder() {
        // The progress indicator is hidden again in both handleSuccess and handleFail.
        showProgress();
        Map<String,String> params = new HashMap<>(10);
        params.put("goods_id",goodsId);
        params.put("cart_type",type);
        // num is sent as a string, so 3 becomes "3".
        params.put("goods_num",""+num);
        params.put("goods_spec_price_id",goods_spec_id);
        // For type "1" pid goes in as agent_user_id, for "2" as shop_id, and for any other type
        // neither key is sent.
        if (type.equals("1"))//社区
        params.put("agent_user_id",pid);
        else if (type.equals("2"))//商家
            params.put("shop_id",pid);
        addSubscription(SheQuInServer.Builder.getServer()
                .detailMakeOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrdersBean>() {
                    @Override
                    public void handleSuccess(OrdersBean rowsBeanShopOrderBeen) {
                        hideProgress();
                        // The order screen follows the same type split: GroupOrderInfoActivity for
                        // "1", ShopOrderInfoActivity for "2", and none for other types.
                        if (type.equals("1"))
                            GroupOrderInfoActivity.start(mContext,rowsBeanShopOrderBeen.getOrder_id());
                        else if (type.equals("2"))
                            ShopOrderInfoActivity.start(mContext,rowsBeanShopOrderBeen.getOrder_id());
                    }

                    @Override
                    public void handleFail(String msg) {
                        // Lets the base subscriber handle the message, then hides the progress
                        // shown before the request.
                        super.handleFail(msg);
                        hideProgress();
                    }
                })

        );
    }
}
