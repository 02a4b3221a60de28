/*
 * Shows one group-purchase pickup order and pays for it through WeChat Pay. onCreate reads the
 * order id, registers the WeChat API and a pay-result listener, starts a one-shot location fix,
 * and loads the order. That order load then asks the server for the distance to the pickup point.
 * Tapping pay sets off a fixed chain. First the stored des_key is rotated in old_des_key, then
 * initpay sends an encrypted request, then weChatPay hands the returned parameters to WeChat. The
 * outcome comes back as an RxBus event handled in wxPayCallBack. The fields latitude, longitude,
 * orderIndexBean and wxPayResult are written by callbacks and read by later steps.
 */
package com.callalia.yuandiyoupin.core.ui.grouppurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.SheQuInServer;
import com.callalia.yuandiyoupin.core.http.server.SheQuOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.shequ.OrderGoodsListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.WxPayResult;
import com.callalia.yuandiyoupin.core.oldbean.shequ.DistanceBean;
import com.callalia.yuandiyoupin.core.oldbean.shequ.OrderIndexBean;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.core.ui.me.order.PeiSongOrderActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopMapActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.DesEcbUtil;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.NewDesKeyUtils;
import com.callalia.yuandiyoupin.utils.PayDialogView;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.prefect.AntiShake;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GroupOrderInfoActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_ziti_shop_addr)
    TextView tvZitiShopAddr;
    @BindView(R.id.tv_ziti_shop_time)
    TextView tvZitiShopTime;
    @BindView(R.id.et_ziti_phone)
    EditText etZitiPhone;
    @BindView(R.id.btn_accepet)
    CheckBox btnAccepet;
    @BindView(R.id.btn_xieyi)
    Button btnXieyi;
    @BindView(R.id.tv_ziti_shop_distinct)
    TextView tvZitiShopDistinct;
    @BindView(R.id.iv_ziti_shop_image)
    ImageView ivZitiShopImage;
    @BindView(R.id.ll_ziti_daohang)
    LinearLayout llZitiDaohang;
    @BindView(R.id.tv_order_shop_name)
    TextView tvOrderShopName;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    private OrderGoodsListAdapter adapter;
    private String order_id;
    private LocalUtils localUtils = null;
    /**
     * These are filled only by the location listener and stay null until a successful fix.
     * loadaddr sends whatever they hold at the moment the order response arrives.
     */
    private String latitude ;
    private String longitude ;

    /**
     * The extra key "order_id" must match the key that onCreate reads back.
     */
    public static void start(Context context, String order_id) {
        Intent starter = new Intent(context, GroupOrderInfoActivity.class);
        starter.putExtra("order_id", order_id);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_order_info);

        // This must be read before loaddata, which puts it in the order request and later in the
        // pay request.
        order_id = getIntent().getStringExtra("order_id");
        ButterKnife.bind(this);
        // The WeChat API and the RxBus pay listener are set up before any pay flow can start, so a
        // result event cannot arrive with no subscriber.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(AppId);
        wxPayCallBack();
        initview();
        initaddr();
        loaddata();
    }

    private void initview() {
        goodsList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OrderGoodsListAdapter();
        goodsList.setAdapter(adapter);
    }

    private void initaddr() {
        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Error code 0 is the success case. Any other code, or a null location, is
                    // ignored and leaves the coordinates unset.
                    if (aMapLocation.getErrorCode() == 0) {
//                            可在其中解析amapLocation获取相应内容。
                        LocalUtils.ppcd[0] = aMapLocation.getProvince();//省信息
                        LocalUtils.ppcd[1] = aMapLocation.getCity();//城市信息
                        LocalUtils.ppcd[2] = aMapLocation.getCountry();//国家信息
                        LocalUtils.ppcd[3] = aMapLocation.getDistrict();//区信息
                        LocalUtils.latLng[0] = aMapLocation.getLatitude();//获取纬度
                        LocalUtils.latLng[1] = aMapLocation.getLongitude();//获取经度
                        // Location stops after the first good fix, so this screen records a single
                        // position. The province, city and coordinates also go into LocalUtils'
                        // shared static arrays.
                        localUtils.stopLocation();
                        latitude = aMapLocation.getLatitude() + "";
                        longitude = aMapLocation.getLongitude() + "";
                    }
                }
            }
        });

        //启动定位
        localUtils.startLocation();
    }

    @Override
    protected void onDestroy() {
        // This releases the location client. The null check covers the case where initaddr never
        // ran.
        if (localUtils != null) {
            localUtils.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * The order summary is fetched here. A failure is ignored, so the screen simply stays
     * unfilled.
     */
    private void loaddata() {

        Map<String, String> map = new HashMap<>(10);
        map.put("order_id", order_id);

        Subscription subscription = SheQuOutServer.Builder.getServer()
                .order_index(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderIndexBean>() {
                    @Override
                    public void handleSuccess(OrderIndexBean orderIndexBean) {

                        initdata(orderIndexBean);
                    }

                    @Override
                    public void handleFail(String msg) {

                    }

                });

        addSubscription(subscription);
    }

    private void initdata(OrderIndexBean orderIndexBean) {
        // The order is kept for the navigation click, which does nothing while this is still null.
        this.orderIndexBean = orderIndexBean;
        // addData appends to the adapter, so each call adds the order's goods to the list rather
        // than replacing them.
        adapter.addData(orderIndexBean.getList_goods());
        ImageLoadUitls.loadHeaderImage(ivZitiShopImage, orderIndexBean.getThumb());

        tvZitiShopAddr.setText(orderIndexBean.getAddress());
        tvZitiShopTime.setText(orderIndexBean.getBusiness_hours());
        etZitiPhone.setText(orderIndexBean.getPhone());
        // This displayed total is read back later as zf_money, so the text shown is exactly the
        // amount sent for payment.
        tvOrderMoney.setText(orderIndexBean.getTotal_commodity_price());

        // The distance lookup is chained after the order load because head_id and sq_address_type
        // come from the order.
        loadaddr(orderIndexBean.getHead_id(), orderIndexBean.getSq_address_type());
    }

    private void loadaddr(String head_id, String sq_address_type) {
        Map<String, String> map = new HashMap<>(10);
        map.put("head_id", head_id);
        map.put("sq_address_type", sq_address_type);
        map.put("latitude", latitude);
        map.put("longitude", longitude);


        Subscription subscription = SheQuOutServer.Builder.getServer()
                .get_distance(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DistanceBean>() {
                    @Override
                    public void handleSuccess(DistanceBean distanceBean) {

                        // The server's distance string is shown after the "距你" prefix. A failed
                        // call leaves the view unchanged.
                        tvZitiShopDistinct.setText("距你"+distanceBean.getDistance());
                    }

                    @Override
                    public void handleFail(String msg) {

                    }

                });

        addSubscription(subscription);
    }

    private OrderIndexBean orderIndexBean;

    @OnClick({R.id.rl_back, R.id.ll_ziti_daohang, R.id.ll_pay})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the click counts as a repeat and is
        // dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_ziti_daohang:
                if (orderIndexBean != null) {
                    ShopMapActivity.start(mContext, orderIndexBean.getLatitudes(), orderIndexBean.getLongitudes(), orderIndexBean.getShop_name(), orderIndexBean.getAddress());
                }
                break;
            case R.id.ll_pay:
                // Paying always goes through the key rotation first. initpay runs only from that
                // call's success path.
                old_des_key();
                break;
        }
    }


    //des_key 升级
    private void old_des_key() {
        // A fresh key is sent along with the key currently stored in UserInfo. The server's reply
        // carries the key to use from now on.
        String new_des_key = NewDesKeyUtils.new_des_key();
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", new_des_key);
        map.put("old_des_key", UserInfo.getInstance().getdes_key());
        Subscription subscription = IndexOutServer.Builder.getServer()
                .old_des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String s) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + s);

                        try {
                            // The reply must be decrypted with the key still stored. setdes_key on
                            // the next lines replaces it, and initpay then encrypts with the
                            // replacement.
                            String decodeValue = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), s); //请传入第一次加密生成的【des_key】
                            RsaKeyBean rsaKeyBean = new Gson().fromJson(decodeValue, RsaKeyBean.class);
                            UserInfo.getInstance().setdes_key(rsaKeyBean.getDes_key());
                            initpay();

                        } catch (Exception e) {
                            e.printStackTrace();
                            // A decode or parse failure shows a retry toast and stops the flow
                            // before initpay.
                            RxToast.showToastShort("支付失败，请重试");
                        }
                    }

                });

        addSubscription(subscription);
    }

    /**
     * order_id	是	string	订单号
     * pay_type	是	string	wxpay/alipay
     * <p>
     * zf_money	是	string	支付金额
     * phone	是	string	输入的手机号
     * sq_address_type	是	string	传0
     * address_id	是	string	传0
     * delivery_fee	是	string	传0
     */
    private void initpay() {

        // These checks run after the key rotation, so an unchecked agreement box or an empty phone
        // still leaves the key rotated.
        if(!btnAccepet.isChecked()){
            RxToast.showToastShort("尚未接受协议");
            return;
        }

        // The phone field is prefilled by initdata, but the user may clear or edit it. Whatever it
        // holds is what gets sent.
        if (TextUtils.isEmpty(etZitiPhone.getText())) {
            ToastUtils.showShortSafe("请输入手机号");
            return;
        }

        JSONObject obj = new JSONObject();
        // A JSONException is only printed, so a partly built object would still be encrypted and
        // sent.
        try {
            obj.put("apitype", "app");//app/opend
            obj.put("appname", "demo");
            obj.put("appos", "android");
            obj.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));//当前APP的版本号
            obj.put("user_id", UserInfo.getInstance().getUserId());

            String currentTimeMillis = String.valueOf(System.currentTimeMillis());
            // Keeping the first 10 digits of the millisecond clock gives seconds. For example,
            // 1234567890123 becomes 1234567890.
            currentTimeMillis = currentTimeMillis.substring(0, 10);
            obj.put("apptime", currentTimeMillis);
            // The sign joins apitype, appname, a fixed string and the first 8 digits of the
            // seconds value, then takes its MD5. With 1234567890 the suffix is 12345678, so the
            // sign stays the same for 100 seconds.
            String sign = obj.getString("apitype") + obj.getString("appname") + "12369" + currentTimeMillis.substring(0, 8);
            sign = RxTool.Md5(sign);
            obj.put("appsign", sign);

            obj.put("order_id", order_id);
            // The pay type is always wxpay here, and the reply is handled only as WeChat
            // parameters.
            obj.put("pay_type", "wxpay");
            obj.put("phone", etZitiPhone.getText().toString());
            obj.put("sq_address_type", "0");
            obj.put("address_id", "0");
            obj.put("zf_money", tvOrderMoney.getText().toString());
            obj.put("delivery_fee", "0");
            obj.put("service_time", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String encode = "";
        String value = obj + "";
        try {
            // If encryption throws, encode stays empty and that empty value is still sent as
            // des_key.
            encode = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), value);//请传入第一次加密生成的【des_key】
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>(10);
        map.put("des_key", encode);
        Subscription subscription = SheQuInServer.Builder.getServer()
                .now_pay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String s) {

                        try {
                            // The reply is decrypted with the key that was just rotated in, which
                            // is the same key used to encrypt the request.
                            String decodeValue = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), s); //请传入第一次加密生成的【des_key】
                            LogUtils.e("D/HttpLog 222222222222 =  " + decodeValue);
                            // The reply is parsed as AliPayResult, but toPay uses only its wx_url
                            // part.
                            AliPayResult aliPayResult = new Gson().fromJson(decodeValue, AliPayResult.class);
                            toPay(aliPayResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                            RxToast.showToastShort("支付失败，请重试");
                        }
                    }

                    @Override
                    public void handleFail(String msg) {

                    }


                });

        addSubscription(subscription);
    }

    private void toPay(AliPayResult aliPayResult) {
        // The WeChat parameters are stored in a field, because weChatPay reads them there and the
        // pay callback later needs their out_trade_no.
        wxPayResult = aliPayResult.getWx_url();
        weChatPay();
    }


    private WxPayResult wxPayResult = null;
    private IWXAPI api = null;/** 微信appid */
    private static final String AppId = "YOUR_WECHAT_APP_ID";
    private String payMoney;

    private void weChatPay() {

        // If the reply carried no WeChat parameters, no request is sent and nothing further
        // happens.
        if (wxPayResult == null) {
            return;
        }
        PayReq req = new PayReq();
        req.appId = wxPayResult.getAppid();
        req.partnerId = wxPayResult.getPartnerid();
        req.prepayId = wxPayResult.getPrepayid();
        req.nonceStr = wxPayResult.getNoncestr();
        req.timeStamp = wxPayResult.getTimestamp();
        req.packageValue = wxPayResult.getPackageX();
        req.sign = wxPayResult.getSign();
        // sendReq passes the request to the WeChat app. The result comes back through the RxBus
        // event handled in wxPayCallBack.
        api.sendReq(req);
    }

    private void wxPayCallBack() {
        // This listens for Integer events under code 4. Only flag 0 leads to the success dialog,
        // and any other value is ignored.
        addSubscription(RxBus.getDefault().toObservable(4, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer flag) {
                        if (flag == 0) {
                            // The trade number is read from the stored WeChat parameters.
                            paySuccess(payMoney, wxPayResult.getOut_trade_no(), 2);
                        }
                    }
                }));
    }

    protected void paySuccess(String payMoney, String orderNaumber, int type) {
        // Pressing OK on the success dialog opens the order list through payEnd, then closes this
        // screen.
        new PayDialogView(mContext).setText("支付成功！").setOkListener(new OnOkListener() {
            @Override
            public void onOk() {
                payEnd("支付成功");
                finish();
            }
        }).show();

    }

    protected void payEnd(String flag) {
        // The order list screen is opened with -1. The flag argument is not read here.
        PeiSongOrderActivity.start(mContext, -1);
    }
}
