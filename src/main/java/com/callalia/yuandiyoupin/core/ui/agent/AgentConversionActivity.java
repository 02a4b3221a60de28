/*
 * Lets the user convert an entered amount of trading points using two chained requests. A click
 * with a non-empty amount first calls old_des_key(). That method sends a freshly generated DES key
 * together with the key held in UserInfo, decrypts the reply with the held key and stores the key
 * the reply contains. Only after that succeeds does conversion() build a signed JSON body, encrypt
 * it with the newly stored key and post it. A success dialog then closes the screen. Both steps
 * share the UserInfo key, so they must run in this order.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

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
import com.callalia.yuandiyoupin.core.http.server.AgentinServer;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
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

public class AgentConversionActivity extends BaseActivity {

    /**
     * Injected by ButterKnife.bind in onCreate, so this field is null before that call.
     */
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_conversion);
        // Must run before initViews and initEvent, because initEvent reads btnSubmit, which stays
        // null until bound.
        ButterKnife.bind(this);

        initViews();
        initEvent();
    }

    private void initViews() {
        setTitle("额度转换");
    }

    private void initEvent() {
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only emptiness is checked here; any non-empty text, numeric or not, is later
                // sent unchanged as the money field.
                if (TextUtils.isEmpty(TextViewUtils.getText(etMoney))) {
                    ToastUtils.showLongSafe("请输入要转换的交易积分");
                } else {
                    old_des_key();
                }
            }
        });
    }

    private void old_des_key() {
        // The new key goes out in plain form beside the current one, and the reply is decoded
        // below with the current key.
        String new_des_key = NewDesKeyUtils.new_des_key();
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", new_des_key);
        map.put("old_des_key", UserInfo.getInstance().getdes_key());


        addSubscription(IndexOutServer.Builder.getServer()
                .old_des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String indexBean) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + indexBean);
                        try {
                            // Decoding uses the key still stored in UserInfo, so it must happen
                            // before setdes_key below overwrites it; otherwise the reply would be
                            // read with the new key.
                            String plan = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), indexBean);
                            RsaKeyBean rsaKeyBean = new Gson().fromJson(plan, RsaKeyBean.class);
                            // A null bean or an empty key aborts with a toast, leaving the stored
                            // key unchanged and sending no conversion.
                            if (rsaKeyBean == null || TextUtils.isEmpty(rsaKeyBean.getDes_key())) {
                                ToastUtils.showLongSafe("转换失败，请重试");
                                return;
                            }
                            // From here on every getdes_key() call, including the encryption in
                            // conversion(), returns the new key.
                            UserInfo.getInstance().setdes_key(rsaKeyBean.getDes_key());
                            conversion();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLongSafe("转换失败，请重试");
                        }

                    }
                }));
    }

    private void conversion() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apitype", "app");
            jsonObject.put("appname", "demo");
            jsonObject.put("appos", "android");
            jsonObject.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            jsonObject.put("user_id", UserInfo.getInstance().getUserId());
            // Keeps the first 10 digits of the millisecond clock, which is whole seconds:
            // "1234567890123" becomes "1234567890". The signature below then uses only "12345678".
            String currentTimeMillis = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            jsonObject.put("apptime", currentTimeMillis);
            // 签名：接口分类+接口标识+密钥+时间戳前8位，取md5
            String apptime = jsonObject.getString("apitype") + jsonObject.getString("appname") + "APP_SIGN_SECRET" + currentTimeMillis.substring(0, 8);
            // The appsign value is the MD5 of that concatenated string, computed by RxTool.Md5.
            String md5 = RxTool.Md5(apptime);
            jsonObject.put("appsign", md5);

            jsonObject.put("money", TextViewUtils.getText(etMoney));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Concatenating with "" calls JSONObject.toString(), giving the compact JSON text that is
        // encrypted next.
        String body = "" + jsonObject;
        String des_key = "";

        try {
            // Encrypts with the key stored by old_des_key's success handler. Calling conversion()
            // without that step would use whatever key UserInfo held before.
            des_key = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), body);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLongSafe("转换失败，请重试");
            return;
        }

        Map<String, String> map = new HashMap<>(6);
        // Despite its name, this entry carries the encrypted request body, not a key.
        map.put("des_key", des_key);

        addSubscription(AgentinServer.Builder.getServer()
                .m2am(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object indexBean) {
                        // Runs only in the success handler; pressing OK in the dialog closes the
                        // activity and ends the flow.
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
