/*
 * Shows a two-column, paged list of goods filtered by the pid passed in, under a header that holds
 * a banner, with pull-to-refresh and load-more. onCreate runs its steps in a fixed order: title
 * and layout manager, header inflation, adapter creation with that header, listeners, then the
 * first page request. Each successful response appends items and replaces page and max_page with
 * the server's values. Tapping an item opens the goods detail screen, or the login screen when the
 * user is not logged in.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GoodsAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfo2Activity;
import com.callalia.yuandiyoupin.utils.BannerImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodGoodsTodayActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private int max_page;
    private GoodsAdapter guessYourLikeAdapter;
    /**
     * Page to request next. Load-more increments it and refresh resets it to 1.
     */
    private int page = 1;
    private String pid;
    /**
     * Read from the Intent and used only as the screen title.
     */
    private String name;
    private View headerView;
    private Banner banner;

    public static void start(Context context, String pid, String name) {
        Intent intent = new Intent(context, GoodGoodsTodayActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_goods_today);
        ButterKnife.bind(this);

        pid = getIntent().getStringExtra("pid");
        name = getIntent().getStringExtra("name");

        intiViews();
        // Must run before initData, which adds headerView to the adapter. initData in turn must
        // precede initEvent, which sets a listener on that adapter.
        initHeaderViews();
        initData();
        initEvent();
        loadData();

    }


    private void initEvent() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Clears the earlier items so that page 1 replaces the list instead of extending
                // it.
                guessYourLikeAdapter.getData().clear();
                guessYourLikeAdapter.notifyDataSetChanged();
                page = 1;
                loadData();
            }
        });

        guessYourLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a logged-in user reaches the detail screen. Otherwise the login screen
                // opens and the tap goes no further.
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                    return;
                }
                // The item is cast to GoodsBean, so the adapter's data must hold GoodsBean
                // objects. Its id is converted to a string for the start call.
                GoodsInfo2Activity.start(mContext, ((GoodsBean) guessYourLikeAdapter.getItem(position)).getId() + "");
            }
        });
    }

    private void initHeaderViews() {
        // Inflated without a parent. It is attached to the list later through addHeaderView in
        // initData.
        headerView = getLayoutInflater().inflate(R.layout.item_list_header_special_are, null, false);
        // The banner only gets an image loader here; this class never sets any images on it.
        banner = getHeaderView(R.id.banner);
        banner.setImageLoader(new BannerImageLoader());
    }

    private void intiViews() {
        setTitle(name);

        // Grid with two items per row.
        listContent.setLayoutManager(new GridLayoutManager(this, 2));

    }

    private void initData() {

        guessYourLikeAdapter = new GoodsAdapter(this);

        guessYourLikeAdapter.addHeaderView(headerView);

        listContent.setAdapter(guessYourLikeAdapter);
    }

    private void loadData() {
        // hot_id carries the pid from the Intent, and page carries the current page number.
        Map<String, String> map = new HashMap<>(3);
        map.put("page", String.valueOf(page));
        map.put("hot_id", pid);
        addSubscription(GoodsoutServer.Builder.getServer().goodsList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<GoodsListBean>(refresh) {
            @Override
            public void handleSuccess(GoodsListBean goodsListBean) {
                setViewData(goodsListBean);
            }

            @Override
            public void handleFail(String errorMsg) {
                // After the base failure handling, the adapter is redrawn, so a list that a
                // refresh has just cleared shows as empty.
                super.handleFail(errorMsg);
                if (page > 1) {
                    page--;
                }
                guessYourLikeAdapter.notifyDataSetChanged();
            }
        }));
    }

    private void setViewData(GoodsListBean goodsListBean) {

        guessYourLikeAdapter.addData(goodsListBean.getList());
        page = goodsListBean.getPage();
        max_page = goodsListBean.getMax_page();

        // For example, a response with page 5 and max_page 5 puts load-more into its no-more-data
        // state.
        if (page == max_page) {
            refresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Unchecked cast to whatever type the caller expects. It must run after headerView is
     * inflated, and a mismatched type only fails where the result is used.
     */
    private <T extends View> T getHeaderView(int id) {
        return (T) headerView.findViewById(id);
    }


}
