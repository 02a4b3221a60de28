/*
 * Shows the user's after-sales orders in a paged pull-to-refresh list and sends row taps to detail
 * screens or order actions. onCreate binds the views, reads the "status" extra, builds the
 * adapter, wires the listeners and then loads page 1; each successful load appends one server page
 * and advances `page`. A pull-to-refresh, or any RxBus event with code 3, clears the adapter and
 * reloads from page 1. Cancel, delete and confirm-receipt call the order server and, on success,
 * drop the row and post code 3. Confirm-receipt first replaces the stored key through old_des_key
 * and only then sends its encoded request.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.core.ui.buy.PlacePayActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.DesEcbUtil;
import com.callalia.yuandiyoupin.utils.NewDesKeyUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxTool;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Also acts as the adapter's child-click listener: onItemChildClick handles taps on sub-views
 * inside a row, keyed by view id.
 */
public class ReturnActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    /**
     * Created in initData, which must run before initEvent because initEvent registers its
     * listeners on this adapter.
     */
    private OrderAdapter orderAdapter;
    /**
     * Next page number to request. It starts at 1, goes up by one after each successful load and
     * goes back to 1 on refresh or on an RxBus code-3 event.
     */
    private int page = 1;
    /**
     * Page count reported by the latest response; loadOrderList compares it with page to decide
     * when load-more ends.
     */
    private int max_page;
    /**
     * Read from the launching intent, 0 if absent; here it is used only as the payload of the
     * code-3 RxBus posts.
     */
    private int status;

    /**
     * Stores status under the "status" extra, which onCreate reads back with a default of 0.
     */
    public static void start(Context context, int status) {
        Intent intent = new Intent(context, ReturnActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return);
        ButterKnife.bind(this);
        status = getIntent().getIntExtra("status", 0);

        // Order matters: initView sets the layout manager, initData creates and attaches
        // orderAdapter, and initEvent dereferences orderAdapter, so running initEvent first would
        // hit a null adapter. The first page is requested last, once listeners are in place.
        initView();
        initData();
        initEvent();
        loadOrderList();
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rows are cleared before page is reset, so page-1 results are not appended after
                // the old rows.
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                page = 1;
                loadOrderList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No reset here: page already points one past the last page loaded, so this
                // fetches the following page.
                loadOrderList();
            }
        });

        orderAdapter.setOnItemChildClickListener(this);

        // Code 3 is the same code this screen posts after cancel, delete and confirm, so each of
        // those actions also causes a full reload here. Results are observed on the main thread
        // because the handler changes the adapter.
        addSubscription(RxBus.getDefault().toObservable(3, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        orderAdapter.getData().clear();
                        orderAdapter.notifyDataSetChanged();
                        page = 1;
                        loadOrderList();
                    }
                }));

        //子项条目点击事件
        orderAdapter.setOnEditBtnClickListener(new OrderAdapter.OnEditBtnClickListener() {
            @Override
            public void onClick(int pos) {
                // Routes by refund_type, then refund_status. For type "1": statuses 1 and 3 open
                // ReturnInfoActivity, 2 and 4 to 7 open ReturnInfoReturnedActivity with the
                // status, and 8 and 9 open ReturnInfoRefundActivity. Any other type or status
                // opens nothing. For example, type "1" with status "5" goes to
                // ReturnInfoReturnedActivity.
                if (orderAdapter.getData().get(pos).getRefund_type().equals("1")) {
                    switch (orderAdapter.getData().get(pos).getRefund_status()) {
                        case "1":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(pos).getId());
                            break;
                        case "2":
                            ReturnInfoReturnedActivity.start(mContext, orderAdapter.getData().get(pos).getId(), orderAdapter.getData().get(pos).getRefund_status());
                            break;
                        case "3":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(pos).getId());
                            break;
                        case "4":
                        case "5":
                        case "6":
                        case "7":
                            ReturnInfoReturnedActivity.start(mContext, orderAdapter.getData().get(pos).getId(), orderAdapter.getData().get(pos).getRefund_status());
                            break;
                        case "8":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(pos).getId());
                            break;
                        case "9":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(pos).getId());
                            break;
                    }
                } else if (orderAdapter.getData().get(pos).getRefund_type().equals("2")) {
                    switch (orderAdapter.getData().get(pos).getRefund_status()) {
                        case "1":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(pos).getId());
                            break;
                        case "2":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(pos).getId(), orderAdapter.getData().get(pos).getRefund_status());
                            break;
                        case "3":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(pos).getId());
                            break;
                        case "4":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(pos).getId(), orderAdapter.getData().get(pos).getRefund_status());
                            break;
                        case "5":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(pos).getId(), orderAdapter.getData().get(pos).getRefund_status());
                            break;
                        case "6":
                        case "7":
                            ShopReturnActivity.start(mContext, orderAdapter.getData().get(pos).getId(), orderAdapter.getData().get(pos).getRefund_status());
                            break;
                        case "8":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(pos).getId());
                            break;
                        case "9":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(pos).getId());
                            break;
                    }
                } else if (orderAdapter.getData().get(pos).getRefund_type().equals("3")) {
                    switch (orderAdapter.getData().get(pos).getRefund_status()) {
                        case "1":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(pos).getId());
                            break;
                        case "2":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(pos).getId(), orderAdapter.getData().get(pos).getRefund_status());
                            break;
                        case "3":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(pos).getId());
                            break;
                        case "4":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(pos).getId(), orderAdapter.getData().get(pos).getRefund_status());
                            break;
                        case "5":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(pos).getId(), orderAdapter.getData().get(pos).getRefund_status());
                            break;
                        case "6":
                        case "7":
                            ShopReturnActivity.start(mContext, orderAdapter.getData().get(pos).getId(), orderAdapter.getData().get(pos).getRefund_status());
                            break;
                        case "8":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(pos).getId());
                            break;
                        case "9":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(pos).getId());
                            break;
                    }
                }

            }
        });
    }

    private void initData() {
        // A fresh adapter begins with no rows; loadOrderList fills it.
        orderAdapter = new OrderAdapter();
        listContent.setAdapter(orderAdapter);
    }

    private void initView() {
        setTitle("售后订单");
        listContent.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 获取列表
     */
    private void loadOrderList() {

        // The page number is sent as a string. The subscriber is given the refresh layout.
        addSubscription(OrderOutServer.Builder.getServer().refundList(String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderResultBean>(refrensh) {
                    @Override
                    public void handleSuccess(OrderResultBean orderResultBean) {
                        // Rows are appended, not replaced; callers that want a fresh list clear
                        // the adapter first.
                        orderAdapter.addData(orderResultBean.getList());

                        max_page = orderResultBean.getPage().getMax_page();
                        // With max_page 3, loads run for pages 1, 2 and 3. Only the third
                        // satisfies page >= max_page, so load-more is closed after it. page is
                        // then 4.
                        if (page >= max_page) {
                            refrensh.finishLoadMoreWithNoMoreData();
                        }
                        // Incremented after the comparison, so the check uses the page that was
                        // just loaded.
                        page += 1;
                    }

                    @Override
                    public void handleFail(String statuCode) {
                        // On failure page is not advanced, so the next load-more asks for the same
                        // page again.
                        orderAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ly_1:
                // Uses the same routing table as the edit-button listener in initEvent, with types
                // "2" and "3" merged into one condition.
                if (orderAdapter.getData().get(position).getRefund_type().equals("1")) {
                    switch (orderAdapter.getData().get(position).getRefund_status()) {
                        case "1":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "2":
                            ReturnInfoReturnedActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "3":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "4":
                        case "5":
                        case "6": case "7":
                            ReturnInfoReturnedActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "8":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "9":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                    }
                } else if (orderAdapter.getData().get(position).getRefund_type().equals("2") || orderAdapter.getData().get(position).getRefund_type().equals("3")) {
                    switch (orderAdapter.getData().get(position).getRefund_status()) {
                        case "1":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "2":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "3":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "4":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "5":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "6":
                        case "7":
                            ShopReturnActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "8":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "9":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                    }
                }
                break;
            case R.id.tv_1:
                // The cancel dialog is offered only when order_status is "0"; for any other status
                // this button does nothing.
                if ("0".equals(orderAdapter.getItem(position).getOrder_status())) {
                    //取消订单
                    new ZQAlertView(mContext).setText("您确定取消订单吗？").setOkListener(new OnOkListener() {
                        @Override
                        public void onOk() {
                            // The position captured at click time is the one used once the user
                            // confirms.
                            cancelOrder(position);
                        }
                    }).show();
                }
                break;
            case R.id.tv_4:
                // This button's action depends on order_status: "0" opens payment, "2" confirms
                // receipt, "3" and "4" delete, and "-1" or any other value does nothing.
                if ("0".equals(orderAdapter.getItem(position).getOrder_status())) {
                    // Only the order id and total commodity price are copied into the bean handed
                    // to PlacePayActivity.
                    MakeOrderBean makeOrderBean = new MakeOrderBean();
                    makeOrderBean.setOrder_id(orderAdapter.getItem(position).getOrder_id());
                    makeOrderBean.setTotal_commodity_price(orderAdapter.getItem(position).getTotal_commodity_price());

                    PlacePayActivity.start(mContext, makeOrderBean, "0");
                } else if ("4".equals(orderAdapter.getItem(position).getOrder_status())) {
                    //删除订单
                    new ZQAlertView(mContext).setText("您确定取删除单吗？").setOkListener(new OnOkListener() {
                        @Override
                        public void onOk() {
                            deleteOrder(position);
                        }
                    }).show();
                } else if ("2".equals(orderAdapter.getItem(position).getOrder_status())) {
                    //确认收货
                    new ZQAlertView(mContext).setText("是否确认收货？").setOkListener(new OnOkListener() {
                        @Override
                        public void onOk() {
                            //确认收货
                            old_des_key(position);
                        }
                    }).show();

                } else if ("3".equals(orderAdapter.getItem(position).getOrder_status())) {
                    //删除订单
                    new ZQAlertView(mContext).setText("您确定取删除单吗？").setOkListener(new OnOkListener() {
                        @Override
                        public void onOk() {
                            deleteOrder(position);
                        }
                    }).show();
                } else if ("-1".equals(orderAdapter.getItem(position).getOrder_status())) {

                }
                break;
        }
    }

    private void old_des_key(int position) {
        // Starts the confirm-receipt chain. A new key is generated and sent together with the
        // currently stored key. The response is decoded with the current key, and the key it
        // carries then replaces the stored one.
        String key = NewDesKeyUtils.new_des_key();
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", key);
        map.put("old_des_key", UserInfo.getInstance().getdes_key());
        addSubscription(IndexOutServer.Builder.getServer().old_des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String strData) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + strData);

                        try {
                            // The response is decoded with the key still stored. This must happen
                            // before setdes_key on the next lines, which overwrites that key.
                            String login_data = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), strData);
                            RsaKeyBean bean = new Gson().fromJson(login_data, RsaKeyBean.class);
                            UserInfo.getInstance().setdes_key(bean.getDes_key());
                            // This has to come after setdes_key, because confirmShipping encodes
                            // its request with whatever key is stored at that moment.
                            confirmShipping(position);//确认收货
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("确认收货失败，请重试");
                        }
                    }
                })
        );

    }

    /**
     * 取消单
     */
    private void cancelOrder(int position) {
        // On success the row is removed by the position captured when the dialog was shown, not by
        // looking the order up again.
        addSubscription(OrderInServer.Builder.getServer().cancelOrder(orderAdapter.getItem(position).getOrder_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(ReturnActivity.this) {
                    @Override
                    public void handleSuccess(Object o) {
                        orderAdapter.remove(position);
                        // Posting code 3 also reaches this screen's own subscriber, which clears
                        // the list and reloads it from page 1.
                        RxBus.getDefault().post(3, status);
                        ToastUtils.showShortSafe("取消成功！");
                    }
                }));
    }

    /**
     * 去删除单
     */
    private void deleteOrder(int position) {
        // Same flow as cancelOrder, but calls deleteOrder on the server.
        addSubscription(OrderInServer.Builder.getServer().deleteOrder(orderAdapter.getItem(position).getOrder_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(ReturnActivity.this) {
                    @Override
                    public void handleSuccess(Object o) {
                        orderAdapter.remove(position);
                        RxBus.getDefault().post(3, status);
                        ToastUtils.showShortSafe("删除成功！");
                    }
                }));
    }

    /**
     * 确认收货
     */
    private void confirmShipping(int position) {
        // Keeps the row object itself so the success handler can locate it later, even if rows
        // have moved since the tap.
        final Object item = orderAdapter.getItem(position);
        JSONObject data = new JSONObject();
        try {
            data.put("apitype", "app");
            data.put("appname", "demo");
            data.put("appos", "android");
            data.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            data.put("user_id", UserInfo.getInstance().getUserId());

            // Takes the first 10 digits of the millisecond clock, which is the current time in
            // seconds: 1234567890123 becomes "1234567890".
            String app_time = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            data.put("apptime", app_time);

            // Only the first 8 digits go into the signature ("12345678" in the example above), so
            // the signature value stays the same for 100-second spans.
            app_time = app_time.substring(0, 8);
            // The MD5 input is apitype, appname, the fixed string and the 8-digit time prefix
            // joined together; with the values above that is "app", "demo", the fixed string and
            // "12345678".
            String sign = RxTool.Md5(data.getString("apitype") + data.getString("appname") + "12369" + app_time);
            data.put("appsign", sign);

            data.put("order_id", orderAdapter.getItem(position).getOrder_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // String concatenation calls JSONObject.toString, which gives the compact JSON text of
        // every field put above.
        String param_str = "" + data;

        String param = "";
        try {
            // Encoded with the key that old_des_key has just stored.
            param = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), param_str);
            LogUtils.e("D/HttpLog 11111111111 =  " + param);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> map = new HashMap<>(6);
        // The whole encoded payload travels as the single "des_key" form value.
        map.put("des_key", param);

        LogUtils.e("D/HttpLog 11111111111 =  " + param);

        addSubscription(OrderInServer.Builder.getServer().takeDelivery(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(ReturnActivity.this) {
                    @Override
                    public void handleSuccess(Object o) {
                        // indexOf returns -1 if the row is gone, for example after a refresh
                        // replaced the list. In that case nothing is removed, but the code-3 post
                        // still follows.
                        int index = orderAdapter.getData().indexOf(item);
                        if (index >= 0) {
                            orderAdapter.remove(index);
                        }
                        // Triggers the same full reload here as after cancel or delete.
                        RxBus.getDefault().post(3, status);
                        ToastUtils.showShortSafe("确认成功！");
                    }
                }));
    }

}
