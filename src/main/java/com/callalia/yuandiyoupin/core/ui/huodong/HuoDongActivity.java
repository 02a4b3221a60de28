/*
 * Shows one promotional item: onCreate reads goodsId and home_type from the intent, requests the
 * item detail, and setViewData fills the banner, prices, stock, countdown, web description,
 * barrage of buyer avatars and spec tags. The first spec entry, and later any tapped tag, is
 * copied into goods_spec_id, goods_spec_key, key_name and key_price, which the buy button hands to
 * an order screen chosen by hot_id. A location fix plus a detail with is_receive 1 starts the
 * red-packet chain: countdown request, six-second timer, red-packet request, popup with sound,
 * then a key exchange and claim, either directly or after a share is reported. Sharing goes
 * through a share board whose custom buttons open poster or link popups. onDestroy releases
 * timers, location and sound.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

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

/**
 * Activity for a single promotional item; every network call is registered with addSubscription
 * and delivered on the main thread, so all view updates in the callbacks run on the UI thread.
 */
public class HuoDongActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.down)
    LinearLayout down;
    @BindView(R.id.sl_switch)
    SlideDetailsLayout slSwitch;
    @BindView(R.id.sv_goods_info)
    ScrollView svGoodsInfo;
    @BindView(R.id.sv_switch)
    RelativeLayout svSwitch;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.tv_danmai_price)
    TextView tvDanmaiPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_guige)
    LinearLayout tvGuige;
    @BindView(R.id.list_fl)
    TagFlowLayout listFl;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_content)
    TextView tvShopContent;
    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;
    @BindView(R.id.ll_daohang)
    LinearLayout ll_daohang;
    @BindView(R.id.ll_kefu)
    LinearLayout ll_kefu;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_buy_goods)
    TextView tvBuyGoods;
    @BindView(R.id.ly_collect)
    LinearLayout lyCollect;
    @BindView(R.id.ly_1)
    LinearLayout ly1;
    @BindView(R.id.share)
    LinearLayout share;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.ly_2)
    LinearLayout ly2;
    @BindView(R.id.tv_h)
    TextView tvH;
    @BindView(R.id.tv_m)
    TextView tvM;
    @BindView(R.id.tv_s)
    TextView tvS;
    @BindView(R.id.tv_has_sale)
    TextView tvHasSale;
    @BindView(R.id.daojishi)
    TextView daojishi;
    @BindView(R.id.rl_djs)
    RelativeLayout rl_djs;
    @BindView(R.id.ll_close)
    RelativeLayout ll_close;
    @BindView(R.id.iv_kefu)
    TextView ivKefu;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ly_share)
    LinearLayout lyShare;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_fan_num)
    TextView tv_fan_num;

    @BindView(R.id.ly_djs)
    LinearLayout ly_djs;
    @BindView(R.id.is_countdown0)
    TextView is_countdown0;
    @BindView(R.id.is_countdown2)
    TextView is_countdown2;
    @BindView(R.id.fanli)
    TextView fanli;

    /**
     * Barrage strip of buyer avatars, nicknames and states; onCreate limits it to one line before
     * the adapter is attached.
     */
    @BindView(R.id.barrage)
    BarrageView barrageView;
    /**
     * Created in initBarrage and filled in setViewData; the detail response is delivered through
     * the main-thread scheduler after onCreate has returned, by which time initBarrage has
     * assigned this adapter.
     */
    private BarrageAdapter<UserImageBean> mAdapter;
    public UMShareListener umShareListener;

    /**
     * Entry point for other screens: goodsId selects the item and home_type is forwarded unchanged
     * as the third argument of the detail request.
     */
    public static void start(Context context, String goodsId, String home_type) {
        Intent intent = new Intent(context, HuoDongActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("home_type", home_type);
        context.startActivity(intent);
    }

    public HuoDongActivity activity;

    /**
     * Null until the detail request succeeds; the buy button and the location listener test it,
     * while the share and map handlers read it directly and so need the detail to have loaded.
     */
    private GoodsDetailResultBean goodsDetailResultBean;
    private String goodsId;
    private String Price;
    /**
     * Customer service number taken from the system section of the detail; dialed by ll_kefu.
     */
    private String feku;
    /**
     * Shop number from the detail; dialed by ll_phone.
     */
    private String shop_phone;
    /**
     * Route selector from the goods record: "1" and "2" first request buy info, any other value
     * opens HuoDongOrderActivity directly.
     */
    private String hot_id;
    private GoodsGuiGeListNewAdapter goodsGuiGeListAdapter;
    private ShareBoardlistener shareBoardlistener;
    /**
     * These four spec fields start as the first def_spec_price entry and are replaced when a tag
     * is tapped; they are what the buy flow passes on.
     */
    private String goods_spec_id;
    private String goods_spec_key;
    private String key_name;
    private String key_price;
    private String home_type;
    private int industryPosition;
    private Bitmap bitmap;
    private String defItem = "-1";

    /**
     * Views must be bound before any init step touches them; the web view is configured before
     * setViewData loads a URL, and the location request and detail request run in parallel, each
     * path checking whether the other has already delivered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong);
        ButterKnife.bind(this);
        goodsId = getIntent().getStringExtra("goodsId");
        home_type = getIntent().getStringExtra("home_type");
        // Restricts the barrage to a single line of items.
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

    /**
     * Sets the status bar colour and clears the toolbar title.
     */
    private void initView() {
        setStatusBarLightMode(R.color.textColor2);
        setTitle("");
    }

    /**
     * Holds a Location ordinal; each popup is only shown when this equals RIGHT, so every caller
     * sets it to RIGHT before building a popup.
     */
    private int from = 0;

    /**
     * Only the ordinals are used, compared against from.
     */
    public enum Location {
        LEFT, RIGHT, TOP, BOTTOM
    }

    /**
     * Restores full window opacity when any popup closes, undoing the 0.5 dimming applied when it
     * opened.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Shared by the poster, link and red-packet popups; handlers read the field when they fire, so
     * they act on whichever popup was created most recently.
     */
    private PopupWindow popupWindow;
    /**
     * Poster image URL from gethaibao; stays null until that response arrives, and initPopImg
     * passes whatever it holds to Glide.
     */
    private String image;

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing alpha on the window attributes dims the whole activity window behind a popup:
        // 0.5 on open, 1 on dismiss.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Builds the listener used by the share board opened from ll_share; it must exist before that
     * button is tapped.
     */
    private void initshare() {
        shareBoardlistener = new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // A null media type means a custom board button rather than a platform, so the
                // keyword decides between the poster popup and the link popup.
                if (share_media == null) {
                    if (snsPlatform.mKeyword.equals("umeng_sharebutton_haibao")) {
                        loadhaibao();
                    } else if (snsPlatform.mKeyword.equals("umeng_sharebutton_link")) {
                        // The link carries the goods id and the current user's id as share_uid, so
                        // a share made before the detail loads would fail on the null detail.
                        String goodUrl = "https://shop.example//index.php/M/Goods/detail?id=" + goodsDetailResultBean.getGoods().getId() + "&share_uid=" + UserInfo.getInstance().getUserId();
                        String Title = goodsDetailResultBean.getGoods().getName();
                        from = Location.RIGHT.ordinal();
                        initPoplink(goodUrl, Title);
                    }

                } else {
                    // A real platform was chosen: the goods thumbnail, name and subhead go into a
                    // link share, and share_goods reports it to the server.
                    UMImage image = new UMImage(mContext, goodsDetailResultBean.getGoods().getThumb());//网络图片
                    UMShareUtils.sharedLink3(HuoDongActivity.this, "https://shop.example//index.php/M/Goods/detail?id=" + goodsDetailResultBean.getGoods().getId() + "&share_uid=" + UserInfo.getInstance().getUserId(), goodsDetailResultBean.getGoods().getName(), goodsDetailResultBean.getGoods().getSubhead(), image, new ZQUMShareListener(), share_media);
                    share_goods();
                }
            }
        };
    }

    /**
     * Opens the poster popup with the last fetched poster URL.
     */
    private void loadhaibao() {
        from = Location.RIGHT.ordinal();
        initPopImg(image);
    }

    /**
     * Builds a full-screen poster popup whose three buttons share or save a snapshot of the
     * displayed poster image.
     */
    private void initPopImg(String image) {
        View view = getLayoutInflater().inflate(R.layout.pop_share_img, null);
        TextView tv_weixin = (TextView) view.findViewById(R.id.tv_weixin);
        TextView tv_weixin_pyq = (TextView) view.findViewById(R.id.tv_weixin_pyq);
        TextView baocun = (TextView) view.findViewById(R.id.baocun);
        ImageView share_img = (ImageView) view.findViewById(R.id.share_img);
        // Glide loads asynchronously, so the share buttons capture whatever share_img shows at the
        // moment they are pressed.
        Glide.with(this).load(image).into(share_img);

        // Both branches build the same full-screen, focusable popup.
        if ((Location.BOTTOM.ordinal() == from)) {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        } else {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        // A fully transparent background drawable is set so the popup has a background to handle
        // back presses and outside touches.
        ColorDrawable cd = new ColorDrawable(0x0000);
        popupWindow.setBackgroundDrawable(cd);
        if ((Location.RIGHT.ordinal() == from)) {
            // Displayed with right gravity and a y offset of 500, and only when from is RIGHT.
            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_main, null), Gravity.RIGHT, 0, 500);
        }
        // Dims the activity behind the popup; popupDismissListener restores it.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        // Any touch that reaches the root view closes the popup; returning false leaves the event
        // unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                popupWindow.dismiss();
                return false;
            }
        });
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster is captured from the view as a bitmap, shared through the weixin
                // helper, reported with share_goods, then the popup closes.
                UMImage image = new UMImage(mContext, SaveImageUtils.getBitmapByView(share_img));//bitmap文件
                UMShareUtils.sharedImageweixin(HuoDongActivity.this, new ZQUMShareListener(), "", image);
                share_goods();
                popupWindow.dismiss();
            }
        });
        tv_weixin_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same capture as above, sent through the weixin moments helper.
                UMImage image = new UMImage(mContext, SaveImageUtils.getBitmapByView(share_img));//bitmap文件
                UMShareUtils.sharedImageweixinpyq(HuoDongActivity.this, new ZQUMShareListener(), "", image);
                share_goods();
                popupWindow.dismiss();
                popupWindow.dismiss();
            }
        });

        baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the rendered poster to the gallery; the returned bitmap is not used here.
                convertViewToBitmap(share_img);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * view转换成bitmap
     *
     * @param view 转换的view
     */
    public Bitmap convertViewToBitmap(View view) {
        //必须调用measure和layout方法才能成功保存可视组件的截图
        //测量View大小
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //发送位置和尺寸到View及其所有的子View
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The view is measured with UNSPECIFIED specs and laid out at its natural size first, so
        // the drawing cache has real dimensions to render into.
        view.buildDrawingCache();

        // 得到缓存的bitmap
        Bitmap bitmap = view.getDrawingCache();
        // Writes the cached bitmap into the device gallery through ImgUtils before returning it.
        ImgUtils.saveImageToGallery(mContext, bitmap);
        return bitmap;
    }

    /**
     * Link popup showing the title and URL; the copy button puts both on the clipboard.
     */
    private void initPoplink(String goodUrl, String name) {
        View view = getLayoutInflater().inflate(R.layout.pop_share_link, null);
        TextView titleText = (TextView) view.findViewById(R.id.title);
        TextView urlText = (TextView) view.findViewById(R.id.url);
        TextView fuzhi = (TextView) view.findViewById(R.id.fuzhi);

        titleText.setText(name);
        urlText.setText(goodUrl);
        // Title and URL are joined with no separator: title "A" and URL "B" copy as "AB".
        String all = name + goodUrl;

        if ((Location.BOTTOM.ordinal() == from)) {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        } else {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        ColorDrawable cd = new ColorDrawable(0x0000);
        popupWindow.setBackgroundDrawable(cd);
        // Same display rule as the poster popup: shown only when from is RIGHT.
        if ((Location.RIGHT.ordinal() == from)) {
            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_main, null), Gravity.RIGHT, 0, 500);
        }
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                popupWindow.dismiss();
                return false;
            }
        });
        fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the joined text as plain text under a fixed clip label and confirms with
                // a long toast.
                cmb.setPrimaryClip(ClipData.newPlainText("HSFAppDemoClip", all));
                Toast.makeText(HuoDongActivity.this, "复制成功", Toast.LENGTH_LONG).show();
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Seconds left in the promotion, from getLast_time; multiplied by 1000 when the countdown
     * timer is built.
     */
    private long djsTime = 0;

    /**
     * Wires the share, close and buy buttons; initshare must already have created
     * shareBoardlistener.
     */
    private void initlistener() {
        // An empty click listener still makes the countdown overlay clickable, so taps on it are
        // consumed instead of reaching the views behind it.
        rl_djs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Opening the share board requires login; otherwise the login screen opens, and onResume
        // fetches the poster once the user returns logged in.
        ll_share.setOnClickListener(new PerfectClickListener() { //分享
            @Override
            protected void onNoDoubleClick(View view) {
                if (UserInfo.getInstance().isLogin()) {
                    UMShareUtils.sharedLink2(HuoDongActivity.this, shareBoardlistener);
                } else {
                    toActivity(LoginActivity.class);
                }
            }
        });

        // Hides the share layer without other effects.
        ll_close.setOnClickListener(new PerfectClickListener() {  //关闭分享界面
            @Override
            protected void onNoDoubleClick(View view) {
                share.setVisibility(View.GONE);
            }
        });
        // Buying needs a logged-in user, a loaded detail and an is_countdown other than "2", the
        // sold-out state; if any is missing the tap does nothing, apart from the login redirect.
        tvBuyGoods.setOnClickListener(new View.OnClickListener() { //立即购买
            @Override
            public void onClick(View view) {

                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    if (goodsDetailResultBean != null && !goodsDetailResultBean.getGoods().getIs_countdown().equals("2")) {
                        if (isLogin()) {
                            // Values "1" and "2" go through the server buy-info step in goodsBuy;
                            // every other value skips it and opens HuoDongOrderActivity with the
                            // currently selected spec.
                            if (hot_id.equals("1")) {
                                goodsBuy(goods_spec_id);
                            } else if (hot_id.equals("2")) {
                                goodsBuy(goods_spec_id);
                            } else {
                                String goods_id = goodsDetailResultBean.getGoods().getId();
                                String goods_thumb = goodsDetailResultBean.getGoods().getThumb();
                                String goods_name = goodsDetailResultBean.getGoods().getName();
                                HuoDongOrderActivity.start(mContext, goods_id, goods_thumb, goods_name, goods_spec_id, goods_spec_key, key_name, key_price, hot_id);
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * 立即购买
     */
    private void goodsBuy(String id) {
        // Builds a one-item order with quantity 1 and no cart: goodsId "12" and spec "34" give
        // [{"goods_id":"12","cart_id":"","goods_num":"1","goods_spec_id":"34"}].
        JSONArray jsArray = new JSONArray();
        JSONObject json1 = new JSONObject();
        try {
            json1.put("goods_id", goodsId);
            json1.put("cart_id", "");
            json1.put("goods_num", "1");
            json1.put("goods_spec_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        jsArray.put(json1);
        // String concatenation turns the array into its JSON text for the request.
        orderBuy("" + jsArray);
    }

    /**
     * 立即购买下单
     */
    private void orderBuy(String s) {
        // The second argument is always "0". On success, hot_id "1" opens LimitGoodsOrderActivity
        // with the stored spec fields and ignores the result, while "2" opens ProductOrderActivity
        // with the returned buy info.
        addSubscription(OrderOutServer.Builder.getServer().getBuyInfo(s, "0").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseObjSubscriber<BuyInfoResultBean>(mContext) {
            @Override
            public void handleSuccess(BuyInfoResultBean result) {
                if (hot_id.equals("1")) {
                    String goods_id = goodsDetailResultBean.getGoods().getId();
                    String goods_thumb = goodsDetailResultBean.getGoods().getThumb();
                    String goods_name = goodsDetailResultBean.getGoods().getName();
                    LimitGoodsOrderActivity.start(mContext, goods_id, goods_thumb, goods_name, goods_spec_id, goods_spec_key, key_name, key_price, hot_id);
                } else if (hot_id.equals("2")) {
                    ProductOrderActivity.start(mContext, result, "", "0", "", hot_id);
                }
            }
        }));
    }

    /**
     * Cancels both countdowns so their onFinish cannot act on a destroyed activity, stops location
     * and frees the sound pool; nulling soundPool keeps it from being released a second time.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        barrageView.destroy();
        if (timer != null) {
            timer.cancel();
        }
        if (receiveTimer != null) {
            receiveTimer.cancel();
        }
        if (localUtils != null) {
            localUtils.onDestroy();
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    /**
     * The banner's image loader must be set before setViewData calls banner.update.
     */
    private void initdata() {
        banner.setImageLoader(new BannerImageLoader());
    }

    /**
     * The second argument is fixed at "1". On success the result is stored before setViewData
     * runs, so handlers triggered afterwards can read it; on failure the message is shown as a
     * toast and passed to the base handler.
     */
    private void getdetail() {

        addSubscription(GoodsoutServer.Builder.getServer().huodongdetail(goodsId, "1", home_type)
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
                        ToastUtils.showShortSafe(msg);
                        super.handleFail(msg);
                    }


                }));
    }

    /**
     * Fetches the poster URL for this item and keeps it in image for the poster popup.
     */
    private void gethaibao() {
        addSubscription(GoodsoutServer.Builder.getServer().get_goods_code(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String result) {
                        image = result;
                    }

                    @Override
                    public void handleFail(String msg) {
                        ToastUtils.showShortSafe(msg);
                        super.handleFail(msg);
                    }
                }));
    }

    /**
     * Runs on every resume, not only the first, so a user who logs in elsewhere and returns has
     * the poster URL fetched.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UserInfo.getInstance().isLogin()) {
            gethaibao();
        }

    }

    /**
     * Assumes def_spec_price has at least one entry and that its fan value parses as a number;
     * otherwise this throws before any view is filled.
     */
    private void setViewData(GoodsDetailResultBean result) {
        hot_id = result.getGoods().getHot_id();
        List<DefSpecPriceBean> def_spec_price = result.getDef_spec_price();
        // A fan of "2.5" shows "返 ￥2.5"; "0" or less leaves the label hidden.
        if (Double.parseDouble(def_spec_price.get(0).getFan()) > 0) {
            tv_fan_num.setVisibility(View.VISIBLE);
            tv_fan_num.setText("返 ￥" + result.getDef_spec_price().get(0).getFan());
        }
        // With a location already known the red-packet countdown is requested now; otherwise the
        // location listener sends it when the first fix arrives.
        if (result.getIs_receive() == 1) {
            //调接口加载定位
            if (Latitude != null) {
                loadreceivered(Latitude, Longitude);
            }
        }
        // "0" and "1" choose between two countdown views, "2" marks the item sold out and greys
        // the buy button; any other value leaves visibility as laid out.
        String is_countdown = result.getGoods().getIs_countdown(); //倒计时
        if (is_countdown.equals("0")) {
            is_countdown0.setVisibility(View.VISIBLE);
            ly_djs.setVisibility(View.GONE);
            is_countdown2.setVisibility(View.GONE);
        } else if (is_countdown.equals("1")) {
            ly_djs.setVisibility(View.VISIBLE);
            is_countdown0.setVisibility(View.GONE);
            is_countdown2.setVisibility(View.GONE);
        } else if (is_countdown.equals("2")) {
            tvBuyGoods.setText("已售罄");
            tvBuyGoods.setBackgroundResource(R.drawable.cardfalse);
            is_countdown0.setVisibility(View.GONE);
            ly_djs.setVisibility(View.GONE);
            is_countdown2.setVisibility(View.VISIBLE);
        }
        // A last_time of 3600 gives a 3,600,000 ms timer ticking every second into formatTime;
        // when it ends the screen closes. The timer is always created so onDestroy can cancel it,
        // but only started when time remains.
        djsTime = result.getGoods().getLast_time();
        timer = new CountDownTimer(djsTime * 1000, 1000) {
            @Override
            public void onTick(long millTime) {
                formatTime(millTime);
            }

            @Override
            public void onFinish() {
                HuoDongActivity.this.finish();
            }
        };
        if (djsTime > 0) {
            timer.start();
        }
        //轮播图
        banner.update(result.getImages());

        // The first spec becomes the default selection so the buy button works without a tag tap;
        // TagFlow marks the same entry as selected.
        goods_spec_id = result.getDef_spec_price().get(0).getId();
        goods_spec_key = result.getDef_spec_price().get(0).getKey();
        key_name = result.getDef_spec_price().get(0).getKey_name();
        key_price = result.getDef_spec_price().get(0).getPrice();

        tvGoodsName.setText(result.getGoods().getName()); //商品名字
        tvPrice.setText(result.getDef_spec_price().get(0).getQian_price()); //现价
        tvPrice2.setText(result.getDef_spec_price().get(0).getHou_price());//价格
        tvDanmaiPrice.setText("门市价 ￥ " + result.getDef_spec_price().get(0).getPurchase_price());  //门市价

        tvKucun.setText("库存：" + result.getDef_spec_price().get(0).getStore_count() + "件");  //库存
        // ORs in the strike-through flag to keep existing paint flags while crossing out the shop
        // price.
        tvDanmaiPrice.getPaint().setFlags(tvDanmaiPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvHasSale.setText("已售：" + result.getGoods().getSell_count() + "件");  //已卖数量
        tvShopName.setText(result.getShop().getName()); //商家名字

        tvShopContent.setText(result.getShop().getAddress());
        // Shows the second rebate, then the first, joined by a hyphen: "1" and "3" give "返：1-3".
        fanli.setText("返：" + result.getDef_spec_price().get(0).getSecond_rebate() + "-" + result.getDef_spec_price().get(0).getFirst_rebate());
        // Mixed HTTP/HTTPS content is always allowed in the description page on versions above 21.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The goods content field is loaded as a URL, not as HTML text.
        webView.loadUrl(result.getGoods().getContent());

        shop_phone = result.getShop().getPhone();
        feku = result.getSystem().getPhone();

        String shop_la = result.getShop().getLatitude();
        String shop_lo = result.getShop().getLongitude();

        // One barrage item per user_image entry, built from avatar URL, nickname and state in that
        // order.
        List<UserImageBean> data = new LinkedList<>();

        for (int i = 0; i < result.getUser_image().size(); i++) {
            String state = result.getUser_image().get(i).getState();
            String headimgurl = result.getUser_image().get(i).getHeadimgurl();
            String nickname = result.getUser_image().get(i).getNickname();
            data.add(new UserImageBean(headimgurl, nickname, state));
        }

        // Hands the list to the barrage adapter, which starts with no data.
        mAdapter.addList(data);
        TagFlow(result);
    }

    /**
     * 规格标签
     */
    private void TagFlow(GoodsDetailResultBean result) {

        // "2" marks the selected spec and "1" the others; every entry is reset, then index 0 is
        // selected to match the defaults set in setViewData.
        for (int i = 0; i < result.getDef_spec_price().size(); i++) {
            result.getDef_spec_price().get(i).setIs("1");
        }
        result.getDef_spec_price().get(0).setIs("2");
        goodsGuiGeListAdapter = new GoodsGuiGeListNewAdapter(result.getDef_spec_price());
        listFl.setAdapter(goodsGuiGeListAdapter);
        listFl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clears every mark, then marks the tapped entry and copies its id, key, name,
                // price, displayed prices, stock and rebates into the fields and views the buy
                // flow reads.
                for (int i = 0; i < result.getDef_spec_price().size(); i++) {
                    result.getDef_spec_price().get(i).setIs("1");
                }
                if (result.getDef_spec_price().get(position).getIs().equals("2")) {
                    result.getDef_spec_price().get(position).setIs("1");
                } else {
                    result.getDef_spec_price().get(position).setIs("2");
                    goods_spec_id = result.getDef_spec_price().get(position).getId();
                    goods_spec_key = result.getDef_spec_price().get(position).getKey();
                    key_name = result.getDef_spec_price().get(position).getKey_name();
                    key_price = result.getDef_spec_price().get(position).getPrice();
                    tvPrice.setText(result.getDef_spec_price().get(position).getQian_price());
                    tvPrice2.setText(result.getDef_spec_price().get(position).getHou_price());
                    tvDanmaiPrice.setText("门市价 ￥ " + result.getDef_spec_price().get(position).getPurchase_price());  //门市价
                    tvKucun.setText("库存：" + result.getDef_spec_price().get(position).getStore_count() + "件");  //规格选择后库存
                    fanli.setText("返：" + result.getDef_spec_price().get(position).getSecond_rebate() + "-" + result.getDef_spec_price().get(position).getFirst_rebate());
                }
                // Remembers the tapped index.
                industryPosition = position;
                // Redraws the tags so the new marks are shown.
                goodsGuiGeListAdapter.notifyDataChanged();

                // Returning false leaves the tap unconsumed by this listener.
                return false;
            }

        });

    }

    /**
     * Created by initmusic for each red-packet popup and released in onDestroy.
     */
    private SoundPool soundPool;
    /**
     * Stay null until the first successful location fix; setViewData uses a null Latitude to defer
     * the countdown request.
     */
    private String Latitude = null;
    private String Longitude = null;

    /**
     * Sends the goods id and coordinates; on success it shows the countdown overlay and starts the
     * six-second receive timer. A failure only reaches the base handler.
     */
    private void loadreceivered(String latitude, String longitude) {
        Map<String, String> params = new HashMap<>(6);
        params.put("goods_id", goodsId);
        params.put("latitude", "" + latitude);
        params.put("longitude", "" + longitude);
        addSubscription(UserOutServer.Builder.getServer().red_countdown(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<UserReceiveBean>() {
                    @Override
                    public void handleSuccess(UserReceiveBean result) {
                        rl_djs.setVisibility(View.VISIBLE);
                        receive();
                    }

                    @Override
                    public void handleFail(String msg) {
                        super.handleFail(msg);
                    }
                }));
    }

    /**
     * Created in initaddr and stopped in onDestroy.
     */
    private LocalUtils localUtils = null;

    /**
     * Starts location on create; only a non-null result with error code 0 is used, and any other
     * result is ignored while location keeps running.
     */
    private void initaddr() {
        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null) {// 定位错误返回码，等于0表示单次定位成功
                    if (location.getErrorCode() == 0) {
                        // Stores province, city, country and district, then latitude and
                        // longitude, in the static LocalUtils arrays that other screens can read.
                        LocalUtils.ppcd[0] = location.getProvince();
                        LocalUtils.ppcd[1] = location.getCity();
                        LocalUtils.ppcd[2] = location.getCountry();
                        LocalUtils.ppcd[3] = location.getDistrict();
                        LocalUtils.latLng[0] = location.getLatitude();
                        LocalUtils.latLng[1] = location.getLongitude();
                        // Location stops after the first good fix, so the countdown request is
                        // sent at most once from this path.
                        localUtils.stopLocation();
                        Latitude = location.getLatitude() + "";
                        Longitude = location.getLongitude() + "";
                        // Covers the case where the detail arrived before the fix; setViewData
                        // covers the reverse order.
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
     * 初始化倒计时UI
     */
    private void receive() {

        // Six seconds with one-second ticks; each tick shows the whole seconds left, truncated, so
        // 4999 ms shows "4". When it ends the overlay hides and the red-packet amount is
        // requested.
        receiveTimer = new CountDownTimer(6000, 1000) {

            @Override
            public void onTick(long arg0) {
                String valueOf = String.valueOf((int) (arg0 / 1000));
                daojishi.setText(valueOf);

            }

            @Override
            public void onFinish() { //完成后
                rl_djs.setVisibility(View.GONE);

                user_redbag();
            }

        }.start();
    }

    /**
     * 领红包获取金额
     */
    private void user_redbag() {
        // Requests a red packet for this goods id; on success it sets from to RIGHT so the result
        // popup is actually shown.
        Map<String, String> params = new HashMap<>(6);
        params.put("goods_id", goodsId);  //商品ID
        addSubscription(UserinServer.Builder.getServer().user_redbag(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ReceiveRedBean>() {
                    @Override
                    public void handleSuccess(ReceiveRedBean result) {
                        from = Location.RIGHT.ordinal();
                        initPop(result);
                    }

                    @Override
                    public void handleFail(String msg) {
                        super.handleFail(msg);
                    }
                }));
    }

    /**
     * Red-packet id, "0" meaning none; set by the popup's ok button, sent by share_goods, and
     * included in the claim made by initreceivered.
     */
    private String id = "0";

    /**
     * Claims the current red packet: the request body is a DES-encrypted JSON object holding app
     * fields, the user id, a seconds timestamp, a signature and the red-packet id.
     */
    private void initreceivered() {
        JSONObject json = new JSONObject();
        try {
            json.put("apitype", "app");
            json.put("appname", "demo");
            json.put("appos", "android");
            json.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            json.put("user_id", UserInfo.getInstance().getUserId());
            // Keeps the first 10 digits of the millisecond clock, so "1234567890123" becomes
            // "1234567890", seconds since the epoch.
            String timeStamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            json.put("apptime", timeStamp);
            // The signature input is apitype, appname, a fixed salt and the first 8 digits of the
            // timestamp ("12345678" in the example above), hashed with MD5.
            String appsign = json.getString("apitype") + json.getString("appname") + "YOUR_SIGN_SALT" + timeStamp.substring(0, 8);
            json.put("appsign", RxTool.Md5(appsign));
            json.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Serializes the JSON, then encrypts it with the user's current DES key; if encryption
        // throws, des stays empty and the request is still sent.
        String 未加密 = json + "";
        String des = "";
        try {
            des = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), 未加密);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>(6);
        params.put("des_key", des);
        addSubscription(UserinServer.Builder.getServer().receive_red(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ReceiveRedBean>() {
                    @Override
                    public void handleSuccess(ReceiveRedBean result) {
                        // The only user feedback is a short toast on success.
                        ToastUtils.showShort("红包已领取");
                    }

                    @Override
                    public void handleFail(String msg) {
                        super.handleFail(msg);
                    }
                }));
    }

    /**
     * 红包弹窗
     */
    private void initPop(ReceiveRedBean result) {
        // Plays the red-packet sound, then shows the amount and daily counts in a full-screen
        // popup.
        initmusic();
        View view = getLayoutInflater().inflate(R.layout.pop_hongbao_detail, null);
        TextView fenxiang_tv_info = (TextView) view.findViewById(R.id.fenxiang_tv_info);
        TextView num = (TextView) view.findViewById(R.id.num);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        TextView info = (TextView) view.findViewById(R.id.info);

        String last_red_num = result.getLast_red_num();
        // The sharing hint is visible only when last_red_num is "1"; INVISIBLE keeps its space so
        // the layout does not shift.
        if (last_red_num.equals("1")) {
            fenxiang_tv_info.setVisibility(View.VISIBLE);
        } else {
            fenxiang_tv_info.setVisibility(View.INVISIBLE);
        }
        num.setText(result.getMoney());
        // With user_red_num "2" and last_red_num "1" the text reads "今天您已经领红包2个,还可领红包1个".
        info.setText("今天您已经领红包" + result.getUser_red_num() + "个,还可领红包" + last_red_num + "个");
        if ((Location.BOTTOM.ordinal() == from)) {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        } else {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        ColorDrawable cd = new ColorDrawable(0x0000);
        popupWindow.setBackgroundDrawable(cd);


        if ((Location.RIGHT.ordinal() == from)) {
            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_main, null),
                    Gravity.RIGHT, 0, 500);
        }
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                popupWindow.dismiss();
                return false;
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "0" stores the id and claims straight away through the key exchange; "1" stores
                // the id and shares first, and share_goods starts the exchange after the share is
                // reported. Any other value leaves the popup open.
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
     * Rotates the DES key before a claim: a new key is sent with the old one, and the reply is
     * decrypted with the key still stored, since it is read before setdes_key replaces it.
     */
    private void old_des_key() {
        String des_key;
        des_key = NewDesKeyUtils.new_des_key();
        Map<String, String> params = new HashMap<>(6);
        params.put("des_key", des_key);
        params.put("old_des_key", UserInfo.getInstance().getdes_key());
        addSubscription(IndexOutServer.Builder.getServer().old_des_key(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String result) {
                        String s = result;
                        LogUtils.e("D/HttpLog 33333333333333 =  " + s);
                        try {
                            String resultStr = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), s);
                            Gson gson = new Gson();
                            RsaKeyBean rsaKeyBean = gson.fromJson(resultStr, RsaKeyBean.class);
                            // The new key must be stored before initreceivered runs, because that
                            // method encrypts with the stored key; if decryption or parsing
                            // throws, no claim is sent.
                            UserInfo.getInstance().setdes_key(rsaKeyBean.getDes_key());
                            initreceivered();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }));
    }

    /**
     * Shares the goods link for a red packet that requires sharing, then reports the share, which
     * leads on to the claim.
     */
    private void sharedLink() {
        UMImage image = new UMImage(mContext, goodsDetailResultBean.getGoods().getThumb());//网络图片
        UMShareUtils.sharedLink(this, "https://shop.example//index.php/M/Goods/detail?id=" +
                goodsDetailResultBean.getGoods().getId() + "&share_uid=" + UserInfo.getInstance().getUserId(), goodsDetailResultBean.getGoods().getName()
                , goodsDetailResultBean.getGoods().getSubhead(), image, new ZQUMShareListener());
        share_goods();  //分享统计
    }

    /**
     * Configures the description WebView: JavaScript, DOM storage, database and app cache on, zoom
     * allowed without on-screen controls, and wide viewport with overview mode.
     */
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);//启用或禁止WebView访问文件数据
        settings.setBuiltInZoomControls(true);// 设置WebView是否使用其内置的变焦机制
        settings.setSupportZoom(true);//设置WebView是否支持缩放
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setLoadWithOverviewMode(true);
        // Every link is loaded inside this WebView rather than handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }


    @OnClick({2131297014, 2131296899, 2131296682, 2131296827, 2131296861, 2131296925})
    public void onViewClicked(View view) {
        // Dispatches by view id: ll_phone dials the shop, ll_kefu dials customer service,
        // ll_daohang opens the map with the shop's coordinates, ll_shop opens the shop's goods
        // list, and ly_share shares the link without reporting it.
        switch (view.getId()) {
            case R.id.ll_phone:
                RxDeviceTool.dial(mContext, shop_phone);
                break;
            case R.id.ll_kefu:
                RxDeviceTool.dial(mContext, feku);
                break;
            case R.id.ll_daohang:
                // Reads the shop from the loaded detail, so it needs the detail response to have
                // arrived.
                ShopMapActivity.start(mContext, goodsDetailResultBean.getShop().getLatitude(),
                        goodsDetailResultBean.getShop().getLongitude(), goodsDetailResultBean.getShop().getName(),
                        goodsDetailResultBean.getShop().getAddress());
                break;
            case R.id.ll_shop:
                ShopGoodsActivity.start(this, goodsDetailResultBean.getShop().getShop_id());
                break;
            case R.id.ly_share:
                UMImage image = new UMImage(mContext, goodsDetailResultBean.getGoods().getThumb());//网络图片
                UMShareUtils.sharedLink(HuoDongActivity.this, "https://shop.example//index.php/M/Goods/detail?id=" +
                        goodsDetailResultBean.getGoods().getId() + "&share_uid=" + UserInfo.getInstance().getUserId(), goodsDetailResultBean.getGoods().getName()
                        , goodsDetailResultBean.getGoods().getSubhead(), image, new ZQUMShareListener());
                break;


        }
    }

    /**
     * 初始化音频播放
     */
    private void initmusic() {

        // The previous pool is released so a second red-packet popup does not leave an old pool
        // open.
        if (soundPool != null) {
            soundPool.release();
        }
        // On API 21 and above a builder allows one stream with music attributes; below that the
        // legacy constructor does the same.
        if (Build.VERSION.SDK_INT >= 21) { //API >= 21才能使用下面内容
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1); //同时播放音乐的最大个数
            AudioAttributes.Builder att = new AudioAttributes.Builder(); //设置音频的属性，比如音频的类型，内容等等
            att.setLegacyStreamType(AudioManager.STREAM_MUSIC);//设置音乐类型
            builder.setAudioAttributes(att.build());
            soundPool = builder.build();
        } else {  //API < 21才能使用下面内容
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }

        // Loading is asynchronous, so playback waits for the load callback; status 0 means
        // success.
        int voiceId = soundPool.load(this, R.raw.redbag, 1);
        // 设置音频播放加载的监听事件
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int soundId, int status) {
                if (status == 0) {  //如果成功，就播放音频
                    // Plays the loaded sound once at full volume on both channels, priority 1, no
                    // loop, normal rate.
                    pool.play(voiceId, 1, 1, 1, 0, 1);
                }

            }
        });
    }

    /**
     * Started in setViewData and receive; cancelled in onDestroy.
     */
    private CountDownTimer timer = null;
    private CountDownTimer receiveTimer = null;

    /**
     * Splits milliseconds into hours, minutes and seconds, with whole days folded back into the
     * hours; 90,061,000 ms gives day 1, remainder 3,661,000, hour 25, minute 1, second 1, shown as
     * "25", "01", "01".
     */
    public void formatTime(long ms) {
        long ss = 1000;
        long mi = ss * 60;
        long hh = mi * 60;
        long dd = hh * 24;
        long day = ms / dd;
        ms = ms - (day * dd);
        long hour = ms / hh + day * 24;
        long rest = ms % hh;
        long minute = rest / mi;
        long second = (rest - minute * mi) / ss;
        // Values below 10 are padded to two digits.
        String hour_s = (hour < 10 ? ("0" + hour) : hour + "");
        String minute_s = (minute < 10 ? ("0" + minute) : minute + "");
        String second_s = (second < 10 ? ("0" + second) : second + "");
        if (hour_s.equals("") | minute_s.equals("") | second_s.equals("")) {
            tvH.setText("00");
            tvM.setText("00");
            tvS.setText("00");
        } else {
            tvH.setText(hour_s);
            tvM.setText(minute_s);
            tvS.setText(second_s);
        }
    }


    /**
     * Sets the barrage options and attaches an adapter with no initial data; setViewData later
     * adds the items, and every item uses barrage_item_normal.
     */
    private void initBarrage() {
        BarrageView.Options options = new BarrageView.Options()
                .setGravity(1)
                .setInterval(300L)
                .setSpeed(200, 29)
                .setModel(1)
                .setRepeat(-1)
                .setClick(false);
        barrageView.setOptions(options);
        barrageView.setAdapter(
                mAdapter = new BarrageAdapter<UserImageBean>(null, this) {
                    @Override
                    public BarrageViewHolder<UserImageBean> onCreateViewHolder(View view, int viewType) {
                        return new ViewHolder(view);
                    }

                    @Override
                    public int getItemLayout(UserImageBean data) {
                        return R.layout.barrage_item_normal;
                    }
                });
    }

    /**
     * Holds the avatar, nickname and content views of one barrage item.
     */
    class ViewHolder extends BarrageAdapter.BarrageViewHolder<UserImageBean> {

        private CircleImageView mHeadView;
        private TextView mContent;
        private TextView mname;

        ViewHolder(View itemView) {
            super(itemView);
            mHeadView = itemView.findViewById(R.id.image);
            mContent = itemView.findViewById(R.id.content);
            mname = itemView.findViewById(R.id.name);
        }

        /**
         * Loads the avatar with Glide and shows the nickname and the state text.
         */
        @Override
        protected void onBind(UserImageBean data) {

            Glide.with(HuoDongActivity.this).load(data.getHeadimgurl()).into(mHeadView);
            mname.setText(data.getNickname());
            mContent.setText(data.getState());
        }
    }

    /**
     * Reports a share for this goods id together with the current red-packet id; when that id is
     * not "0", a successful report starts the key exchange and claim.
     */
    private void share_goods() {
        Map<String, String> params = new HashMap<>(6);
        params.put("goods_id", goodsId);
        params.put("id", id);

        addSubscription(UserinServer.Builder.getServer().share_goods(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String result) {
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
