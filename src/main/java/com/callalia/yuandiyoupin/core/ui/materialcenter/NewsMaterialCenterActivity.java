/*
 * Shows a paged list of articles of one type, filtered by a user level chosen from a grid of level
 * tabs. The type and screen title come from the intent built by start. onCreate creates the
 * adapters before any request or listener touches them, then loads the level tabs and the first
 * page for the default level. Choosing a tab, pulling to refresh and loading more all change level
 * or page and call initcontent. That method appends the returned page and stops further loading
 * once the last page is reached.
 */
package com.callalia.yuandiyoupin.core.ui.materialcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.GmodServer;
import com.callalia.yuandiyoupin.core.oldadapter.materialCenter.ArticleListAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.materialCenter.UserLeveTopListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.MaterialCenter.ArticleBean;
import com.callalia.yuandiyoupin.core.oldbean.MaterialCenter.UserLevelBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsMaterialCenterActivity extends BaseActivity {

    @BindView(R.id.list_top)
    RecyclerView listTop;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private UserLeveTopListAdapter userLeveTopListAdapter;
    /**
     * Starts at "1" so the first request has a level before any tab is chosen. It is replaced by
     * the level of whichever tab is tapped.
     */
    private String level="1";
    /**
     * One-based page number sent to the server. It is reset to 1 whenever the list is cleared and
     * incremented on each load-more.
     */
    private int page=1;

    private ArticleListAdapter articleListAdapter;
    private String name;
    private String type;
    /**
     * Total pages reported by the last response, compared with page to decide when load-more
     * stops.
     */
    private int maxpage;

    /**
     * Both extras are read back in onCreate: name becomes the title and type is sent with every
     * article request, so callers must pass both.
     */
    public static void start(Context context, String name,String type) {
        Intent intent = new Intent(context, NewsMaterialCenterActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_material_center);
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");

        initview();
        // initdata must run before inittop, initcontent and initlistener, which all use the two
        // adapters it creates.
        initdata();
        inittop();
        initcontent();
        initlistener();

    }

    private void initlistener() {
        userLeveTopListAdapter.setDefSelect(0);
        userLeveTopListAdapter.setOnItemListener(new UserLeveTopListAdapter.OnItemListener() {
            @Override
            public void onClick(View v, int pos) {
                // Switching tabs clears the list and restarts at page 1, so articles of the old
                // level are not mixed with the new one.
                level = userLeveTopListAdapter.getItem(pos).getLevel();
                userLeveTopListAdapter.setDefSelect(pos);
                articleListAdapter.getData().clear();
                articleListAdapter.notifyDataSetChanged();
                page = 1;
                initcontent();
            }
        });

        articleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The link is expected to already carry a query string, since the flag is joined
                // with "&" rather than "?".
                String url = articleListAdapter.getItem(position).getLink()+"&is_in_app=1";
                String titile=articleListAdapter.getItem(position).getTitle();
                WebToolsActivity.startWebActivity(NewsMaterialCenterActivity.this,titile,url);
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request. For example, after pages 1 and 2 are shown,
                // load-more asks for page 3.
                page++;
                initcontent();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                articleListAdapter.getData().clear();
                articleListAdapter.notifyDataSetChanged();
                page = 1;
                initcontent();
            }
        });

    }

    private void initview() {
        setTitle(name);
        listTop.setLayoutManager(new GridLayoutManager(mContext,4));
        listContent.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initdata() {
        userLeveTopListAdapter = new UserLeveTopListAdapter();
        listTop.setAdapter(userLeveTopListAdapter);

        articleListAdapter = new ArticleListAdapter();
        listContent.setAdapter(articleListAdapter);
    }

    private void inittop() {
        addSubscription(GmodServer.Builder.getServer().get_user_level().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseListSubscriber<UserLevelBean>() {
            @Override
            public void handleSuccess(List<UserLevelBean> userLevelBeans) {
                userLeveTopListAdapter.addData(userLevelBeans);
            }
        }));
    }

    private void initcontent() {
        // Sends level, page and type as strings. For example, the default first request carries
        // level "1", page "1" and the type from the intent.
        Map<String, String> stringMap = new HashMap<>(6);
        stringMap.put("level",level);
        stringMap.put("page",""+page);
        stringMap.put("type",type);
        addSubscription(GmodServer.Builder.getServer().article(stringMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjSubscriber<ArticleBean>(refresh) {
            @Override
            public void handleSuccess(ArticleBean articleBean) {
                // Results are appended, so anything wanting a fresh list must clear the adapter
                // data and reset page first.
                articleListAdapter.addData(articleBean.getList());
                maxpage=articleBean.getMax_page();
                // Example: with max_page 3, loading page 3 ends load-more. A response with
                // max_page 1 ends it right after the first page.
                if (page>=maxpage){
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void handleFail(String msg) {
                super.handleFail(msg);
                if (page > 1) {
                    page--;
                }
            }
        }));
    }
}
