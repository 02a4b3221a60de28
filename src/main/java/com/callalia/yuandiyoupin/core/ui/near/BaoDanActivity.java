/*
 * Lets the user pay an amount to a shop. start() passes shopId and type as extras, onCreate reads
 * them, and a type of "1" makes the amount field editable while any other value locks it. Tapping
 * submit does not pay at once: old_des_key first replaces the DES key held in UserInfo, and only
 * then calls payPre() in the base class. loadPayInfo later builds a signed JSON body, encrypts it
 * with the current key and posts it through maiDan, handing the reply to toPay or payError.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaoDanActivity extends BasePayActivity {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_sel_pay_way)
    Button btnSelPayWay;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Shop the payment goes to; loadPayInfo sends it as shop_id.
     */
    private String shopId = null;
    /**
     * Mode read from the launching intent. "1" lets the user type the amount in initViews, and the
     * same value goes out as type with the payment.
     */
    private String type = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_dan);
        ButterKnife.bind(this);
        // Both extras come from start() and are read before initViews(), which branches on type.
        shopId = getIntent().getStringExtra("shopId");
        type = getIntent().getStringExtra("type");
        initViews();
    }

    public static void start(Context context, String shopId, String type) {
        Intent starter = new Intent(context, BaoDanActivity.class);
        starter.putExtra("shopId", shopId);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    private void initViews() {
        setTitle("我要买单");
        // With "1" the amount field can take focus and gets it at once; with any other value it
        // cannot be focused, so the user cannot type into it.
        if (type.equals("1")) {
            etMoney.setFocusableInTouchMode(true);
            etMoney.setFocusable(true);
            etMoney.requestFocus();
        } else {
            etMoney.setFocusable(false);
            etMoney.setFocusableInTouchMode(false);
        }
    }

    /**
     * Both buttons come here. Submit does not send the payment directly; it starts the key
     * exchange first.
     */
    @OnClick({R.id.btn_sel_pay_way,R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sel_pay_way:
                popSelPayWay();
                break;
            case R.id.btn_submit:
                old_des_key();
                break;
        }
    }

    /**
     * Sends a fresh key from NewDesKeyUtils together with the stored one, decrypts the reply with
     * the stored (old) key, and keeps the des_key it contains as the new stored key. payPre() runs
     * only after all of that succeeds, so a failed decrypt or parse shows a toast and no payment
     * starts.
     */
    private void old_des_key() {

        String new_des_key = NewDesKeyUtils.new_des_key();
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", new_des_key);
        map.put("old_des_key", UserInfo.getInstance().getdes_key());

        addSubscription(IndexOutServer.Builder.getServer().old_des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String o) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + o);
                        try {
                            String value = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), o);
                            Gson gson = new Gson();
                            RsaKeyBean bean = gson.fromJson(value, RsaKeyBean.class);
                            // loadPayInfo encrypts with this stored key, so it must be replaced
                            // before payPre() is called.
                            UserInfo.getInstance().setdes_key(bean.getDes_key());
                            payPre();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("支付失败，请重试");
                        }
                    }

                }));
    }


    @Override
    protected void onPayWaySelEnd(String select, int code) {
        super.onPayWaySelEnd(select, code);
        btnSelPayWay.setText(select);
    }

    @Override
    protected void loadPayInfo(CharSequence data) {
        if (TextViewUtils.isEmptyWithToash(etMoney)) {
            return;
        }
        if (TextUtils.isEmpty(getPayCode())) {
            popSelPayWay();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apitype", "app");
            jsonObject.put("appname", "demo");
            jsonObject.put("appos", "android");
            jsonObject.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            jsonObject.put("user_id", UserInfo.getInstance().getUserId());
            // Keeps the first 10 digits of the millisecond clock, i.e. whole seconds:
            // 1234567890123 becomes "1234567890".
            String time = String.valueOf(System.currentTimeMillis()).substring(0, 10);

            jsonObject.put("apptime", time);
            // appsign is the MD5 of "app" + "demo" + a fixed string + the first 8 digits of
            // apptime ("12345678" for the time above), so apptime and appsign must be built from
            // the same value.
            String appsign = RxTool.Md5(jsonObject.getString("apitype") + jsonObject.getString("appname") + "APP_SIGN_SECRET" + time.substring(0, 8));

            jsonObject.put("appsign", appsign);

            jsonObject.put("money", TextViewUtils.getText(etMoney,"0"));
            jsonObject.put("pay_type", getPayCode());
            jsonObject.put("shop_id",shopId );

            jsonObject.put("pay_password", data.toString());
            jsonObject.put("type", type);


        } catch (JSONException e) {
            // On a JSONException the fields put so far are kept, and the request still goes out
            // with them.
            e.printStackTrace();
        }
        String json = "" + jsonObject;
        String des_str = "";
        try {
            // The whole JSON string is DES-encrypted with the key that old_des_key stored and sent
            // as the single des_key field; if encoding throws, des_str stays empty and is sent as
            // it is.
            des_str = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> map = new HashMap<>();
        map.put("des_key", des_str);

        // Network work runs on the io scheduler and callbacks run on the main thread; in RxJava 1,
        // subscribeOn takes effect wherever it sits in the chain.
        addSubscription(
                OrderInServer.Builder.getServer().maiDan(map)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BaseObjSubscriber<AliPayResult>(mContext) {
                            @Override
                            public void handleSuccess(AliPayResult aliPayResult) {
                                hideVetifyPayPwd();
                                toPay(aliPayResult);
                            }

                            @Override
                            public void handleFail(String errorMsg) {
                                payError(errorMsg);
                            }
                        }));
    }

    @Override
    protected void paySuccess(String orderInfo, String type, int code) {
        payEnd("支付完成");
    }

    @Override
    protected void payEnd(String content) {
        ToastUtils.showShortSafe(content);
        finish();
    }
}
