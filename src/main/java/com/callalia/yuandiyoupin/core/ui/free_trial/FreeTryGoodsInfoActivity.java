/*
 * Shows a free-trial product page. It loads the product detail for goodsId from GoodsoutServer
 * with type "5", then fills the banner, price labels, spec tags and an HTML description WebView.
 * From there the user can share, call the hotline, pick a spec and start a trial order. The detail
 * arrives asynchronously, so the fields that later clicks read (goodsDetailResultBean,
 * goods_spec_key, price, feku) are only set once handleSuccess has run. Spec tag taps and the spec
 * dialog callback update goods_spec_key and num, which goodsBuy packs into a JSON array for
 * OrderOutServer.getBuyInfo before ProductOrderActivity opens with the returned buy info.
 */
package com.callalia.yuandiyoupin.core.ui.free_trial;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.goods.GoodsGuiGeListNewAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.goodproduct.ProductOrderActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.BannerImageLoader;
import com.callalia.yuandiyoupin.utils.GroupGoodsSpecDialog;
import com.callalia.yuandiyoupin.utils.GuiGeMapMethod;
import com.callalia.yuandiyoupin.utils.GuiGeNameMap;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.umeng.UMShareUtils;
import com.callalia.yuandiyoupin.utils.umeng.ZQUMShareListener;
import com.umeng.socialize.media.UMImage;
import com.vondear.rxtool.RxDeviceTool;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 *
 * 商品详情
 * */
public class FreeTryGoodsInfoActivity extends BaseActivity {
    /**
     * Read from the "goodsId" extra in onCreate; it is sent both in the detail request and in the
     * order JSON.
     */
    private String goodsId = null;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.banner)
    Banner banner;
    //    元
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_danmai_price)
    TextView tvDanmaiPrice;
    // 描述
    @BindView(R.id.tv_free_use_describe)
    TextView tvFreeUseDescribe;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    //    销量
    @BindView(R.id.tv_sales)
    TextView tvSales;
    //    运费
    @BindView(R.id.tv_youfei)
    TextView tvYoufei;

    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.tv_pay_goods)
    TextView tvPayGoods;
    @BindView(R.id.list_fl)
    TagFlowLayout listFl;

    //规格选择
    private GroupGoodsSpecDialog specDialog = null;
    /**
     * Last successful detail result; it stays null until the request returns, and the share click
     * reads it.
     */
    private GoodsDetailResultBean goodsDetailResultBean;
    /**
     * Written into goods_num of the order JSON; it starts at "1" and only the spec dialog's onBuy
     * callback replaces it.
     */
    private String num = "1";
    private String specId = null;
    /**
     * The current spec selection, set from the first def_spec_price entry on load and from the
     * tapped tag afterwards; the key goes into the order and the two prices go into the labels.
     */
    private String goods_spec_key;
    private String price;
    private String purchase_price;
    /**
     * Phone number taken from result.getSystem(), dialled by the tv_kefu click.
     */
    private String feku;
    private String defItem = "-1";

    private GoodsGuiGeListNewAdapter goodsGuiGeListAdapter;
    private int industryPosition;

    /**
     * The extra key "goodsId" must match the key read in onCreate.
     */
    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, FreeTryGoodsInfoActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_try_goods_info);
        goodsId = getIntent().getExtras().getString("goodsId");

        // Must run before initView and the other init calls, because they use the bound views.
        ButterKnife.bind(this);

        // initView creates specDialog, which initEvent and setViewData need. The detail result
        // arrives later on the main thread, so initWebView has applied its settings before
        // setViewData calls loadUrl.
        initData();
        initView();
        initlisener();
        initEvent();
        getdetail();
        initWebView();

    }

    private void getdetail() {
        // Requests the detail with type "5" on the io scheduler and delivers the result on the
        // main thread; the subscription is handed to addSubscription.
        addSubscription(GoodsoutServer.Builder.getServer().detail(goodsId,"5")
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
                        // The server message is shown as a toast before the base subscriber
                        // handles the failure.
                        ToastUtils.showShortSafe(msg);
                        super.handleFail(msg);
                    }
                })
        );
    }

    private void setViewData(GoodsDetailResultBean result) {
        // Assumes def_spec_price has at least one entry; the first entry is the default selection,
        // matching the tag that TagFlow marks "2".
        goods_spec_key =result.getDef_spec_price().get(0).getKey();
        price =result.getDef_spec_price().get(0).getPrice();
        purchase_price =result.getDef_spec_price().get(0).getPurchase_price();
        feku = result.getSystem().getPhone();
        banner.update(result.getImages());
        // The dialog receives the stored bean, which is the same object as result.
        specDialog.setGuigeList(goodsDetailResultBean, goodsId);

        tvPrice.setText(price);
        // With price "9.90", for example, the button reads "立即试用  ￥9.90".
        tvPayGoods.setText("立即试用  ￥"+price);
        tvDanmaiPrice.setText("￥" + purchase_price);
        // Draws the purchase_price label with a strike-through line.
        tvDanmaiPrice.getPaint().setFlags(tvDanmaiPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvFreeUseDescribe.setText(result.getGoods().getFree_use_describe());
        tvGoodsName.setText(result.getGoods().getName());
        tvSales.setText(result.getGoods().getSell_count());
        tvYoufei.setText(result.getGoods().getShipping_fee());
        // setMixedContentMode only exists from API 21; compatibility mode lets a page loaded over
        // https load some http resources.
        if(Build.VERSION.SDK_INT >= 21){
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The goods content field is loaded as a URL, not as inline HTML.
        webView.loadUrl(result.getGoods().getContent());
        TagFlow(result);

    }


    /**
     * Marks every spec entry "1" and then the first entry "2", so the tag list opens on the same
     * default spec that setViewData picked. The adapter wraps this same list, so later setIs calls
     * show up after notifyDataChanged.
     */
    private void TagFlow(final GoodsDetailResultBean  result) {
        for (int i=0;i<result.getDef_spec_price().size();i++ ){
            result.getDef_spec_price().get(i).setIs("1");
        }
        result.getDef_spec_price().get(0).setIs("2");
        goodsGuiGeListAdapter = new GoodsGuiGeListNewAdapter(result.getDef_spec_price());
        listFl.setAdapter(goodsGuiGeListAdapter);
        listFl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // On a tap, every mark is cleared, the tapped entry is marked, and its key and
                // prices are copied into the fields and labels.
                for (int i=0;i<result.getDef_spec_price().size();i++ ){
                    result.getDef_spec_price().get(i).setIs("1");
                }
                if (result.getDef_spec_price().get(position).getIs().equals("2")){
                    result.getDef_spec_price().get(position).setIs("1");
                }else {
                    result.getDef_spec_price().get(position).setIs("2");
                    goods_spec_key =result.getDef_spec_price().get(position).getKey();
                    price =result.getDef_spec_price().get(position).getPrice();
                    purchase_price =result.getDef_spec_price().get(position).getPurchase_price();
                    tvPrice.setText(price);
                    tvPayGoods.setText("立即试用  ￥"+price);
                    tvDanmaiPrice.setText("￥" + purchase_price);
                }
                industryPosition = position;
                goodsGuiGeListAdapter.notifyDataChanged();
                return false;
            }
        });

    }
    private void OnGetWebHeight(){
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED );
                int height = webView.getMeasuredHeight();
                ViewGroup.LayoutParams params = webView.getLayoutParams();
                params.height = height;
                webView.setLayoutParams(params);
            }
        });
    }
    /**
     * Turns on JavaScript and DOM storage and turns off file access. Wide viewport plus overview
     * mode fits the page to the screen width, and zoom is allowed with the on-screen zoom buttons
     * hidden.
     */
    private void initWebView() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps navigation inside this WebView; returning true tells the WebView that the
                // app has handled the URL.
                view.loadUrl(url);

                return true;
            }
        });

    }


    private void initData() {


    }

    private void initView() {
        StatusBarUtils.setPaddingHeight(rlTop);
        banner.setImageLoader(new BannerImageLoader());
        // The dialog is created here so that it exists before initEvent sets its callback and
        // before the detail arrives.
        specDialog = new GroupGoodsSpecDialog(this);
    }

    private void initlisener() {

    }

    /**
     * A single handler serves all six clickable views.
     */
    @OnClick({R.id.iv_destroy, R.id.iv_share, R.id.ly_spec, R.id.tv_pay_goods, R.id.tv_kefu,R.id.tv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Falls through, so tv_home and iv_destroy both close the page.
            case R.id.tv_home://回到商城
            case R.id.iv_destroy:
                finish();
                break;
            case R.id.iv_share:/*分享*/
                if (goodsDetailResultBean == null) {
                    break;
                }
                // The share uses the thumbnail, share URL, name and subhead from the loaded
                // detail.
                UMImage image = new UMImage(mContext,goodsDetailResultBean.getGoods().getThumb());
                UMShareUtils.sharedLink(this
                        , goodsDetailResultBean.getGoods().getShare_url()
                        , goodsDetailResultBean.getGoods().getName()
                        , goodsDetailResultBean.getGoods().getSubhead()
                        , image
                        , new ZQUMShareListener());

                break;
            case R.id.ly_spec:
                // Opens the dialog whose spec list was set in setViewData.
                specDialog.shows("5","5");
                break;

            case R.id.tv_kefu:
                RxDeviceTool.dial(mContext,feku);
                break;
            case R.id.tv_pay_goods:
                // The order starts only when isLogin() returns true; otherwise this click does
                // nothing here.
                if (isLogin()){
                    goodsBuy(goods_spec_key,"5");
                }

                break;
        }
    }

    private void initEvent() {
        specDialog.setCallBack(specCallBack);
    }

    /**
     * onBuy posts value on RxBus with code 25 and stores the chosen quantity and spec, which goodsBuy
     * then sends; onAddCar does nothing.
     */
    private GroupGoodsSpecDialog.CallBack specCallBack = new GroupGoodsSpecDialog.CallBack() {
        @Override
        public void onBuy(String id, String value, String num) {
            RxBus.getDefault().post(25,value);
            FreeTryGoodsInfoActivity.this.num = num;
            specId = id;
            goods_spec_key = id;
        }

        @Override
        public void onAddCar(String id, String value, String num) {
        }
    };

    /**
     * Builds a one-element array such as
     * [{"goods_id":"12","cart_id":"","goods_num":"1","goods_spec_key":"k"}]. goods_num comes from
     * the num field, while the num parameter is only forwarded to getBuyInfo.
     */
    private void goodsBuy(String goods_spec_key,String num) {
        JSONArray jsonArray = new JSONArray();
        JSONObject json0 = new JSONObject();
        try {
            json0.put("goods_id", goodsId);
            json0.put("cart_id", "");
            json0.put("goods_num", this.num);
            json0.put("goods_spec_key", goods_spec_key);
        } catch (JSONException e) {
            // If a put fails, the object keeps the keys already set and the request is still sent.
            e.printStackTrace();
        }

        jsonArray.put(json0);// 向JSONArray中添加数据
        // String concatenation calls toString, which gives the compact JSON text.
        String goods = jsonArray + "";


        orderBuy(goods,num);
    }

    private void orderBuy(final String goods,String num) {

        // On success, ProductOrderActivity opens with the buy info, the same goods JSON and type
        // "5"; failures use BaseObjSubscriber's default handling.
        addSubscription(OrderOutServer.Builder.getServer().getBuyInfo(goods,num)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {


                    @Override
                    public void handleSuccess(BuyInfoResultBean result) {


                        ProductOrderActivity.start(mContext,
                                result
                                , goods
                                ,"5"
                                ,""
                                ,"");

                    }
                }));
    }
    @Override
    public void onDestroy() {
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
        // Clears the spec state that GuiGeMapMethod and GuiGeNameMap keep for this activity, so it
        // does not carry over to another page.
        GuiGeMapMethod.clearGuiGeMap(this);
        GuiGeNameMap.clearGuiGeName(this);
    }


}
