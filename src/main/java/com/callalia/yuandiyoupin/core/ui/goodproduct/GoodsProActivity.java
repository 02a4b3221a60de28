/*
 * Shows a two-column grid of goods from the goodslist endpoint, one page per request, with each
 * page appended to the grid. load sends the current page and increments it after each success.
 * Pull-to-refresh sets page back to 1 and clears the grid before loading again, while load-more
 * simply fetches the next page. Tapping an item opens the goods detail with the item's tbg_id and
 * the string "1".
 */
package com.callalia.yuandiyoupin.core.ui.goodproduct;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.TaobaokeoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.home.HomeGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldbean.channel.TBKGoodsListBean;
import com.callalia.yuandiyoupin.utils.prefect.PerfectItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 为你推荐: 淘客商品列表, 点一项进商品详情
 */
public class GoodsProActivity extends BaseActivity {

    private SmartRefreshLayout refresh;
    /**
     * Created together with the activity, so it already exists when onCreate attaches it to the
     * grid and registers the click listener.
     */
    private final HomeGoodsAdapter goodsAdapter = new HomeGoodsAdapter();
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_product_list);
        setTitle("为你推荐");
        refresh = (SmartRefreshLayout) findViewById(R.id.refresh);
        RecyclerView listContent = (RecyclerView) findViewById(R.id.list_content);
        listContent.setLayoutManager(new GridLayoutManager(this, 2));
        listContent.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GoodsProInfoActivity.start(mContext, goodsAdapter.getItem(position).getTbg_id(), "1");
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // page is reset before the reload so that load asks for page 1 rather than the
                // next page.
                page = 1;
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                load();
            }
        });
        // The first load runs at once with page 1, before any pull or scroll.
        load();
    }

    private void load() {
        // Only page is put in the request; no filter or category is sent.
        Map<String, String> map = new HashMap<>(6);
        map.put("page", String.valueOf(page));
        addSubscription(TaobaokeoutServer.Builder.getServer().goodslist(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<TBKGoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(TBKGoodsListBean bean) {
                        // The page is appended and page advanced; this callback checks no maximum
                        // page, so it never closes load-more itself.
                        goodsAdapter.addData(bean.getList());
                        page++;
                    }
                }));
    }
}
