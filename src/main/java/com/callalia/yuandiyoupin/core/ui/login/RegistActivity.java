/*
 * Runs the sign-up screen. It binds its input views, keeps the register button's selected state in
 * step with whether all five text fields hold text, and reacts to four clickable views. Tapping
 * get-code checks the phone number, requests an SMS code and then starts a countdown on that
 * button. Tapping register validates the phone number and passwords, then sends the five field
 * values to the server. Both requests run on the io scheduler and deliver their results on the
 * main thread; the two agreement views each open a web page titled with the app name.
 */
package com.callalia.yuandiyoupin.core.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.customeview.zqdialog.showview.ZQShowView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.PuboutService;
import com.callalia.yuandiyoupin.core.http.server.UserinServer;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.utils.RxTool;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.view.RxToast;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegistActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    XEditText etPhone;
    @BindView(R.id.et_auth_code)
    XEditText etAuthCode;
    @BindView(R.id.btn_get_auth_code)
    Button btnGetAuthCode;
    @BindView(R.id.et_tuijianren_code)
    XEditText etTuijianrenCode;
    @BindView(R.id.et_password)
    XEditText etPassword;
    @BindView(R.id.et_password_again)
    XEditText etPasswordAgain;
    @BindView(R.id.btn_xieyi)
    TextView btnXieyi;
    @BindView(R.id.btn_rigister)
    TextView btnRigister;
    /**
     * Hidden in initViews when the SMS value in UserInfo is "0".
     */
    @BindView(R.id.ly_phone_code)
    LinearLayout lyPhoneCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which finds the annotated views in it
        // and throws if one is missing. initViews and initEvent come after bind because they use
        // those fields.
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        initViews();
        initEvent();
    }

    private void initViews() {
        setTitle("");
        // Only the exact string "0" hides the phone-code row; any other value, including null,
        // leaves it visible.
        if ("0".equals(UserInfo.getInstance().getSms())) {
            lyPhoneCode.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        // The five watchers below share one rule: register is shown selected only when none of the
        // five fields is empty. For example, with four fields filled and the referrer code empty,
        // it stays unselected. Each field needs its own watcher, because an edit in any one of
        // them can change the result.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads every field rather than using charSequence, so the other four fields are
                // checked too; by onTextChanged the edited field already holds its new text.
                if (TextUtils.isEmpty(TextViewUtils.getText(etPhone)) || TextUtils.isEmpty(TextViewUtils.getText(etAuthCode))
                        || TextUtils.isEmpty(TextViewUtils.getText(etTuijianrenCode))
                        || TextUtils.isEmpty(TextViewUtils.getText(etPassword))
                        || TextUtils.isEmpty(TextViewUtils.getText(etPasswordAgain))) {
                    // Selection only changes the button's look and does not block taps; register()
                    // still runs its own checks.
                    btnRigister.setSelected(false);
                } else {
                    btnRigister.setSelected(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(TextViewUtils.getText(etPhone)) || TextUtils.isEmpty(TextViewUtils.getText(etAuthCode))
                        || TextUtils.isEmpty(TextViewUtils.getText(etTuijianrenCode))
                        || TextUtils.isEmpty(TextViewUtils.getText(etPassword))
                        || TextUtils.isEmpty(TextViewUtils.getText(etPasswordAgain))) {
                    btnRigister.setSelected(false);
                } else {
                    btnRigister.setSelected(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etTuijianrenCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(TextViewUtils.getText(etPhone)) || TextUtils.isEmpty(TextViewUtils.getText(etAuthCode))
                        || TextUtils.isEmpty(TextViewUtils.getText(etTuijianrenCode))
                        || TextUtils.isEmpty(TextViewUtils.getText(etPassword))
                        || TextUtils.isEmpty(TextViewUtils.getText(etPasswordAgain))) {
                    btnRigister.setSelected(false);
                } else {
                    btnRigister.setSelected(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(TextViewUtils.getText(etPhone)) || TextUtils.isEmpty(TextViewUtils.getText(etAuthCode))
                        || TextUtils.isEmpty(TextViewUtils.getText(etTuijianrenCode))
                        || TextUtils.isEmpty(TextViewUtils.getText(etPassword))
                        || TextUtils.isEmpty(TextViewUtils.getText(etPasswordAgain))) {
                    btnRigister.setSelected(false);
                } else {
                    btnRigister.setSelected(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(TextViewUtils.getText(etPhone)) || TextUtils.isEmpty(TextViewUtils.getText(etAuthCode))
                        || TextUtils.isEmpty(TextViewUtils.getText(etTuijianrenCode))
                        || TextUtils.isEmpty(TextViewUtils.getText(etPassword))
                        || TextUtils.isEmpty(TextViewUtils.getText(etPasswordAgain))) {
                    btnRigister.setSelected(false);
                } else {
                    btnRigister.setSelected(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * btn_yinsi has no field in this class and is wired only through this handler.
     */
    @OnClick({R.id.btn_get_auth_code, R.id.btn_xieyi, R.id.btn_yinsi, R.id.btn_rigister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_auth_code:
                getAuthCode();
                break;
            case R.id.btn_rigister:
                register();
                break;
            case R.id.btn_yinsi:
                // Opens the page in WebToolsActivity with a title made of the app name plus a
                // fixed suffix.
                WebToolsActivity.startWebActivity(mContext, getString(R.string.app_name) + "隐私协议",
                        "https://app.example/Api/Articleout/articleDetail.html?id=19");
                break;
            case R.id.btn_xieyi:
                WebToolsActivity.startWebActivity(mContext, getString(R.string.app_name) + "注册协议",
                        "https://app.example/Api/Articleout/articleDetail.html?id=10");
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows one toast and returns, so the request is
     * sent only after all of them pass.
     */
    private void register() {
        // Rejects a phone number that RxRegTool's simple mobile pattern does not match.
        if (!RxRegTool.isMobileSimple(etPhone.getText().toString())) {
            RxToast.showToastShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText())) {
            RxToast.showToastShort("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(etPassword.getText())) {
            RxToast.showToastShort("请输入密码");
            return;
        }
        // Length counts characters: five characters are refused and six pass.
        if (etPassword.getText().length() < 6) {
            RxToast.showToastShort("密码长度不能小于6位");
            return;
        }
        if (TextUtils.isEmpty(etPasswordAgain.getText())) {
            RxToast.showToastShort("请确认密码");
            return;
        }
        // Compared as strings, so the two entries must match exactly, including case.
        if (!etPassword.getText().toString().equals(etPasswordAgain.getText().toString())) {
            RxToast.showToastShort("两次输入的密码不一致");
            return;
        }
        // The request is subscribed on the io scheduler and observed on the main thread, so the
        // success callback can touch views. Both password fields are sent, together with the code
        // and referrer values as typed, and the subscription is handed to addSubscription.
        addSubscription(UserinServer.Builder.getServer().register(
                TextViewUtils.getText(etPhone),
                TextViewUtils.getText(etPassword),
                TextViewUtils.getText(etPasswordAgain),
                TextViewUtils.getText(etAuthCode),
                TextViewUtils.getText(etTuijianrenCode)).subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<Object>(mContext) {
            @Override
            public void handleSuccess(Object o) {
                // The screen finishes only from the dialog's OK, so it stays open until the user
                // dismisses the message.
                new ZQShowView(mContext).setText("注册成功").setOkListener(new OnOkListener() {
                    @Override
                    public void onOk() {
                        finish();
                    }
                }).show();
            }
        }));

    }

    /**
     * Checks only the phone number before requesting an SMS code for it.
     */
    private void getAuthCode() {
        if (!RxRegTool.isMobileSimple(TextViewUtils.getText(etPhone))) {
            RxToast.showToastShort("请输入正确的手机号");
            return;
        }
        if (TextViewUtils.isEmpty(etPhone)) {
            RxToast.showToastShort("请输入手机号");
            return;
        }
        addSubscription(PuboutService.Builder.getServer().
                getPhoneCode(TextViewUtils.getText(etPhone)).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<Object>(mContext) {
            @Override
            public void handleSuccess(Object o) {
                RxToast.showToastShort("验证码已发送");
                // Runs only after a successful request: 60 * 1000 = 60 000 ms in 1 000 ms steps
                // gives 60 ticks on the get-code button, with the retry label passed to RxTool.
                RxTool.countDown(btnGetAuthCode, 60 * 1000L, 1000L, "重新获取");
            }
        }));
    }
}
