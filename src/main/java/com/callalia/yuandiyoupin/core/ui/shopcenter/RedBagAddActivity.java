/*
 * Recharges a shop's red-packet balance through WeChat Pay. The OK button accepts only an integer
 * amount that passes the divisibility check. Then old_des_key swaps the shared DES key,
 * initlistener sends the encrypted recharge order, and toPay turns the returned payment parameters
 * into a PayReq sent through the IWXAPI. The payment result arrives separately as an RxBus event:
 * wxPayCallBack, subscribed at creation, shows a success dialog for result 0, and confirming the
 * dialog closes the screen. The wxPayResult field carries the order response over to that
 * callback.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.WxPayResult;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.CheckDivisibilityByNumber;
import com.callalia.yuandiyoupin.utils.DesEcbUtil;
import com.callalia.yuandiyoupin.utils.NewDesKeyUtils;
import com.callalia.yuandiyoupin.utils.PayDialogView;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RedBagAddActivity extends BaseActivity {

    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    private String payMoney;

    /**
     * Payment parameters from the latest order response. weChatPay does nothing while this is
     * null, and the success callback reads its trade number.
     */
    private WxPayResult wxPayResult=null;
    /**
     * Created and registered in onCreate, before the pay button can lead to sendReq.
     */
    private IWXAPI api=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bag_add);
        ButterKnife.bind(this);

        api= WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        initview();
        // The result listener is set up at creation, so it is in place before the first payment
        // request goes out.
        wxPayCallBack();
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etNum.getText())) {
                    ToastUtils.showShortSafe("请输入充值金额");
                    return;
                }
                // 判断充值金额是不能被1000整除
                int amount;
                try {
                    // Non-numeric text, decimals such as "12.5" and values beyond int range all
                    // throw here. They get the same toast as an amount that fails the divisibility
                    // check.
                    amount = Integer.parseInt(etNum.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入1000的整数倍的充值金额");
                    return;
                }
                if (!CheckDivisibilityByNumber.isDivisibleBy1000(amount)) {
                    ToastUtils.showShort("请输入1000的整数倍的充值金额");
                    return;
                }
                old_des_key();
            }
        });
    }

    private void initview() {
        setTitle("红包充值");
    }

    /**
     * 充值
     */
    private void old_des_key() {
        // Same key swap as for other requests. The reply is decrypted with the old key from
        // UserInfo, and the new key is stored before initlistener encrypts the order with it. A
        // decrypt or parse failure shows a retry toast and sends no order.
        String des_key = NewDesKeyUtils.new_des_key();
        Map<String, String> maps = new HashMap<>(6);
        maps.put("des_key", des_key);
        maps.put("old_des_key", UserInfo.getInstance().getdes_key());
        addSubscription(IndexOutServer.Builder.getServer().old_des_key(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String data) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + data);
                        try {
                            String info = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), data);
                            RsaKeyBean rsaKeyBean = new Gson().fromJson(info, RsaKeyBean.class);
                            UserInfo.getInstance().setdes_key(rsaKeyBean.getDes_key());
                            initlistener();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("充值失败，请重试");
                        }
                    }
                }));
    }

    /**
     * Builds and sends the recharge order. The fields are signed in the same way as other
     * requests, the JSON is encrypted with the freshly stored key, and the ciphertext is posted as
     * des_key.
     */
    private void initlistener() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apitype", "app");
            jsonObject.put("appname", "demo");
            jsonObject.put("appos", "android");
            jsonObject.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            jsonObject.put("user_id", UserInfo.getInstance().getUserId());
            // The seconds part of the clock. The signature uses its first eight digits together
            // with "app", "demo" and "12369", hashed with MD5.
            String time = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            jsonObject.put("apptime", time);
            String sign = jsonObject.getString("apitype") + jsonObject.getString("appname")
                    + "12369" + time.substring(0, 8);
            jsonObject.put("appsign", RxTool.Md5(sign));
            // money is the typed text, which the click handler has already checked.
            jsonObject.put("money", TextViewUtils.getText(etNum));
            jsonObject.put("pay_type", "wx_pay");
        
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject + "";
        String des_key = "";
        try {
            des_key = DesEcbUtil.encode(UserInfo.getInstance()
                    .getdes_key(), param);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortSafe("充值失败，请重试");
            // If encryption fails, a toast is shown and no order is sent.
            return;
        }

        Map<String, String> params = new HashMap<>(9);
        params.put("des_key", des_key);

        // The response carries the payment parameters that toPay passes on. This handleFail
        // override shows the server message without calling super.
        addSubscription(OrderInServer.Builder.getServer()
                .shopRecharge(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<AliPayResult>(mContext) {
                    @Override
                    public void handleSuccess(AliPayResult data) {
                        toPay(data);
                    }

                    @Override
                    public void handleFail(String message) {
                        LogUtils.e(message + "qqqqqqqqqq");
                        ToastUtils.showShortSafe(message);
                    }
                })
        );
    }

    private void toPay(AliPayResult aliPayResult) {
        // Kept in a field so the later RxBus callback can read out_trade_no from the same order.
        wxPayResult=aliPayResult.getWx_url();

        weChatPay();
    }



    private void weChatPay() {
        // A response without payment parameters sends nothing.
        if(wxPayResult==null) return;
        PayReq req = new PayReq();

        // Every PayReq field, including sign, is copied directly from the server response; the app
        // computes none of them here.
        req.appId = wxPayResult.getAppid();//应用编号
        req.partnerId = wxPayResult.getPartnerid();//商户号码
        req.prepayId =wxPayResult.getPrepayid();
        req.nonceStr = wxPayResult.getNoncestr();
        req.timeStamp = wxPayResult.getTimestamp();
        req.packageValue = wxPayResult.getPackageX();
        req.sign = wxPayResult.getSign();//签名
        // No outcome is returned here; this screen reacts only to the RxBus event handled in
        // wxPayCallBack.
        api.sendReq(req);

    }

    /**
     * Listens on the default RxBus for Integer events under code 4, delivered on the main thread.
     * Only the value 0 opens the success dialog; any other value is ignored.
     */
    private void wxPayCallBack() {
        addSubscription(RxBus.getDefault()
                .toObservable(4, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        if (integer == 0) {
                            paySuccess(payMoney, wxPayResult.getOut_trade_no(), 2);
                        }
                    }
                }));
    }


    /**
     * 支付成功
     */
    protected void paySuccess(String s, String originalData, final int type) {
        // Shows a confirmation dialog; confirming it calls payEnd, which closes the screen.
        new PayDialogView(mContext)
                .setText("充值成功！")
                .setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        payEnd("支付成功");
                    }
                })
                .show();
    }

    /**
     * 支付成功回调
     */
    protected void payEnd(String data) {

        finish();

    }
}
