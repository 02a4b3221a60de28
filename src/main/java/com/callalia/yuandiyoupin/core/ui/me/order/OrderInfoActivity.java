/*
 * Shows one order's details, fetched by the id passed in the start intent, and offers the actions
 * that fit its status. onCreate binds the views, builds two list adapters, subscribes to RxBus
 * event codes raised from the lists, wires the two action buttons and then loads the order.
 * loadOrderInfo fills the views and stores the status, price, shop category and tracking URL in
 * fields that the later click and event handlers read. Receipt confirmation first rotates the DES
 * session key held by UserInfo, then sends an encrypted, signed request with the new key. Cancel,
 * delete and whole-order confirmation post event 3 and close the screen, while confirming one item
 * reloads the order in place.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderInfoAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderPicksiteAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderInfoBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.buy.PlacePayActivity;
import com.callalia.yuandiyoupin.core.ui.grouppurchase.GroupOrderInfoActivity;
import com.callalia.yuandiyoupin.core.ui.grouppurchase.ShopOrderInfoActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.DateUtils;
import com.callalia.yuandiyoupin.utils.DesEcbUtil;
import com.callalia.yuandiyoupin.utils.NewDesKeyUtils;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxTool;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Every bound view field is injected by ButterKnife in onCreate, so none of them may be touched
 * before bind runs.
 */
public class OrderInfoActivity extends BaseActivity {
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.list_code)
    RecyclerView listCode;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.ll_hexiao_num)
    LinearLayout llHexiaoNum;
    @BindView(R.id.ly_1)
    LinearLayout ly1;
    @BindView(R.id.ly_2)
    LinearLayout ly2;

    /**
     * Read from the "order_id" extra and sent with every request made from this screen.
     */
    private String orderId = null;
    /**
     * Order status code from the last successful load; it stays null until then, which is why both
     * button handlers return early on null.
     */
    private String status = null;
    /**
     * Category from the last load, read only when paying from status "0" to choose which payment
     * screen opens.
     */
    private String Shop_type_category_id;
    /**
     * Total commodity price text from the last load, handed to the generic payment screen.
     */
    private String price = null;
    /**
     * Tracking page URL from the last load; the delayed runnable reads it when it runs, so it is
     * null if the copy event arrives before any load has succeeded.
     */
    private String express_url= null;
    /**
     * Runs the delayed tracking page launch; onDestroy clears it.
     */
    private final Handler delayHandler = new Handler();

    private OrderInfoAdapter adapter = null;
    private OrderPicksiteAdapter orderPicksiteAdapter = null;

    /**
     * The extra key "order_id" must match the one onCreate reads.
     */
    public static void start(Context context, String order_id) {
        Intent intent = new Intent(context, OrderInfoActivity.class);
        intent.putExtra("order_id", order_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        ButterKnife.bind(this);
        // A missing extra gives null, which is passed straight on to the detail request.
        orderId = getIntent().getStringExtra("order_id");
        // Order matters: initData creates both adapters before initEvent attaches a click listener
        // to one of them and before loadOrderInfo adds rows to both.
        initViews();
        initData();
        initEvent();
        loadOrderInfo();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, so the delayed tracking page
        // launch cannot start an activity after this screen is destroyed.
        delayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private String code_url;


    private void initViews() {
        setTitle("订单详情");
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listCode.setLayoutManager(new LinearLayoutManager(mContext));
        // Both lists are vertical, but only the pickup code list gets dividers.
        listCode.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initData() {
        adapter = new OrderInfoAdapter();
        listContent.setAdapter(adapter);

        orderPicksiteAdapter = new OrderPicksiteAdapter();
        listCode.setAdapter(orderPicksiteAdapter);

        // Event 6 asks for a reload. Both lists are cleared first because loadOrderInfo appends
        // rows with addData; without clearing, a reload would show every item twice.
        this.addSubscription(RxBus.getDefault().toObservable(6, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // Handlers run on the main thread because of observeOn, which the adapter
                        // and view updates here need.
                        LogUtils.e("刷新订单详情");
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        orderPicksiteAdapter.getData().clear();
                        orderPicksiteAdapter.notifyDataSetChanged();
                        loadOrderInfo();
                    }
                }));

        //去评价
        this.addSubscription(RxBus.getDefault().toObservable(7, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String o) {
                        LogUtils.e("去评价" + o);
                        // Event 7 carries a string that is passed, together with orderId, to the
                        // comment screen.
                        OrderCommentActivity.start(mContext, o, orderId);
                    }
                }));

        //确认收货
        this.addSubscription(RxBus.getDefault().toObservable(10, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String goods_id) {
                        LogUtils.e("确认收货" + goods_id);
                        // Event 10 confirms receipt of one item; the key rotation in old_des_key
                        // has to finish before goodsConfirmShipping, which encrypts with the
                        // rotated key.
                        old_des_key(goods_id.toString());
                    }
                }));
        //复制物流单号
        this.addSubscription(RxBus.getDefault().toObservable(9, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String o) {

                        //创建 并初始化 ClipboardManager
                        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                        clipboardManager.setText(o);
                        //弹出 toast
                        ToastUtils.showLongSafe("物流编号已复制");
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //需要延迟的操作
                                WebToolsActivity.startWebActivity(mContext, "物流信息", express_url);
                            }
                        }, 1500);




                    }
                }));

        //申请售后
        this.addSubscription(RxBus.getDefault().toObservable(8, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String o) {
                        LogUtils.e("申请售后" + o);
                        // Event 8 opens the after-sale screen with the event's string.
                        AfterSaleActivity.start(mContext, o);
                    }
                }));

    }

    /**
     * Rotates the session key before confirming one item. A fresh key from NewDesKeyUtils is sent
     * together with the key currently stored, the reply is decrypted with the stored key, and the
     * key inside the reply replaces it in UserInfo. Only then is the item confirmation sent, so it
     * is encrypted with the new key. Any failure while decoding or parsing shows the retry toast
     * and sends no confirmation.
     */
    private void old_des_key(String gooods_id){
        String new_key = NewDesKeyUtils.new_des_key();
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", new_key);
        map.put("old_des_key", UserInfo.getInstance().getdes_key());
        this.addSubscription(IndexOutServer.Builder.getServer().old_des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String runDataBean) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + runDataBean);
                        String json = "";
                        try {
                            // Decoding must come before setdes_key below, since the reply is read
                            // with the key that was stored when the request went out.
                            json = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), runDataBean);

                            Gson gson = new Gson();
                            // For an empty json string Gson returns null, so getDes_key throws and
                            // the catch turns it into the retry toast.
                            RsaKeyBean bean = gson.fromJson(json, RsaKeyBean.class);
                            UserInfo.getInstance().setdes_key(bean.getDes_key());
                            goodsConfirmShipping(gooods_id.toString());

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("确认收货失败，请重试");
                        }

                    }

                }));
    }

    private void initEvent() {
        // Each row of the pickup list is a PicksiteBean; tapping one opens the QR screen with that
        // row's code image.
        orderPicksiteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderInfoBean.PicksiteBean bean = (OrderInfoBean.PicksiteBean) orderPicksiteAdapter.getData().get(position);
                String picksite_code_image = bean.getPicksite_code_image();
                QRCodeActivity.start(mContext, picksite_code_image);
            }
        });

        tv1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Null means no load has succeeded yet; any status not listed below does nothing.
                if (status == null) return;
                switch (status) {
                    // Status "0" cancels, while "3", "4" and "6" delete the order.
                    case "0":
                        cancelOrder();
                        break;
                    case "3":
                    case "4":
                    case "6":
                        deleteOrder();
                        break;
                }
            }
        });

        tv2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (status == null) return;
                switch (status) {
                    case "0": {
                        //付款. Shop_type_category_id
                        if(Shop_type_category_id .equals("1")){
                            GroupOrderInfoActivity.start(mContext, orderId);
                        }else if(Shop_type_category_id .equals("2")){
                            ShopOrderInfoActivity.start(mContext, orderId);
                        }else{
                            MakeOrderBean bean = new MakeOrderBean();
                            bean.setOrder_id(orderId);
                            bean.setTotal_commodity_price(price);
                            PlacePayActivity.start(mContext, bean, "0");
                        }

                    }
                    break;
                    case "2":
                        //确认收货
                        old_des_key2();
                        break;
                }
            }
        });
    }

    /**
     * Same steps as old_des_key, but after rotating the key it confirms the whole order through
     * confirmShipping instead of a single item.
     */
    private void old_des_key2(){
        String new_key = NewDesKeyUtils.new_des_key();
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", new_key);
        map.put("old_des_key", UserInfo.getInstance().getdes_key());
        this.addSubscription(IndexOutServer.Builder.getServer().old_des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String runDataBean) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + runDataBean);
                        String json = "";
                        try {
                            json = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), runDataBean);

                            Gson gson = new Gson();
                            RsaKeyBean bean = gson.fromJson(json, RsaKeyBean.class);
                            UserInfo.getInstance().setdes_key(bean.getDes_key());
                            confirmShipping();

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("确认收货失败，请重试");
                        }

                    }

                }));
    }

    /**
     * Fetches the order by orderId and fills every view from the reply. It only appends rows, so
     * callers that reload clear both lists first.
     */
    private void loadOrderInfo() {

        this.addSubscription(OrderOutServer.Builder.getServer().orderDetail(orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderInfoBean>(mContext) {
                    @Override
                    public void handleSuccess(OrderInfoBean bean) {
                        adapter.setOrderStatus(bean.getOrder().getOrder_status());
                        adapter.addData(bean.getGoods_list());
                        orderPicksiteAdapter.addData(bean.getPicksite());
                        express_url = bean.getExpress_url();



                        // The pickup code text comes straight from the order.
                        tv_order_code.setText(bean.getOrder().getPicksite_code());

                        // Built from a fixed prefix plus the image name returned with the order.
                        code_url = "https://app.example/" + bean.getOrder().getPicksite_code_image();

                        // The status stored here is what both button handlers read and what the
                        // event 3 posts send.
                        status = bean.getOrder().getOrder_status();
                        Shop_type_category_id = bean.getOrder().getShop_type_category_id();
                        // Only "0" hides ly1 and ly2, and only "3" makes tv1 visible again; the
                        // other cases set just text or just visibility, so on a reload a view
                        // keeps whatever visibility an earlier load left it with. An unlisted code
                        // changes neither the status text nor the buttons.
                        switch (status) {
                            case "0": {
                                tvOrderStatus.setText("等待付款");
                                tv1.setText("取消订单");
                                tv2.setText("去付款");

                                ly1.setVisibility(View.GONE);
                                ly2.setVisibility(View.GONE);

                            }
                            break;
                            case "1": {
                                tvOrderStatus.setText("待核销");
                                tv1.setVisibility(View.GONE);
                                tv2.setVisibility(View.GONE);


                            }
                            break;
                            case "2": {
                                tvOrderStatus.setText("卖家已发货");
                                tv1.setVisibility(View.GONE);
                                tv2.setText("确认收货");
                            }
                            break;
                            case "-2": {
                                tvOrderStatus.setText("部分商品已发货");
                                tv1.setVisibility(View.GONE);
                                tv2.setVisibility(View.GONE);

                            }
                            break;
                            case "-3": {
                                tvOrderStatus.setText("部分商品已收货");
                                tv1.setVisibility(View.GONE);
                                tv2.setVisibility(View.GONE);

                            }
                            break;
                            case "3": {
                                tvOrderStatus.setText("已完成");
                                tv1.setText("删除订单");
                                tv1.setVisibility(View.VISIBLE);
                                tv2.setVisibility(View.GONE);

                            }
                            break;
                            case "4": {
                                tvOrderStatus.setText("已取消");
                                tv1.setText("删除订单");
                                tv2.setVisibility(View.GONE);

                            }
                            break;
                            case "6": {
                                tvOrderStatus.setText("已售后");
                                tv1.setText("删除订单");
                                tv2.setVisibility(View.GONE);

                            }
                            break;


                        }
                        tvOrderSn.setText(bean.getOrder().getOrder_no());
                        tvOrderTime.setText(DateUtils.stampToStr(bean.getOrder().getAdd_time()));
                        // A payment type other than these three leaves the method text unchanged.
                        if (bean.getOrder().getPayment_type().equals("yepay")) {
                            tvPayMethod.setText("余额支付");
                        } else if (bean.getOrder().getPayment_type().equals("wxpay")) {
                            tvPayMethod.setText("微信支付");
                        } else if (bean.getOrder().getPayment_type().equals("alipay")) {
                            tvPayMethod.setText("支付宝支付");
                        }
                        tvPayTime.setText(DateUtils.stampToStr(bean.getOrder().getPay_time()));
                        tvName.setText(bean.getOrder().getConsignee());
                        tvPhone.setText(bean.getOrder().getPhone());
                        tvAddress.setText("地址：" + bean.getOrder().getAddress());

                        // Goods subtotal is total commodity price minus express fee, e.g. "105.50"
                        // and "5.5" give 100.0, shown as "￥100.00"; a non-numeric field makes
                        // parseDouble throw.
                        double a = Double.parseDouble(bean.getOrder().getTotal_commodity_price()) - Double.parseDouble(bean.getOrder().getTotal_express_fee());
                        tvTotalPrice.setText("￥" + doubleToString(a));
                        // The freight is shown as the raw server text, not reformatted.
                        tvFreight.setText("+￥" + bean.getOrder().getTotal_express_fee());
                        price = bean.getOrder().getTotal_commodity_price();
                        // Order type "15" shows the server's preformatted price text; every other
                        // type shows the raw total.
                        if (bean.getOrder().getOrder_type().equals("15")) {
                            tvPrice.setText(bean.getOrder().getTotal_commodity_price_text());
                        } else {
                            tvPrice.setText(bean.getOrder().getTotal_commodity_price());
                        }
                    }

                    @Override
                    public void handleFail(String errorMsg) {
                        // Only redraws the lists; after a refresh they were already cleared and
                        // stay empty, while status and the other fields keep their values from the
                        // last successful load.
                        adapter.notifyDataSetChanged();
                        orderPicksiteAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Formats with exactly two decimals, e.g. 12.3 gives "12.30" and 7 gives "7.00"; DecimalFormat
     * rounds half-even by default.
     */
    public static String doubleToString(double num) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }

    /**
     * On success posts event 3, shows a toast and closes the screen.
     */
    private void cancelOrder() {
        this.addSubscription(OrderInServer.Builder.getServer().cancelOrder(orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // Integer.valueOf parses the stored status text, e.g. "0" gives 0; it is
                        // the status as loaded, before this cancel.
                        RxBus.getDefault().post(3, Integer.valueOf(status));
                        ToastUtils.showShortSafe("取消成功！");
                        finish();
                    }
                }));

    }

    /**
     * Same flow as cancelOrder but calls the delete endpoint; reachable from statuses "3", "4" and
     * "6".
     */
    private void deleteOrder() {
        this.addSubscription(OrderInServer.Builder.getServer().deleteOrder(orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        RxBus.getDefault().post(3, Integer.valueOf(status));
                        ToastUtils.showShortSafe("删除成功！");
                        finish();
                    }
                }));
    }

    //  确认收货
    private void confirmShipping() {
        // Builds the app metadata, signature and order id as JSON, encrypts the whole text with
        // the current session key and sends it as the single "des_key" field. It relies on
        // old_des_key2 having just stored the rotated key.
        JSONObject json = new JSONObject();
        try {

            json.put("apitype", "app");
            json.put("appname", "demo");
            json.put("appos", "android");
            json.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            json.put("user_id", UserInfo.getInstance().getUserId());

            // From a 13-digit millisecond value the first 10 digits are the whole seconds; the
            // signature uses the first 8 of those, so it stays the same across each 100-second
            // span.
            String apptime = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            json.put("apptime", apptime);
            // The MD5 input is apitype, appname, a fixed salt and the 8-digit time prefix, read
            // back from the values just put, so changing either field changes the signature.
            json.put("appsign", RxTool.Md5(json.getString("apitype") + json.getString("appname") +
                    "YOUR_APP_SIGN_SALT" + apptime.substring(0, 8)));
            json.put("order_id", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Concatenation calls toString, which gives the compact JSON text.
        String oberts = "" + json;
        String newDesByDes = "";
        try {
            // If encryption throws, the exception is only printed and the request still goes out
            // with the initial value.
            newDesByDes = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), oberts);
            LogUtils.e("D/HttpLog 11111111111 =  " + newDesByDes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", newDesByDes);
        LogUtils.e("D/HttpLog 11111111111 =  " + newDesByDes);

        this.addSubscription(OrderInServer.Builder.getServer().takeDelivery(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // Posts event 3 with the loaded status, then closes the screen.
                        RxBus.getDefault().post(3, Integer.valueOf(status));
                        ToastUtils.showShortSafe("确认成功！");
                        finish();
                    }
                }));
    }

    //商品确认收货
    private void goodsConfirmShipping(String goodsid) {
        // Same body and encryption as confirmShipping plus goods_id, sent to the per-item
        // endpoint; it relies on old_des_key having just stored the rotated key.
        JSONObject json = new JSONObject();
        try {

            json.put("apitype", "app");
            json.put("appname", "demo");
            json.put("appos", "android");
            json.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            json.put("user_id", UserInfo.getInstance().getUserId());

            String apptime = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            json.put("apptime", apptime);
            json.put("appsign", RxTool.Md5(json.getString("apitype") + json.getString("appname") +
                    "YOUR_APP_SIGN_SALT" + apptime.substring(0, 8)));
            // Both ids are added after appsign, so the signature covers neither of them.
            json.put("goods_id", goodsid);
            json.put("order_id", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String oberts = "" + json;
        String newDesByDes = "";
        try {
            newDesByDes = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), oberts);
            LogUtils.e("D/HttpLog 11111111111 =  " + newDesByDes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", newDesByDes);
        LogUtils.e("D/HttpLog 11111111111 =  " + newDesByDes);


        this.addSubscription(OrderInServer.Builder.getServer().goodsTakeDelivery(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        RxBus.getDefault().post(3, Integer.valueOf(status));
                        ToastUtils.showShortSafe("确认成功！");
                        // Unlike whole-order confirmation the screen stays open: both lists are
                        // cleared and the order reloaded so the item states update, since
                        // loadOrderInfo appends rows.
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        orderPicksiteAdapter.getData().clear();
                        orderPicksiteAdapter.notifyDataSetChanged();
                        loadOrderInfo();

                    }
                }));
    }
}
