/*
 * Shows one privilege goods item, lets the user pick its options and pays for it through WeChat
 * Pay. onCreate binds the views, registers the WeChat API and reads the goods id, then loads the
 * detail. setdata fills the category grid, preselects entry 0 and fetches that category's options,
 * which in turn preselects entry 0 and stores p_v and money. Tapping top-up first exchanges the
 * DES key in old_des_key and only on success runs vip_pay, which encrypts the order, decrypts the
 * reply and passes its WeChat fields to api.sendReq. The result comes back on RxBus, and a zero
 * code opens a success dialog that leads to the order list.
 */
package com.callalia.yuandiyoupin.core.ui.privilege;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.WxPayResult;
import com.callalia.yuandiyoupin.core.oldbean.zz.AliPayResult;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.DesEcbUtil;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.NewDesKeyUtils;
import com.callalia.yuandiyoupin.utils.PayDialogView;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 特权详情
 */
public class PrivilegeDetailActivity extends BaseActivity
{

    @BindView(R.id.iv_thumbnail)
    ImageView   ivThumbnail;
    @BindView(R.id.tv_goods_name)
    TextView    tvGoodsName;
    @BindView(R.id.et_phone)
    EditText    etPhone;
    @BindView(R.id.rv_goods_spec_cate)
    RecyclerView rvGoodsSpecCate;
    @BindView(R.id.rv_goods_spec_time)
    RecyclerView rvGoodsSpecTime;
    @BindView(R.id.ll_top_up)
    LinearLayout llTopUp;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.tv_tips)
    TextView     tvTips;

    @BindView(R.id.ll_privilege_detail_main)
    LinearLayout llPrivilegeDetailMain;
    @BindView(R.id.ll_privilege_detail_order)
    LinearLayout llPrivilegeDetailOrder;
    @BindView(R.id.ll_privilege_detail_kf)
    LinearLayout llPrivilegeDetailKf;

    /**
     * Goods id taken from the launching intent; it is sent with the detail, option and payment
     * requests.
     */
    private String goods_id;
    /**
     * Id of the selected category. It is set to the first entry after loading and replaced on each
     * category tap, and get_spec_by_one_id uses it as its key.
     */
    private String one_id;


    /**
     * Launch helper; the id travels under the "goods_id" extra that onCreate reads back, so both
     * keys must match.
     */
    public static void start(Context context, String goods_id)
    {
        Intent starter = new Intent(context, PrivilegeDetailActivity.class);
        starter.putExtra("goods_id", goods_id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege_detail);
        ButterKnife.bind(this);
        // The IWXAPI must exist before any payment, because weChatPay calls sendReq on it without
        // checking for null.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        goods_id = getIntent().getStringExtra("goods_id");
        // initview must come before loaddata and initlistener, since both use the adapters it
        // creates.
        initview();
        loaddata();
        initlistener();
        // Starts listening for the WeChat result for as long as the activity's subscriptions live.
        wxPayCallBack();
    }

    /**
     * A category tap marks the item, empties the option grid and refetches it. An option tap only
     * updates p_v and money, which vip_pay sends later.
     */
    private void initlistener()
    {
        goodsSpecCateListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                goodsSpecCateListAdapter.setDefSelect(position);
                one_id = goodsSpecCateListAdapter.getItem(position).getId();
                // Emptying the options before the request stops the previous category's options
                // from being picked while the new list loads.
                goodsSpecTimeListAdapter.getData().clear();
                goodsSpecTimeListAdapter.notifyDataSetChanged();
                get_spec_by_one_id();
            }
        });

        goodsSpecTimeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                goodsSpecTimeListAdapter.setDefSelect(position);
                p_v = goodsSpecTimeListAdapter.getItem(position).getId();
                money = goodsSpecTimeListAdapter.getItem(position).getSell_price();
            }
        });
    }

    /**
     * Adapters for the category grid and the per-category option grid; they are created in
     * initview and used by every later step.
     */
    private GoodsSpecCateListAdapter goodsSpecCateListAdapter;
    private GoodsSpecTimeListAdapter goodsSpecTimeListAdapter;

    private void initview()
    {
        setTitle("特权详情");
        // Customer service number read once here; the kf row dials only when it is not empty.
        phone = UserInfo.getInstance().getkefu_mobile();
        // Both grids lay out three items per row.
        rvGoodsSpecCate.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvGoodsSpecTime.setLayoutManager(new GridLayoutManager(mContext, 3));
        goodsSpecCateListAdapter = new GoodsSpecCateListAdapter();
        rvGoodsSpecCate.setAdapter(goodsSpecCateListAdapter);
        goodsSpecTimeListAdapter = new GoodsSpecTimeListAdapter();
        rvGoodsSpecTime.setAdapter(goodsSpecTimeListAdapter);
    }

    /**
     * Fetches the goods detail on the io scheduler and hands it to setdata on the main thread,
     * where views may be changed.
     */
    private void loaddata()
    {
        Map<String, String> data = new HashMap<>(10);
        data.put("id", goods_id);
        addSubscription(VipServer.Builder.getServer().goods_detail(data).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseObjSubscriber<VipGoodsDetailBean>()
        {
            @Override
            public void handleSuccess(VipGoodsDetailBean data)
            {
                setdata(data);
            }
        }));
    }

    /**
     * Fills the header and the tips, then seeds the category grid. It reads element 0 of the
     * category list, so it expects at least one category.
     */
    private void setdata(VipGoodsDetailBean vipGoodsDetailBean)
    {
        ImageLoadUitls.loadImage(ivThumbnail, vipGoodsDetailBean.getGoods_info().getThumbnail());
        tvGoodsName.setText(vipGoodsDetailBean.getGoods_info().getGoods_name());
        tvTips.setText(vipGoodsDetailBean.getGoods_info().getTips());
        // The tips row is only made visible here, when the text is not empty; nothing in this
        // class hides it again.
        if (!vipGoodsDetailBean.getGoods_info().getTips().equals(""))
        {
            llTips.setVisibility(View.VISIBLE);
        }
        goodsSpecCateListAdapter.addData(vipGoodsDetailBean.getGoods_spec_cate());
        // Preselecting the first category lets the option grid load without a tap.
        goodsSpecCateListAdapter.setDefSelect(0);
        one_id = vipGoodsDetailBean.getGoods_spec_cate().get(0).getId();
        get_spec_by_one_id();
    }

    /**
     * Fetches the options for goods_id and one_id. On success it replaces the grid's data and
     * preselects index 0, so p_v and money point at a real item even if the user never taps. Like
     * setdata, it expects at least one element.
     */
    private void get_spec_by_one_id()
    {
        Map<String, String> obj = new HashMap<>(10);
        obj.put("goods_id", goods_id);
        obj.put("one_id", one_id);
        addSubscription(VipServer.Builder.getServer().get_spec_by_one_id(obj).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseListSubscriber<SpecByOneIdBean>()
        {
            @Override
            public void handleSuccess(List<SpecByOneIdBean> data)
            {
                goodsSpecTimeListAdapter.getData().clear();
                goodsSpecTimeListAdapter.notifyDataSetChanged();
                goodsSpecTimeListAdapter.addData(data);
                goodsSpecTimeListAdapter.setDefSelect(0);
                p_v = data.get(0).getId();
                money = goodsSpecTimeListAdapter.getItem(0).getSell_price();
            }
        }));
    }

    /**
     * Id and sell price of the chosen option. They are written by the preselection and by taps,
     * and vip_pay reads them.
     */
    private String p_v;
    private String money;

    /**
     * Handles the four bound rows: top-up starts payment, main closes the screen, order opens the
     * order list and kf opens the dialer.
     */
    @OnClick({R.id.ll_top_up, R.id.ll_privilege_detail_main, R.id.ll_privilege_detail_order, R.id.ll_privilege_detail_kf})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.ll_top_up:
                // Payment always starts with the key exchange; vip_pay is reached only from its
                // success path.
                old_des_key();
                break;
            case R.id.ll_privilege_detail_main:
                finish();
                break;
            case R.id.ll_privilege_detail_order:
                toActivity(PrivilegeOrderActivity.class);
                break;
            case R.id.ll_privilege_detail_kf:
                if (!TextUtils.isEmpty(phone))
                {
                    Intent intent = new Intent();
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    private String phone;

    /**
     * Sends a fresh DES key together with the stored one. The reply is decrypted with the stored
     * key into an RsaKeyBean, whose des_key replaces the stored key before vip_pay runs. Any
     * decoding or parsing error shows a retry toast and stops the payment.
     */
    private void old_des_key()
    {
        String key = NewDesKeyUtils.new_des_key();
        Map<String, String> params = new HashMap<>(6);
        params.put("des_key", key);
        params.put("old_des_key", UserInfo.getInstance().getdes_key());

        addSubscription(IndexOutServer.Builder.getServer().old_des_key(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<String>(mContext)
        {
            @Override
            public void handleSuccess(String data)
            {
                LogUtils.e("D/HttpLog 33333333333333 =  " + data);
                // The old key is read before setdes_key runs, because the reply can only be
                // decoded with the key that was stored when the request was sent.
                String oldDesKey = UserInfo.getInstance().getdes_key();
                try
                {
                    String s = DesEcbUtil.decodeValue(oldDesKey, data);
                    LogUtils.e("D/HttpLog 44444444444 decoded");
                    RsaKeyBean rsaKeyBean = new Gson().fromJson(s, RsaKeyBean.class);
                    UserInfo.getInstance().setdes_key(rsaKeyBean.getDes_key());
                    // vip_pay must come after setdes_key, since it encrypts with whatever key is
                    // stored at that moment.
                    vip_pay();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    ToastUtils.showShortSafe("支付失败，请重试");
                }

            }
        }));
    }

    /**
     * Builds the order JSON, encrypts it with the current DES key and posts it as the des_key
     * parameter. The reply is decrypted with the same key into an AliPayResult, and its WeChat
     * part is passed to toPay.
     */
    private void vip_pay()
    {
        // An empty account ends the flow here, after the key exchange has already replaced the
        // stored key.
        if (TextUtils.isEmpty(etPhone.getText()))
        {
            ToastUtils.showShortSafe("请输入充值账号");
            return;
        }

        JSONObject jsonRequest = new JSONObject();
        try
        {
            jsonRequest.put("apitype", "app");
            jsonRequest.put("appname", "demo");
            jsonRequest.put("appos", "android");
            jsonRequest.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            jsonRequest.put("user_id", UserInfo.getInstance().getUserId());

            // apptime is the epoch time in seconds as text: the first ten digits of the
            // millisecond clock, so 1234567890123 gives "1234567890".
            String apptime = (System.currentTimeMillis() + "").substring(0, 10);
            jsonRequest.put("apptime", apptime);
            // The signature hashes apitype, appname, a fixed salt and the first eight digits of
            // apptime. For "1234567890" those digits are "12345678", so the value stays the same
            // for a 100-second window.
            String md5Str = jsonRequest.getString("apitype") + jsonRequest.getString("appname") + "YOUR_SIGN_SALT" + apptime.substring(0, 8);
            String appsign = RxTool.Md5(md5Str);
            jsonRequest.put("appsign", appsign);

            jsonRequest.put("goods_id", goods_id);
            jsonRequest.put("p_v", p_v);
            jsonRequest.put("money", money);
            jsonRequest.put("payment_type", "1");
            jsonRequest.put("account", etPhone.getText().toString());

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // The concatenation calls JSONObject.toString, which gives the compact JSON text.
        String json = "" + jsonRequest;

        // If encryption throws, s1 stays empty and the request is still sent with that empty
        // value.
        String s1 = "";
        try
        {
            s1 = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), json);
            LogUtils.e("D/HttpLog 11111111111 =  " + s1);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        Map<String, String> obj = new HashMap<>(10);
        obj.put("des_key", s1);
        addSubscription(OrderInServer.Builder.getServer().vip_pay(obj).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseObjSubscriber<String>()
        {
            @Override
            public void handleSuccess(String data1)
            {
                try
                {
                    String s2 = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), data1);
                    LogUtils.e("D/HttpLog 222222222222 =  " + s2);
                    AliPayResult aliPayResult = new Gson().fromJson(s2, AliPayResult.class);
                    toPay(aliPayResult);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    ToastUtils.showShortSafe("支付失败，请重试");
                }
            }

            // A failure reported by the server is shown as a toast with its message.
            @Override
            public void handleFail(String message)
            {
                LogUtils.e(message + "qqqqqqqqqq");
                ToastUtils.showShortSafe(message);

            }
        }));
    }

    /**
     * wxPayResult holds the latest WeChat order, and the RxBus callback reads its out_trade_no.
     * api is created in onCreate.
     */
    private WxPayResult wxPayResult = null;
    private IWXAPI      api         = null;

    /**
     * Keeps only the WeChat part of the reply, then starts the WeChat request.
     */
    private void toPay(AliPayResult data)
    {
        wxPayResult = data.getWx_url();
        weChatPay();
    }

    private void weChatPay()
    {
        // If the reply has no WeChat data, the flow ends without any message.
        if (wxPayResult == null)
        {
            return;
        }

        // Copies each signed field into the SDK request unchanged; sendReq passes it to the WeChat
        // app.
        PayReq request = new PayReq();
        request.appId = wxPayResult.getAppid();
        request.partnerId = wxPayResult.getPartnerid();
        request.prepayId = wxPayResult.getPrepayid();
        request.nonceStr = wxPayResult.getNoncestr();
        request.timeStamp = wxPayResult.getTimestamp();
        request.packageValue = wxPayResult.getPackageX();
        request.sign = wxPayResult.getSign();
        api.sendReq(request);
    }

    /**
     * Any code other than 0 is ignored, so a cancelled or failed payment leaves the screen as it
     * is.
     */
    private void wxPayCallBack()
    {
        // WeChat pay result code posted on the bus under tag 4; 0 means success
        addSubscription(RxBus.getDefault().toObservable(4, Integer.class).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Action1<Integer>()
        {
            @Override
            public void call(Integer code)
            {
                if (code.intValue() == 0)
                {
                    // Reads wxPayResult, which toPay sets before the request that produces this
                    // code.
                    paySuccess(payMoney, wxPayResult.getOut_trade_no(), 2);
                }
            }
        }));
    }

    private String payMoney;

    /**
     * Shows a dialog whose OK button calls payEnd, so moving to the order list waits for the user
     * to confirm.
     */
    protected void paySuccess(String payMoney, String orderNum, int weixin)
    {
        PayDialogView payDialogView = new PayDialogView(mContext);
        payDialogView.setText("支付成功！").setOkListener(new OnOkListener()
        {
            @Override
            public void onOk()
            {
                payEnd("支付成功");
            }
        }).show();
    }

    /**
     * Opens the privilege order list once a payment has been confirmed.
     */
    protected void payEnd(String message)
    {
        toActivity(PrivilegeOrderActivity.class);
    }

}
