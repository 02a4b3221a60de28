/*
 * Base for checkout screens that drive a fixed sequence. popSelPayWay lets the user pick a method
 * and stores its code. payPre asks for a numeric payment password and hands it to the subclass's
 * loadPayInfo. The subclass passes the order reply to toPay, which launches WeChat Pay. The
 * outcome returns as RxBus event 4, and only code 0 after toPay has stored a wxPayResult reaches
 * paySuccess. payError closes the password dialog and shows a toast.
 */
package com.callalia.yuandiyoupin.base.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.callalia.yuandiyoupin.config.Constants;
import com.callalia.yuandiyoupin.core.oldbean.WxPayResult;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 支付Activity基类
 * 流程: popSelPayWay选支付方式 -> payPre输支付密码 -> loadPayInfo(子类下单) -> toPay(微信支付) -> paySuccess
 */
public abstract class BasePayActivity extends BaseActivity {

    /**
     * The two arrays are parallel: the name at index i is shown and the code at the same index is
     * stored, e.g. tapping 微信支付 at 0 stores "wxpay".
     */
    private static final String[] PAY_WAY_NAMES = {"微信支付"};
    private static final String[] PAY_WAY_CODES = {"wxpay"};

    private String payCode;
    private AlertDialog pwdDialog;
    private WxPayResult wxPayResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 微信支付结果, 0为成功
        addSubscription(RxBus.getDefault().toObservable(4, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    // Registered in onCreate through addSubscription, so onDestroy unsubscribes
                    // it; observeOn delivers this call on the main thread.
                    @Override
                    public void call(Integer code) {
                        // wxPayResult is set only in toPay, so a non-zero code, or any result
                        // before toPay, is ignored.
                        if (code == 0 && wxPayResult != null) {
                            paySuccess(payCode, wxPayResult.getOut_trade_no(), 2);
                        }
                    }
                }));
    }

    protected void setPayCode(String code) {
        payCode = code;
    }

    protected String getPayCode() {
        return payCode;
    }

    /**
     * 选择支付方式, 选好后回调onPayWaySelEnd
     */
    protected void popSelPayWay() {
        new AlertDialog.Builder(this)
                .setTitle("选择支付方式")
                .setItems(PAY_WAY_NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row index is passed as payWayCode and indexes PAY_WAY_CODES in
                        // onPayWaySelEnd; an override must call super to keep payCode set.
                        onPayWaySelEnd(PAY_WAY_NAMES[which], which);
                    }
                }).show();
    }

    protected void onPayWaySelEnd(String payWayName, int payWayCode) {
        setPayCode(PAY_WAY_CODES[payWayCode]);
    }

    /**
     * 输入支付密码, 确定后loadPayInfo
     */
    protected void payPre() {
        final EditText etPwd = new EditText(this);
        // Digits only, masked as a password.
        etPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        etPwd.setHint("请输入支付密码");
        pwdDialog = new AlertDialog.Builder(this)
                .setTitle("支付密码")
                .setView(etPwd)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes the EditText's live Editable, not a copied String; the dialog
                        // closes itself after either button.
                        loadPayInfo(etPwd.getText());
                    }
                }).show();
    }

    protected void hideVetifyPayPwd() {
        // pwdDialog is null until payPre has run once.
        if (pwdDialog != null) {
            pwdDialog.dismiss();
        }
    }

    /**
     * 拉起微信支付, 结果由RxBus 4返回
     */
    protected void toPay(AliPayResult aliPayResult) {
        // The WeChat parameters come from the order reply's getWx_url; if they are missing,
        // payError runs before any SDK call.
        wxPayResult = aliPayResult.getWx_url();
        if (wxPayResult == null) {
            payError("支付信息有误");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        // The app has to be registered under Constants.WX_APP_ID before sendReq.
        api.registerApp(Constants.WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = wxPayResult.getAppid();
        req.partnerId = wxPayResult.getPartnerid();
        req.prepayId = wxPayResult.getPrepayid();
        req.nonceStr = wxPayResult.getNoncestr();
        req.timeStamp = wxPayResult.getTimestamp();
        req.packageValue = wxPayResult.getPackageX();
        req.sign = wxPayResult.getSign();
        // false means the request could not be sent; the payment outcome itself arrives later
        // through the RxBus event.
        if (!api.sendReq(req)) {
            payError("未能打开微信支付");
        }
    }

    protected void payError(String message) {
        hideVetifyPayPwd();
        ToastUtils.showShortSafe(message);
    }

    /**
     * 下单并取支付信息
     *
     * @param payPwd 支付密码
     */
    protected abstract void loadPayInfo(CharSequence payPwd);

    /**
     * Called from the RxBus handler with the stored payCode, the out_trade_no of the WeChat
     * parameters, and payType 2.
     */
    protected abstract void paySuccess(String payCode, String payInfo, int payType);

    protected abstract void payEnd(String message);
}
