/*
 * Lists records for one goods_id of the current user's shop in a paged RecyclerView with
 * pull-to-refresh and load-more. onCreate binds the views, initview sets up the list and its
 * adapter, and initdata fetches the current page. initevent hooks the refresh layout so that each
 * gesture changes the page and fetches again. The page field is shared: the listeners set it
 * before a request, and each successful response overwrites it with the page the server reports.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.shop.GetRecordAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.shopcenter.GetRecordListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetRecordActivity extends BaseActivity {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    private GetRecordAdapter getRecordAdapter;
    /**
     * Page to request next; it starts at 1.
     */
    private int page=1;
    private int max_page;
    private String goods_id;

    public static void start(Context context,String goods_id){
        Intent intent=new Intent(context,GetRecordActivity.class);
        intent.putExtra("goods_id",goods_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_record);
        goods_id = getIntent().getStringExtra("goods_id");
        ButterKnife.bind(this);
        // initview must run before initdata, because the response handler appends to
        // getRecordAdapter, which initview creates.
        initview();
        initdata();
        initevent();
    }

    private void initevent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advances from the last page the server confirmed. For example, after a response
                // reporting page 2, load-more asks for page 3.
                page++;
                initdata();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Old rows are dropped before page 1 is fetched again, so the refreshed list holds
                // only the new response.
                getRecordAdapter.getData().clear();
                getRecordAdapter.notifyDataSetChanged();
                page=1;
                initdata();
            }
        });
    }

    private void initdata() {
        Map<String, String> map = new HashMap<>(10);
        map.put("shop_id", String.valueOf(UserInfo.getInstance().getShop_id()));
        map.put("goods_id",goods_id);
        map.put("page", String.valueOf(page));
        // The request runs on an io thread and the handlers run on the main thread, which they
        // need because they touch the adapter and the refresh layout.
        addSubscription(ShopoutServer.Builder.getServer().receive(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<GetRecordListBean>(refrensh) {
            @Override
            public void handleSuccess(GetRecordListBean getRecordListBean) {
                getRecordAdapter.addData(getRecordListBean.getList());
                page = getRecordListBean.getPage();
                max_page = getRecordListBean.getMax_page();
                // When the reported page equals max_page, load-more switches to its no-more-data
                // state. For example, a response with page 3 of 3 stops further loads.
                if (page==max_page){
                    refrensh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void handleFail(String errorMsg) {
                if (page > 1) {
                    page--;
                }
                getRecordAdapter.notifyDataSetChanged();
            }
        }));
    }

    private void initview() {
        setTitle("领取记录");
        listContent.setLayoutManager(new LinearLayoutManager(GetRecordActivity.this));
        getRecordAdapter = new GetRecordAdapter();
        listContent.setAdapter(getRecordAdapter);
    }
}
