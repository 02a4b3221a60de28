/*
 * Shows the total of an already submitted order and takes payment for it. A tap on submit first
 * asks the server to rotate the DES session key kept in UserInfo, and only then calls payPre from
 * the base class. loadPayInfo builds a signed JSON request, encrypts it with that stored key,
 * posts it, and decrypts the reply into an AliPayResult for toPay. Both directions use whatever
 * key UserInfo holds at that moment, so the rotation has to finish before the request is
 * encrypted. paySuccess shows a dialog and then picks the next screen from goods_kind.
 */
package com.callalia.yuandiyoupin.core.ui.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BasePayActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.core.ui.free_trial.FreeTaskCenter2Activity;
import com.callalia.yuandiyoupin.core.ui.group.ProductInfo2Activity;
import com.callalia.yuandiyoupin.utils.DesEcbUtil;
import com.callalia.yuandiyoupin.utils.NewDesKeyUtils;
import com.callalia.yuandiyoupin.utils.PayDialogView;
import com.callalia.yuandiyoupin.utils.Spannable;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxTool;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类描述：确认订单支付页面
 */

public class PlacePayActivity extends BasePayActivity {

    /**
     * Bound by PlacePayActivity_ViewBinding when ButterKnife.bind runs in onCreate, and must not
     * be touched before that.
     */
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.btn_we_chat_pay)
    TextView btnWeChatPay;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Read from the intent in initViews; supplies the displayed total and the order_id used in the
     * pay request and in post-payment navigation.
     */
    private MakeOrderBean makeOrderBean;//提交订单返回的 订单ID
    /**
     * Sent with the pay request; after success only "4" and "5" lead to another screen, and any
     * other value leaves this screen open.
     */
    private String goods_kind = null; //商品类型

    /**
     * Both extras are read back in initViews under the same keys, "makeOrderBean" and
     * "goods_kind".
     */
    public static void start(Context context, MakeOrderBean makeOrderBean,String goods_kind) {
        Intent intent = new Intent(context, PlacePayActivity.class);
        intent.putExtra("makeOrderBean", makeOrderBean);
        intent.putExtra("goods_kind",goods_kind);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_pay);
        ButterKnife.bind(this);
        // Runs after bind because initViews writes to the bound views.
        initViews();
    }

    private void initViews() {
        setTitle("确认支付");
        makeOrderBean = (MakeOrderBean) getSerializableExtra("makeOrderBean");
        goods_kind = getIntent().getStringExtra("goods_kind");
        // The total is shown through Spannable.changTVsize and then parsed as a double, so a total
        // such as "0.00" compares equal to 0 and hides the WeChat pay button.
        tvPayMoney.setText(Spannable.changTVsize(makeOrderBean.getTotal_commodity_price()));
        if (Double.parseDouble(makeOrderBean.getTotal_commodity_price()) == 0) {
            btnWeChatPay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void paySuccess(String payCode, String payInfo, int payType) {
        // The OK listener calls payEnd first, which is empty here, and only then navigates.
        new PayDialogView(mContext)
                .setText("支付成功！")
                .setTitle("您的包裹正整装待发~")
                .setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        payEnd("支付成功");
                        // "4" opens the product detail screen and "5" opens the task center, each
                        // with the order id, and both close this screen.
                        if (goods_kind.equals("4")) {
                            ProductInfo2Activity.start(mContext,makeOrderBean.getOrder_id());//跳转商品详情
                            finish();
                        } else if (goods_kind.equals("5")) {
                            FreeTaskCenter2Activity.start(mContext,makeOrderBean.getOrder_id());//跳转任务中心
                            finish();
                        }
                    }
                }).show();
    }

    @OnClick({R.id.btn_we_chat_pay})
    public void onViewClicked(View view) {
        // Clears the selection on the only bound pay button and then selects the tapped view; with
        // one button the result is that it ends up selected.
        btnWeChatPay.setSelected(false);
        view.setSelected(true);

        switch (view.getId()) {
            case R.id.btn_we_chat_pay:
                // The code stored here is what getPayCode returns as pay_type in loadPayInfo.
                setPayCode("wxpay");
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {

        // Submitting does not pay directly: the key rotation runs first, and payPre is reached
        // only from its success callback.
        old_des_key();//获取des_key

    }

    /**
     * Sends a freshly generated key together with the stored key. The reply is encrypted under the
     * stored key, so it is decoded before setdes_key replaces that key. If this order were
     * swapped, decoding would use the new key.
     */
    private void old_des_key() {

        String new_des_key2 = NewDesKeyUtils.new_des_key();//生成新的des_key
        Map<String, String> params = new HashMap<String, String>(6);
        params.put("des_key",new_des_key2);
        params.put("old_des_key",UserInfo.getInstance().getdes_key());
        addSubscription(IndexOutServer.Builder.getServer().old_des_key(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String data) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + data);
                        try {
                            String value = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(),data);//旧des_key 加密的data值
                            RsaKeyBean rsaKeyBean = new Gson().fromJson(value, RsaKeyBean.class);
                            // The key saved is the one the server returns in the decrypted body,
                            // not the local new_des_key2.
                            UserInfo.getInstance().setdes_key(rsaKeyBean.getDes_key());//保存新的des_key

                            // Called only after the new key is saved, so any later encryption uses
                            // the refreshed key.
                            payPre();

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(mContext, "支付初始化失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
        );

    }

    /**
     * Builds and sends the payment request; the password passed in goes into the payload as
     * pay_password.
     */
    @Override
    protected void loadPayInfo(CharSequence password) {
        JSONObject json_data = new JSONObject();
        try {
            json_data.put("apitype","app");//接口类型
            json_data.put("appname","demo");
            json_data.put("appos","android");//设备类型
            json_data.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            json_data.put("user_id", UserInfo.getInstance().getUserId());//用户id
            // Takes the first 10 digits of the millisecond clock as seconds, for example
            // 1234567890123 becomes "1234567890".
            String apptime = String.valueOf(System.currentTimeMillis()).substring(0, 10);//请求时间（秒级时间戳）
            json_data.put("apptime",apptime);
            // The signature input is apitype, appname, the salt literal and the first 8 digits of
            // apptime, for example "app" + "demo" + salt + "12345678", hashed with MD5; it
            // therefore changes only once every 100 seconds.
            String appsign_str = json_data.getString("apitype") + json_data.getString("appname") + "APP_SIGN_SALT" + apptime.substring(0, 8);//加密签名
            String appsign = RxTool.Md5(appsign_str);
            json_data.put("appsign",appsign);
            json_data.put("order_id", makeOrderBean.getOrder_id());//订单ID
            json_data.put("pay_type", getPayCode());//支付类型
            json_data.put("pay_password",password.toString());//支付密码
            json_data.put("goods_kind",goods_kind);//商品类型

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Concatenating with "" yields the JSONObject's toString text, which is the plaintext that
        // gets encrypted.
        String data = "" + json_data;
        String des_data = "";
        try {
            String des_key = UserInfo.getInstance().getdes_key();
            // If encoding throws, des_data keeps its empty initial value and is still sent below.
            des_data = DesEcbUtil.encode(des_key, data);
            LogUtils.e("D/HttpLog 11111111111 =  " + des_data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<String, String>(6);
        // The whole encrypted payload is carried under the parameter named des_key.
        params.put("des_key", des_data);
        LogUtils.e("D/HttpLog 11111111111 =  " + des_data);

        addSubscription(OrderInServer.Builder.getServer().payOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String data) {
                        try {
                            // Decrypted with the same stored key used for the request; the
                            // password dialog is hidden before toPay in both the success and the
                            // exception paths.
                            String value = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(),data);
                            LogUtils.e("D/HttpLog 222222222222 =  " + value);
                            AliPayResult aliPayResult = new Gson().fromJson(value, AliPayResult.class);
                            hideVetifyPayPwd();
                            toPay(aliPayResult);

                        } catch (Exception e) {
                            e.printStackTrace();
                            hideVetifyPayPwd();
                            payError("支付失败");
                        }
                    }

                    @Override
                    public void handleFail(String message) {
                        // The server's message goes straight to payError; the password dialog is
                        // not hidden on this path.
                        payError(message);
                    }
                })
        );
    }

    /**
     * Kept empty; paySuccess still calls it before navigating.
     */
    @Override
    protected void payEnd(String payInfo) {

    }

}
