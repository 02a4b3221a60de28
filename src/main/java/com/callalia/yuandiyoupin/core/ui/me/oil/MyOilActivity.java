/*
 * Shows the card centre: a header with balances and a membership end date, a menu of three entries
 * that open other screens, and a buy button that starts a purchase. onResume reloads the header
 * through loadOrderList, which also stores the amount to pay in money. Buying runs in two stages:
 * old_des_key swaps the stored DES key with the server, then sets pay code "wxpay" and calls
 * payPre. loadPayInfo, an override of BasePayActivity, encrypts an order JSON with the stored key,
 * posts it and hands the decoded result to toPay. paySuccess shows a dialog whose OK button leads
 * to payEnd, which reloads the header.
 */
package com.callalia.yuandiyoupin.core.ui.me.oil;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BasePayActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.bean.me.MeBtnItemBean;
import com.callalia.yuandiyoupin.core.bean.tuanyou.OilOrderbean;
import com.callalia.yuandiyoupin.core.http.server.DoughoilinServer;
import com.callalia.yuandiyoupin.core.http.server.DoughoiloutServer;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.me.MyOilItemAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.utils.DesEcbUtil;
import com.callalia.yuandiyoupin.utils.NewDesKeyUtils;
import com.callalia.yuandiyoupin.utils.PayDialogView;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.prefect.PerfectItemClickListener;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxTool;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的加油加油页面类
 */
public class MyOilActivity extends BasePayActivity {
    @BindView(R.id.tv_syyhj)
    TextView tvSyyhj;
    @BindView(R.id.tv_yyhj)
    TextView tvYyhj;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    /**
     * Holds the three menu entries; a click finds the entry by position and dispatches on its
     * title.
     */
    private MyOilItemAdapter myOilItemAdapter;
    /**
     * Amount to pay, taken from the last successful header load; it stays null until loadOrderList
     * succeeds, and a null value is left out of the order JSON by JSONObject.put.
     */
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil);
        ButterKnife.bind(this);
        // initview must run first because it creates myOilItemAdapter, which initmeData fills and
        // initEven attaches the listener to.
        initview();
        initmeData();
        initEven();
    }

    /**
     * 初始化页面数据
     */
    private void initmeData() {
        // These titles must match the switch cases in initEven exactly; an entry whose title
        // matches no case does nothing when clicked.
        myOilItemAdapter.addData(new MeBtnItemBean("激活加油金", R.drawable.oil_jh));
        myOilItemAdapter.addData(new MeBtnItemBean("我的加油订单", R.drawable.oil_order));
        myOilItemAdapter.addData(new MeBtnItemBean("激活记录", R.drawable.oil_jhjl));
    }

    private void initview() {
        setTitle("加油卡中心");
        listContent.setLayoutManager(new LinearLayoutManager(this));
        myOilItemAdapter = new MyOilItemAdapter();
        listContent.setAdapter(myOilItemAdapter);

    }

    private void initEven() {
        myOilItemAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Dispatch is by title string and there is no default case, so an unmatched title
                // is ignored.
                switch (myOilItemAdapter.getItem(position).getTitle()) {
                    case "我的加油订单":
                        toActivity(TuanYouOrderListActivity.class);
                        break;
                    case "激活加油金":
                        toActivity(JiHuoOilCardActivity.class);
                        break;
                    case "激活记录":
                        toActivity(OilRecordActivity.class);
                        break;

                }
            }
        });
        llBuy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                old_des_key();
            }
        });
    }


    /**
     * 更新des_key后发起购买
     */
    private void old_des_key() {
        // A fresh key is made and sent along with the currently stored key; the stored key is not
        // replaced until the response has been decoded.
        String des_key = NewDesKeyUtils.new_des_key();
        Map<String, String> paramsMap;
        paramsMap = new HashMap<>(6);
        paramsMap.put("des_key", des_key);
        paramsMap.put("old_des_key", UserInfo.getInstance().getdes_key());

        addSubscription(IndexOutServer.Builder.getServer().old_des_key(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String data) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + data);
                        try {
                            // The response is decoded with the key stored before this call; only
                            // then is the stored key replaced, e.g. decode with K1, then store K2
                            // from the decoded RsaKeyBean.
                            String strJson = DesEcbUtil.decodeValue(UserInfo
                                    .getInstance().getdes_key(), data);
                            LogUtils.e("D/HttpLog 44444444444");

                            Gson gson = new Gson();
                            RsaKeyBean rsaKeyBean = gson.fromJson(strJson,
                                    RsaKeyBean.class);
                            UserInfo.getInstance().setdes_key(
                                    rsaKeyBean.getDes_key());
                            // These run only after the new key is stored, so loadPayInfo, if
                            // reached, encrypts with the new key.
                            setPayCode("wxpay");
                            payPre();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(mContext, "购买失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    /**
     * 获取加油页面头部信息
     */
    private void loadOrderList() {
        Map<String, String> paramsMap;
        paramsMap = new HashMap<>(20);
        // Only page 1 is asked for; just the summary fields of the response are used, for the
        // header and for money.
        paramsMap.put("page", "1");
        addSubscription(DoughoiloutServer.Builder.getServer().get_oil_order(paramsMap)
                .subscribeOn(Schedulers.io())//IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())//主线程显示数据
                .subscribe(new BaseObjSubscriber<OilOrderbean>() {
                    @Override
                    public void handleSuccess(OilOrderbean oilOrderbean) {
                        money=oilOrderbean.getPay_money();
                        tvSyyhj.setText(oilOrderbean.getMoney());
                        tvYyhj.setText(oilOrderbean.getCount3());
                        // A null end date means no membership, so a prompt to buy is shown instead
                        // of the expiry line.
                        if ((oilOrderbean.getUser_vip().getEnd_date())==null){
                            tvTime.setText("你还不是会员，快去购买吧！");
                        }else {
                            tvTime.setText("到期时间:  " + oilOrderbean.getUser_vip().getEnd_date() );
                        }
                    }

                    // Failures are ignored, so the header keeps its previous values.
                    @Override
                    public void handleFail(String msg) {
                    }
                }));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume refreshes the header after returning from the screens the menu
        // opens or from payment.
        loadOrderList();
    }


    /**
     * 生成购买订单参数并发起支付
     *
     * @param payCode
     */
    @Override
    protected void loadPayInfo(CharSequence payCode) {
        JSONObject json = new JSONObject();
        String des_Param = "";
        try {
            json.put("apitype", "app");
            json.put("appname", "demo");
            json.put("appos", "android");
            json.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            json.put("user_id", UserInfo.getInstance().getUserId());
            long timestamp = System.currentTimeMillis();
            String timeStr = String.valueOf(timestamp);
            // apptime is the first 10 digits of the millisecond timestamp, which is whole seconds
            // for a 13-digit value, e.g. 1234567890123 gives "1234567890".
            json.put("apptime", timeStr.substring(0, 10));
            // The sign text is apitype, appname, the literal, and the first 8 digits of apptime,
            // e.g. "app" + "demo" + "APP_SIGN_SALT" + "12345678"; those 8 digits change only every
            // 100 seconds. The text is then hashed with RxTool.Md5.
            String sign = json.getString("apitype")
                    + json.getString("appname") + "APP_SIGN_SALT"
                    + json.getString("apptime").substring(0, 8);
            json.put("appsign", RxTool.Md5(sign));
            json.put("money", money);
            json.put("pay_type", "wxpay");
            json.put("shop_id", "0");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Concatenating with "" calls JSONObject.toString, giving the compact JSON text that gets
        // encrypted.
        String parm = json + "";
        try {
            // If encryption throws, des_Param keeps its initial value and is still sent.
            des_Param = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(),
                    parm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> paramsMap;
        paramsMap = new HashMap<>(6);
        // The whole encrypted order travels under the single parameter des_key.
        paramsMap.put("des_key", des_Param);

        addSubscription(DoughoilinServer.Builder.getServer().pay_doughoil(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {

                    @Override
                    public void handleSuccess(String data) {
                        try {
                            // The reply is decoded with the same stored key that encrypted the
                            // request.
                            String strJson = DesEcbUtil.decodeValue(UserInfo
                                    .getInstance().getdes_key(), data);
                            LogUtils.e("D/HttpLog 222222222222 =  " + strJson);

                            Gson gson = new Gson();
                            AliPayResult rsaKeyBean = gson.fromJson(strJson,
                                    AliPayResult.class);
                            // The pay-password view is hidden before toPay starts payment with the
                            // decoded result; any decode or parse error goes to payError instead.
                            hideVetifyPayPwd();
                            toPay(rsaKeyBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            payError("支付失败");
                        }
                    }

                    @Override
                    public void handleFail(String msg) {
                        payError(msg);
                    }
                }));

    }

    /**
     * 购买成功回调
     *
     * @param payCode
     * @param msg
     * @param orderType
     */
    @Override
    protected void paySuccess(String payCode, String msg, int orderType) {
        PayDialogView dialog = new PayDialogView(mContext);
        // payEnd runs only when the user confirms the dialog.
        dialog.setText("购买成功！").setOkListener(new OnOkListener() {
            @Override
            public void onOk() {
                payEnd("支付成功");
            }
        }).show();
    }

    /**
     * 购买成功，更新页面数据
     *
     * @param msg
     */
    @Override
    protected void payEnd(String msg) {
        // The message is ignored; finishing a payment just reloads the header so the new balances
        // and money show.
        loadOrderList();
    }


}
