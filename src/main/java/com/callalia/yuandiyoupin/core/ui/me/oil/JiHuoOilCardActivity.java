/*
 * Lets the user activate a card by entering a card number and a password and sending both to the
 * server. onCreate inflates the layout, binds the views and wires the confirm button. The button's
 * handler checks both fields and, only if neither is empty, calls initdata to post them. On
 * success a dialog appears and closes the screen once confirmed; on failure the server message is
 * shown as a toast.
 */
package com.callalia.yuandiyoupin.core.ui.me.oil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.http.utils.LogUtils;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.DoughoilinServer;
import com.callalia.yuandiyoupin.utils.PayDialogView;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 激活加油金页面类
 */
public class JiHuoOilCardActivity extends BaseActivity {

    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_huo_oil_card);
        // Binding must follow setContentView so the views exist, and must precede initview, which
        // uses tvOk.
        ButterKnife.bind(this);
        setTitle("激活加油金");
        initview();
    }

    private void initview() {

        tvOk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The checks run card number first, then password, so only the first empty field
                // is reported and no request is sent.
                if (TextUtils.isEmpty(etNum.getText())) {
                    ToastUtils.showShortSafe("请输入卡号");
                    return;
                }
                if (TextUtils.isEmpty(etPwd.getText())) {
                    ToastUtils.showShortSafe("请输入密码");
                    return;
                }
                initdata();
            }
        });
    }


    /**
     * 激活加油金
     */
    private void initdata() {
        Map<String, String> paramsMap;
        paramsMap = new HashMap<>(9);
        // The keys card_no and card_pwd_original are the parameter names the activation request is
        // sent with.
        paramsMap.put("card_no", TextViewUtils.getText(etNum));
        paramsMap.put("card_pwd_original", TextViewUtils.getText(etPwd));
        // subscribeOn puts the request on the IO scheduler and observeOn delivers results on the
        // main thread, so both handlers below can touch views and show dialogs.
        addSubscription(DoughoilinServer.Builder.getServer().user_activation_card(paramsMap)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String data) {
                        PayDialogView dialog = new PayDialogView(mContext);
                        dialog
                                .setText("激活成功！")
                                .setOkListener(new OnOkListener() {
                                    @Override
                                    public void onOk() {
                                        // The screen closes only after the user confirms the
                                        // success dialog, not as soon as the request succeeds.
                                        finish();
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void handleFail(String msg) {
                        LogUtils.e(msg + "qqqqqqqqqq");
                        // The server's failure text is shown as is; the entered values stay in
                        // place for another try.
                        ToastUtils.showShortSafe(msg);
                    }
                }));
    }


}
