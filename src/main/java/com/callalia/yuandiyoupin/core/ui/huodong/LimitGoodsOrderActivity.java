/*
 * Confirms an order for one goods item and pays for it with WeChat Pay. start passes the item
 * details as intent extras, and initview shows them and prefills the name and phone saved from the
 * last submit. Submit saves the name and phone, requires a picked address, and then chains three
 * requests. purchase_addr_limit comes first; old_des_key then replaces the stored DES key with one
 * decoded from its response; now_pay sends the DES-encrypted order. The decrypted now_pay response
 * carries the WeChat payment parameters, which are handed to the WeChat API. A value of 0 posted
 * on RxBus code 4 shows a success dialog that closes the screen.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.WxPayResult;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.core.ui.zhongzhui.SelAddressLatlngActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.DesEcbUtil;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.NewDesKeyUtils;
import com.callalia.yuandiyoupin.utils.PayDialogView;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxTool;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LimitGoodsOrderActivity extends BaseActivity {

    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_spec)
    TextView tvGoodsSpec;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.ly_1)
    LinearLayout ly1;

    /**
     * All of these except latlng are read from intent extras in initview; latlng comes from the
     * address result.
     */
    private String thumb;
    private String goods_name;
    private String goods_spec_id;
    private String goods_spec_key;
    private String key_name;
    private String key_price;
    private String hot_id;
    private String goodsId;
    private String price;
    private String latlng;

    /**
     * The parameter names do not match the extra keys: spec_name is stored as goods_spec_key,
     * goods_num as key_name and goods_price as key_price. initview reads them back under those
     * keys.
     */
    public static void start(Context mContext, String goods_id, String imgurl, String title, String goods_spec_id, String spec_name, String goods_num, String goods_price, String hot_id) {
        Intent itemIntent = new Intent(mContext, LimitGoodsOrderActivity.class);
        itemIntent.putExtra("goodsId", goods_id);
        itemIntent.putExtra("thumb", imgurl);
        itemIntent.putExtra("goods_name", title);
        itemIntent.putExtra("goods_spec_id", goods_spec_id);
        itemIntent.putExtra("goods_spec_key", spec_name);
        itemIntent.putExtra("key_name", goods_num);
        itemIntent.putExtra("key_price", goods_price);
        itemIntent.putExtra("hot_id", hot_id);
        mContext.startActivity(itemIntent);
    }

    /**
     * Created and registered in onCreate, and used by weChatPay to send the payment request.
     */
    private IWXAPI api = null;
    /**
     * Null until now_pay succeeds. The payment callback reads its out_trade_no, so it must be set
     * before a success event is handled.
     */
    private WxPayResult wxPayResult = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_goods_order);
        ButterKnife.bind(this);
        api = WXAPIFactory.createWXAPI(this, null); //初始化微信api
        api.registerApp("YOUR_WECHAT_APP_ID"); //注册appid
        // Subscribes to the payment result bus in onCreate, before any payment can be started from
        // this screen.
        wxPayCallBack();
        initview();
        initlistener();
    }

    private void initview() {
        setTitle("确认订单");
        // Each extra is read as a string, and a key missing from the intent gives null.
        goodsId = getIntent().getStringExtra("goodsId");
        thumb = getIntent().getStringExtra("thumb");
        goods_name = getIntent().getStringExtra("goods_name");
        goods_spec_id = getIntent().getStringExtra("goods_spec_id");
        goods_spec_key = getIntent().getStringExtra("goods_spec_key");
        key_name = getIntent().getStringExtra("key_name");
        key_price = getIntent().getStringExtra("key_price");
        hot_id = getIntent().getStringExtra("hot_id");
        
        ImageLoadUitls.loadImage(goodsImg, thumb);
        tvGoodsName.setText(goods_name);
        tvGoodsNum.setText(key_name);
        // The price is shown twice: with a ￥ prefix in the spec line and bare as the total. The
        // order sent later always has num set to 1.
        tvGoodsSpec.setText("￥" + key_price);
        tvMoney.setText(key_price);

        // Prefills from the values saved on the last submit; the default is an empty string when
        // nothing has been saved yet.
        SharedPreferences config = getSharedPreferences("config", MODE_PRIVATE);
        String name = config.getString("name", "");
        String tel= config.getString("tel", "");
        etName.setText(name);
        etTel.setText(tel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result under request code 0x101 with RESULT_OK is used. It supplies the display
        // address and the latlng string that submit later splits.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0x101:
                    if (data != null) {
                        String address = data.getStringExtra("address");
                        // Setting latlng is what lets submit pass its address check.
                        latlng = data.getStringExtra("latlng");

                        tvAddress.setText(address);
                    }
                    break;
            }
        }

    }

    private void initlistener() {
        tvAddress.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SelAddressLatlngActivity.start(LimitGoodsOrderActivity.this);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name and phone are saved before any check, so what the user typed is kept
                // even when submit stops for a missing address; commit writes synchronously.
                SharedPreferences config_right = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit1 = config_right.edit();
                edit1.putString("name", TextViewUtils.getText(etName));
                edit1.putString("tel", TextViewUtils.getText(etTel));
                edit1.commit();
                // latlng stays null until an address result arrives, so submit stops here with a
                // prompt.
                if(TextUtils.isEmpty(latlng)){
                    ToastUtils.showLongSafe("请选择地址");
                    return;
                }
                Map<String, String> map = new HashMap<>(9);
                map.put("goods_id", goodsId);
                // latlng is read as "longitude,latitude". For example, "116.40,39.90" gives
                // latitude 39.90 and longitude 116.40.
                map.put("latitude", latlng.split(",")[1]);
                map.put("longitude", latlng.split(",")[0]);
                LogUtils.e("latitude" + latlng.split(",")[1]);
                LogUtils.e("longitude" + latlng.split(",")[0]);
                LogUtils.e("goods_id" + goodsId);
                Subscription  subscription = OrderOutServer.Builder.getServer().purchase_addr_limit(map)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BaseObjSubscriber<Object>(mContext) {
                            @Override
                            public void handleSuccess(Object response) {
                              // The body of a successful address check is not read; success alone
                              // moves the chain on to key rotation.
                              old_des_key();
                            }
                            @Override
                            public void handleFail(String msg) {
                                LogUtils.e(msg + "qqqqqqqqqq");
                                ToastUtils.showShortSafe(msg);
                            }
                        });
                addSubscription(subscription);

            }
        });
    }

    private void old_des_key() {

        // A new key is made on the device and sent together with the current stored key.
        String desKey = NewDesKeyUtils.new_des_key();
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", desKey);
        map.put("old_des_key", UserInfo.getInstance().getdes_key());
        Subscription subscription = IndexOutServer.Builder.getServer().old_des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String response) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + response);
                        try {
                            // The response is decrypted with the old key, which must still be
                            // stored at this point. The new key is then saved before tonow_pay,
                            // because tonow_pay encrypts with whatever key is stored.
                            String result = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), response);
                            RsaKeyBean rsaKeybean = new Gson().fromJson(result, RsaKeyBean.class);
                            //保存新密钥 以后使用
                            UserInfo.getInstance().setdes_key(rsaKeybean.getDes_key());
                            // The order is sent only after the key was decoded and saved; any
                            // failure before this point shows a toast and sends no order.
                            tonow_pay();
                        } catch (Exception e) {

                            e.printStackTrace();
                            ToastUtils.showShortSafe("提交失败，请重试");
                        }
                    }

                });
        addSubscription(subscription);
    }
    private void tonow_pay() {
        JSONObject mJSONObject = new JSONObject();

        try {
            mJSONObject.put("apitype", "app");
            mJSONObject.put("appname", "demo");
            mJSONObject.put("appos", "android");
            mJSONObject.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            mJSONObject.put("user_id", UserInfo.getInstance().getUserId());
            // The 13-digit millisecond time is cut to its first 10 digits, which gives whole
            // seconds.
            String apptime = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            mJSONObject.put("apptime", apptime);
            // The signature input is apitype + appname + the fixed "12369" + the first 8 digits of
            // apptime, so it changes once every 100 seconds; it is then MD5-hashed.
            String appsign = mJSONObject.getString("apitype") + mJSONObject.getString("appname") + "12369" + apptime.substring(0, 8);
            appsign = RxTool.Md5(appsign);
            mJSONObject.put("appsign", appsign);
            mJSONObject.put("consignee", TextViewUtils.getText(etName));
            mJSONObject.put("phone", TextViewUtils.getText(etTel));
            mJSONObject.put("goods_id", goodsId);
            mJSONObject.put("pay_type", "wxpay");
            mJSONObject.put("goods_spec_id", goods_spec_id);
            mJSONObject.put("goods_spec_key", goods_spec_key);
            // Quantity is always 1, which matches the single price shown as the total.
            mJSONObject.put("num", "1");
            mJSONObject.put("hot_id", hot_id);
            // The picked address and the detail typed in etAddress are joined with no separator.
            mJSONObject.put("address", TextViewUtils.getText(tvAddress) + TextViewUtils.getText(etAddress));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Concatenation calls JSONObject.toString, which gives compact JSON text for encryption.
        String json = "" + mJSONObject;
        String value = "";
        try {
            // Encrypts the whole order with the stored key that old_des_key has just replaced.
            value = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> map3 = new HashMap<>(9);
        // The request carries only the ciphertext, under the des_key name.
        map3.put("des_key", value);

        Subscription subscription = OrderInServer.Builder.getServer().now_pay(map3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String response) {
                        try {
                            // The reply is decrypted with the same stored key that encrypted the
                            // order.
                            String value = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), response);
                            LogUtils.e("D/HttpLog 222222222222 =  " + value);
                            AliPayResult aliPayResult = new Gson().fromJson(value, AliPayResult.class);
                            toPay(aliPayResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("支付失败，请重试");
                        }
                    }

                    @Override
                    public void handleFail(String msg) {
                        LogUtils.e(msg + "qqqqqqqqqq");
                        ToastUtils.showShortSafe(msg);
                    }
                });
        addSubscription(subscription);
    }

    private void toPay(AliPayResult aliPayResult) {
        // The WeChat parameters come from the response's wx_url member. They are kept in
        // wxPayResult so the payment callback can read the trade number.
        wxPayResult = aliPayResult.getWx_url();
        weChatPay();
    }

    private void weChatPay() {
        // Without parameters, no request is sent to WeChat.
        if (wxPayResult == null) return;
        PayReq req = new PayReq();
        req.appId = wxPayResult.getAppid();
        req.partnerId = wxPayResult.getPartnerid();
        req.prepayId = wxPayResult.getPrepayid();
        req.nonceStr = wxPayResult.getNoncestr();
        req.timeStamp = wxPayResult.getTimestamp();
        req.packageValue = wxPayResult.getPackageX();
        req.sign = wxPayResult.getSign();
        // sendReq only hands the request over to WeChat; the outcome arrives later through the
        // RxBus subscription.
        api.sendReq(req);
    }

    private void wxPayCallBack() {
        // Listens for Integer events posted under code 4; only the value 0 leads to the success
        // dialog.
        Subscription subscription = RxBus.getDefault()
                .toObservable(4, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        if (integer == 0) //成功
                        {
                            paySuccess(payMoney, wxPayResult.getOut_trade_no(), 2);
                        }
                    }
                });
        addSubscription(subscription);
    }
    private String payMoney;
    /**
     * Shows a success dialog whose OK button finishes this screen.
     */
    protected void paySuccess(String payMoney, String order_sn, int payType) {
        PayDialogView payDialogView = new PayDialogView(mContext);
        payDialogView.setText("支付成功！").setOkListener(new OnOkListener() {
            @Override
            public void onOk() {
                finish();
            }
        }).show();
    }
}
