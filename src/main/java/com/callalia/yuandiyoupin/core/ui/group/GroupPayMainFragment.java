/*
 * Shows a group-buy home screen: one list whose header holds a banner, a scrolling article line, a
 * category grid and a hot-item grid, followed by a paged goods list. onActivityCreated builds the
 * header and adapters, wires clicks and refresh, then fires two requests. The header request fills
 * the banner, the articles and both grids once. The goods request appends one page to the main
 * list. The page counter is shared by the first load, load-more and pull-to-refresh, and it
 * advances only on a successful response.
 */
package com.callalia.yuandiyoupin.core.ui.group;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.widgets.VerticalScrollTextView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.goodsout.GroupGoodsList2Bean;
import com.callalia.yuandiyoupin.core.bean.goodsout.GroupIndexBean;
import com.callalia.yuandiyoupin.core.bean.indexout.NewsBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.group.GroupPayHotListAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.group.GroupPayListAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GroupPayTypeAdapter;
import com.callalia.yuandiyoupin.utils.BannerImageLoader;
import com.callalia.yuandiyoupin.utils.prefect.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 拼单首页
 */
public class GroupPayMainFragment extends BaseFragment {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refrensh;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, which clears
     * listContent and refrensh.
     */
    Unbinder unbinder;

    //头视图
    private View headerView;


    private GroupPayTypeAdapter groupPayTypeAdapter; //顶部分类
    private GroupPayHotListAdapter groupPayHotListAdapter; //热门拼单
    private GroupPayListAdapter groupPayListAdapter = null; //商品列表
    /**
     * Bound to the header view only, so the banner, article text and both grids are reached
     * through it rather than through the fragment's own bindings.
     */
    private HeaderViewHolder headerViewHolder;



    private int type = 0;
    /**
     * Next goods page to request: starts at 1, goes up by one after each successful page and is
     * set back to 1 on pull-to-refresh.
     */
    private int page = 1;

    private GroupIndexBean groupIndexBean;

    /**
     * Packs the type into the arguments bundle so it is kept when the fragment is re-created;
     * initData reads it back under the same key.
     */
    public static GroupPayMainFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        GroupPayMainFragment fragment = new GroupPayMainFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding right after the base view is created makes listContent and refrensh available
        // before onActivityCreated runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }




    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initEvent registers listeners on adapters that initViews creates, and
        // both requests deliver into those adapters, so loading must come last.
        initData();
        initViews();
        initEvent();

        loadTopData();
        loadGroupGoodsListData();
    }

    private void initData() {
        if (getArguments() != null) {
            // Missing arguments leave type at 0, the same default used when the key is absent.
            type = getArguments().getInt("type", 0);
        }
    }

    private void initViews() {
        // Inflated without a parent and handed to the list adapter as a header, so the banner,
        // article line and both grids scroll together with the goods below.
        headerView = getLayoutInflater().inflate(R.layout.item_list_header_group_pay, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);

        listContent.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Categories show four per row and hot items three per row inside the header.
        headerViewHolder.listFl.setLayoutManager(new GridLayoutManager(mContext, 4));
        headerViewHolder.rv_list.setLayoutManager(new GridLayoutManager(mContext, 3));

        // This manager replaces the grid set above, so goods appear one per row under the header.
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        groupPayListAdapter = new GroupPayListAdapter();
        groupPayListAdapter.addHeaderView(headerView);
        listContent.setAdapter(groupPayListAdapter);
        groupPayTypeAdapter = new GroupPayTypeAdapter();
        headerViewHolder.listFl.setAdapter(groupPayTypeAdapter);

        groupPayHotListAdapter = new GroupPayHotListAdapter();
        headerViewHolder.rv_list.setAdapter(groupPayHotListAdapter);
        // The banner uses this loader to draw the ad images that setViewData later passes to
        // update.
        headerViewHolder.banner.setImageLoader(new BannerImageLoader());

    }

    private void initEvent() {

        // Taps arrive through onNoDoubleClick; a category tap opens GroupPayListActivity with the
        // id of the tapped category, taken from the adapter's data by position.
        groupPayTypeAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                GroupPayListActivity.start(mContext, groupPayTypeAdapter.getData().get(i).getId());
            }
        });

        groupPayHotListAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                GroupGoodsInfoActivity.start(mContext, groupPayHotListAdapter.getItem(i).getId());

            }
        });


        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the current page, which the last success already advanced;
                // after page 1 loads, page is 2, so this asks for page 2.
                loadGroupGoodsListData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the list and resetting page to 1 makes the next response start the list
                // over; the header data is not requested again.
                groupPayListAdapter.getData().clear();
                groupPayListAdapter.notifyDataSetChanged();
                page = 1;
                loadGroupGoodsListData();

            }
        });
        // A goods tap opens GroupGoodsInfoActivity with the id of the item at the tapped position.
        groupPayListAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                GroupGoodsInfoActivity.start(mContext, groupPayListAdapter.getItem(i).getId());
            }
        });
    }



    /**
     * Requests one page of goods with cat_id fixed at "-1" and the current page. On success the
     * new items are appended and page goes up by one. A failed request leaves page unchanged, so
     * the next load-more asks for the same page again.
     */
    private void loadGroupGoodsListData() {
        Map<String, String> params = new HashMap<>(10);
        params.put("cat_id", "-1");
        params.put("page", String.valueOf(page));

        addSubscription(GoodsoutServer.Builder.getServer()
                .group_goods_list(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GroupGoodsList2Bean>(refrensh) {
                    @Override
                    public void handleSuccess(GroupGoodsList2Bean t) {
                        groupPayListAdapter.addData(t.getList());
                        page++;
                    }
                })
        );
    }

    /**
     * Fetches the header data once per onActivityCreated; the network call runs on the io
     * scheduler and setViewData runs on the main thread.
     */
    private void loadTopData() {
        addSubscription(GoodsoutServer.Builder.getServer()
                .groupIndex()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GroupIndexBean>(refrensh) {
                    @Override
                    public void handleSuccess(GroupIndexBean t) {
                        setViewData(t);
                    }
                })
        );

    }

    /**
     * Stores the response, shows its ads in the banner, starts the article line scrolling, and
     * appends categories and hot items; addData appends rather than replaces, and this runs once
     * per header load.
     */
    private void setViewData(GroupIndexBean t) {
        groupIndexBean = t;
        headerViewHolder.banner.update(t.getAd());
        headerViewHolder.vstvArtical.setDataSource(t.getArticle());
        headerViewHolder.vstvArtical.startPlay();
        groupPayTypeAdapter.addData(t.getGroup_type());
        groupPayHotListAdapter.addData(t.getList());
    }


    @Override
    public int setContent() {
        return R.layout.fragment_group_pay_main;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops listContent and refrensh so the destroyed view hierarchy is not held; a second
        // unbind on the same binding throws.
        unbinder.unbind();
    }

    /**
     * Built from the inflated header view; its constructor fills the banner, the article text and
     * the two RecyclerViews by id.
     */
    class HeaderViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.vstv_artical)
        VerticalScrollTextView<NewsBean> vstvArtical;
        @BindView(R.id.list_fl)
        RecyclerView listFl;
        @BindView(R.id.rv_list)
        RecyclerView rv_list;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
