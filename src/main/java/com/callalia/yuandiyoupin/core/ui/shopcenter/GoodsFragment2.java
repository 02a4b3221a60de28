/*
 * Shows a shop's goods as a two-column, paged grid, loaded from the shop_goods endpoint with the
 * shop id and type passed in through newInstance arguments. onActivityCreated reads those
 * arguments, builds the grid, requests page 1 and then attaches the listeners. Pull-to-refresh
 * resets to page 1 and clears the list, while load-more raises the page before requesting again.
 * The page and max_page fields are shared by the listeners and the response handler, which takes
 * the server's page number and stops load-more on the last page.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.huodong.HuoDongListNew2Adapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.core.ui.home.GoodsDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsFragment2 extends BaseFragment {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * One adapter instance is used by the click listener, by the refresh handler that clears its
     * data, and by the success handler that appends each page.
     */
    private HuoDongListNew2Adapter goodsAdapter;
    private int type,id;
    /**
     * 1-based page number. It is raised before a load-more request and lowered again on failure,
     * so a failed page can be requested again.
     */
    private int page = 1;
    /**
     * Last page number reported by the server; each response compares it with page.
     */
    private int max_page;

    /**
     * Set in onCreateView so onDestroyView can release the bound view fields.
     */
    Unbinder unbinder;

    /**
     * type and id go into the argument bundle so they survive fragment recreation;
     * onActivityCreated reads them back under the same keys.
     */
    public static GoodsFragment2 newInstance(int type, int  id) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("id", id);
        GoodsFragment2 fragment = new GoodsFragment2();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int setContent() {
        return R.layout.fragment_goods;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        type = getArguments().getInt("type");
        id = getArguments().getInt("id");
        // initview has to run before initlistener, because the listeners attach to the adapter it
        // creates. The first request goes out with page still 1.
        initview();
        initdata();
        initlistener();

    }

    private void initview() {
        listContent.setLayoutManager(new GridLayoutManager(mContext,2));
        goodsAdapter = new HuoDongListNew2Adapter(getActivity());
        listContent.setAdapter(goodsAdapter);
    }

    private void initlistener() {
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to GoodsBean, so the adapter data must hold GoodsBean objects.
                // The id is passed as a string, with "0" as the second argument.
                GoodsDetailActivity.start(mContext, String.valueOf(((GoodsBean) goodsAdapter.getItem(position)).getId()),"0");
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented first so the request asks for the next page; handleFail undoes this
                // on error.
                page++;
                initdata();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // The old items are cleared and the adapter notified before the request, so the
                // new first page is not appended after stale rows.
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                initdata();
            }
        });
    }

    private void initdata() {
        Map<String, String> maps = new HashMap<>(10);
        maps.put("page", String.valueOf(page));
        maps.put("shop_id", id+"");
        maps.put("type", type+"");
        addSubscription(ShopoutServer.Builder.getServer().shop_goods(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(GoodsListBean goodsListBean ) {
                        goodsAdapter.addData(goodsListBean.getGoods());
                        // The server's page replaces the local one, so the next load-more
                        // continues from the page actually returned.
                        page = goodsListBean.getPage();
                        max_page = goodsListBean.getMax_page();
                        // Exact match only. For example, receiving page 3 when max_page is 3 puts
                        // load-more into the no-more-data state.
                        if (page == max_page) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void handleFail(String msg) {
                        super.handleFail(msg);
                        // Only later pages roll back. A failed page 4 sets page to 3, so the next
                        // load-more asks for 4 again, while a failed first load leaves page at 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                }));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View c = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view from the base class, so listContent and refresh are set before
        // onActivityCreated uses them.
        unbinder = ButterKnife.bind(this,c);
        return c;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
