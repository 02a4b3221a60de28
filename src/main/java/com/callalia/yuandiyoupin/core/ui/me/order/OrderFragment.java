/*
 * Shows a paged, pull-to-refresh list of orders filtered by a status and a type, and lets the user
 * cancel, pay for, delete or confirm receipt of an order from buttons in each row.
 * onActivityCreated reads the arguments, sets up the list and adapter, wires the listeners, then
 * loads the first page; loadOrderList appends each page and advances the page counter until the
 * server's max_page is passed. A successful cancel, delete or confirm removes the row and posts
 * this fragment's status on RxBus code 3, and each instance subscribed to that code clears its
 * list and reloads from page 1. Confirming receipt first swaps the stored DES key with the server
 * (old_des_key) and only then sends the encrypted, signed request (confirmShipping).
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
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.core.ui.buy.PlacePayActivity;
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
 * Handles clicks on the tv_1 and tv_4 buttons inside order rows through the adapter's child-click
 * callback.
 */
public class OrderFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Order-status filter sent with each list request and posted on the bus after an order
     * changes; set from the arguments.
     */
    private int status;
    private int type;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    Unbinder unbinder;

    /**
     * Last page number reported by the server, checked against page to stop load-more.
     */
    private int max_page;
    /**
     * Next page to request; starts at 1, rises by one after each successful load and is reset to 1
     * on refresh.
     */
    private int page = 1;
    private OrderAdapter orderAdapter;

    /**
     * Stores status and type in the arguments bundle, the only place onActivityCreated reads them
     * from.
     */
    public static OrderFragment newInstance(int status, int type) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putInt("type", type);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_order;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        status = getArguments().getInt("status");
        type = getArguments().getInt("type");
        // initData must run before initEvent, because initEvent registers listeners on
        // orderAdapter, which initData creates.
        initView();
        initData();
        initEvent();
        loadOrderList();
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing rows and resetting page before the reload keeps page 1 from being
                // appended after the old rows.
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                page = 1;
                loadOrderList();
            }
        });
        orderAdapter.setOnItemChildClickListener(this);
        // Any event on code 3, from this or another order list, triggers a full reload from page
        // 1; the Integer payload is not used.
        addSubscription(RxBus.getDefault()
                .toObservable(3, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer o) {
                        orderAdapter.getData().clear();
                        orderAdapter.notifyDataSetChanged();
                        page = 1;
                        loadOrderList();
                    }
                }));
        // The edit button opens the order details only for orders whose order_type is not "1";
        // order_type is compared by calling equals on it, so it must be non-null.
        orderAdapter.setOnEditBtnClickListener(new OrderAdapter.OnEditBtnClickListener() {
            @Override
            public void onClick(int position) {
                if(!orderAdapter.getData().get(position).getOrder_type().equals("1"))
                {
                    OrderInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                }
            }
        });
    }

    private void initData() {
        orderAdapter = new OrderAdapter();
        listContent.setAdapter(orderAdapter);
    }

    private void initView() {
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders the existing rows whenever the fragment returns to the foreground, without
        // reloading them.
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.tv_1:
                if ("0".equals(orderAdapter.getItem(position).getOrder_status())) {
                    new ZQAlertView(mContext)
                            .setText("您确定取消订单吗？")
                            .setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    cancelOrder(position);
                                }
                            })
                            .show();
                }
                break;

            case R.id.tv_4:
                if ("0".equals(orderAdapter.getItem(position).getOrder_status())) {
                    // Unpaid orders open a different screen by shop category: "1" goes to
                    // GroupOrderInfoActivity, "2" to ShopOrderInfoActivity, anything else straight
                    // to PlacePayActivity.
                    if (orderAdapter.getItem(position).getShop_type_category_id().equals("1"))
                        GroupOrderInfoActivity.start(mContext, orderAdapter.getItem(position).getId());
                    else if (orderAdapter.getItem(position).getShop_type_category_id().equals("2"))
                        ShopOrderInfoActivity.start(mContext, orderAdapter.getItem(position).getId());
                    else {
                        // The payment screen receives only the order id and the total commodity
                        // price; the "0" argument is passed through unchanged.
                        MakeOrderBean makeOrderBean = new MakeOrderBean();
                        makeOrderBean.setOrder_id(orderAdapter.getItem(position).getId());
                        makeOrderBean.setTotal_commodity_price(orderAdapter.getItem(position).getTotal_commodity_price());
                        PlacePayActivity.start(mContext, makeOrderBean, "0");
                    }

                } else if ("4".equals(orderAdapter.getItem(position).getOrder_status())) {
                    new ZQAlertView(mContext)
                            .setText("您确定取删除单吗？")
                            .setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    deleteOrder(position);
                                }
                            })
                            .show();

                } else if ("2".equals(orderAdapter.getItem(position).getOrder_status())) {
                    new ZQAlertView(mContext)
                            .setText("是否确认收货？")
                            .setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    old_des_key(position);
                                }
                            })
                            .show();

                }else if ("3".equals(orderAdapter.getItem(position).getOrder_status())){
                    new ZQAlertView(mContext)
                            .setText("您确定取删除单吗？")
                            .setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    deleteOrder(position);
                                }
                            })
                            .show();
                }
                break;
        }
    }

    /**
     * Sends a freshly generated key together with the currently stored key; the reply is decrypted
     * with the current key, parsed as RsaKeyBean, and its des_key replaces the stored one before
     * confirmShipping runs, so confirmShipping encrypts with the new key.
     */
    private void old_des_key(final int position) {
        // 生成新的DES密钥，与旧密钥一起提交换取服务端密钥
        String des_key = NewDesKeyUtils.new_des_key();
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", des_key);
        map.put("old_des_key", UserInfo.getInstance().getdes_key());
        addSubscription(IndexOutServer.Builder.getServer()
                .old_des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String o) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + o);
                        try {
                            // Decoding has to happen before setdes_key, because the reply is
                            // encrypted with the key that call overwrites.
                            String decodeValue = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), o);// 通过des_key解密
                            RsaKeyBean rsaKeyBean = new Gson().fromJson(decodeValue, RsaKeyBean.class);
                            UserInfo.getInstance().setdes_key(rsaKeyBean.getDes_key());
                            confirmShipping(position);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
        );
    }


    private void cancelOrder(final int position) {
        // The item object is captured before the request so the row can be found by identity on
        // success; if the list was reloaded in the meantime, indexOf returns -1 and nothing is
        // removed.
        final Object item = orderAdapter.getItem(position);
        addSubscription(OrderInServer.Builder.getServer()
                .cancelOrder(orderAdapter.getItem(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object o) {
                        int index = orderAdapter.getData().indexOf(item);
                        if (index >= 0) {
                            orderAdapter.remove(index);
                        }
                        // Broadcasting the status makes every subscribed order list, this one
                        // included, reload from page 1.
                        RxBus.getDefault().post(3, status);
                        ToastUtils.showShortSafe("取消成功！");
                    }
                })
        );
    }

    private void deleteOrder(final int position) {
        addSubscription(OrderInServer.Builder.getServer()
                .deleteOrder(orderAdapter.getItem(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // Removes the row at the position captured when the button was clicked.
                        orderAdapter.remove(position);
                        RxBus.getDefault().post(3, status);
                        ToastUtils.showShortSafe("删除成功！");
                    }
                })
        );
    }

    private void confirmShipping(final int position) {
        // Builds the request body from app fields, the user id, a timestamp, a signature and the
        // order id; the whole JSON text is then DES-encrypted and sent as a single des_key form
        // field.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apitype", "app");
            jsonObject.put("appname", "demo");
            jsonObject.put("appos", "android");
            jsonObject.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            jsonObject.put("user_id", UserInfo.getInstance().getUserId());
            // The first 10 digits of the millisecond clock are whole seconds, e.g. 1234567890123
            // gives "1234567890".
            String apptime = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            jsonObject.put("apptime", apptime);
            // The signed string joins apitype, appname, the literal "12369" and the first 8 digits
            // of apptime, e.g. "app" + "demo" + "12369" + "12345678". Dropping the last two digits
            // means the signature stays the same within each 100-second window.
            String appstr = jsonObject.getString("apitype") + jsonObject.getString("appname") + "12369" + apptime.substring(0, 8);
            String appsign = RxTool.Md5(appstr);
            jsonObject.put("appsign", appsign);
            jsonObject.put("order_id", orderAdapter.getItem(position).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Concatenating with an empty string turns the object into its JSON text through toString.
        String json = "" + jsonObject;
        String des_key = "";
        // If encryption fails, the user is told and no request is sent.
        try {
            des_key = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), json);
            LogUtils.e("D/HttpLog 11111111111 =  " + des_key);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortSafe("确认失败！");
            return;
        }

        Map<String, String> map = new HashMap<>(6);
        map.put("des_key", des_key);
        LogUtils.e("D/HttpLog 11111111111 =  " + des_key);

        addSubscription(OrderInServer.Builder.getServer()
                .takeDelivery(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        // On success the confirmed row is removed at the clicked position and the
                        // other lists are told to reload.
                        orderAdapter.remove(position);
                        RxBus.getDefault().post(3, status);
                        ToastUtils.showShortSafe("确认成功！");
                    }
                })
        );
    }

    /**
     * Requests the current page for this status and type. On success the rows are appended and
     * page moves on; once page passes max_page, load-more is closed. For example, with max_page 3,
     * loading page 3 sets page to 4 and stops further loads.
     */
    private void loadOrderList() {
        addSubscription(OrderOutServer.Builder.getServer()
                .orderList(String.valueOf(page), status,""+type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderResultBean>(refrensh) {
                    @Override
                    public void handleSuccess(OrderResultBean orderResultBean) {
                        orderAdapter.addData(orderResultBean.getList());
                        page = page + 1;
                        max_page = orderResultBean.getPage().getMax_page();
                        LogUtils.e("Max_page:" + max_page);
                        LogUtils.e("page:" + page);
                        if (page > max_page) {
                            refrensh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void handleFail(String msg) {
                        orderAdapter.notifyDataSetChanged();
                    }
                })
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }
}
