/*
 * Shows a paged list of oil orders and two summary counts, all fetched from get_oil_order inside a
 * pull-to-refresh layout. onCreate binds the views, gives the RecyclerView a layout manager and an
 * adapter, hooks up the refresh and load-more listener, and then requests the first page. Each
 * request sends the shared page field. A successful response empties the list when page is 1 and
 * otherwise appends to it, then moves page forward. Refreshing sets page back to 1 before it
 * requests, so the next success replaces the old rows.
 */
package com.callalia.yuandiyoupin.core.ui.me.oil;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.tuanyou.OilOrderbean;
import com.callalia.yuandiyoupin.core.http.server.DoughoiloutServer;
import com.callalia.yuandiyoupin.core.oldadapter.me.OilOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TuanYouOrderListActivity extends BaseActivity {

    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private OilOrderAdapter oilOrderAdapter;
    /**
     * The next page to request, starting at 1. Only a successful load increments it, so after a
     * failure load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuan_you_order_list);
        ButterKnife.bind(this);

        initView();
        initData();
        initevent();
        // This has to come after initData, because the success handler uses oilOrderAdapter.
        loadOrderList();
    }

    private void initevent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps page as it is. For example, after pages 1 and 2 have loaded,
                // page is already 3.
                loadOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler clear the existing rows before it adds
                // the fresh ones.
                page = 1;
                loadOrderList();
            }
        });
    }

    private void loadOrderList() {
        Map<String, String> params = new HashMap<>(20);
        params.put("page", String.valueOf(page));
        addSubscription(DoughoiloutServer.Builder.getServer().get_oil_order(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OilOrderbean>(refresh) {
                    @Override
                    public void handleSuccess(OilOrderbean bean) {
                        // The font is loaded from assets on every successful response and then set
                        // on both count views.
                        Typeface type = Typeface.createFromAsset(getAssets(), "Oswald_Bold.ttf");
                        tvCount1.setTypeface(type);
                        tvCount2.setTypeface(type);
                        tvCount1.setText(bean.getCount1());
                        tvCount2.setText(bean.getCount2());
                        // Page 1 means either the first load or a refresh, so the current rows are
                        // dropped and the view is notified before the new list is added.
                        if (page == 1) {
                            oilOrderAdapter.getData().clear();
                            oilOrderAdapter.notifyDataSetChanged();
                        }
                        oilOrderAdapter.addData(bean.getList());
                        page++;
                    }

                    @Override
                    public void handleFail(String msg) {
                    }
                }));
    }

    private void initView() {
        setTitle("优惠加油订单");
        listContent.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        oilOrderAdapter = new OilOrderAdapter();
        listContent.setAdapter(oilOrderAdapter);
    }
}
