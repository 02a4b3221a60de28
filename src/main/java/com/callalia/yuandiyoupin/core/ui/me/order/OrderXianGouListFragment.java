/*
 * Shows one paged list of orders for the filter values given to newInstance, and runs cancel,
 * delete, pay and confirm-receipt actions on its rows. onActivityCreated reads the arguments, sets
 * up the adapter and listeners, then calls loadOrderList, which appends each server page and
 * advances page until it passes max_page. Pull-to-refresh and RxBus events with code 3 both clear
 * the rows, reset page to 1 and reload. Each successful action removes its row locally and posts
 * code 3, the same code this fragment listens on. Confirming receipt first swaps the stored DES
 * key with the server, then sends the order id encrypted with the new key.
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
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderXianGouListAdapter;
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
 * Row buttons with ids tv_1 and tv_4 reach onItemChildClick through this listener; the edit button
 * has its own listener set in initEvent.
 */
public class OrderXianGouListFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener{
    Unbinder unbinder;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;

    private OrderXianGouListAdapter orderAdapter;
    /**
     * status, type, hot_id and order_type come from the arguments and are sent unchanged as query
     * filters on every list request.
     */
    private int status;
    private int type;
    private int hot_id;
    private int order_type;
    /**
     * This initializer is overwritten in onActivityCreated by the "page" argument, so the first
     * request asks for whatever page the caller passed.
     */
    private int page = 1;
    /**
     * Set from the last successful response and compared with page to decide when load-more stops.
     */
    private int max_page;

    /**
     * The values go into the arguments Bundle, so they are restored with the fragment;
     * onActivityCreated reads them back under the same keys.
     */
    public static OrderXianGouListFragment newInstance(int status, int type, int hot_id,int order_type,int page) {
        Bundle args = new Bundle();
        args.putInt("status",status);
        args.putInt("type",type);
        args.putInt("hot_id",hot_id);
        args.putInt("order_type",order_type);
        args.putInt("page",page);
        OrderXianGouListFragment fragment = new OrderXianGouListFragment();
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
        // getArguments is only non-null when the fragment was built through newInstance.
        status = getArguments().getInt("status");
        type = getArguments().getInt("type");
        hot_id = getArguments().getInt("hot_id");
        order_type = getArguments().getInt("order_type");
        page = getArguments().getInt("page");
        // initData must run before initEvent, because initEvent registers listeners on
        // orderAdapter. loadOrderList comes last so the adapter exists when the first page
        // arrives.
        initView();
        initData();
        initEvent();
        loadOrderList();
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The rows are cleared and page reset before the reload, because handleSuccess
                // appends rows instead of replacing them.
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                page = 1;
                loadOrderList();
            }
        });
        orderAdapter.setOnItemChildClickListener(this);
        // The Integer payload is ignored, so any post with code 3 clears and reloads this list,
        // whatever status the sender had. Delivery is on the main thread because the callback
        // touches the adapter.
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

        orderAdapter.setOnEditBtnClickListener(new OrderXianGouListAdapter.OnEditBtnClickListener() {
            @Override
            public void onClick(int position) {
                // Opens order details for every order_type except "1"; a null order_type would
                // throw here.
                if (!orderAdapter.getData().get(position).getOrder_type().equals("1")) {
                    OrderInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                }
            }
        });
    }

    private void initData() {
        orderAdapter = new OrderXianGouListAdapter();
        listContent.setAdapter(orderAdapter);
    }

    private void initView() {
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has inflated the layout; the Unbinder is kept so
        // onDestroyView can clear the view fields.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only redraws the current rows; no new request is made.
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.tv_1:
                // For tv_1, status "0" asks before cancelling. Status "1" opens one screen for
                // order_type "18" and another for "17". Statuses "2" and "3" only react for type
                // "17". Every other combination does nothing.
                if ("0".equals(orderAdapter.getItem(position).getOrder_status())){//待付款取消订单
                    new ZQAlertView(mContext).setText("您确定取消订单吗？").setOkListener(new OnOkListener() {
                        @Override
                        public void onOk() {
                            cancelOrder(position);
                        }
                    }).show();
                }else if("1".equals(orderAdapter.getItem(position).getOrder_status())){//待发货
                    if("18".equals(orderAdapter.getItem(position).getOrder_type())){
                        ProductInfo2Activity.start(mContext, orderAdapter.getItem(position).getId());
                    }else if("17".equals(orderAdapter.getItem(position).getOrder_type())){
                        FreeTaskCenter2Activity.start(mContext,orderAdapter.getItem(position).getId());
                    }
                }else if("2".equals(orderAdapter.getItem(position).getOrder_status())){//待收货
                    if("17".equals(orderAdapter.getItem(position).getOrder_type())){
                        FreeTaskCenter2Activity.start(mContext,orderAdapter.getItem(position).getId());
                    }
                }else if("3".equals(orderAdapter.getItem(position).getOrder_status())){//已完成
                    if("17".equals(orderAdapter.getItem(position).getOrder_type())){
                        FreeTaskCenter2Activity.start(mContext,orderAdapter.getItem(position).getId());
                    }
                }
                break;
            case R.id.tv_4:
                // The category is checked before the status, so categories "1" and "2" always open
                // an info screen and never reach pay, delete or confirm. A null category would
                // throw.
                if (orderAdapter.getItem(position).getShop_type_category_id().equals("1")) {
                    GroupOrderInfoActivity.start(mContext, orderAdapter.getItem(position).getId());

                } else if (orderAdapter.getItem(position).getShop_type_category_id().equals("2")) {
                    ShopOrderInfoActivity.start(mContext, orderAdapter.getItem(position).getId());

                } else {
                    if ("0".equals(orderAdapter.getItem(position).getOrder_status())){//待付款
                        // The payment screen receives only the order id and total price, built
                        // from the tapped row.
                        MakeOrderBean data = new MakeOrderBean();
                        data.setOrder_id( orderAdapter.getItem(position).getId());
                        data.setTotal_commodity_price(orderAdapter.getItem(position).getTotal_commodity_price());
                        PlacePayActivity.start(mContext,data,"0");
                    }else if("4".equals(orderAdapter.getItem(position).getOrder_status())){//已取消删除订单
                        new ZQAlertView(mContext).setText("您确定取删除单吗？").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                deleteOrder(position);
                            }
                        }).show();
                    }else if("2".equals(orderAdapter.getItem(position).getOrder_status())){//待收货确认收货
                        new ZQAlertView(mContext).setText("是否确认收货？").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                // Receipt confirmation is a two-step chain: old_des_key rotates
                                // the key and only then calls confirmShipping.
                                old_des_key(position);
                            }
                        }).show();
                    }else if("3".equals(orderAdapter.getItem(position).getOrder_status())){//已完成删除订单
                        new ZQAlertView(mContext).setText("您确定取删除单吗？").setOkListener(new OnOkListener() {
                            @Override
                            public void onOk() {
                                deleteOrder(position);
                            }
                        }).show();
                    }
                }
                break;
        }
    }

    private void cancelOrder(final int position) {
        // The row object is captured now and looked up again by indexOf on success, because a
        // refresh or another removal while the request runs can shift positions. If the row is
        // already gone, indexOf gives -1 and nothing is removed.
        final Object item = orderAdapter.getItem(position);
        addSubscription(OrderInServer.Builder.getServer().cancelOrder(orderAdapter.getItem(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object response) {
                        int index = orderAdapter.getData().indexOf(item);
                        if (index >= 0) {
                            orderAdapter.remove(index);
                        }
                        // Code 3 is also this fragment's own reload trigger, so other lists
                        // subscribed to it refresh as well.
                        RxBus.getDefault().post(3, status);
                        ToastUtils.showShortSafe("取消成功！");

                    }
                })
        );
    }

    private void deleteOrder(final int position) {
        // Same capture-then-indexOf pattern as cancelOrder, so a stale position never removes the
        // wrong row.
        final Object item = orderAdapter.getItem(position);
        addSubscription(OrderInServer.Builder.getServer().deleteOrder(orderAdapter.getItem(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object response) {
                        int index = orderAdapter.getData().indexOf(item);
                        if (index >= 0) {
                            orderAdapter.remove(index);
                        }
                        RxBus.getDefault().post(3, status);
                        ToastUtils.showShortSafe("删除成功！");
                    }
                })
        );
    }



    /**
     * Sends a freshly made key together with the stored one. The reply is decrypted with the
     * stored key and its des_key replaces it. Only after that does confirmShipping run, since it
     * encrypts with whatever key is stored. Any exception along the way is printed, and then
     * receipt is not confirmed.
     */
    private void old_des_key(final int position) {
        //1获取des_key
        String new_des_key = NewDesKeyUtils.new_des_key();
        Map<String, String> map = new HashMap<>(6);
        map.put("des_key",new_des_key);
        map.put("old_des_key",UserInfo.getInstance().getdes_key());
        addSubscription(IndexOutServer.Builder.getServer()
                .old_des_key(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String response) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + response);
                        try {
                            // Decoding must use the key that is still stored, before setdes_key
                            // overwrites it on the next line.
                            String data = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), response);
                            RsaKeyBean keyBean = new Gson().fromJson(data, RsaKeyBean.class);
                            UserInfo.getInstance().setdes_key(keyBean.getDes_key());
                            confirmShipping(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
        );
    }

    /**
     * Builds a signed JSON payload, encrypts the whole text with the current DES key, and sends it
     * as the single des_key field of the takeDelivery request.
     */
    private void confirmShipping(final int position) {
        final Object item = orderAdapter.getItem(position);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apitype", "app");
            jsonObject.put("appname", "demo");
            jsonObject.put("appos", "android");
            jsonObject.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            jsonObject.put("user_id", UserInfo.getInstance().getUserId());
            String time = String.valueOf(System.currentTimeMillis());
            // Millisecond time to seconds by keeping the first ten digits. For example,
            // 1234567890123 becomes "1234567890". This holds while the millisecond value has 13
            // digits.
            time = time.substring(0,10);
            jsonObject.put("apptime",time);
            // The signature is the MD5 of apitype, appname, a fixed salt and the first 8 digits of
            // apptime, e.g. "app"+"demo"+salt+"12345678". It covers only these fields, and its
            // time part changes every 100 seconds.
            jsonObject.put("appsign", RxTool.Md5(jsonObject.getString("apitype") + jsonObject.getString("appname") + "APP_SIGN_SALT_PLACEHOLDER" + time.substring(0,8)));

            jsonObject.put("order_id", orderAdapter.getItem(position).getId());
        } catch (JSONException e) {
            // On failure, any fields put so far remain and the request is still sent.
            e.printStackTrace();
        }
        // String concatenation calls JSONObject.toString, giving compact JSON text.
        String test = jsonObject + "";
        String des_key = "";
        try {
            // If encoding throws, the request still goes out carrying the initial value of
            // des_key.
            des_key = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), test);
            LogUtils.e("D/HttpLog 11111111111 =  " + des_key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> map = new HashMap<>(6);
        map.put("des_key",des_key);
        LogUtils.e("D/HttpLog 11111111111 =  " + des_key);
        addSubscription(OrderInServer.Builder.getServer().takeDelivery(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object response) {
                        int index = orderAdapter.getData().indexOf(item);
                        if (index >= 0) {
                            orderAdapter.remove(index);
                        }
                        RxBus.getDefault().post(3, status);
                        ToastUtils.showShortSafe("确认成功！");
                    }
                })
        );
    }

    /**
     * Requests the current page with the filter fields, appends the rows and advances page.
     * Example with max_page 2: the first success moves page from 1 to 2, which does not exceed 2.
     * The second moves it to 3, so load-more is switched off.
     */
    private void loadOrderList() {
        Map<String, String> map = new HashMap<>(9);
        map.put("page", String.valueOf(page));
        map.put("order_status", String.valueOf(status));
        map.put("type", String.valueOf(type));
        map.put("hot_id", String.valueOf(hot_id));
        map.put("order_type", String.valueOf(order_type));
        addSubscription(OrderOutServer.Builder.getServer().orderListtype(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderResultBean>(refrensh) {
                    @Override
                    public void handleSuccess(OrderResultBean response) {
                        // Rows are appended, so an earlier refresh or RxBus event must already
                        // have cleared the list.
                        orderAdapter.addData(response.getList());
                        page ++;
                        max_page = response.getPage().getMax_page();
                        LogUtils.e("Max_page:"+max_page);
                        LogUtils.e("page:"+page);
                        if (page > max_page) {
                            refrensh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void handleFail(String errMsg) {
                        // page is not advanced on failure, so the next load-more asks for the same
                        // page again.
                        orderAdapter.notifyDataSetChanged();
                    }
                })
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null; onResume and the listeners set in initEvent
        // use the views and adapter.
        unbinder.unbind();
    }
}
