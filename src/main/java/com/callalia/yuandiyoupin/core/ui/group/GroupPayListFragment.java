/*
 * Shows the same paged group-goods list as the activity, but for one category whose int id arrives
 * through the fragment arguments; the main screen's pager uses it as one tab. onCreateView binds
 * the views, and onActivityCreated reads the id, creates the adapter, wires refresh and load-more,
 * and requests page 1. Each success appends its items and advances page, and refresh clears the
 * list and restarts at 1. onDestroyView releases the view bindings through the stored Unbinder.
 */
package com.callalia.yuandiyoupin.core.ui.group;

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
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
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

public class GroupPayListFragment extends BaseFragment {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refrensh;
    /**
     * Kept from the bind call in onCreateView so onDestroyView can clear the bound view fields.
     */
    Unbinder unbinder;

    private GroupPayListAdapter groupPayListAdapter = null;

    /**
     * Category id sent as cat_id. It stays 0 when no arguments were set.
     */
    private int id = 0;
    private int page = 1;
    private int max_page;


    /**
     * Stores the id under "id", the key initData reads back with a default of 0.
     */
    public static GroupPayListFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        GroupPayListFragment fragment = new GroupPayListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view must contain list_content and refresh; ButterKnife's required lookup
        // throws if either is missing.
        unbinder= ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters. initData sets id before the first request, and initViews creates the
        // adapter before initEvent attaches listeners to it.
        initData();
        initViews();
        initEvent();
        loadGroupGoodsListData();
    }

    private void initData(){
        if (getArguments()!=null){
            id=getArguments().getInt("id",0);
        }
    }

    private void initViews(){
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
                // The list is emptied and page set back to 1 before reloading, so refresh shows
                // only the first page again.
                groupPayListAdapter.getData().clear();
                groupPayListAdapter.notifyDataSetChanged();
                page=1;
                loadGroupGoodsListData();
            }
        });
        groupPayListAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GroupGoodsInfoActivity.start(mContext,groupPayListAdapter.getItem(position).getId());
            }
        });
    }

    private void loadGroupGoodsListData() {
        Map<String, String> paramer =new HashMap<>(10);
        // A fragment created with id 0, or with no arguments, sends cat_id "0".
        paramer.put("cat_id",String.valueOf(id));
        paramer.put("page",String.valueOf(page));
        addSubscription(GoodsoutServer.Builder.getServer()
                .group_goods_list(paramer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GroupGoodsList2Bean>(refrensh) {
                    @Override
                    public void handleSuccess(@NonNull GroupGoodsList2Bean data) {
                        groupPayListAdapter.addData(data.getList());
                        // Advancing only on success means the next load-more requests the page
                        // after the last one received.
                        page++;
                    }
                }));
    }



    @Override
    public int setContent() {
        return R.layout.fragment_group_pay_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears listContent and refrensh through the binding; calling it a second time throws,
        // because the binding refuses a repeated unbind.
        unbinder.unbind();
    }
}
