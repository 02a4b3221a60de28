/*
 * Nearby-shops tab: it locates the device once, then loads pages of shops for the found city and
 * coordinates into a list that the user can refresh, extend by scrolling, or switch to another
 * picked city. city, lat, lng and page are shared state: the location callback, the city picker,
 * pull-to-refresh and load-more each change some of them and then call loadData, which sends them
 * all. Page 1 replaces the list, later pages append, and a failed later page is rolled back so the
 * next load-more asks for it again.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.near.NearShopAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.NearShopBean;
import com.callalia.yuandiyoupin.utils.AddressPickTask;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 附近: 定位(或选择)城市的商家, 近的在前
 */
public class NearFragment extends BaseFragment {

    /**
     * Injected by ButterKnife.bind in onCreateView; valid only until unbind in onDestroyView.
     */
    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.ly_top)
    LinearLayout lyTop;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private Unbinder unbinder;
    private NearShopAdapter adapter;
    private LocalUtils localUtils;
    /**
     * Empty until the location fix or the picker sets them; loadData sends whatever is current, so
     * a refresh before the first fix sends an empty city and empty coordinates.
     */
    private String city = "";
    private String lat = "";
    private String lng = "";
    /**
     * One-based page for the next request, reset to 1 whenever the list should start over.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtils.setStatusHeight(lyTop);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NearShopAdapter();
        listContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The shop id and name for the detail screen are read from the adapter item at the
                // tapped position.
                ShopDetailActivity.start(mContext, adapter.getItem(position).getShop_id(), adapter.getItem(position).getName());
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before loading, and handleFail undoes it: at page 2 a failed
                // load-more goes 3 then back to 2, so the next attempt asks for 3 again.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes handleSuccess clear the list before adding the first page.
                page = 1;
                loadData();
            }
        });
        // The first load waits for a location fix; nothing is requested until one arrives.
        getLocal();
    }

    //定位一次, 得到城市和经纬度后加载
    private void getLocal() {
        localUtils = LocalUtils.newInstance(mContext);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Only a fix with error code 0 is used; a failed or null fix is ignored and the
                // listener waits for the next callback.
                if (location != null && location.getErrorCode() == 0) {
                    // Stopping on the first good fix means later moves of the device do not reload
                    // the list.
                    localUtils.stopLocation();
                    city = location.getCity();
                    // Coordinates are sent as decimal strings built by concatenating with an empty
                    // string.
                    lat = location.getLatitude() + "";
                    lng = location.getLongitude() + "";
                    tvLocal.setText(city);
                    // A fix resets paging, so the list is replaced by the first page for this
                    // city.
                    page = 1;
                    loadData();
                }
            }
        });
        localUtils.startLocation();
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>(10);
        // The search word is always empty here; searching opens a separate screen instead.
        map.put("word", "");
        map.put("city", city);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("page", String.valueOf(page));
        addSubscription(ShopoutServer.Builder.getServer().shop(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<NearShopBean>(refresh) {
                    @Override
                    public void handleSuccess(NearShopBean data) {
                        // On page 1 the old rows are removed before new ones are added, so a
                        // refresh or city change never mixes old and new results.
                        if (page == 1) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                        List<NearShopBean.ShopBean> shops = data.getList().getShop();
                        // A null shop list adds nothing rather than throwing.
                        if (shops != null) {
                            adapter.addData(shops);
                        }
                        // A missing or empty shop list marks the end and switches load-more off
                        // with no more data; on page 1 it also leaves the list empty.
                        if (shops == null || shops.isEmpty()) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void handleFail(String errorMsg) {
                        super.handleFail(errorMsg);
                        // Only pages after the first are rolled back; a failed first page keeps
                        // page at 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                }));
    }

    @OnClick({R.id.tv_local, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_local:
                AddressSelUtils.selPcc(getActivity(), new AddressPickTask.Callback() {
                    @Override
                    public void onAddressInitFailed() {
                        ToastUtils.showShortSafe("数据初始化失败");
                    }

                    @Override
                    public void onAddressPicked(Province province, City c, County county) {
                        // The picker replaces only the city; lat and lng keep the last located
                        // values and are still sent.
                        city = c.getAreaName();
                        tvLocal.setText(city);
                        // Scrolls back to the top so the new first page is seen from its start.
                        listContent.scrollToPosition(0);
                        page = 1;
                        loadData();
                    }
                });
                break;
            case R.id.rl_search:
                // The search screen gets an empty word and the current city.
                SearchShopActivity.start(mContext, "", city);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Location is stopped and its helper destroyed before the views are unbound, so no further
        // fixes are requested once tvLocal goes away.
        localUtils.stopLocation();
        localUtils.onDestroy();
        unbinder.unbind();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_near;
    }
}
