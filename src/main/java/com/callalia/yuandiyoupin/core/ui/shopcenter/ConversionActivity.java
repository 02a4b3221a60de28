/*
 * Lets the user convert the amount typed into etMoney through two chained requests. Pressing
 * submit with a non-empty amount first rotates the shared DES key with the server in old_des_key,
 * and only after the new key has been decrypted and stored does conversion encrypt the request
 * with it and post it to m2sm. The key lives in the UserInfo singleton, so both steps and any
 * other code reading it see the swap. A successful conversion shows a dialog whose OK button
 * closes the screen.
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
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.ShopinServer;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.utils.DesEcbUtil;
import com.callalia.yuandiyoupin.utils.NewDesKeyUtils;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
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

/**
 * 用于：额度转换
 */
public class ConversionActivity extends BaseActivity {
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.et_money)
    EditText etMoney;
    /**
     * Filled from the intent extra "money" in initViews; null when the extra is absent.
     */
    private String money = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversion);
        ButterKnife.bind(this);
        initViews();
        initEvent();
    }

    private void initViews() {
        money = getIntent().getStringExtra("money");
        setTitle("额度转换");
    }

    private void initEvent() {
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An empty amount stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(TextViewUtils.getText(etMoney))) {
                    ToastUtils.showLongSafe("请输入要转换的交易积分");
                    return;
                }
                old_des_key();
            }
        });
    }


    /**
     * Rotates the key: sends a freshly generated des_key together with the stored one, and on
     * success replaces the stored key and then runs conversion.
     */
    private void old_des_key() {
        String des_key = NewDesKeyUtils.new_des_key();
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", des_key);
        map.put("old_des_key", UserInfo.getInstance().getdes_key());
        addSubscription(IndexOutServer.Builder.getServer().old_des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String o) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + o);
                        try {
                            // The response is decrypted with the key stored before the swap, so
                            // this must run before setdes_key below; any decrypt or parse error,
                            // including a null bean, lands in the catch, shows a failure toast and
                            // skips conversion.
                            String json = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), o);
                            LogUtils.e("D/HttpLog 44444444444");
                            RsaKeyBean bean = new Gson().fromJson(json, RsaKeyBean.class);
                            UserInfo.getInstance().setdes_key(bean.getDes_key());
                            // Runs only after the new key is stored, because conversion encrypts
                            // with whatever getdes_key returns at that moment.
                            conversion();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLongSafe("转换失败，请稍后重试");
                        }
                    }
                }));
    }


    private void conversion() {
        JSONObject jsonObject = new JSONObject();
        String secrect = "";
        try {
            jsonObject.put("apitype", "app");
            jsonObject.put("appname", "demo");
            jsonObject.put("appos", "android");
            jsonObject.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            jsonObject.put("user_id", UserInfo.getInstance().getUserId());
            // apptime is the first ten digits of the millisecond clock, which is whole seconds
            // while the clock is 13 digits long: 1234567890123 becomes 1234567890.
            String time = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            jsonObject.put("apptime", time);
            // appsign is an MD5 over apitype, appname, a fixed string and the first eight
            // characters of apptime, so 1234567890 contributes 12345678 and the signature changes
            // only when the seconds cross a 100-second boundary.
            jsonObject.put("appsign", RxTool.Md5(jsonObject.getString("apitype") + jsonObject.getString("appname") + "YOUR_APP_SIGN_SECRET" + time.substring(0, 8)));

            jsonObject.put("money", TextViewUtils.getText(etMoney));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject + "";

        try {
            // The whole JSON, signature included, is encrypted with the newly stored key and sent
            // as the single des_key parameter.
            secrect = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", secrect);
        addSubscription(ShopinServer.Builder.getServer().m2sm(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object str) {
                        new ZQShowView(mContext)
                                .setText("转换成功")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        finish();
                                    }
                                })
                                .show();

                    }
                }));
    }


}
