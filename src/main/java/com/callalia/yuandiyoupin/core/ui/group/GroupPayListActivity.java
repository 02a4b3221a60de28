/*
 * Shows a paged vertical list of group goods filtered by the type id passed in the launching
 * Intent, fetching one page per server request. onCreate binds the views, puts the adapter into
 * the RecyclerView, hooks up refresh and load-more, and then requests the first page. The page
 * counter is the shared state. Each successful response appends its list and advances the counter,
 * while pull-to-refresh empties the adapter and resets the counter to 1 before fetching again.
 * Tapping an item opens the goods detail screen with that item's id.
 */
package com.callalia.yuandiyoupin.core.ui.group;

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
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.goodsout.GroupGoodsList2Bean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.group.GroupPayListAdapter;
import com.callalia.yuandiyoupin.utils.prefect.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupPayListActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refrensh;


    private GroupPayListAdapter groupPayListAdapter = null;
    private String type_id;
    /**
     * Number of the next page to request. It starts at 1 and only rises after a successful load,
     * so a failed request leaves it unchanged and the next load-more asks for the same page again.
     */
    private int page = 1;


    /**
     * Stores the type id under "type_id", the same key initViews reads back; getStringExtra
     * returns null if the extra is absent.
     */
    public static void start(Context context, String type_id) {
        Intent intent = new Intent(context, GroupPayListActivity.class);
        intent.putExtra("type_id",type_id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_pay_list);
        // Binding has to happen after setContentView and before initViews, because initViews and
        // initEvent use listContent and refrensh straight away.
        ButterKnife.bind(this);
        initViews();
        initEvent();
        // The first load sends page 1 because the field starts there.
        loadGroupGoodsListData();
    }

    private void initViews(){
        setTitle("商品列表");
        type_id=getIntent().getStringExtra("type_id");
        groupPayListAdapter =new GroupPayListAdapter();
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listContent.setAdapter(groupPayListAdapter);
    }

    private void initEvent(){
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadGroupGoodsListData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The old items are cleared and page is reset before the reload, so the fresh
                // first page replaces the list instead of being appended below stale items.
                groupPayListAdapter.getData().clear();
                groupPayListAdapter.notifyDataSetChanged();
                page=1;
                loadGroupGoodsListData();
            }
        });
        groupPayListAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's data, so the clicked row's bean supplies the id
                // for the detail screen.
                GroupGoodsInfoActivity.start(mContext ,groupPayListAdapter.getItem(position).getId());
            }
        });
    }

    private void loadGroupGoodsListData() {
        Map<String, String> paramer =new HashMap<>(10);
        // The request filters by type_id; the fragment variant sends cat_id to the same endpoint
        // instead.
        paramer.put("type_id",String.valueOf(type_id));
        paramer.put("page",String.valueOf(page));
        addSubscription(GoodsoutServer.Builder.getServer()
                .group_goods_list(paramer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GroupGoodsList2Bean>(refrensh) {
                    @Override
                    public void handleSuccess(@NonNull GroupGoodsList2Bean data) {
                        groupPayListAdapter.addData(data.getList());
                        // The counter moves only after the items have been appended. For example,
                        // after the first success page goes from 1 to 2, so the next load-more
                        // asks for page 2.
                        page++;
                    }
                }));
    }

}
