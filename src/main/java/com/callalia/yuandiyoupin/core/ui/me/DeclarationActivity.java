/*
 * Takes a payment at a shop: the user enters an amount and a phone number, picks a pay method and
 * submits. When the phone field reaches 11 characters, the holder's real name is looked up and
 * shown. Submit first swaps the DES key stored in UserInfo through old_des_key and then calls
 * payPre from BasePayActivity. loadPayInfo builds a JSON order, encrypts it with the new key and
 * posts it to baodan, and the result goes to toPay or payError. shopId and type come from the
 * Intent built by start and are put into each order.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BasePayActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.bean.userout.baseInfoBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.core.http.server.UserOutServer;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.utils.DesEcbUtil;
import com.callalia.yuandiyoupin.utils.NewDesKeyUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxTool;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商铺收银
 */
public class DeclarationActivity extends BasePayActivity {

    /**
     * btn_submit has no field here; it is reached only through onViewClicked.
     */
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_phone) EditText etPhone;
    @BindView(R.id.tv_name)TextView tvName;
    @BindView(R.id.btn_sel_pay_way)
    Button btnSelPayWay;

    /**
     * Both are read once in onCreate from the shop_id and type extras. If the activity is opened
     * without them they stay null, and JSONObject.put with a null value then leaves those keys out
     * of the order.
     */
    private String shopId = null;
    private String type = null;

    /**
     * Packs shopId and type under the same extra keys that onCreate reads back.
     */
    public static void start(Context context,String shopId,String type) {
        Intent intent = new Intent(context, DeclarationActivity.class);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_declaration);
        ButterKnife.bind(this);
        shopId = getIntent().getStringExtra("shop_id");
        type = getIntent().getStringExtra("type");
        initViews();
        initEvent();
    }

    private void initViews() {
        setTitle("收银中心");
    }

    private void initEvent() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact length of 11 starts a lookup. Typing the 11th digit sends one
                // request, and deleting back to 10 sends none and leaves the shown name in place.
                // Each later edit that ends at 11 characters sends another request.
                if(s.toString().length()==11){
                    Subscription subscription = UserOutServer.Builder.getServer().baseInfoByPhone(TextViewUtils.getText(etPhone))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObjSubscriber<baseInfoBean>(mContext) {
                                @Override
                                public void handleSuccess(baseInfoBean bean) {
                                    // The name from the response replaces whatever tvName showed;
                                    // a failed lookup leaves tvName as it was.
                                    tvName.setText(bean.getRealname());
                                }
                            });
                    addSubscription(subscription);
                }

            }
        });
    }

    @OnClick({R.id.btn_sel_pay_way, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sel_pay_way:
                popSelPayWay();
                break;
            case R.id.btn_submit:
                // Submit does not build the order directly; the key exchange in old_des_key has to
                // succeed first.
                old_des_key();
                break;
        }
    }

    private void old_des_key() {
        // The request carries a freshly made key and the key currently stored in UserInfo.
        String new_des_key = NewDesKeyUtils.new_des_key();
        Map<String,String> map = new HashMap<>(6);
        map.put("des_key", new_des_key);
        map.put("old_des_key", UserInfo.getInstance().getdes_key());

        Subscription subscription = IndexOutServer.Builder.getServer().old_des_key(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String bean) {
                        // Logs the raw response before it is decrypted.
                        LogUtils.e("D/HttpLog 33333333333333 =  "  +bean);

                        try {
                            // getdes_key still returns the old key here, because setdes_key runs
                            // only after a successful decode and parse; swapping those steps would
                            // decrypt with the wrong key.
                            String s = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(),bean);
                            Gson gson = new Gson();
                            RsaKeyBean beans = gson.fromJson(s,RsaKeyBean.class);
                            // The stored key is replaced by the des_key field of the decrypted
                            // JSON, and loadPayInfo later uses that key to encrypt the order.
                            UserInfo.getInstance().setdes_key(beans.getDes_key());

                            // payPre runs only after the new key is stored. Any exception from
                            // decoding, parsing or a null bean lands in the catch below, which
                            // shows 支付失败，请重试 and stops the flow.
                            payPre();

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("支付失败，请重试");
                        }

                    }
                });
        addSubscription(subscription);

    }

    @Override
    protected void onPayWaySelEnd(String payWayName, int payWayCode) {
        // Keeps the base class's handling of the choice and also shows the chosen name on the
        // button.
        super.onPayWaySelEnd(payWayName, payWayCode);
        btnSelPayWay.setText(payWayName);
    }

    @Override
    protected void loadPayInfo(CharSequence payPassword) {
        //提交订单信息
        if (TextViewUtils.isEmptyWithToash(etMoney)) {
            return;
        }
        if (TextUtils.isEmpty(getPayCode())) {
            popSelPayWay();
            return;
        }

        JSONObject jsonObject =new JSONObject();
        try {
            jsonObject.put("apitype","app");
            jsonObject.put("appname","demo");
            jsonObject.put("appos","android");
            jsonObject.put("appversion",RxAppTool.getAppVersionName(RxTool.getContext()));
            jsonObject.put("user_id", UserInfo.getInstance().getUserId());
            // apptime is the first 10 digits of the millisecond clock, which is whole seconds:
            // 1234567890123 gives "1234567890".
            String s = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            jsonObject.put("apptime",s);
            // appsign is the MD5 of apitype, appname, a fixed literal and the first 8 digits of
            // apptime. With the time above, that is "app" + "demo" + the literal + "12345678".
            jsonObject.put("appsign", RxTool.Md5(jsonObject.getString("apitype")+jsonObject.getString("appname")+"YOUR_APP_SIGN_SALT"+s.substring(0,8)));


            // money and phone pass "0" as the fallback to TextViewUtils.getText; money has already
            // been checked as non-empty at this point.
            jsonObject.put("money", TextViewUtils.getText(etMoney,"0"));
            jsonObject.put("phone", TextViewUtils.getText(etPhone,"0"));
            jsonObject.put("pay_type", getPayCode());
            jsonObject.put("pay_password", payPassword.toString());
            jsonObject.put("type", type);
            jsonObject.put("shop_id", shopId);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The whole JSON text is encrypted with the key stored by old_des_key and sent as the
        // single field des_key.
        String s = jsonObject +"";

        String s1 = "";
        try {
            s1 = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String,String> map = new HashMap<>();
        map.put("des_key", s1);
        // Having observeOn before subscribeOn still runs the request on the io scheduler and
        // delivers results on the main thread, because subscribeOn acts on the source wherever it
        // sits in the chain.
        Subscription subscription = OrderInServer.Builder.getServer().baodan(map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<AliPayResult>(mContext) {
                    @Override
                    public void handleSuccess(AliPayResult aliPayResult) {
                        // The password prompt is hidden before toPay takes over with the returned
                        // payment data.
                        hideVetifyPayPwd();
                        toPay(aliPayResult);
                    }

                    @Override
                    public void handleFail(String errorMessage) {
                        // The failure message is passed to payError from the base class.
                        payError(errorMessage);
                    }
                });
        addSubscription(subscription);


    }

    @Override
    protected void paySuccess(String orderId, String orderkey, int paySource) {
        // orderId, orderkey and paySource are not used; a success simply ends the screen with a
        // toast.
        payEnd("支付完成");
    }

    @Override
    protected void payEnd(String message) {
        ToastUtils.showShortSafe(message);
        // The toast is shown before finish, so it stays visible after the screen closes.
        finish();
    }

}
