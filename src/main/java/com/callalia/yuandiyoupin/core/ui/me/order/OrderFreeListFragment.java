/*
 * Shows one paged list of orders, filtered by the status, type, hot_id and order_type given in its
 * arguments, and runs the actions offered by each row's buttons. onActivityCreated reads the
 * arguments, builds the list and adapter, wires the listeners, then loads the first page. Each
 * successful load appends rows and advances page until it passes max_page. Cancel, delete and
 * confirm-receipt each remove the row, then post status on RxBus key 3, the same key initEvent
 * listens on to clear the list and reload from page 1. Confirming receipt takes two requests in
 * order: old_des_key swaps the stored DES key, then confirmShipping sends the order id encrypted
 * with the new key.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.core.ui.buy.PlacePayActivity;
import com.callalia.yuandiyoupin.core.ui.free_trial.FreeTaskCenter2Activity;
import com.callalia.yuandiyoupin.core.ui.group.ProductInfo2Activity;
import com.callalia.yuandiyoupin.core.ui.grouppurchase.GroupOrderInfoActivity;
import com.callalia.yuandiyoupin.core.ui.grouppurchase.ShopOrderInfoActivity;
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
 * Implements OnItemChildClickListener so the adapter routes taps on the row buttons tv_1 and tv_4
 * to onItemChildClick; the two annotated views are filled by OrderFreeListFragment_ViewBinding
 * when onCreateView calls ButterKnife.bind.
 */
public class OrderFreeListFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls
     * listContent and refrensh again.
     */
    Unbinder unbinder;
    private OrderListAdapter orderAdapter;
    /**
     * Sent as order_status on every list request and posted on RxBus after an order changes; read
     * from the "status" argument, which newInstance fills from pos.
     */
    private int status;
    /**
     * Number of the next page to request, not of the last one loaded: read from the arguments,
     * raised by one after each successful load, and reset to 1 before a full reload.
     */
    private int page = 1;
    /**
     * Last page number the server reported on the most recent successful load; compared with page
     * to switch load-more off.
     */
    private int max_page;
    private int hot_id;
    private int type;
    private int order_type;

    /**
     * Stores every argument in the Bundle so the values survive fragment recreation;
     * onActivityCreated reads them back under the same keys, so renaming a key here means renaming
     * it there too.
     */
    public static OrderFreeListFragment newInstance(int pos, int type, int hot_id, int order_type, int page) {
        Bundle args = new Bundle();
        args.putInt("status", pos);
        args.putInt("type", type);
        args.putInt("hot_id", hot_id);
        args.putInt("order_type", order_type);
        args.putInt("page", page);
        OrderFreeListFragment fragment = new OrderFreeListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        status = getArguments().getInt("status");
        type = getArguments().getInt("type");
        hot_id = getArguments().getInt("hot_id");
        order_type = getArguments().getInt("order_type");

        // The field initializer of 1 is overwritten here, and getInt returns 0 if the key is
        // absent, so the first request uses whatever page the caller passed.
        page = getArguments().getInt("page");

        // The order matters: initData creates the adapter that initEvent registers listeners on,
        // and loadOrderList runs last so the first response lands in an adapter already attached
        // to the list.
        initView();
        initData();
        initEvent();

        loadOrderList();
    }

    private void initEvent() {
        // Load-more requests the page held in page and appends to it. Refresh first empties the
        // adapter and resets page to 1, so the reload starts from the first page instead of
        // appending after the old rows.
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                loadOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                page = 1;
                loadOrderList();
            }
        });

        orderAdapter.setOnItemChildClickListener(this);

        // Key 3 is the key that cancelOrder, deleteOrder and confirmShipping post to, so a change
        // posted there clears this list and reloads it from page 1; the posted Integer value
        // itself is ignored.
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

        // Opens the order detail screen for every row whose order_type is not "1"; rows of type
        // "1" do nothing. getOrder_type must not return null here, because equals is called on its
        // result.
        orderAdapter.setOnEditBtnClickListener(new OrderListAdapter.OnEditBtnClickListener() {
            @Override
            public void onClick(int pos) {
                if (! orderAdapter.getData().get(pos).getOrder_type().equals("1")) {
                    //跳转订单详情
                    OrderInfoActivity.start(mContext, orderAdapter.getData().get(pos).getId());
                }

            }
        });
    }

    private void initData() {
        // Created once and never replaced, so every listener set in initEvent and every later
        // callback refers to this same adapter.
        orderAdapter = new OrderListAdapter();
        listContent.setAdapter(orderAdapter);
    }

    private void initView() {
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the view returned by the base class fills listContent and refrensh before
        // onActivityCreated uses them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws the rows already held when the fragment comes back, without fetching them again.
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_1:
                if ("0".equals(orderAdapter.getItem(position).getOrder_status())) {
                    //取消订单
                    new ZQAlertView(mContext)
                            .setText("您确定取消订单吗？")
                            .setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    cancelOrder(position);
                                }
                            }).show();

                } else if ("1".equals(orderAdapter.getItem(position).getOrder_status())) {
                    //查看详情
                    if ("18".equals(orderAdapter.getItem(position).getOrder_type())) {
                        //跳转商品详情
                        ProductInfo2Activity.start(mContext, orderAdapter.getItem(position).getId());
                    } else if ("17".equals(orderAdapter.getItem(position).getOrder_type())) {
                        //跳转免费试用订单详情
                        FreeTaskCenter2Activity.start(mContext, orderAdapter.getItem(position).getId());
                    }
                } else if ("2".equals(orderAdapter.getItem(position).getOrder_status())) {
                    //查看详情
                    if ("17".equals(orderAdapter.getItem(position).getOrder_type())) {
                        //跳转免费试用订单详情
                        FreeTaskCenter2Activity.start(mContext, orderAdapter.getItem(position).getId());
                    }
                } else if ("3".equals(orderAdapter.getItem(position).getOrder_status())) {
                    //查看详情
                    if ("17".equals(orderAdapter.getItem(position).getOrder_type())) {
                        //跳转免费试用订单详情
                        FreeTaskCenter2Activity.start(mContext, orderAdapter.getItem(position).getId());
                    }
                }

                break;
            // shop_type_category_id is checked before order_status, so a row in category "1" or
            // "2" always opens its group or shop detail screen and never reaches the pay, delete
            // or confirm branches. Only rows in other categories act on their status, and the
            // category must not be null because equals is called on it.
            case R.id.tv_4:
                if (orderAdapter.getItem(position).getShop_type_category_id().equals("1")) {
                    //跳转拼单订单详情
                    GroupOrderInfoActivity.start(mContext, orderAdapter.getItem(position).getId());
                } else if (orderAdapter.getItem(position).getShop_type_category_id().equals("2")) {
                    //跳转商城订单详情
                    ShopOrderInfoActivity.start(mContext, orderAdapter.getItem(position).getId());
                } else if ("0".equals(orderAdapter.getItem(position).getOrder_status())) {
                    //去支付
                    MakeOrderBean bean = new MakeOrderBean();
                    // Only the order id and the total commodity price are copied into the bean
                    // handed to the payment screen.
                    bean.setOrder_id(orderAdapter.getItem(position).getId());
                    bean.setTotal_commodity_price(orderAdapter.getItem(position).getTotal_commodity_price());

                    PlacePayActivity.start(mContext, bean, "0");
                } else if ("4".equals(orderAdapter.getItem(position).getOrder_status())) {
                    //删除订单
                    new ZQAlertView(mContext)
                            .setText("您确定取删除单吗？")
                            .setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    deleteOrder(position);
                                }
                            }).show();

                } else if ("2".equals(orderAdapter.getItem(position).getOrder_status())) {
                    //确认收货

                    new ZQAlertView(mContext)
                            .setText("是否确认收货？")
                            .setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    // Confirm-receipt goes through old_des_key instead of calling
                                    // confirmShipping directly, so the key is replaced before the
                                    // order id is encrypted.
                                    old_des_key(position);
                                }
                            }).show();

                } else if ("3".equals(orderAdapter.getItem(position).getOrder_status())) {
                    //删除订单
                    new ZQAlertView(mContext)
                            .setText("您确定取删除单吗？")
                            .setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    deleteOrder(position);
                                }
                            }).show();

                }
                break;
        }
    }

    /**
     * Sends a new key from NewDesKeyUtils together with the stored one, then confirms receipt once
     * the reply is handled. The reply is decoded with the stored key before setdes_key replaces
     * it; swapping those two steps would decode with the new key. If decoding or parsing throws,
     * the stored key stays as it was, confirmShipping is not called, and a failure toast is shown.
     */
    private void old_des_key(int pos) {
        String new_des_keys = NewDesKeyUtils.new_des_key();
        Map<String, String> pams = new HashMap<>(6);
        pams.put("des_key", new_des_keys);
        pams.put("old_des_key", UserInfo.getInstance().getdes_key());

        addSubscription(IndexOutServer.Builder.getServer().old_des_key(pams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String result) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + result);
                        //解密
                        try {
                            String decodeValue = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), result);
                            Gson gson = new Gson();
                            RsaKeyBean accountBean = gson.fromJson(decodeValue, RsaKeyBean.class);
                            UserInfo.getInstance().setdes_key(accountBean.getDes_key());
                            confirmShipping(pos);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("确认收货失败！");
                        }
                    }
                }));
    }

    /**
     * pos is the adapter index captured when the dialog was confirmed; the row at that index is
     * removed only after the server call succeeds.
     */
    private void cancelOrder(int pos) {
        addSubscription(OrderInServer.Builder.getServer().cancelOrder(orderAdapter.getItem(pos).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object o) {
                        orderAdapter.remove(pos);

                        // Key 3 is the key initEvent subscribes to, and its handler clears the
                        // list and reloads it from page 1.
                        RxBus.getDefault().post(3, status);

                        ToastUtils.showShortSafe("取消成功！");
                    }
                }));

    }

    /**
     * Follows the same flow as cancelOrder but calls deleteOrder; it is reached from rows with
     * order_status "4" or "3".
     */
    private void deleteOrder(int pos) {
        addSubscription(OrderInServer.Builder.getServer().deleteOrder(orderAdapter.getItem(pos).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        orderAdapter.remove(pos);

                        RxBus.getDefault().post(3, status);

                        ToastUtils.showShortSafe("删除成功！");
                    }
                }));

    }

    /**
     * Builds the signed request body as JSON, encrypts the whole JSON text with the current DES
     * key, and sends it as the single des_key parameter.
     */
    private void confirmShipping(int pos) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apitype", "app");
            jsonObject.put("appname", "demo");
            jsonObject.put("appos", "android");
            jsonObject.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            jsonObject.put("user_id", UserInfo.getInstance().getUserId());

            // apptime is the first 10 digits of the millisecond clock, that is whole seconds, and
            // appsign is the MD5 of apitype, appname, the constant 12369 and the first 8 of those
            // digits. For example, a clock of 1234567890123 gives apptime "1234567890" and signs
            // "appdemo", then 12369, then "12345678".
            String times = String.valueOf(System.currentTimeMillis());
            String substring = times.substring(0, 10);
            jsonObject.put("apptime", substring);

            String is_yz = jsonObject.getString("apitype") +
                    jsonObject.getString("appname") + "12369" + substring.substring(0, 8);
            jsonObject.put("appsign", RxTool.Md5(is_yz));

            jsonObject.put("order_id", orderAdapter.getItem(pos).getId());
        } catch (JSONException e) {
            // A JSONException only skips the puts that remain; the partly filled object is still
            // encrypted and sent.
            e.printStackTrace();
        }
        String to_yz = jsonObject + "";
        String s = "";
        // If encryption throws, the user sees the failure toast and no request is sent.
        try {
            s = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), to_yz);
            LogUtils.e("D/HttpLog 11111111111 =  " + s);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortSafe("确认收货失败！");
            return;
        }

        Map<String, String> pams = new HashMap<>(6);
        pams.put("des_key", s);
        LogUtils.e("D/HttpLog 11111111111 =  " + s);
        addSubscription(OrderInServer.Builder.getServer().takeDelivery(pams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // Same success steps as cancelOrder: remove the row, post on key 3, then
                        // show the toast.
                        orderAdapter.remove(pos);

                        RxBus.getDefault().post(3, status);

                        ToastUtils.showShortSafe("确认成功！");
                    }
                }));

    }

    /**
     * Requests the page held in page with the fragment's fixed filters. On success it appends the
     * rows, advances page, and switches load-more off once page passes max_page. For example, with
     * page 1 and max_page 2, the first load leaves page at 2 and load-more stays on; the second
     * leaves page at 3, which is more than 2, so load-more is switched off. On failure page is not
     * advanced, so the next load-more asks for the same page again.
     */
    private void loadOrderList() {
        Map<String, String> params = new HashMap<>(9);
        params.put("page", String.valueOf(page));
        params.put("order_status", String.valueOf(status));
        params.put("type", String.valueOf(type));
        params.put("hot_id", String.valueOf(hot_id));
        params.put("order_type", String.valueOf(order_type));

        addSubscription(OrderOutServer.Builder.getServer().orderListtype(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderResultBean>(refrensh) {
                    @Override
                    public void handleSuccess(OrderResultBean result) {
                        orderAdapter.addData(result.getList());
                        page = page + 1;
                        max_page = result.getPage().getMax_page();
                        LogUtils.e("Max_page:" + max_page);
                        LogUtils.e("page:" + page);
                        if (page > max_page) {
                            refrensh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void handleFail(String message) {
                        orderAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public int setContent() {
        // Layout id for this fragment; it must contain list_content and refrensh, or binding
        // fails.
        return R.layout.fragment_order;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the two bound views; unbinder is set in onCreateView, so that method must have
        // run before this one.
        unbinder.unbind();
    }
}
