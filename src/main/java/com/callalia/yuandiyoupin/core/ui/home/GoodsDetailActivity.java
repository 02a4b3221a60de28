/*
 * Shows one goods item loaded by id and home type, and lets the user pick a spec, buy, share, call
 * or navigate to the shop, and collect a red packet. onCreate binds the views, starts location,
 * sets up the web view and requests the detail. setViewData then fills the views, starts the goods
 * countdown and seeds the selected-spec fields that the buy button and the spec tags read. The red
 * packet flow runs loadreceivered, then receive, then user_redbag, then initPop. After that it
 * either rotates the DES key and claims the packet, or shares first and lets share_goods trigger
 * that same rotation and claim. State shared across these steps lives in goodsDetailResultBean,
 * id, from and popupWindow.
 */
package com.callalia.yuandiyoupin.core.ui.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.core.http.server.UserOutServer;
import com.callalia.yuandiyoupin.core.http.server.UserinServer;
import com.callalia.yuandiyoupin.core.oldadapter.goods.GoodsGuiGeListNewAdapter;
import com.callalia.yuandiyoupin.core.oldbean.ReceiveRedBean;
import com.callalia.yuandiyoupin.core.oldbean.UserImageBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.UserReceiveBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.DefSpecPriceBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.goodproduct.ProductOrderActivity;
import com.callalia.yuandiyoupin.core.ui.huodong.HuoDongOrderActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopMapActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.ShopGoodsActivity;
import com.callalia.yuandiyoupin.utils.BannerImageLoader;
import com.callalia.yuandiyoupin.utils.DesEcbUtil;
import com.callalia.yuandiyoupin.utils.ImgUtils;
import com.callalia.yuandiyoupin.utils.NewDesKeyUtils;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.SaveImageUtils;
import com.callalia.yuandiyoupin.utils.SlideDetailsLayout;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.umeng.UMShareUtils;
import com.callalia.yuandiyoupin.utils.umeng.ZQUMShareListener;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsDetailActivity extends BaseActivity{
    public GoodsDetailActivity activity;
    @BindView(R.id.tv_buy_goods)
    TextView tvBuyGoods;
    @BindView(R.id.rl_djs)
    RelativeLayout rl_djs;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_guige)
    LinearLayout tvGuige;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_danmai_price)
    TextView tvDanmaiPrice;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_content)
    TextView tvShopContent;
    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;
    @BindView(R.id.list_fl)
    TagFlowLayout listFl;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.share)
    LinearLayout share;
    /**
     * Launches this screen. goods_id and type travel as the "goodsId" and "home_type" extras,
     * which onCreate reads back and getdetail sends with the detail request.
     */
    public static void start(Context context,String goods_id,String type) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", goods_id);
        intent.putExtra("home_type", type);
        context.startActivity(intent);
    }
    private String goodsId;
    /**
     * Whole detail response, null until getdetail succeeds. The location callback, share handlers,
     * buy button and shop clicks read it, so most of them only work once the detail has arrived.
     */
    private GoodsDetailResultBean goodsDetailResultBean;

    /**
     * The currently selected spec. setViewData seeds it from entry 0 of def_spec_price and TagFlow
     * overwrites it on each tag tap. The buy button passes it to goodsBuy or HuoDongOrderActivity.
     */
    private String goods_spec_id;
    private String goods_spec_key;
    private String key_name;
    private String key_price;

    private GoodsGuiGeListNewAdapter goodsGuiGeListAdapter;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.barrage)
    BarrageView barrageView;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_kefu)
    LinearLayout ll_kefu;
    @BindView(R.id.ll_daohang)
    LinearLayout ll_daohang;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.sv_goods_info)
    ScrollView svGoodsInfo;
    @BindView(R.id.sv_switch)
    RelativeLayout svSwitch;
    @BindView(R.id.sl_switch)
    SlideDetailsLayout slSwitch;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_kefu)
    TextView ivKefu;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.ly_collect)
    LinearLayout lyCollect;
    @BindView(R.id.ly_share)
    LinearLayout lyShare;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_has_sale)
    TextView tvHasSale;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.tv_h)
    TextView tvH;
    @BindView(R.id.tv_m)
    TextView tvM;
    @BindView(R.id.tv_s)
    TextView tvS;
    @BindView(R.id.is_countdown0)
    TextView is_countdown0;
    @BindView(R.id.ly_djs)
    LinearLayout ly_djs;
    @BindView(R.id.tv_fan_num)
    TextView tv_fan_num;
    private String Price;

    /**
     * Remaining sale time in seconds, taken from the goods' last_time and multiplied by 1000 for
     * the countdown timer.
     */
    private long djsTime = 0;
    private String defItem="-1";
    private LocalUtils localUtils = null;
    /**
     * Text form of the first good location fix. It stays null until then, and setViewData uses
     * that null to decide whether the red packet request can be sent yet.
     */
    private String Latitude = null;
    private String Longitude = null;
    /**
     * Goods countdown created in setViewData and cancelled in onDestroy.
     */
    private CountDownTimer timer=null;
    /**
     * Red packet id. "0" means none has been offered. initPop sets it when the user confirms,
     * initreceivered sends it, and share_goods only rotates the key and claims when it is not "0".
     */
    private String id = "0";
    private Bitmap bitmap;
    private String home_type;
    /**
     * Taken from the goods in setViewData. A value of "2" sends the buy button to the direct order
     * path, and any other value goes to HuoDongOrderActivity.
     */
    private String hot_id;
    /**
     * System phone number from the detail response, dialed by the ll_kefu click.
     */
    private String feku;
    /**
     * Poster image URL fetched by gethaibao on each resume and shown by loadhaibao.
     */
    private String image;
    /**
     * Index of the spec tag last tapped in TagFlow.
     */
    private int industryPosition;
    /**
     * Recreated by initmusic each time the red packet popup opens, and released there or in
     * onDestroy.
     */
    private SoundPool soundPool;
    private String shop_phone;
    @BindView(R.id.is_countdown2)
    TextView is_countdown2;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.ly_1)
    LinearLayout ly1;
    @BindView(R.id.ly_2)
    LinearLayout ly2;
    @BindView(R.id.down)
    LinearLayout down;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_close)
    RelativeLayout ll_close;
    /**
     * Built in initshare and handed to the share board when ll_share is tapped.
     */
    private ShareBoardlistener shareBoardlistener;
    /**
     * Holds whichever popup was built last. The poster, link and red packet popups all assign it,
     * and their touch and click handlers dismiss whatever this field holds at that moment.
     */
    private PopupWindow popupWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        // Either extra is null if the caller did not use start. Both values are sent as-is to the
        // detail request.
        goodsId = getIntent().getStringExtra("goodsId");
        home_type = getIntent().getStringExtra("home_type");
        barrageView.setBarrageLines(1);
        initView();
        initshare();
        initaddr();
        initWebView();
        LogUtils.i(goodsId);
        initdata();
        getdetail();
        initlistener();
        initBarrage();

    }
    private void initView() {

        setTitle("");
    }
    /**
     * Starts a location request. On a fix with error code 0, it stores the province, city,
     * country, district and coordinates into LocalUtils' static arrays and stops location. If the
     * detail has already arrived with is_receive 1, it then requests the red packet countdown.
     * Whichever of the fix and the detail arrives second is the one that triggers that request.
     */
    private void initaddr() {
        localUtils = LocalUtils.newInstance(GoodsDetailActivity.this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        LocalUtils.ppcd[0] = aMapLocation.getProvince();//省
                        LocalUtils.ppcd[1] = aMapLocation.getCity();//市
                        LocalUtils.ppcd[2] = aMapLocation.getCountry();//国
                        LocalUtils.ppcd[3] = aMapLocation.getDistrict();//区
                        LocalUtils.latLng[0] = aMapLocation.getLatitude();//纬度
                        LocalUtils.latLng[1] = aMapLocation.getLongitude();//经度
                        localUtils.stopLocation();
                        Latitude = "" + aMapLocation.getLatitude();
                        Longitude = "" + aMapLocation.getLongitude();
                        // Covers the case where the detail arrived before the fix. The opposite
                        // order is handled by the Latitude check in setViewData.
                        if (goodsDetailResultBean != null && goodsDetailResultBean.getIs_receive() == 1) {
                            loadreceivered(Latitude, Longitude);
                        }
                    }
                }
            }
        });
        localUtils.startLocation();
    }
    /**
     * A null share_media means a custom board button, which is told apart by its keyword: the
     * poster opens the poster popup and the link opens the copy-link popup. A real platform shares
     * the goods link with the thumbnail, then reports the share through share_goods.
     */
    private void initshare() {
        shareBoardlistener = new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (share_media == null) {
                    if (snsPlatform.mKeyword.equals("umeng_sharebutton_haibao")) {
                        loadhaibao();
                    } else if (snsPlatform.mKeyword.equals("umeng_sharebutton_link")) {
                        // The link carries the goods id plus the current user id as share_uid.
                        String url = "https://shop.example//index.php/M/Goods/detail?id=" + goodsDetailResultBean.getGoods().getId() + "&share_uid=" + UserInfo.getInstance().getUserId();
                        String title = goodsDetailResultBean.getGoods().getName();
                        // The popup builders only display their popup when from is RIGHT, so it is
                        // set just before each one is built.
                        from = Location.RIGHT.ordinal();
                        initPoplink(url, title);
                    }
                } else {
                    UMImage image = new UMImage(mContext, goodsDetailResultBean.getGoods().getThumb());
                    UMShareUtils.sharedLink3(GoodsDetailActivity.this, "https://shop.example//index.php/M/Goods/detail?id=" + goodsDetailResultBean.getGoods().getId() + "&share_uid=" + UserInfo.getInstance().getUserId(), goodsDetailResultBean.getGoods().getName(), goodsDetailResultBean.getGoods().getSubhead(), image, new ZQUMShareListener(), share_media);
                    share_goods();
                }
            }
        };
    }
    /**
     * Shows the poster URL last stored by gethaibao, which only runs in onResume for logged-in
     * users.
     */
    private void loadhaibao() {//加载海报
        from = Location.RIGHT.ordinal();
        initPopImg(image);
    }
    /**
     * Builds a full-screen, focusable popup around the poster image and shows it at the right
     * edge, 500 px down, when from is RIGHT. The two buttons share a bitmap of the rendered image
     * view. The save button writes the image to the gallery through convertViewToBitmap.
     */
    private void initPopImg(String tag) {
        View contentView = getLayoutInflater().inflate(R.layout.pop_share_img, null);
        TextView wechat = (TextView) contentView.findViewById(R.id.tv_weixin);
        TextView wechat_friend = (TextView) contentView
                .findViewById(R.id.tv_weixin_pyq);
        TextView baocun = (TextView) contentView.findViewById(R.id.baocun);
        ImageView share_img = (ImageView) contentView.findViewById(R.id.share_img);
        Glide.with(this).load(tag).into(share_img);

        if (Location.BOTTOM.ordinal() == from) {
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
        } else {
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
        }

        // A fully transparent background. The dimming comes from backgroundAlpha on the activity
        // window instead.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        if (Location.RIGHT.ordinal() == from) {
            //设置弹框弹出的位置
            View rootview = getLayoutInflater().inflate(R.layout.activity_main, null);
            popupWindow.showAtLocation(rootview, Gravity.RIGHT, 0, 500);
        }
        // Dims the activity to half opacity. popupDismissListener sets it back to 1 on any
        // dismissal.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        // Touches that no child view consumes reach this listener and close the popup. Returning
        // false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return false;
            }
        });
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares a snapshot of the image view as displayed rather than the URL, then
                // reports the share.
                UMImage image = new UMImage(mContext, SaveImageUtils.getBitmapByView(share_img));
                UMShareUtils.sharedImageweixin(GoodsDetailActivity.this, new ZQUMShareListener(), "", image);
                share_goods();
                popupWindow.dismiss();

            }
        });
        wechat_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMImage image = new UMImage(mContext, SaveImageUtils.getBitmapByView(share_img));
                UMShareUtils.sharedImageweixinpyq(GoodsDetailActivity.this, new ZQUMShareListener(), "", image);
                share_goods();
                popupWindow.dismiss();

                popupWindow.dismiss();

            }
        });
        baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                convertViewToBitmap(share_img);
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Measures the view with unspecified size specs, lays it out at its measured size and builds
     * the drawing cache. That cache bitmap is saved to the gallery and also returned.
     */
    public Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        ImgUtils.saveImageToGallery(mContext,bitmap);
        return bitmap;
    }
    private void initPoplink(String tag, String title) {
        View contentView = getLayoutInflater().inflate(R.layout.pop_share_link, null);
        TextView title_tv = (TextView) contentView.findViewById(R.id.title);
        TextView url = (TextView) contentView.findViewById(R.id.url);
        TextView fuzhi = (TextView) contentView.findViewById(R.id.fuzhi);
        title_tv.setText(title);
        url.setText(tag);
        String all = title + tag;
        if (Location.BOTTOM.ordinal() == from) {
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
        } else {
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
        }

        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);

        if (Location.RIGHT.ordinal() == from) {
            //设置弹框弹出的位置
            View rootview = getLayoutInflater().inflate(R.layout.activity_main, null);
            popupWindow.showAtLocation(rootview, Gravity.RIGHT, 0, 500);
        }
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return false;
            }
        });

        fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("HSFAppDemoClip", all);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(GoodsDetailActivity.this, "复制成功", Toast.LENGTH_LONG).show();
                popupWindow.dismiss();
            }
        });


    }
    /**
     * An empty click listener still makes rl_djs clickable, so taps on the red packet countdown
     * overlay are consumed by it.
     */
    private void initlistener() {
        rl_djs.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
            }
        });
        // Sharing requires login. A logged-in user gets the share board, with the custom handling
        // from initshare.
        ll_share.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (UserInfo.getInstance().isLogin()) {
                    UMShareUtils.sharedLink2(GoodsDetailActivity.this, shareBoardlistener);
                } else {
                    toActivity(LoginActivity.class);
                }
            }
        });
        ll_close.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                share.setVisibility(View.GONE);
            }
        });
        // Buying needs login and a loaded detail. It is blocked when is_countdown is "2", the
        // state setViewData shows as sold out. A hot_id of "2" orders the selected spec directly,
        // and any other value passes the spec id, key, name and price to HuoDongOrderActivity.
        tvBuyGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                    return;
                }
                if (goodsDetailResultBean != null && !(goodsDetailResultBean.getGoods().getIs_countdown().equals("2"))) {
                    if(isLogin()){
                        if (hot_id.equals("2")) {
                            goodsBuy(goods_spec_id);
                        } else {
                            String goods_id = goodsDetailResultBean.getGoods().getId();
                            String thumb = goodsDetailResultBean.getGoods().getThumb();
                            String name = goodsDetailResultBean.getGoods().getName();
                            HuoDongOrderActivity.start(mContext, goods_id, thumb, name, goods_spec_id, goods_spec_key, key_name, key_price, hot_id);
                        }
                    }
                }
            }
        });
    }
    /**
     * Fetches the poster URL for this goods id into image, so the poster button has something to
     * show. A failure shows the message and leaves image unchanged.
     */
    private void gethaibao() {
        addSubscription(GoodsoutServer.Builder.getServer()
                .get_goods_code(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {

                    @Override
                    public void handleSuccess(String bean) {
                        image = bean;
                    }

                    @Override
                    public void handleFail(String msg) {
                        ToastUtils.showShortSafe(msg);
                        super.handleFail(msg);
                    }
                })
        );
    }
    /**
     * Builds an array with a single order entry: this goods, an empty cart id, quantity "1" and
     * the given spec id. The array is sent as its JSON text.
     */
    private void goodsBuy(String goods_spec_id) {
        JSONArray jsonArray = new JSONArray();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goods_id", goodsId);
            jsonObject.put("cart_id", "");
            jsonObject.put("goods_num", "1");
            jsonObject.put("goods_spec_id", goods_spec_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);
        orderBuy("" + jsonArray);
    }
    /**
     * Requests buy info for the goods JSON with "0" as the second argument. On success it opens
     * the order screen with that result and the current hot_id.
     */
    private void orderBuy(String goodsInfo) {
        addSubscription(OrderOutServer.Builder.getServer()
                .getBuyInfo(goodsInfo, "0")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<BuyInfoResultBean>(
                        mContext) {
                    @Override
                    public void handleSuccess(
                            BuyInfoResultBean buyInfoResultBean) {
                        LogUtils.e("qqqqqqq", goods_spec_id);
                        ProductOrderActivity.start(mContext, buyInfoResultBean, "", "0", "",hot_id);
                    }
                }));
    }
    private void initdata() {
        banner.setImageLoader(new BannerImageLoader());
    }
    /**
     * Requests the detail with "1" and the home type. The bean is stored before setViewData so
     * that click handlers and the location callback can read it.
     */
    private void getdetail(){
        addSubscription(GoodsoutServer.Builder.getServer()
                .huodongdetail(goodsId,"1",home_type)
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

    @Override
    protected void onResume() {
        super.onResume();
        if (UserInfo.getInstance().isLogin()) {
            gethaibao();
        }
    }

    /**
     * Fills the screen from the detail. It assumes def_spec_price has at least one entry, since
     * entry 0 is read directly. The fan value must parse as a number, and it shows the rebate
     * label only when above zero.
     */
    private void setViewData(GoodsDetailResultBean bean) {
        hot_id = bean.getGoods().getHot_id();
        List<DefSpecPriceBean> def_spec_price = bean.getDef_spec_price();
        if( Double.parseDouble(def_spec_price.get(0).getFan())>0){
            tv_fan_num.setVisibility(View.VISIBLE);
            tv_fan_num.setText("返 ￥"+bean.getDef_spec_price().get(0).getFan());
        }
        // Sends the red packet request here only if a location fix is already known. Otherwise the
        // location callback sends it later.
        if(bean.getIs_receive()==1){
            if(Latitude != null){
                loadreceivered(Latitude,Longitude);
            }
        }
        // "0" and "1" pick which countdown label shows. "2" marks the item sold out on the buy
        // button, and the buy click then refuses to act.
        String is_countdown = bean.getGoods().getIs_countdown();
        if(is_countdown.equals("0")){
            is_countdown0.setVisibility(View.VISIBLE);
            ly_djs.setVisibility(View.GONE);
            is_countdown2.setVisibility(View.GONE);
        }else if(is_countdown.equals("1")){
            ly_djs.setVisibility(View.VISIBLE);
            is_countdown0.setVisibility(View.GONE);
            is_countdown2.setVisibility(View.GONE);
        }else if(is_countdown.equals("2")){
            tvBuyGoods.setText("已售罄");
            tvBuyGoods.setBackgroundResource(R.drawable.cardfalse);
            is_countdown0.setVisibility(View.GONE);
            ly_djs.setVisibility(View.GONE);
            is_countdown2.setVisibility(View.VISIBLE);
        }
        // For example, a last_time of 3725 gives a 3,725,000 ms timer that ticks every second
        // through formatTime and closes the screen when it runs out. The timer is only started
        // when the time is positive, but it is always assigned so onDestroy can cancel it.
        djsTime=bean.getGoods().getLast_time();
        timer = new CountDownTimer(djsTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                formatTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                GoodsDetailActivity.this.finish();
            }
        };
        if (djsTime > 0) {
            timer.start();
        }

        banner.update(bean.getImages());
        // Default selection is entry 0, matching the entry TagFlow marks as selected at start.
        goods_spec_id = bean.getDef_spec_price().get(0).getId();
        goods_spec_key = bean.getDef_spec_price().get(0).getKey();
        key_name = bean.getDef_spec_price().get(0).getKey_name();
        key_price = bean.getDef_spec_price().get(0).getPrice();
        tvGoodsName.setText(bean.getGoods().getName());
        tvPrice.setText(bean.getDef_spec_price().get(0).getQian_price());
        tvPrice2.setText(bean.getDef_spec_price().get(0).getHou_price());
        tvDanmaiPrice.setText("门市价 ￥ "+bean.getDef_spec_price().get(0).getPurchase_price());

        tvKucun.setText("库存："+bean.getDef_spec_price().get(0).getStore_count()+"件");
        // Adds strike-through to the store price while keeping the paint flags already set.
        tvDanmaiPrice.getPaint().setFlags(tvDanmaiPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        tvHasSale.setText("已售：" + bean.getGoods().getSell_count() + "件");

        //商家名字
        tvShopName.setText(bean.getShop().getName());
        //商家地址
        tvShopContent.setText(bean.getShop().getAddress());
        fanli.setText("返："+bean.getDef_spec_price().get(0).getSecond_rebate()+"-"+bean.getDef_spec_price().get(0).getFirst_rebate());
        // On API levels above 21, the page may load insecure resources from a secure page.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The goods content field is loaded as a URL, not as HTML.
        webView.loadUrl(bean.getGoods().getContent());
        shop_phone = bean.getShop().getPhone();
        feku = bean.getSystem().getPhone();
        bean.getShop().getLatitude();
        bean.getShop().getLongitude();

        // Builds one barrage item per user_image entry, in the same order, and hands them to the
        // adapter made in initBarrage.
        List<UserImageBean> mdatas = new LinkedList<>();
        for(int j = 0; j<bean.getUser_image().size(); j++){
            String state = bean.getUser_image().get(j).getState();
            String headimgurl = bean.getUser_image().get(j).getHeadimgurl();
            String nickname = bean.getUser_image().get(j).getNickname();
            UserImageBean data = new UserImageBean(headimgurl, nickname, state);
            mdatas.add(data);
        }
        mAdapter.addList(mdatas);
        TagFlow(bean);
    }
    /**
     * Spec tags use is "2" for selected and "1" for not selected, and entry 0 starts selected. A
     * tap resets every entry to "1" first, so the tapped entry always takes the else branch. It
     * becomes selected, and its id, key, name and prices replace the selected-spec fields and the
     * displayed prices.
     */
    private void TagFlow(final GoodsDetailResultBean result) {//规格处理

        for(int i=0; i<result.getDef_spec_price().size();i++){
            result.getDef_spec_price().get(i).setIs("1");
        }
        result.getDef_spec_price().get(0).setIs("2");
        goodsGuiGeListAdapter = new GoodsGuiGeListNewAdapter(result.getDef_spec_price());
        listFl.setAdapter(goodsGuiGeListAdapter);
        listFl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for(int i=0; i<result.getDef_spec_price().size();i++){
                    result.getDef_spec_price().get(i).setIs("1");
                }
                if (result.getDef_spec_price().get(position).getIs().equals("2")) {
                    result.getDef_spec_price().get(position).setIs("1");
                }else{
                    result.getDef_spec_price().get(position).setIs("2");
                    goods_spec_id=result.getDef_spec_price().get(position).getId();
                    goods_spec_key=result.getDef_spec_price().get(position).getKey();
                    key_name=result.getDef_spec_price().get(position).getKey_name();
                    key_price=result.getDef_spec_price().get(position).getPrice();
                    tvPrice.setText(result.getDef_spec_price().get(position).getQian_price());
                    tvPrice2.setText(result.getDef_spec_price().get(position).getHou_price());
                    tvDanmaiPrice.setText("门市价 ￥ "+result.getDef_spec_price().get(position).getPurchase_price());
                    tvKucun.setText("库存："+result.getDef_spec_price().get(position).getStore_count()+"件");
                    fanli.setText("返："+result.getDef_spec_price().get(position).getSecond_rebate()+"-"+result.getDef_spec_price().get(position).getFirst_rebate());
                }
                // Recorded for every tap before the tags are redrawn.
                industryPosition = position;
                // Redraws the tags so the new selection marker shows.
                goodsGuiGeListAdapter.notifyDataChanged();
                return false;
            }
        });
    }
    /**
     * Sends the goods id and the current position to the red packet countdown request. On success
     * it shows the countdown overlay and starts receive. A failure only gets the default handling.
     */
    private void loadreceivered(String lat,String lng){
        Map<String, String> map = new HashMap<>(6);
        map.put("goods_id", goodsId);
        map.put("latitude", "" + lat);
        map.put("longitude", "" + lng);

        addSubscription(UserOutServer.Builder.getServer()
                        .red_countdown(map)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<UserReceiveBean>() {
                                       @Override
                                       public void handleSuccess(UserReceiveBean bean) {
                                           rl_djs.setVisibility(View.VISIBLE);
                                           receive();
                                       }

                                       @Override
                                       public void handleFail(String msg) {
                                           super.handleFail(msg);
                                       }
                                   }
                        ));

    }
    @BindView(R.id.daojishi)
    TextView daojishi;
    @BindView(R.id.fanli)
    TextView fanli;
    /**
     * Runs a 6 s countdown with 1 s ticks, showing whole seconds truncated down; for example, 4980
     * ms left shows "4". When it ends, the overlay is hidden and the red packet is requested.
     */
    private void receive(){
        CountDownTimer timers = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String s = String.valueOf((int) (millisUntilFinished / 1000));
                daojishi.setText(s);
            }

            @Override
            public void onFinish() {
                rl_djs.setVisibility(View.GONE);
                user_redbag();
            }
        };
        timers.start();
    }
    /**
     * Requests a red packet for this goods. On success it sets from to RIGHT so that initPop
     * actually displays its popup.
     */
    private void  user_redbag(){
        Map<String, String> map = new HashMap<>(6);
        map.put("goods_id", goodsId);
        addSubscription(UserinServer.Builder.getServer()
                        .user_redbag(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<ReceiveRedBean>() {
                            @Override
                            public void handleSuccess(ReceiveRedBean bean) {
                                from = Location.RIGHT.ordinal();
                                initPop(bean);
                            }

                            @Override
                            public void handleFail(String msg) {
                                super.handleFail(msg);
                            }
                        }));
    }

    /**
     * Claims the red packet stored in id. It builds a JSON request with app fields, the user id, a
     * time value and a signature, then encrypts the JSON text with the user's current DES key. The
     * result is sent under "des_key", and on success a "received" toast is shown.
     */
    private void initreceivered() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apitype", "app");
            jsonObject.put("appname", "demo");
            jsonObject.put("appos", "android");
            jsonObject.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            jsonObject.put("user_id", UserInfo.getInstance().getUserId());
            // Takes the first ten digits of the millisecond clock, which equal whole seconds while
            // that clock has thirteen digits.
            String s = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            jsonObject.put("apptime", s);
            // The signature is the MD5 of apitype, appname, a fixed string and only the first 8
            // characters of apptime.
            jsonObject.put("appsign", RxTool.Md5(jsonObject.getString("apitype") + jsonObject.getString("appname") + "YOUR_SIGN_SALT" + s.substring(0, 8)));
            jsonObject.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = "" + jsonObject;

        String encode = "";
        try {
            // Uses the key last stored by old_des_key, which always runs just before this method.
            encode = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), content);
        } catch (Exception e) {
            e.printStackTrace();
            // If encryption throws, no claim request is sent.
            return;
        }
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", encode);

        addSubscription(UserinServer.Builder.getServer()
                        .receive_red(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<ReceiveRedBean>() {
                            @Override
                            public void handleSuccess(ReceiveRedBean bean) {
                                ToastUtils.showShort("红包已领取");
                            }

                            @Override
                            public void handleFail(String msg) {
                                super.handleFail(msg);
                            }
                        }));

    }
    /**
     * Plays the red packet sound, then shows the amount and today's received and remaining counts.
     * The share hint is visible only when last_red_num is "1"; otherwise it stays invisible but
     * keeps its layout space.
     */
    private void initPop(ReceiveRedBean result) {
        initmusic();
        View contentView = getLayoutInflater().inflate(R.layout.pop_hongbao_detail, null);
        TextView fenxiang_tv_info = (TextView) contentView.findViewById(R.id.fenxiang_tv_info);
        TextView num = (TextView) contentView.findViewById(R.id.num);
        TextView ok = (TextView) contentView.findViewById(R.id.ok);
        TextView info = (TextView) contentView.findViewById(R.id.info);
        String last_red_num = result.getLast_red_num();
        if (last_red_num.equals("1")) {
            fenxiang_tv_info.setVisibility(View.VISIBLE);
        } else {
            fenxiang_tv_info.setVisibility(View.INVISIBLE);
        }
        num.setText(result.getMoney());
        info.setText("今天您已经领红包" + result.getUser_red_num() + "个,还可领红包" + last_red_num + "个");
        if (Location.BOTTOM.ordinal() == from) {
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
        } else {
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
        }

        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);

        if (Location.RIGHT.ordinal() == from) {
            //设置弹框弹出的位置
            View rootview = getLayoutInflater().inflate(R.layout.activity_main, null);
            popupWindow.showAtLocation(rootview, Gravity.RIGHT, 0, 500);
        }
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return false;
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "0" stores the id, then rotates the key and claims at once. "1" stores the id
                // and shares first, and share_goods then rotates the key and claims because id is
                // no longer "0". Any other value leaves the popup open and does nothing.
                if (result.getIs_must_share().equals("0")) {
                    id = result.getId();
                    old_des_key();
                    popupWindow.dismiss();
                } else if (result.getIs_must_share().equals("1")) {
                    id = result.getId();
                    popupWindow.dismiss();
                    sharedLink();

                }

            }
        });


    }
    /**
     * Creates a new DES key and sends it together with the stored old key. The reply is decrypted
     * with the key stored before the update, and the des_key parsed from it becomes the stored
     * key; only then does initreceivered claim. Any failure in decrypting or parsing shows a
     * failure toast and skips the claim.
     */
    private void old_des_key() {

        String key = NewDesKeyUtils.new_des_key();
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", key);
        map.put("old_des_key", UserInfo.getInstance().getdes_key());
        addSubscription(IndexOutServer.Builder.getServer()
                .old_des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String bean) {
                        String content = null;
                        try {
                            // This must run before setdes_key, because the reply is still
                            // encrypted under the previous key.
                            content = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), bean);
                            Gson gson1 = new Gson();
                            RsaKeyBean o1 = gson1.fromJson(content, RsaKeyBean.class);
                            UserInfo.getInstance().setdes_key(o1.getDes_key());
                            initreceivered();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("红包领取失败");
                        }

                    }
                }));
    }
    /**
     * Shares the goods link with its thumbnail, then reports the share. A successful report with a
     * non-"0" id triggers the claim.
     */
    private void sharedLink() {
        UMImage image = new UMImage(mContext, goodsDetailResultBean.getGoods().getThumb());
        UMShareUtils.sharedLink(GoodsDetailActivity.this, "https://shop.example//index.php/M/Goods/detail?id=" + goodsDetailResultBean.getGoods().getId()+"&share_uid="+UserInfo.getInstance().getUserId(), goodsDetailResultBean.getGoods().getName(), goodsDetailResultBean.getGoods().getSubhead(), image, new ZQUMShareListener());
        share_goods();
    }
    /**
     * Turns on JavaScript, DOM storage, the database, the app cache, file access and zoom without
     * the on-screen controls. The page is laid out to fit the screen width in a single column.
     */
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);        //设置允许访问文件数据
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);   //开启 HTML5 APP 缓存功能
        settings.setLoadWithOverviewMode(true);
        // Returning true after loading the URL here keeps followed links inside this WebView
        // instead of handing them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        });

    }
    /**
     * The shop, share and navigation cases read goodsDetailResultBean, so they depend on the
     * detail having loaded.
     */
    @OnClick({R.id.ll_shop, R.id.ly_share, R.id.ll_phone, R.id.ll_kefu, R.id.ll_daohang, 2131296682})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_shop:
                ShopGoodsActivity.start(this,goodsDetailResultBean.getShop().getShop_id());
                break;
            case R.id.ly_share:
                UMImage image = new UMImage(mContext, goodsDetailResultBean.getGoods().getThumb());
                UMShareUtils.sharedLink(GoodsDetailActivity.this, "https://shop.example//index.php/M/Goods/detail?id=" + goodsDetailResultBean.getGoods().getId()+"&share_uid="+UserInfo.getInstance().getUserId(), goodsDetailResultBean.getGoods().getName(), goodsDetailResultBean.getGoods().getSubhead(), image, new ZQUMShareListener());
                break;
            case R.id.ll_phone:
                // Numbers come from setViewData and stay null until the detail arrives.
                RxDeviceTool.dial(mContext, shop_phone);
                break;
            case R.id.ll_kefu:
                RxDeviceTool.dial(mContext, feku);
                break;

            case R.id.ll_daohang:
                ShopMapActivity.start(mContext, goodsDetailResultBean.getShop().getLatitude(), goodsDetailResultBean.getShop().getLongitude(), goodsDetailResultBean.getShop().getName(), goodsDetailResultBean.getShop().getAddress());
                break;
        }
    }
    /**
     * The ordinals are stored in from. Only RIGHT and BOTTOM are compared by the popup builders.
     */
    public enum Location {
        LEFT, RIGHT, TOP, BOTTOM;
    }
    /**
     * Starts at 0, the LEFT ordinal, so a popup is only shown after a caller sets it to RIGHT.
     */
    private int from = 0;
    /**
     * Releases any earlier pool, then builds a one-stream pool on the music stream type, using the
     * builder on API 21 and above and the legacy constructor below that. It plays the red packet
     * sound once at full volume after loading succeeds with status 0.
     */
    private void initmusic() {
        if (soundPool != null) {
            soundPool.release();
        }
        if (Build.VERSION.SDK_INT >= 21) {
            SoundPool.Builder builder = new SoundPool.Builder();
            //传入音频数量
            builder.setMaxStreams(1);
            //AudioAttributes是一个封装音频各种属性的方法
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            //设置音频流的合适的属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            /**
             * 第一个参数：int maxStreams：SoundPool对象的最大并发流数
             * 第二个参数：int streamType：AudioManager中描述的音频流类型
             *第三个参数：int srcQuality：采样率转换器的质量。 目前没有效果。 使用0作为默认值。
             **/
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        final int voiceId = soundPool.load(GoodsDetailActivity.this, R.raw.redbag, 1);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (status == 0) {
                    //第一个参数soundID
                    //第二个参数leftVolume为左侧音量值（范围= 0.0到1.0）
                    //第三个参数rightVolume为右侧音量值（范围= 0.0到1.0）
                    //第四个参数priority 为流的优先级，值越大优先级高，影响当同时播放数量超出了最大支持数时SoundPool对该流的处理
                    //第五个参数loop 为音频重复播放次数，0为值播放一次，-1为无限循环，其他值为播放loop+1次
                    //第六个参数 rate为播放的速率，范围0.5-2.0(0.5为一半速率，1.0为正常速率，2.0为两倍速率)
                    soundPool.play(voiceId, 1, 1, 1, 0, 1);
                }
            }
        });

    }
    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Applies the alpha to the whole activity window, from 0.0 (fully transparent) to 1.0
        // (opaque).
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    /**
     * Shared by every popup so that dismissing any of them restores full opacity.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
    public UMShareListener umShareListener;

    /**
     * Created without data in initBarrage and filled in setViewData.
     */
    private BarrageAdapter<UserImageBean> mAdapter;

    /**
     * Configures the barrage options and attaches an adapter that starts with no items. Every item
     * uses barrage_item_normal and is bound by the ViewHolder below.
     */
    private void initBarrage() {
        BarrageView.Options option = new BarrageView.Options()
                .setGravity(1)
                .setInterval(300)
                .setSpeed(200, 29)
                .setModel(1)
                .setRepeat(-1)
                .setClick(false);
        barrageView.setOptions(option);

        barrageView.setAdapter(mAdapter = new BarrageAdapter<UserImageBean>(null, this) {
            @Override
            public BarrageViewHolder<UserImageBean> onCreateViewHolder(View view, int viewType) {
                return new ViewHolder(view);
            }

            @Override
            public int getItemLayout(UserImageBean userImageBean) {
                return R.layout.barrage_item_normal;
            }

        });
    }

    /**
     * Binds one barrage item: the avatar is loaded with Glide, and the nickname and state text are
     * set.
     */
    class ViewHolder extends BarrageAdapter.BarrageViewHolder<UserImageBean> {
        private CircleImageView mHeadView;
        private TextView mContent;
        private TextView mname;

        ViewHolder(View view) {
            super(view);
            mHeadView = view.findViewById(R.id.image);
            mContent = view.findViewById(R.id.content);
            mname = view.findViewById(R.id.name);

        }

        @Override
        protected void onBind(UserImageBean info) {
            Glide.with(GoodsDetailActivity.this).load(info.getHeadimgurl()).into(mHeadView);
            mname.setText(info.getNickname());
            mContent.setText(info.getState());
        }
    }

    /**
     * Stops the barrage, cancels the goods countdown, and releases location and the sound pool.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //弹幕关闭
        barrageView.destroy();
        //倒计时关闭
        if (timer != null) {
            timer.cancel();
        }
        localUtils.onDestroy();
        if (soundPool != null) {
            soundPool.release();
        }

    }
    /**
     * Splits the milliseconds into days, hours, minutes and seconds, then folds the days into the
     * hour field, so hours can exceed 24. Each field is zero-padded to two digits. For example,
     * 90061000 ms is 1 day, 1 h, 1 min and 1 s, which shows as "25", "01" and "01".
     */
    public void formatTime(long ms) {
        long day = ms / (1000 * 60 * 60 * 24);
        long hours = (ms-day*(1000 * 60 * 60 * 24))/(1000 * 60 * 60);
        long minutes = (ms-day*(1000 * 60 * 60 * 24)-hours*(1000 * 60 * 60))/(1000* 60);
        long second = (ms-day*(1000 * 60 * 60 * 24)-hours*(1000 * 60 * 60)-minutes*(1000* 60))/1000;

        String strH = (day * 24 + hours) < 10 ? "0" + (day * 24 + hours) : "" + (day * 24 + hours);//小时
        String strM = minutes < 10 ? "0" + minutes : "" + minutes;//分钟
        String strS = second < 10 ? "0" + second : "" + second;//秒

        if (strH.equals("")
                | strM.equals("")
                | strS.equals("")) {
            tvH.setText("00");
            tvM.setText("00");
            tvS.setText("00");
        } else {
            tvH.setText(strH);
            tvM.setText(strM);
            tvS.setText(strS);

        }

    }
    /**
     * Reports a share of this goods along with the red packet id. On success with an id other than
     * "0", it rotates the DES key, and old_des_key then claims the packet.
     */
    private void share_goods() {
        Map<String, String> map = new HashMap<>(6);
        map.put("goods_id", goodsId);
        map.put("id", id);
        addSubscription(UserinServer.Builder.getServer()
                        .share_goods(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<String>(){
                            @Override
                            public void handleSuccess(String bean) {
                                if (!id.equals("0")) {
                                    old_des_key();
                                }
                            }

                            @Override
                            public void handleFail(String msg) {
                                super.handleFail(msg);
                            }
                        }));

    }
}
