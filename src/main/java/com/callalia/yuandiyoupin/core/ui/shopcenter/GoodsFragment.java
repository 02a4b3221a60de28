/*
 * Shows a paged list of one shop's goods with pull-to-refresh and load-more. newInstance stores
 * type and id as arguments; onActivityCreated reads them, builds the list and adapter, requests
 * the current page, then attaches the item-click and refresh listeners. The page field is shared
 * by three paths: load-more advances it, refresh resets it to 1 and empties the list, and each
 * response overwrites it with the server's page number, while a failure steps it back.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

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
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.huodong.HuoDongListNewAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.core.ui.huodong.HuoDongActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//产品
public class GoodsFragment extends BaseFragment {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    Unbinder unbinder;
    /**
     * Next page to request; it starts at 1 and is overwritten by the page number in each
     * successful response.
     */
    private int page = 1;
    private int max_page;

    private HuoDongListNewAdapter goodsAdapter;
    private int type, id;

    /**
     * The fragment must be created through this factory, because onActivityCreated reads both
     * values from getArguments without a null check.
     */
    public static GoodsFragment newInstance(int type, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        GoodsFragment fragment = new GoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        type = getArguments().getInt("type");
        id = getArguments().getInt("id");
        // initview must precede initlistener, which attaches listeners to the adapter created in
        // initview.
        initview();
        initdata();
        initlistener();
    }

    private void initview() {
        listContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsAdapter = new HuoDongListNewAdapter(getActivity());
        listContent.setAdapter(goodsAdapter);
    }

    private void initlistener() {
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter item is cast to GoodsBean, and its id is passed as a string along
                // with the fixed value "0".
                HuoDongActivity.start(mContext, String.valueOf(((GoodsBean) goodsAdapter.getItem(position)).getId()),"0");
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advances before requesting; if the request fails, handleFail steps page back
                // again.
                page++;
                initdata();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                // The old rows are cleared before the page-1 request, so the response is appended
                // to an empty list.
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                initdata();
            }
        });

    }

    private void initdata() {
        Map<String, String> map = new HashMap<>(10);
        map.put("page", String.valueOf(page));
        map.put("shop_id", id + "");
        map.put("type", type + "");
        addSubscription(ShopoutServer.Builder.getServer().shop_goods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(GoodsListBean o) {
                        // Results are always appended, so a refresh depends on the list having
                        // been cleared beforehand.
                        goodsAdapter.addData(o.getGoods());
                        page = o.getPage();
                        max_page = o.getMax_page();
                        // Reaching the server's last page switches off further load-more: page 3
                        // with max_page 3 ends paging, while page 2 of 3 leaves it on.
                        if (page == max_page) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void handleFail(String msg) {
                        super.handleFail(msg);
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page: a failed request for page 3 leaves page at 2 and the next
                        // load-more retries 3, while a failure on page 1 keeps it at 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by the base class, so it must follow the super call; the
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so refresh and listContent are null until the next onCreateView
        // binds again.
        unbinder.unbind();

    }

    @Override
    public int setContent() {
        return R.layout.fragment_goods;
    }
}
