/*
 * Lets the user enter a pickup verification code and submit it to the confirmOrder endpoint.
 * Submission takes two requests. First old_des_key swaps the DES key shared with the server. Only
 * if that reply decrypts with the current key and yields a new one does confirmOrder run.
 * confirmOrder signs a JSON payload containing the code, encrypts it with the newly stored key and
 * posts it as a single des_key field, and the screen closes on success. Both steps depend on the
 * key held in the UserInfo singleton, so their order matters.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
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
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxTool;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InputCodeactivity extends BaseActivity {

    @BindView(R.id.et_zigou)
    EditText etZigou;
    @BindView(R.id.down)
    TextView down;
    @BindView(R.id.ll_123)
    LinearLayout ll123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_codeactivity);
        ButterKnife.bind(this);
        initview();
        initdata();
    }

    private void initdata() {
        down.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Empty input shows a toast and stops before any request is made.
                if (TextUtils.isEmpty(etZigou.getText())) {
                    ToastUtils.showShortSafe("请输入核销码");
                    return;
                }
                old_des_key();

            }
        });
    }

    /**
     * Sends a freshly generated key together with the key currently held in UserInfo. The reply is
     * encrypted with the old key, so it must be decrypted before the stored key is replaced.
     */
    private void old_des_key() {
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
                            // Decrypts with the key still stored, so this has to come before
                            // setdes_key below.
                            String info = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), data);
                            RsaKeyBean rsaKeyBean = new Gson().fromJson(info, RsaKeyBean.class);
                            // confirmOrder reads the key from UserInfo, so the new key must be
                            // stored first. A decrypt or parse failure goes to the catch block,
                            // which shows a retry toast and skips confirmOrder.
                            UserInfo.getInstance().setdes_key(rsaKeyBean.getDes_key());
                            confirmOrder();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("核销失败，请重试");
                        }

                    }
                }));
    }

    /**
     * Assembles the request fields, signs them, encrypts the JSON text with the stored key and
     * posts the ciphertext.
     */
    private void confirmOrder() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apitype", "app");
            jsonObject.put("appname", "demo");
            jsonObject.put("appos", "android");
            jsonObject.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            jsonObject.put("user_id", UserInfo.getInstance().getUserId());
            // Keeps the first ten digits of the millisecond clock, which for a 13-digit value is
            // the whole-seconds part.
            String time = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            jsonObject.put("apptime", time);
            // The signature input is "app" + "demo" + "12369" + the first eight digits of apptime,
            // so it changes only every hundred seconds. Its MD5 goes into appsign.
            String sign = jsonObject.getString("apitype") + jsonObject.getString("appname")
                    + "12369" + time.substring(0, 8);
            jsonObject.put("appsign", RxTool.Md5(sign));
            jsonObject.put("picksite_code", etZigou.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Concatenation calls JSONObject.toString(), which produces the JSON text that gets
        // encrypted.
        String param = jsonObject + "";
        String des_key = "";
        try {
            des_key = DesEcbUtil.encode(UserInfo.getInstance()
                    .getdes_key(), param);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortSafe("核销失败，请重试");
            // If encryption fails, a toast is shown and no request is sent.
            return;
        }
        Map<String, String> maps = new HashMap<>(6);
        maps.put("des_key", des_key);
        addSubscription(ShopinServer.Builder.getServer().confirmOrder(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        ToastUtils.showShort("核销完成");
                        // The screen closes only after the server confirms; failures are handled
                        // by BaseObjSubscriber.
                        finish();

                    }
                }));

    }

    private void initview() {
        setTitle("输码核销");
    }
}
