/*
 * Lists products for a category or keyword in a two-column grid, one page at a time, as the user
 * scrolls or pulls to refresh. start passes cate_id and keyword, and onCreate wires the grid, the
 * item tap and the refresh listener before loading the first page. The page counter is shared
 * state: load sends its current value, and each successful response appends the items and advances
 * it. A refresh resets the counter to 1 and clears the grid before loading again. putParams and
 * onGoods are protected, so a subclass can change the query or what a tap opens.
 */
package com.callalia.yuandiyoupin.core.ui.goodproduct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.goodproduct.ProGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldbean.home.ProductListBean;
import com.callalia.yuandiyoupin.core.ui.home.GoodsDetailActivity;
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
 * 商品列表: 搜索结果或某分类的商品
 */
public class GoodsProductListActivity extends BaseActivity {

    private SmartRefreshLayout refresh;
    private final ProGoodsAdapter goodsAdapter = new ProGoodsAdapter();
    /**
     * Next page to request. It starts at 1 and only advances after a page arrives, so a failed
     * request is retried with the same number on the next load-more.
     */
    private int page = 1;

    public static void start(Context context, String cateId, String keyword) {
        Intent intent = new Intent(context, GoodsProductListActivity.class);
        intent.putExtra("cate_id", cateId);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_product_list);
        String keyword = getIntent().getStringExtra("keyword");
        // An empty or missing keyword falls back to the generic title, so a plain category listing
        // shows "商品列表".
        setTitle(TextUtils.isEmpty(keyword) ? "商品列表" : keyword);
        refresh = (SmartRefreshLayout) findViewById(R.id.refresh);
        RecyclerView listContent = (RecyclerView) findViewById(R.id.list_content);
        listContent.setLayoutManager(new GridLayoutManager(this, 2));
        listContent.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail page for the tapped product's id, always with kind "0".
                onGoods(goodsAdapter.getItem(position).getId());
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The counter and the adapter are reset before load. Otherwise the fresh first
                // page would be appended below the old rows, or a later page would be requested
                // instead.
                page = 1;
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                load();
            }
        });
        load();
    }

    protected void onGoods(String id) {
        GoodsDetailActivity.start(mContext, id, "0");
    }

    protected void putParams(Map<String, String> map) {
        // Both keys are always put into the map. A missing extra puts null for that key.
        map.put("cate_id", getIntent().getStringExtra("cate_id"));
        map.put("content", getIntent().getStringExtra("keyword"));
    }

    private void load() {
        Map<String, String> map = new HashMap<>(6);
        putParams(map);
        map.put("page", String.valueOf(page));
        addSubscription(GoodsoutServer.Builder.getServer().goodsProductList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ProductListBean>(refresh) {
                    @Override
                    public void handleSuccess(ProductListBean bean) {
                        // addData appends, so the grid grows page by page. After two successful
                        // loads page is 3 and the grid holds both pages' items.
                        goodsAdapter.addData(bean.getList());
                        page++;
                    }
                }));
    }
}
