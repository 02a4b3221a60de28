/*
 * Shows a theme page: a header image and title from one request, and a paged, pull-to-refresh list
 * of the theme's goods from another. onCreate reads themeId from the intent, wires up the list and
 * the refresh layout, then starts both requests. page is the page to request next and loadedPage
 * the last one received. Refresh sets page to 1, load-more sets it to loadedPage + 1, and each
 * goods response rewrites both from the server's page number. Tapping a goods row opens
 * HuoDongActivity for that item.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.goodsout.ThemeAddGoodsBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.ThemeGoodsListBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.huodong.HuoDongListNewAdapter;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 专题页: 专题图 + 专题商品
 */
public class ShopProjectActivity extends BaseActivity {

    private ImageView ivTop;
    private SmartRefreshLayout refresh;
    private HuoDongListNewAdapter goodsAdapter;
    private String themeId;
    /**
     * Page sent with the next request. The response handler also reads it to decide whether to
     * clear the list, so it is compared after the request returns.
     */
    private int page = 1;
    /**
     * Last page the server returned. It is 0 until the first response, so a load-more before any
     * response asks for page 1.
     */
    private int loadedPage = 0;

    /**
     * Passes the theme id as the "themeId" extra, which onCreate reads back.
     */
    public static void start(Context context, String themeId) {
        Intent intent = new Intent(context, ShopProjectActivity.class);
        intent.putExtra("themeId", themeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_project);
        setTitle("专题");
        themeId = getIntent().getStringExtra("themeId");
        ivTop = (ImageView) findViewById(R.id.iv_top);
        refresh = (SmartRefreshLayout) findViewById(R.id.refresh);
        RecyclerView listContent = (RecyclerView) findViewById(R.id.list_content);
        listContent.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new HuoDongListNewAdapter(this);
        listContent.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HuoDongActivity.start(mContext, goodsAdapter.getItem(position).getId(), "0");
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more counts from the last page received, not from page. For example, after
                // page 2 arrives, load-more asks for 3.
                page = loadedPage + 1;
                loadGoods();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1. The response handler then clears the old rows before
                // adding new ones.
                page = 1;
                loadGoods();
            }
        });
        loadAd();
        loadGoods();
    }

    /**
     * Builds the query from the current themeId and page. Both requests use it, so loadAd also
     * sends the current page.
     */
    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>(4);
        map.put("theme_id", themeId);
        map.put("page", String.valueOf(page));
        return map;
    }

    private void loadAd() {
        addSubscription(GoodsoutServer.Builder.getServer().theme_ad_goods(params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ThemeAddGoodsBean>() {
                    @Override
                    public void handleSuccess(ThemeAddGoodsBean bean) {
                        // Replaces the 专题 title set in onCreate with the theme's own title and
                        // loads the theme photo into the header.
                        setTitle(bean.getAd().getTitle());
                        ImageLoadUitls.loadImage(ivTop, bean.getAd().getPhoto());
                    }
                }));
    }

    private void loadGoods() {
        addSubscription(GoodsoutServer.Builder.getServer().theme_goods_list(params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ThemeGoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(ThemeGoodsListBean bean) {
                        // Only a page-1 result clears the old rows, so refresh replaces the list
                        // while load-more appends to it. For example, the rows of page 2 are added
                        // below those of page 1.
                        if (page == 1) {
                            goodsAdapter.getData().clear();
                            goodsAdapter.notifyDataSetChanged();
                        }
                        goodsAdapter.addData(bean.getList());
                        // The page number from the response replaces the requested one and becomes
                        // loadedPage, the base for the next load-more.
                        page = bean.getPage();
                        loadedPage = page;
                        // When the received page reaches max_page, load-more is ended with no more
                        // data. For example, with max_page 3, receiving page 3 stops further
                        // loads.
                        if (page >= bean.getMax_page()) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                }));
    }
}
