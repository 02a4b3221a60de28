/*
 * Lists community group-buy orders for the status passed in the arguments, page by page, and lets
 * the user ship orders whose status is "1". onActivityCreated reads the status, builds the
 * adapter, wires the listeners and starts the first load. loadList fetches the current page,
 * appends its rows and advances page, while pull-to-refresh empties the adapter and goes back to
 * page 1 first. Shipping asks for confirmation, calls the ship endpoint and on success posts code
 * 3 on the RxBus. Each instance subscribed to code 3 then clears and reloads, so lists for
 * different statuses refresh together.
 */
package com.callalia.yuandiyoupin.core.ui.channel;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.orderout.HeadOrderListBean;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 社区团购订单(团长), status: -1全部 1已付款 3已完成; 已付款的可发货
 */
public class ServiceTuanGouOrderFragment extends BaseFragment {

    private SmartRefreshLayout refrensh;
    private OrderAdapter orderAdapter;
    /**
     * Order status filter sent as the status request parameter; read from the arguments in
     * onActivityCreated.
     */
    private int status;
    /**
     * Next page to request: starts at 1, goes up by one after each successful load, and is set
     * back to 1 on refresh or on the code 3 event.
     */
    private int page = 1;

    /**
     * Stores status in the argument bundle, which Android keeps when the fragment is recreated, so
     * onActivityCreated can read it back.
     */
    public static ServiceTuanGouOrderFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        ServiceTuanGouOrderFragment fragment = new ServiceTuanGouOrderFragment();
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
        // Requires arguments to be set, as newInstance does; without them getArguments() returns
        // null and this line throws.
        status = getArguments().getInt("status");
        refrensh = (SmartRefreshLayout) getView().findViewById(R.id.refrensh);
        RecyclerView listContent = (RecyclerView) getView().findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
        orderAdapter = new OrderAdapter() {
            @Override
            protected void convert(BaseViewHolder helper, OrderResultBean.ListBean item) {
                super.convert(helper, item);
                // 团长这里只有发货
                helper.setGone(R.id.tv_1, false).setGone(R.id.tv_2, false);
                // tv_4 is relabelled 发货 and stays visible only when the order status is "1"; on
                // any other status it is hidden.
                helper.setText(R.id.tv_4, "发货").setGone(R.id.tv_4, "1".equals(item.getOrder_status()));
            }
        };
        listContent.setAdapter(orderAdapter);
        initEvent();
        loadList();
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                page = 1;
                loadList();
            }
        });
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The status is checked again at click time, so tapping tv_4 leads to shipping
                // only for an order whose status is "1".
                if (view.getId() == R.id.tv_4 && "1".equals(orderAdapter.getItem(position).getOrder_status())) {
                    new ZQAlertView(mContext)
                            .setText("确定发货吗？")
                            .setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    shipOrder(position);
                                }
                            })
                            .show();
                }
            }
        });
        // 发货后各页刷新
        addSubscription(RxBus.getDefault().toObservable(3, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer o) {
                        // Same reset as onRefresh: drop the rows, return to page 1 and reload. It
                        // runs when any instance posts code 3 after a successful shipment.
                        orderAdapter.getData().clear();
                        orderAdapter.notifyDataSetChanged();
                        page = 1;
                        loadList();
                    }
                }));
    }

    private void loadList() {
        // Both values are sent as strings, so the first call sends page "1" together with the
        // status read from the arguments.
        Map<String, String> map = new HashMap<>(4);
        map.put("status", status + "");
        map.put("page", page + "");
        addSubscription(OrderOutServer.Builder.getServer()
                .head_order_list(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<HeadOrderListBean>(refrensh) {
                    @Override
                    public void handleSuccess(HeadOrderListBean data) {
                        orderAdapter.addData(data.getList());
                        // Example: with max_page 3, loading the third page raises page to 4; since
                        // 4 > 3, load-more is closed with no more data.
                        page++;
                        if (page > data.getMax_page()) {
                            refrensh.finishLoadMoreWithNoMoreData();
                        }
                    }
                }));
    }

    private void shipOrder(int position) {
        Map<String, String> map = new HashMap<>(2);
        // Only the id of the order in the tapped row is sent.
        map.put("order_id", orderAdapter.getItem(position).getId());
        addSubscription(OrderInServer.Builder.getServer()
                .head_ship_order(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(mContext) {
                    @Override
                    public void handleSuccess(Object o) {
                        ToastUtils.showShortSafe("发货成功！");
                        // Instead of updating this list in place, it posts code 3, so this
                        // fragment and every other one subscribed to code 3 clear their rows and
                        // reload from page 1.
                        RxBus.getDefault().post(3, -1);
                    }
                }));
    }
}
