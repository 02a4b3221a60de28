/*
 * Runs the login screen. The user picks password or SMS-code mode, and login() checks the
 * agreement box, the phone number and the secret in turn. It then sends the matching request off
 * the main thread; on success it fills the shared UserInfo instance and closes. The codeLogin flag
 * is the state that the click handler, setCodeLogin and login share, and it decides which phone
 * field and which request are used. The code button sends an SMS through getAuthCode, and the
 * WeChat entry only launches an authorization request through the WeChat SDK.
 */
package com.callalia.yuandiyoupin.core.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.core.http.server.PuboutService;
import com.callalia.yuandiyoupin.core.http.server.UserinServer;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.login.LoginBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.utils.RxTool;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.view.RxToast;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录: 密码登录 / 验证码登录 / 微信登录, 成功后保存用户并关闭
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    XEditText etPhone;
    @BindView(R.id.et_password)
    XEditText etPassword;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_forget_pwd)
    TextView btnForgetPwd;
    @BindView(R.id.tv_wx_logout)
    TextView tv_wx_logout;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.btn_yzm_logor)
    TextView btnYzmLogor;
    @BindView(R.id.ly_logo)
    LinearLayout lyLogo;
    @BindView(R.id.ly_code)
    LinearLayout lyCode;
    @BindView(R.id.et_phone_code)
    XEditText etPhoneCode;
    @BindView(R.id.et_auth_code)
    XEditText etAuthCode;
    @BindView(R.id.tv_titlex)
    TextView tvTitlex;
    @BindView(R.id.ly_phone_code)
    LinearLayout lyPhoneCode;
    @BindView(R.id.wx_login)
    LinearLayout wxLogin;
    @BindView(R.id.ali_login)
    LinearLayout aliLogin;
    /**
     * Agreement checkbox; login() stops with a toast while it is unchecked, before any field is
     * validated.
     */
    @BindView(R.id.btn_accepet)
    CheckBox btnAccepet;

    /**
     * Not bound by annotation; it is looked up by id in onCreate, gets its own click listener, and
     * getAuthCode hands it to the countdown.
     */
    private Button btnGetAuthCode;
    //是否验证码登录
    private boolean codeLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come after setContentView so each annotated field finds its view in the
        // inflated layout; this call also wires onViewClicked.
        ButterKnife.bind(this);
        // The auth-code button has no @BindView field, so it is found by hand once the layout is
        // set.
        btnGetAuthCode = (Button) findViewById(R.id.btn_get_auth_code);
        btnGetAuthCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAuthCode();
            }
        });
    }

    /**
     * Dispatches every bound click. The forget-password entry forces code mode on, while the mode
     * button flips it, so pressing forget-password twice stays in code mode.
     */
    @OnClick({R.id.btn_login, R.id.btn_register, R.id.btn_forget_pwd, R.id.tv_wx_logout, R.id.tv_xieyi,
            R.id.btn_yzm_logor, R.id.wx_login, R.id.tv_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_register:
                toActivity(RegistActivity.class);
                break;
            case R.id.btn_forget_pwd:
                //忘记密码用验证码登录
                setCodeLogin(true);
                break;
            case R.id.btn_yzm_logor:
                setCodeLogin(!codeLogin);
                break;
            case R.id.tv_wx_logout:
                finish();
                break;
            case R.id.tv_xieyi:
                // Both agreement pages open in the in-app web screen, titled with the app name
                // followed by the page kind.
                WebToolsActivity.startWebActivity(mContext, getString(R.string.app_name) + "注册协议",
                        "https://app.example/Api/Articleout/articleDetail.html?id=10");
                break;
            case R.id.tv_yinsi:
                WebToolsActivity.startWebActivity(mContext, getString(R.string.app_name) + "隐私协议",
                        "https://app.example/Api/Articleout/articleDetail.html?id=19");
                break;
            case R.id.wx_login:
                wxLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the mode and makes the screen match it. With true, the title reads code login, the
     * switch button offers password login, the phone and password fields hide and the code block
     * shows; false reverses each of these. login() reads the same flag, so the visible fields and
     * the request sent always agree.
     */
    private void setCodeLogin(boolean code) {
        codeLogin = code;
        tvTitlex.setText(code ? "验证码登录" : "密码登录");
        btnYzmLogor.setText(code ? "密码登录" : "验证码登录");
        etPhone.setVisibility(code ? View.GONE : View.VISIBLE);
        etPassword.setVisibility(code ? View.GONE : View.VISIBLE);
        lyCode.setVisibility(code ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: agreement box, phone
     * format, then a non-empty code or password. For example, in password mode with the box
     * ticked, a valid phone and an empty password, the toast asks for the password and no request
     * is sent.
     */
    private void login() {
        if (!btnAccepet.isChecked()) {
            RxToast.showToastShort("请先阅读并同意注册协议和隐私协议");
            return;
        }
        // Code mode has its own phone field inside the code block, so the number is read from
        // whichever field is currently visible.
        String phone = TextViewUtils.getText(codeLogin ? etPhoneCode : etPhone);
        if (!RxRegTool.isMobileSimple(phone)) {
            RxToast.showToastShort("请输入正确的手机号");
            return;
        }
        Observable<BaseObjResult<LoginBean>> request;
        if (codeLogin) {
            if (TextViewUtils.isEmpty(etAuthCode)) {
                RxToast.showToastShort("请输入验证码");
                return;
            }
            request = UserinServer.Builder.getServer().codeLogin(phone, TextViewUtils.getText(etAuthCode));
        } else {
            if (TextViewUtils.isEmpty(etPassword)) {
                RxToast.showToastShort("请输入密码");
                return;
            }
            request = UserinServer.Builder.getServer().login(phone, TextViewUtils.getText(etPassword));
        }
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where views and toasts may be touched.
        addSubscription(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<LoginBean>(mContext) {
                    @Override
                    public void handleSuccess(LoginBean bean) {
                        // Copies id, phone, nickname, avatar URL and des_key from the response
                        // into the shared UserInfo instance before finishing, so the login state
                        // is held there once this screen closes.
                        UserInfo userInfo = UserInfo.getInstance();
                        userInfo.setUserId(bean.getId());
                        userInfo.setPhone(bean.getPhone());
                        userInfo.setNickName(bean.getNickname());
                        userInfo.setHeadImgUrl(bean.getHeadimgurl());
                        userInfo.setdes_key(bean.getDes_key());
                        RxToast.showToastShort("登录成功");
                        finish();
                    }
                }));
    }

    /**
     * 发送短信验证码
     */
    private void getAuthCode() {
        // Validates only the number in the code-mode phone field; the password-mode phone field is
        // not consulted here.
        if (!RxRegTool.isMobileSimple(TextViewUtils.getText(etPhoneCode))) {
            RxToast.showToastShort("请输入正确的手机号");
            return;
        }
        addSubscription(PuboutService.Builder.getServer().getPhoneCode(TextViewUtils.getText(etPhoneCode))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        RxToast.showToastShort("验证码已发送");
                        // Starts a countdown on the button: 60 * 1000 = 60000 ms in total, in 1000
                        // ms steps, so 60 steps, with 重新获取 passed as the retry label.
                        RxTool.countDown(btnGetAuthCode, 60 * 1000L, 1000L, "重新获取");
                    }
                }));
    }

    /**
     * 微信授权登录
     */
    private void wxLogin() {
        // The API is created with a null app id, and Constants.WX_APP_ID is registered explicitly
        // before the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(Constants.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for user-info authorization; the state value is echoed back with
        // the response so it can be matched to this login.
        req.scope = "snsapi_userinfo";
        req.state = "login";
        // sendReq returns false when the request could not be handed to WeChat; only then is the
        // toast shown.
        if (!api.sendReq(req)) {
            RxToast.showToastShort("未能打开微信");
        }
    }
}
