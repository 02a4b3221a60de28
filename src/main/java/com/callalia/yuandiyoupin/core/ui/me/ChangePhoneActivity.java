/*
 * Moves the account held in the UserInfo singleton to a new phone number. The screen shows the
 * current number and, unless the stored SMS flag is "0", a row for an SMS code. Both buttons go
 * through onViewClicked, which checks the new number before getAuthCode requests a code for it or
 * submit sends the old number, the new number and the code. Each request runs on the io scheduler
 * and reports back on the main thread. A successful change clears the user data and reopens
 * MainActivity with the other activities finished.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.PuboutService;
import com.callalia.yuandiyoupin.core.http.server.UserinServer;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 绑定新手机号界面
 */
public class ChangePhoneActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields through ChangePhoneActivity_ViewBinding;
     * they are null before that call and after unbind.
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ly_phone_code)
    LinearLayout lyPhoneCode;
    @BindView(R.id.et_new_phone)
    XEditText etNewPhone;
    @BindView(R.id.et_auth_code)
    XEditText etAuthCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before initViews, which reads lyPhoneCode and tvPhone.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setTitle("绑定手机号");
        // An SMS flag of "0" only hides the code row; the auth-code field still exists and submit
        // still reads it, passing "" as the fallback text.
        if ("0".equals(UserInfo.getInstance().getSms())) {
            lyPhoneCode.setVisibility(View.GONE);
        }
        tvPhone.setText("当前手机号：" + UserInfo.getInstance().getPhone());
    }

    @OnClick({R.id.tv_get_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Both buttons run the same two checks on the new number: a blank field gets a long toast,
        // and a number that fails RxRegTool.isMobileSimple gets a short one; the auth-code field
        // is not checked here.
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (TextViewUtils.isEmpty(etNewPhone)) {
                    ToastUtils.showLongSafe("请输入绑定手机号");
                    return;
                }
                if (!RxRegTool.isMobileSimple(TextViewUtils.getText(etNewPhone))) {
                    ToastUtils.showShortSafe("请输入正确的手机号");
                    return;
                }
                getAuthCode();
                break;
            case R.id.tv_submit:
                if (TextViewUtils.isEmpty(etNewPhone)) {
                    ToastUtils.showLongSafe("请输入绑定手机号");
                    return;
                }
                if (!RxRegTool.isMobileSimple(TextViewUtils.getText(etNewPhone))) {
                    ToastUtils.showShortSafe("请输入正确的手机号");
                    return;
                }
                submit();
                break;
        }
    }

    private void submit() {
        // The old number comes from UserInfo rather than from the screen, and only the new number
        // and the code are read from the inputs.
        Subscription subscription = UserinServer.Builder.getServer().changePhone(UserInfo.getInstance().getPhone(), TextViewUtils.getText(etNewPhone, ""), TextViewUtils.getText(etAuthCode,""))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object object) {
                        ToastUtils.showShortSafe("请重新登录！");
                        //清除数据
                        UserInfo.getInstance().logout();
                        //跳转主页面
                        RxActivityTool.skipActivityAndFinishAll(mContext, MainActivity.class);
                        // Passing 0, 0 turns off the transition animation for the switch to
                        // MainActivity.
                        overridePendingTransition(0, 0);
                    }
                });
        addSubscription(subscription);
    }

    private void getAuthCode() {
        // Sends the number already checked in onViewClicked; the countdown starts only after a
        // successful reply, so a failed request leaves tvGetCode untouched.
        Subscription subscription = PuboutService.Builder.getServer().getPhoneCode(TextViewUtils.getText(etNewPhone))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object orderNoBean) {
                        RxToast.showToastShort("验证码已发送");
                        // 60000 ms in 1000 ms steps gives a 60-step countdown on tvGetCode, with
                        // 重新获取 passed as its closing text.
                        RxTool.countDown(tvGetCode, 60000, 1000, "重新获取");//倒计时
                    }
                });
        addSubscription(subscription);



    }

}
