/*
 * Shows a community-delivery order loaded by its order id and lets the user choose home delivery
 * (type 1) or store pickup (type 2) before paying by WeChat. onCreate registers the WeChat API and
 * a payment-result listener, builds the time picker and goods list, starts a location fix, then
 * fetches the order; initdata fills the views, stores both prices and asks for the distance to the
 * store. Paying runs in a fixed chain: initpay validates the chosen mode, old_des_key rotates the
 * shared DES key, and tonow_pay sends the encrypted order and hands the returned parameters to the
 * WeChat SDK. A bus event with code 0 then shows the success dialog, which opens the
 * delivery-order list and closes this screen.
 */
package com.callalia.yuandiyoupin.core.ui.grouppurchase;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.addressin.AddressBean;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.bean.orderout.BuyInfoResultBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.SheQuInServer;
import com.callalia.yuandiyoupin.core.http.server.SheQuOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.shequ.OrderGoodsListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.WxPayResult;
import com.callalia.yuandiyoupin.core.oldbean.shequ.DistanceBean;
import com.callalia.yuandiyoupin.core.oldbean.shequ.OrderIndexBean;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.core.ui.me.address.AddressActivity;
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

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 社区外卖订单详情确认页
 */
public class ShopOrderInfoActivity extends BaseActivity {

    /**
     * Opens this screen for one order; the id travels as the "order_id" extra that onCreate reads
     * back.
     */
    public static void start(Context mContext, String order_id) {
        Intent intent = new Intent(mContext, ShopOrderInfoActivity.class);
        intent.putExtra("order_id", order_id);
        mContext.startActivity(intent);
    }

    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_songhuo_home)
    TextView tvSonghuoHome;
    @BindView(R.id.tv_shop_ziti)
    TextView tvShopZiti;
    @BindView(R.id.tv_songhuo_user_name)
    TextView tvSonghuoUserName;
    @BindView(R.id.tv_songhuo_user_phone)
    TextView tvSonghuoUserPhone;
    @BindView(R.id.tv_songhuo_user_addr)
    TextView tvSonghuoUserAddr;
    @BindView(R.id.tv_peisong_num)
    TextView tvPeisongNum;
    @BindView(R.id.tv_songhuo_user_time)
    TextView tvSonghuoUserTime;
    @BindView(R.id.tv_ziti_shop_addr)
    TextView tvZitiShopAddr;
    @BindView(R.id.tv_ziti_shop_distinct)
    TextView tvZitiShopDistinct;
    @BindView(R.id.iv_ziti_shop_image)
    ImageView ivZitiShopImage;
    @BindView(R.id.tv_order_shop_name)
    TextView tvOrderShopName;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_ziti_shop_time)
    TextView tvZitiShopTime;
    @BindView(R.id.ll_ziti_daohang)
    LinearLayout llZitiDaohang;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.et_ziti_phone)
    EditText etZitiPhone;
    @BindView(R.id.ll_peisongfei)
    LinearLayout llPeisongfei;
    @BindView(R.id.ll_songhuo)
    LinearLayout llSonghuo;
    @BindView(R.id.ll_ziti)
    LinearLayout llZiti;
    @BindView(R.id.btn_accepet)
    CheckBox btnAccepet;
    @BindView(R.id.btn_xieyi)
    Button btnXieyi;

    private LocalUtils localUtils = null;
    /**
     * Filled as strings by the location callback and read by loadaddr as request parameters; both
     * stay null until a fix with error code 0 arrives.
     */
    private String latitude, longitude;
    /**
     * Payable amount for home delivery, set in initdata as goods total plus delivery fee; zt_price
     * is the goods total alone for pickup.
     */
    private double ps_price = 0;
    private double zt_price = 0;
    /**
     * Renders prices with exactly two decimals, so 15.5 shows as "15.50" and 3 as "3.00".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    /**
     * Holds the address chosen in the address list; onActivityResult is the only place that fills
     * it.
     */
    private BuyInfoResultBean buyInfoResultBean;

    private TimePickerView pvTime;
    private OrderGoodsListAdapter adapter;
    private String order_id;
    /**
     * Kept after loading so the navigation click can read the store coordinates, name and address.
     */
    private OrderIndexBean orderIndexBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_info);
        order_id = getIntent().getStringExtra("order_id");
        buyInfoResultBean = new BuyInfoResultBean();
        ButterKnife.bind(this);
        // Sends later go through this instance in weChatPay, so it is created before any payment
        // can start.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The result subscription is registered first so it is in place before any payment can be
        // sent.
        wxPayCallBack();

        // The picker and list adapter are built before loaddata, because initdata adds goods to
        // the adapter and the picker is shown on click.
        initTimePicker();
        initview();
        initaddr();
        loaddata();
    }

    private void initview() {
        // A vertical list of the order's goods; initdata adds its rows once the order arrives.
        goodsList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OrderGoodsListAdapter();
        goodsList.setAdapter(adapter);
    }


    /**
     * One handler for every listed view; ids without a case in the switch are dropped without
     * effect.
     */
    @OnClick({R.id.ll_pay, R.id.tv_songhuo_home, R.id.tv_shop_ziti,  R.id.rl_back
            , R.id.tv_songhuo_user_time, R.id.tv_songhuo_user_addr, R.id.ll_ziti_daohang, 2131296418})
    public void onViewClicked(View view) {
        // When AntiShake.check reports this id the click is dropped, which keeps a quick double
        // tap from sending a second payment chain.
        if (AntiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.ll_pay:
                initpay();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_songhuo_home:
                // Switches to home delivery: shows the address block and the delivery-fee row and
                // displays ps_price, which already includes the fee.
                type = 1;
                llSonghuo.setVisibility(View.VISIBLE);
                llZiti.setVisibility(View.GONE);
                llPeisongfei.setVisibility(View.VISIBLE);
                if (ps_price == 0) {

                } else {
                    tvOrderMoney.setText(df.format(ps_price) + "");
                }
                break;
            case R.id.tv_shop_ziti:
                // Switches to pickup: hides the address and fee rows and shows the goods total
                // alone, or "0.00" when that total is zero.
                type = 2;
                llSonghuo.setVisibility(View.GONE);
                llZiti.setVisibility(View.VISIBLE);
                llPeisongfei.setVisibility(View.GONE);
                if (zt_price == 0) {
                    tvOrderMoney.setText("0.00");
                } else {
                    tvOrderMoney.setText(df.format(zt_price) + "");
                }
                break;
            case R.id.tv_songhuo_user_addr:
                // The chosen address comes back through onActivityResult under request code 3.
                AddressActivity.start((Activity) mContext);
                break;
            case R.id.tv_songhuo_user_time:
                // The picked time fills tvSonghuoUserTime, which initpay requires for home
                // delivery.
                pvTime.show(view);
                break;
            case R.id.ll_ziti_daohang:
                // Uses the order's stored coordinates, name and address, so this only works after
                // loaddata has succeeded.
                ShopMapActivity.start(mContext, orderIndexBean.getLatitudes(), orderIndexBean.getLongitudes()
                        , orderIndexBean.getShop_name(), orderIndexBean.getAddress());
                break;
        }
    }

    private void initaddr() {
        // The listener stores the first good fix in the shared LocalUtils arrays and in this
        // screen's fields, then stops updates so only one fix is taken.
        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        // Index 0 gets the province, 1 the city, 2 the country, 3 the district;
                        // latLng holds latitude at 0 and longitude at 1.
                        LocalUtils.ppcd[0] = amapLocation.getProvince();//省信息
                        LocalUtils.ppcd[1] = amapLocation.getCity();//城市信息
                        LocalUtils.ppcd[2] = amapLocation.getCountry();
                        LocalUtils.ppcd[3] = amapLocation.getDistrict();
                        LocalUtils.latLng[0] = amapLocation.getLatitude();
                        LocalUtils.latLng[1] = amapLocation.getLongitude();
                        localUtils.stopLocation();
                        // Converted to strings because loadaddr sends them as string map values.
                        latitude = amapLocation.getLatitude() + "";
                        longitude = amapLocation.getLongitude() + "";
                    }
                }
            }
        });
        localUtils.startLocation();
    }

    private void loaddata() {
        // Requests the order summary; on success initdata fills the screen, on failure nothing
        // changes.
        Map<String, String> map = new HashMap<>(10);
        map.put("order_id", order_id);
        addSubscription(SheQuOutServer.Builder.getServer().order_index(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderIndexBean>() {
                    @Override
                    public void handleSuccess(OrderIndexBean result) {
                        initdata(result);
                    }

                    @Override
                    public void handleFail(String message) {

                    }
                }));
    }

    private void initdata(OrderIndexBean orderIndexBean) {
        // Stored first so later clicks and the pay request can use the loaded order.
        this.orderIndexBean = orderIndexBean;
        adapter.addData(orderIndexBean.getList_goods());
        // Starts the distance request for the order's head shop, using whatever position the
        // location callback has stored by now.
        loadaddr(orderIndexBean.getHead_id());
        ImageLoadUitls.loadHeaderImage(ivZitiShopImage, orderIndexBean.getThumb());
        tvZitiShopAddr.setText(orderIndexBean.getShop_address());
        tvZitiShopTime.setText(orderIndexBean.getBusiness_hours());
        etZitiPhone.setText(orderIndexBean.getPhone());
        // A placeholder; the formatted amount for the current mode replaces it at the end of this
        // method.
        tvOrderMoney.setText(orderIndexBean.getTotal_commodity_price());
        tvSonghuoUserAddr.setText(orderIndexBean.getAddress());
        tvSonghuoUserName.setText(orderIndexBean.getUsername());
        tvSonghuoUserPhone.setText(orderIndexBean.getPhone());
        tvPeisongNum.setText(orderIndexBean.getDelivery_fee());
        // Both prices are parsed from strings, so a value that is not a number throws here and the
        // remaining lines do not run. Example: total "12.5" and fee "3" give zt_price 12.5 and
        // ps_price 15.5.
        zt_price = Double.parseDouble(orderIndexBean.getTotal_commodity_price());
        ps_price = Double.parseDouble(orderIndexBean.getTotal_commodity_price())
                +Double.parseDouble(orderIndexBean.getDelivery_fee());
        // Default address for the pay request; a selection from the address list replaces it.
        address_id = orderIndexBean.getAddress_id();
        // Re-applies the price of the current mode, since the user may have switched modes before
        // the data came back.
        if (type == 1) {
            tvOrderMoney.setText(df.format(ps_price) + "");
        } else if (type == 2) {
            tvOrderMoney.setText(df.format(zt_price) + "");
        }
    }

    /**
     * Asks the server how far the pickup store is from the user and shows it after the "距你"
     * prefix.
     */
    private void loadaddr(String head_id) {
        Map<String, String> map = new HashMap<>(10);
        map.put("shop_id", head_id);
        // "2" is the same sq_address_type value that tonow_pay sends for pickup.
        map.put("sq_address_type", "2");
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        addSubscription(SheQuOutServer.Builder.getServer().get_distance(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<DistanceBean>() {
                    @Override
                    public void handleSuccess(DistanceBean result) {
                        tvZitiShopDistinct.setText("距你" + result.getDistance());
                    }

                    @Override
                    public void handleFail(String message) {

                    }
                }));
    }

    /**
     * Formats the chosen time to minute precision, for example "2024-05-01 09:30"; that text is
     * later sent as service_time.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter on each call avoids sharing a SimpleDateFormat instance across calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    private void initTimePicker() {
        // The boolean array enables year, month, day, hour and minute and hides seconds, matching
        // the format in getTime.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvSonghuoUserTime.setText(getTime(date));
                Log.i("pvTime", "onTimeSelect");
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        // Only in dialog mode is there a dialog; its container is stretched to full width and
        // pinned to the bottom.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                // 80 is the value of Gravity.BOTTOM, so the window sits at the bottom edge.
                window.setGravity(80);
                window.setDimAmount(0.3f);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying a "finish" extra closes this screen, whatever the request code.
        if (data != null) {
            if (data.hasExtra("finish")) {
                finish();
            }
        }
        // The address is shown split over the three rows: region names joined in the address row,
        // street address in the name row and phone in the phone row.
        if (requestCode == 3) {//地址列表回调
            if (data != null) {
                buyInfoResultBean.setAddress((AddressBean) data.getSerializableExtra("address"));
                tvSonghuoUserAddr.setText(buyInfoResultBean.getAddress().getProvince_name() +
                        buyInfoResultBean.getAddress().getCity_name() +
                        buyInfoResultBean.getAddress().getDistrict_name());
                tvSonghuoUserName.setText(buyInfoResultBean.getAddress().getAddress());
                tvSonghuoUserPhone.setText(buyInfoResultBean.getAddress().getPhone());
                // Replaces the order's default address id, so the pay request uses the newly
                // chosen address.
                address_id =  buyInfoResultBean.getAddress().getId();
            }
        }
    }

    /**
     * Shared mode flag read by the click handler, initdata, initpay and tonow_pay; it starts at 1,
     * home delivery.
     */
    private int type = 1;//1配送，2自提

    /**
     * Checks the inputs for the chosen mode and starts payment only when they pass: delivery needs
     * a time, pickup needs the agreement checked and a phone number.
     */
    private void initpay() {
        if (type == 1) {
            if (TextUtils.isEmpty(tvSonghuoUserTime.getText())) {
                ToastUtils.showShortSafe("请选择送达时间");
                return;
            }

        } else if (type == 2) {
            if (!btnAccepet.isChecked()) {
                RxToast.showToastShort("尚未接受协议");
                return;
            }
            if (TextUtils.isEmpty(etZitiPhone.getText())) {
                ToastUtils.showShortSafe("请输入手机号");
                return;
            }
        }


        // Payment continues only after key rotation succeeds, since the pay request is encrypted
        // with the rotated key.
        old_des_key();
    }

    /**
     * Rotates the DES key shared with the server: sends a new key along with the current one,
     * decrypts the reply with the current key and stores the key the reply carries.
     */
    private void old_des_key() {
        String new_des_key = NewDesKeyUtils.new_des_key();
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", new_des_key);
        map.put("old_des_key", UserInfo.getInstance().getdes_key());
        addSubscription(IndexOutServer.Builder.getServer().old_des_key(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String result) {
                        String string = result;
                        LogUtils.e("D/HttpLog 33333333333333 =  " + string);
                        try {
                            // The reply is still encrypted with the old key, so it must be decoded
                            // before the stored key is replaced on the next line.
                            String s = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), string);
                            RsaKeyBean rsaKeyBean = new Gson().fromJson(s, RsaKeyBean.class);
                            UserInfo.getInstance().setdes_key(rsaKeyBean.getDes_key());
                            // Called only after the new key is stored; if decoding or parsing
                            // throws, the catch skips it and no payment request is sent.
                            tonow_pay();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Set from the loaded order and from the address list, and sent for both delivery modes.
     */
    private String address_id;
    private void tonow_pay() {
        // Builds the plain JSON order request, which is encrypted as one string and sent as the
        // des_key parameter.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("apitype", "app");
            jsonObject.put("appname", "demo");
            jsonObject.put("appos", "android");
            jsonObject.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            jsonObject.put("user_id", UserInfo.getInstance().getUserId());

            // Keeps the first ten digits of the millisecond clock, that is whole seconds;
            // 1712345678901 becomes "1712345678".
            String time = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            jsonObject.put("apptime", time);
            // The signature uses only the first eight digits, so "1712345678" gives "17123456";
            // the value changes every 100 seconds.
            String apptime = time.substring(0, 8);
            // The signature is the MD5 of apitype, appname, a fixed salt and the shortened time,
            // joined in that order.
            String sign = RxTool.Md5(jsonObject.getString("apitype") + jsonObject.getString("appname") + "YOUR_APP_SIGN_SALT" + apptime);
            jsonObject.put("appsign", sign);

            jsonObject.put("order_id", order_id);

            jsonObject.put("pay_type", "wxpay");
            // Delivery sends the shown phone, the chosen time, the shown fee and ps_price; pickup
            // sends the typed phone, fee and time as "0", and zt_price.
            if (type == 1) {
                jsonObject.put("phone", tvSonghuoUserPhone.getText().toString());
                jsonObject.put("sq_address_type", "1");
                jsonObject.put("address_id", address_id);
                // Concatenation uses Double.toString, so 15.5 is sent as "15.5", not in the
                // two-decimal form shown on screen.
                jsonObject.put("zf_money", ps_price+"");
                jsonObject.put("delivery_fee", tvPeisongNum.getText().toString());
                jsonObject.put("service_time", tvSonghuoUserTime.getText().toString());
            } else if (type == 2) {
                jsonObject.put("phone", etZitiPhone.getText().toString());
                jsonObject.put("sq_address_type", "2");
                jsonObject.put("address_id", address_id);
                jsonObject.put("zf_money", zt_price+"");
                jsonObject.put("delivery_fee", "0");
                jsonObject.put("service_time", "0");

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSONObject's string form is the text that gets encrypted.
        String obje = jsonObject + "";
        String data = "";
        try {
            // If encryption throws, data stays empty and the request below is still sent with that
            // empty value.
            data = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), obje);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> map = new HashMap<>(10);
        map.put("des_key", data);
        addSubscription(SheQuInServer.Builder.getServer().now_pay(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>() {
                    @Override
                    public void handleSuccess(String result) {
                        try {
                            // The reply is decrypted with the key stored by old_des_key and parsed
                            // into a result holding the WeChat payment parameters.
                            String s = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), result);
                            LogUtils.e("D/HttpLog 222222222222 =  " + s);
                            AliPayResult aliPayResult = new Gson().fromJson(s, AliPayResult.class);
                            toPay(aliPayResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void handleFail(String message) {

                    }
                }));

    }


    /**
     * Takes the WeChat parameters from the server result and starts the SDK payment; wxPayResult
     * is kept so the result callback can read its trade number.
     */
    private void toPay(AliPayResult aliPayResult) {
        //微信支付
        wxPayResult = aliPayResult.getWx_url();
        weChatPay();
    }

    /**
     * Written by toPay and read by weChatPay and by the payment-result callback.
     */
    private WxPayResult wxPayResult = null;

    //微信支付
    private IWXAPI api = null;

    private void weChatPay() {
        // Without parameters from the server no request is sent and the user stays on this screen.
        if (wxPayResult == null) {
            return;
        }
        //微信支付
        PayReq request = new PayReq();
        // Each SDK field is copied one to one from the server's reply, including its signature.
        request.appId = wxPayResult.getAppid();
        request.partnerId = wxPayResult.getPartnerid();
        request.prepayId = wxPayResult.getPrepayid();
        request.nonceStr = wxPayResult.getNoncestr();
        request.timeStamp = wxPayResult.getTimestamp();
        request.packageValue = wxPayResult.getPackageX();
        request.sign = wxPayResult.getSign();
        // The outcome does not come back here; it arrives later as an RxBus event picked up in
        // wxPayCallBack.
        api.sendReq(request);
    }

    /**
     * 微信支付结果
     */
    private void wxPayCallBack() {
        // Listens on bus code 4 for the integer result of a WeChat payment; only code 0 counts as
        // success, and other codes leave the screen unchanged.
        addSubscription(RxBus.getDefault().toObservable(4, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer code) {
                        if (code == 0) {
                            paySuccess(payMoney, wxPayResult.getOut_trade_no(), 2);
                        }
                    }
                }));
    }

    /**
     * Passed to paySuccess as the amount; paySuccess does not read it.
     */
    private String payMoney;

    /**
     * 支付成功
     */
    protected void paySuccess(String money, String orderNo, int payType) {
        // The dialog blocks until OK; then payEnd opens the order list and this screen finishes,
        // in that order.
        new PayDialogView(mContext).setText("支付成功！")
                .setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        payEnd("支付成功");
                        finish();
                    }
                })
                .show();
    }

    protected void payEnd(String payState) {
        // Opens the delivery-order list, passing -1 to its start method.
        PeiSongOrderActivity.start(mContext, -1);
    }

    @Override
    protected void onDestroy() {
        // Releases the location client created in initaddr; the null check covers an activity
        // destroyed before initaddr ran.
        if (localUtils != null) {
            localUtils.onDestroy();
        }
        super.onDestroy();
    }
}
