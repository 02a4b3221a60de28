/*
 * Shows a paged list of group-buy goods, with two tab views that set type to 0 or 1, plus
 * pull-to-refresh and load-more. The state is the next page and the current type. loaddata sends
 * both to groupGoodsList2 on an IO thread, then on the main thread appends the results to the
 * adapter and advances page. A tab switch or a refresh resets page to 1 and clears the adapter's
 * list before loading, so items from the old list are not mixed into the new one. setContentView
 * and ButterKnife.bind must come first, because every later step uses the bound views.
 */
package com.callalia.yuandiyoupin.core.ui.group;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.goodsout.GroupGoodsListBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.group.GroupPayGoodsAdapter;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupPayHomeActivity extends BaseActivity {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    /**
     * Stays null until initData creates it. The click and refresh handlers rely on it existing.
     */
    GroupPayGoodsAdapter groupPayGoodsAdapter = null;
    /**
     * The next page to request, starting at 1. It is advanced only on a successful load, so after
     * a failed request the next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Set to 0 by tvNow and 1 by tvNext, and sent as the type parameter.
     */
    private int type = 0;
    /**
     * Numbers each request, so that only the result of the latest one is applied.
     */
    private int loadSeq = 0;
    @BindView(R.id.tv_now)
    TextView tvNow;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_pay_home);
        ButterKnife.bind(this);

        initview();
        //初始化数据
        initData();
        // Loads page 1 of type 0 before the listeners are attached.
        loaddata();
        initEvent();
    }

    private void initview() {
        setTitle("拼购");

        listContent.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        groupPayGoodsAdapter = new GroupPayGoodsAdapter();
        listContent.setAdapter(groupPayGoodsAdapter);

    }

    private void initEvent() {
        tvNow.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // page is reset because it has already been advanced past the pages loaded so far.
                // For example, after pages 1 to 3 it is 4, and the new tab would otherwise start
                // at page 4.
                type = 0;
                page = 1;
                tvNow.setBackgroundResource(R.drawable.card1);
                tvNext.setBackgroundResource(R.drawable.card_000000002);
                groupPayGoodsAdapter.getData().clear();
                groupPayGoodsAdapter.notifyDataSetChanged();
                loaddata();

            }
        });
        tvNext.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                type = 1;
                page = 1;
                tvNext.setBackgroundResource(R.drawable.card1);
                tvNow.setBackgroundResource(R.drawable.card_000000002);
                groupPayGoodsAdapter.getData().clear();
                groupPayGoodsAdapter.notifyDataSetChanged();
                loaddata();
            }
        });

        // onLoadMore sends the current page, which the previous success has already advanced.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loaddata();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same reset as a tab switch, but type is kept, so the refresh reloads the tab
                // that is currently selected.
                page = 1;
                groupPayGoodsAdapter.getData().clear();
                groupPayGoodsAdapter.notifyDataSetChanged();
                loaddata();
            }
        });
    }

    private void loaddata() {
        Map<String, String> map = new HashMap<>(6);
        map.put("page", String.valueOf(page));
        map.put("type", String.valueOf(type));
        final int seq = ++loadSeq;

        // The request runs on an IO thread, and its result is observed on the main thread, where
        // the adapter is updated.
        addSubscription(GoodsoutServer.Builder.getServer().groupGoodsList2(map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseListSubscriber<GroupGoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(List<GroupGoodsListBean> beanList) {
                        if (seq != loadSeq) {
                            return;
                        }
                        groupPayGoodsAdapter.addData(beanList);
                        // Runs only after the results are appended, so the next call asks for the
                        // following page.
                        page++;
                    }
                }));
    }
}
