/*
 * Lists one level of the user's fans, with pull-to-refresh and load-more. The level comes in
 * through the arguments set by newInstance and is read in initData. onActivityCreated then builds
 * the list, wires the refresh listener and makes the first request. Each request sends the current
 * type and page. A successful response adds to the adapter's rows, advances page and compares it
 * with the server's max_page to decide whether to close loading. View fields are bound in
 * onCreateView and released in onDestroyView through the stored unbinder.
 */
package com.callalia.yuandiyoupin.core.ui.me.fans;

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

import com.callalia.customeview.recyclerview.Divider;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.http.server.FansoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.me.FansAdapter;
import com.callalia.yuandiyoupin.core.oldbean.me.FansBean;
import com.callalia.yuandiyoupin.utils.QuickAdapterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description：我的粉丝
 */
public class MyFansFragment extends BaseFragment {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    /**
     * Returned by ButterKnife.bind; kept so onDestroyView can clear the bound views.
     */
    Unbinder unbinder;

    private FansAdapter adapter = null;
    private List<FansBean> datas;

    /**
     * Fan level sent as the "type" parameter; stays 0 when the fragment has no arguments.
     */
    private int type = 0;
    /**
     * Next page to request, starting at 1; raised after each success and set back to 1 on refresh.
     */
    private int page = 1;

    private int max_page;

    /**
     * The argument is stored under "type", which initData reads back, so the caller's position
     * becomes the level sent to the server.
     */
    public static MyFansFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        MyFansFragment fragment = new MyFansFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view returned by BaseFragment, so listContent and refrensh are set
        // before onActivityCreated uses them.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: type must be read before the first request, and the adapter must exist
        // before the listener or a response touches it.
        initData();
        initViews();
        initEvent();

        loadFansData();
    }

    private void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
    }

    private void initViews() {
        datas = new ArrayList<>();

        adapter = new FansAdapter();
        adapter.setEmptyView(QuickAdapterUtils.newInstance().getNodataView(getActivity()));

        // Rows are separated by a divider of height 3 in the default background colour.
        listContent.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.bgDefaultColor)).height(3).build());
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        listContent.setAdapter(adapter);
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more asks for the page currently held in page, without resetting it.
                loadFansData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh empties the current rows and restarts at page 1 before requesting again.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadFansData();
            }
        });
    }

    private void loadFansData() {
        Map<String, String> maps = new HashMap<>(10);
        maps.put("type", String.valueOf(type));
        maps.put("page", String.valueOf(page));

        addSubscription(FansoutServer.Builder.getServer().fansList(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<FansBean>(refrensh) {
                    @Override
                    public void handleSuccess(FansBean bean) {
                        // The response's list is added after the rows already shown; refresh
                        // clears them before it asks for page 1.
                        adapter.addData(bean.getList());

                        // Worked example: after the first page succeeds, page becomes 2; with
                        // max_page 1, 2 > 1 closes load-more with no more data, while max_page 2
                        // keeps it open for page 2.
                        page++;
                        max_page = bean.getMax_page();
                        if (page > max_page) {
                            refrensh.finishLoadMoreWithNoMoreData();
                        }
                    }
                })
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears listContent and refrensh; a second unbind throws because the binding is already
        // cleared.
        unbinder.unbind();
    }

    @Override
    public int setContent() {
        // Layout id for this fragment, handed to BaseFragment through this override.
        return R.layout.fragment_my_fans;
    }
}
