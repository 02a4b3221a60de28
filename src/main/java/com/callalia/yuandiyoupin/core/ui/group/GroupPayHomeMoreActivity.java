/*
 * Lists the goods that groupGoodsSaveAll returns for an id passed in by the caller, with the
 * passed name as the title, and supports pull-to-refresh and load-more. start is the entry point:
 * it packs goodsId and goodsname as extras, and onCreate reads them back. The activity therefore
 * needs launch extras, or getExtras() returns null and onCreate fails. initData loads the first
 * page and also serves load-more. It sends area_id and page, appends the results, and advances
 * page on success.
 */
package com.callalia.yuandiyoupin.core.ui.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsProListBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.group.GroupPayGoodsMoreListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupPayHomeMoreActivity extends BaseActivity {

    /**
     * Created in initViews. The success callback and the refresh handler both use it.
     */
    private GroupPayGoodsMoreListAdapter moreAdapter;
    /**
     * Read from the launch extras and sent as area_id.
     */
    private String goodsId = null;
    private String goodsname = null;


    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;

    /**
     * The next page to request. It is advanced only when a load succeeds.
     */
    private int page = 1;

    /**
     * The extra keys written here must match the ones onCreate reads.
     */
    public static void start(Context from, String goodId, String goodsName) {
        Intent intent = new Intent(from, GroupPayHomeMoreActivity.class);
        intent.putExtra("goodsId", goodId);
        intent.putExtra("goodsname", goodsName);

        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_pay_home_more);
        ButterKnife.bind(this);
        goodsId = getIntent().getExtras().getString("goodsId");
        goodsname = getIntent().getExtras().getString("goodsname");
        setTitle(goodsname);
        // initViews comes before initData because initData's success callback appends to
        // moreAdapter.
        initViews();
        initData();
        initevent();
    }

    private void initevent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging and empties the list, so the refresh starts again at page 1
                // instead of wherever load-more left off.
                page = 1;
                moreAdapter.getData().clear();
                moreAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    private void initData() {

        Map<String, String> data = new HashMap<>(10);
        data.put("area_id", String.valueOf(goodsId));
        data.put("page", String.valueOf(page));

        addSubscription(GoodsoutServer.Builder.getServer().groupGoodsSaveAll(data)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseListSubscriber<GoodsProListBean>(refrensh) {
                    @Override
                    public void handleSuccess(List<GoodsProListBean> beanList) {
                        moreAdapter.addData(beanList);
                        // Advanced after appending, so the next load-more asks for the following
                        // page.
                        page++;
                    }
                }));
    }

    private void initViews() {
        listContent.setLayoutManager(new LinearLayoutManager(this));
        moreAdapter = new GroupPayGoodsMoreListAdapter();
        listContent.setAdapter(moreAdapter);
    }
}
