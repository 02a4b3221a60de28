/*
 * Collects a buyer's name, phone and note for one promotional goods spec, lets the quantity be
 * stepped up or down, and pays for the order through WeChat. Pressing submit first runs
 * old_des_key, which swaps the DES key held in UserInfo for a new one sent back by the server.
 * Only when that exchange succeeds does now_pay encrypt the order JSON with the updated key and
 * post it. The decrypted reply carries the WeChat pay parameters, which weChatPay hands to the
 * IWXAPI registered in onCreate. A value of 0 posted on RxBus code 4 is caught by the subscription
 * made in onCreate, which shows a success dialog and then opens the order list.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.WxPayResult;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.core.ui.me.order.OrderActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.DesEcbUtil;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.NewDesKeyUtils;
import com.callalia.yuandiyoupin.utils.PayDialogView;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxTool;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HuoDongOrderActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.btn_desc)
    TextView btnDesc;

    @BindView(R.id.ly_num)
    LinearLayout lyNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_goods_spec)
    TextView tvGoodsSpec;
    @BindView(R.id.ly_1)
    LinearLayout ly1;
    @BindView(R.id.tv_num_1)
    TextView tvNum1;
    @BindView(R.id.btn_add_1)
    TextView btnAdd1;
    /**
     * Values copied from the launching Intent in initview, under the same keys that start writes.
     */
    private String goodsId;
    private String thumb;
    private String goods_name;
    private String key_name;
    private String key_price;
    private String goods_spec_id;
    private String goods_spec_key;
    private String hot_id;

    /**
     * Current quantity, first read from tvNum1's layout text; btn_desc never lowers it below 1.
     */
    private int num;

    /**
     * Last formatted total set by the quantity buttons, for example "37.50".
     */
    private String price;

    /**
     * Passed to paySuccess as its money argument.
     */
    private String payMoney;
    /**
     * Pay parameters from the most recent now_pay reply, null until one arrives; weChatPay refuses
     * to run while it is null, and the RxBus callback reads out_trade_no from it.
     */
    private WxPayResult wxPayResult =null;
    private IWXAPI api=null;

    /**
     * Every value travels as a String extra, so key_price must parse as a double or the quantity
     * buttons will throw.
     */
    public static void start(Context context,String goodsId,String thumb,String goods_name,
                             String goods_spec_id,String goods_spec_key,String key_name,String key_price,String hot_id){
        Intent intent = new Intent(context, HuoDongOrderActivity.class);
        intent.putExtra("goodsId",goodsId);
        intent.putExtra("thumb",thumb);
        intent.putExtra("goods_name",goods_name);
        intent.putExtra("goods_spec_id",goods_spec_id);
        intent.putExtra("goods_spec_key",goods_spec_key);
        intent.putExtra("key_name",key_name);
        intent.putExtra("key_price",key_price);
        intent.putExtra("hot_id",hot_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong_order);
        ButterKnife.bind(this);
        api= WXAPIFactory.createWXAPI(this,null);
        api.registerApp("YOUR_WX_APP_ID");
        // Subscribing here, before any payment is sent, means the result event posted after
        // returning from WeChat has a listener waiting for it.
        wxPayCallBack();
        initview();
        initlistener();
    }

    private void initview() {
        setTitle("确认订单");
        // parseInt throws if the layout text of tvNum1 is not a plain integer.
        num = Integer.parseInt(tvNum1.getText().toString());
        goodsId =getIntent().getStringExtra("goodsId");
        thumb =getIntent().getStringExtra("thumb");
        goods_name =getIntent().getStringExtra("goods_name");
        goods_spec_id =getIntent().getStringExtra("goods_spec_id");
        goods_spec_key =getIntent().getStringExtra("goods_spec_key");
        key_name =getIntent().getStringExtra("key_name");
        key_price =getIntent().getStringExtra("key_price");
        hot_id =getIntent().getStringExtra("hot_id");

        ImageLoadUitls.loadImage(goodsImg,thumb);
        tvGoodsName.setText(goods_name);
        tvGoodsNum.setText(key_name);
        tvGoodsSpec.setText("￥"+key_price);
        // tvMoney starts at the single-unit price and is only multiplied by num once a quantity
        // button is pressed.
        tvMoney.setText(key_price);
        /**
         * 还原上次存储的配置文件
         */
        SharedPreferences userSettings = getSharedPreferences("config", 0);
        // The fields are prefilled from the "config" preferences that now_pay writes under the
        // same "name" and "tel" keys; they stay empty until an order has been attempted.
        String name = userSettings.getString("name", "");
        String phone = userSettings.getString("tel", "");
        etName.setText(name);
        etTel.setText(phone);

    }

    @OnClick({R.id.btn_add_1, R.id.btn_desc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_1:
                num++;
                tvNum1.setText("" + num);
                // The total is recomputed from the unit price on every tap rather than added up,
                // so rounding does not build up: key_price "12.5" with num 3 gives 37.5, which
                // "#0.00" formats as "37.50".
                DecimalFormat df = new DecimalFormat("#0.00");
                double price = Double.parseDouble(key_price);
                String string = df.format(num * price);
                tvMoney.setText(string);
                this.price = string;
                break;
            case R.id.btn_desc:
                // At a quantity of 1 the tap only shows a toast and leaves num and the total
                // unchanged.
                if (num <= 1) {
                    Toast.makeText(HuoDongOrderActivity.this, "数量不可小于1", Toast.LENGTH_SHORT).show();
                    return;
                }
                num--;
                tvNum1.setText("" + num);
                DecimalFormat df1 = new DecimalFormat("#0.00");
                double price1 = Double.parseDouble(key_price);
                String string1 = df1.format(num * price1);
                tvMoney.setText(string1);
                this.price = string1;
                break;
        }
    }

    private void initlistener() {
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every submit goes through the key exchange before any order data is built.
                old_des_key();
            }
        });
    }

    /**
     * 获取秘钥
     */
    private void old_des_key() {
        // A fresh key is made locally and sent together with the key currently held, under
        // "des_key" and "old_des_key".
        String des_key = NewDesKeyUtils.new_des_key();
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", des_key);
        map.put("old_des_key", UserInfo.getInstance().getdes_key());

        addSubscription(IndexOutServer.Builder.getServer().old_des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String str) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + str);
                        try {
                            //解密
                            String result = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), str);
                            RsaKeyBean keyBean = new Gson().fromJson(result, RsaKeyBean.class);
                            UserInfo.getInstance().setdes_key(keyBean.getDes_key());
                            now_pay();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("下单失败，请重试");
                        }

                    }
                }));
    }



    private void now_pay() {
        // The form is checked only after the key exchange; when the check returns true, nothing is
        // saved or sent.
        if(TextViewUtils.isEmptyWithToash(etName, etTel))
            return;
        // Saving the name and phone here is what lets initview prefill them on the next visit.
        SharedPreferences userSettings = getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userSettings.edit();
        editor.putString("name", TextViewUtils.getText(etName));
        editor.putString("tel", TextViewUtils.getText(etTel));
        editor.commit();
        JSONObject obj = new JSONObject();

        try {
            obj.put("apitype", "app");
            obj.put("appname", "demo");
            obj.put("appos", "android");
            obj.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            obj.put("user_id", UserInfo.getInstance().getUserId());
            // The first 10 digits of the 13-digit millisecond clock value are kept, which gives
            // whole seconds.
            String apptime = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            obj.put("apptime", apptime);
            // The signature reads apitype and appname back out of obj, so those two must be put
            // first. It hashes them together with a fixed string and the first 8 characters of
            // apptime.
            obj.put("appsign", RxTool.Md5(obj.getString("apitype") + obj.getString("appname") + "YOUR_SIGN_SALT" + apptime.substring(0, 8)));
            obj.put("consignee", TextViewUtils.getText(etName));
            obj.put("phone", TextViewUtils.getText(etTel));
            obj.put("user_note", TextViewUtils.getText(etInfo));
            obj.put("goods_id",goodsId);
            obj.put("pay_type","wxpay");
            obj.put("goods_spec_id",goods_spec_id);
            obj.put("goods_spec_key",goods_spec_key);
            obj.put("num",""+num);
            obj.put("hot_id",hot_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = obj + "";

        String str = "";
        try {
            // The whole order JSON is encrypted with the key obtained from the exchange and sent
            // as the single "des_key" field.
            str = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), json);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortSafe("下单失败，请重试");
            return;
        }

        Map<String, String> map = new HashMap<>(9);
        map.put("des_key", str);

        addSubscription(OrderInServer.Builder.getServer().now_pay(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String ss) {
                        try {
                            //解析数据
                            String result = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), ss);
                            LogUtils.e("D/HttpLog 222222222222 =  " + result);
                            AliPayResult aliPayResult = new Gson().fromJson(result, AliPayResult.class);
                            toPay(aliPayResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("支付信息获取失败，请重试");
                        }
                    }

                    @Override
                    public void handleFail(String str) {
                        // The server's failure message is shown to the user as is.
                        LogUtils.e(str + "qqqqqqqqqq");
                        ToastUtils.showShortSafe(str);
                    }
                })
        );
    }
    private void toPay(AliPayResult aliPayResult) {

        // The result is kept in a field so the RxBus callback can later read its out_trade_no.
        wxPayResult = aliPayResult.getWx_url();
        weChatPay();

    }
    private void weChatPay() {
        if (wxPayResult == null) {
            ToastUtils.showShortSafe("支付信息获取失败，请重试");
            return;
        }

        // Each server field is copied one-to-one into the request. sendReq only hands it to
        // WeChat, and the outcome comes back later through the RxBus event.
        PayReq data = new PayReq();
        data.appId = wxPayResult.getAppid();
        data.partnerId = wxPayResult.getPartnerid();
        data.prepayId = wxPayResult.getPrepayid();
        data.nonceStr = wxPayResult.getNoncestr();
        data.timeStamp = wxPayResult.getTimestamp();
        data.packageValue = wxPayResult.getPackageX();
        data.sign = wxPayResult.getSign();

        api.sendReq(data);
    }

    private void wxPayCallBack() {
        // Listens for Integer events tagged 4. Only the value 0 leads to the success dialog; any
        // other value is ignored.
        addSubscription(RxBus.getDefault().toObservable(4, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer s) {
                        if (s == 0) {
                            paySuccess(payMoney, wxPayResult.getOut_trade_no(), 2);
                        }
                    }
                }));
    }

    protected void paySuccess(String money, String no, int dymoney) {
        // The order list opens and this screen closes only when the user confirms the dialog.
        new PayDialogView(mContext).setText("支付成功！").setOkListener(new OnOkListener() {
            @Override
            public void onOk() {
                payEnd("支付成功");
                finish();
            }
        }).show();
    }

    protected void payEnd(String str) {
        OrderActivity.start(mContext, -1);
    }
}
