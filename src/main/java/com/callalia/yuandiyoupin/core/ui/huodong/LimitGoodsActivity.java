/*
 * Shows a paged list of goods near the user, with an ad banner above it. On create the screen asks
 * for one location fix. Once a fix arrives with error code 0, its province, city and district
 * names drive the banner request, and its latitude and longitude drive the goods request.
 * Pull-to-refresh resets the page counter to 1 and reloads. Load-more requests the current
 * counter, and each successful goods load appends its list and advances the counter. Tapping a row
 * opens HuoDongActivity for that row's id.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.http.utils.LogUtils;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.bean.goodsout.NewGoodsBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.http.server.NearOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.huodong.HuoDongListNewAdapter;
import com.callalia.yuandiyoupin.utils.BannerImageLoader;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.prefect.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LimitGoodsActivity extends BaseActivity {
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    private HuoDongListNewAdapter goodsAdapter;

    private LocalUtils localUtils = null;
    /**
     * Filled only from a successful location fix and passed to the banner request; they stay empty
     * strings until then.
     */
    private String District_name="", Province_name="", City_name="";
    /**
     * Stays null until the first usable fix, and loadmaterial treats null as having no location:
     * it just stops the refresh indicators and sends no request.
     */
    private String lat;
    private String lng;
    /**
     * One-based page number sent with the next goods request. Only the success handler advances
     * it, so a failed load asks for the same page again.
     */
    private int page=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_goods);
        ButterKnife.bind(this);
// Location is requested first, and the goods and banner loads start only from the location
// callback.
getLocal();

        initview();

        // Must run after initview, because it registers an item listener on goodsAdapter, which
        // initview creates.
        initlistener();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client created in getLocal when the screen goes away.
        if (localUtils != null) {
            localUtils.onDestroy();
        }
        super.onDestroy();
    }

    private void initlistener() {

        ll_back.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced after each successful load
                loadmaterial(lat,lng);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
 // Resets to page 1 and empties the list at once, so the view clears before the new request
 // returns; the page==1 branch in the success handler clears it again.
 page=1;
goodsAdapter.getData().clear();
goodsAdapter.notifyDataSetChanged();
loadmaterial(lat,lng);
            }
        });

        goodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row's numeric id is turned into a string for HuoDongActivity.start, and "0"
                // is passed as its third argument.
                HuoDongActivity.start(mContext,goodsAdapter.getItem(position).getId()+"", "0");


            }
        });
    }

    private void initview() {
        // Applies the status bar height to the title bar.
        StatusBarUtils.setStatusHeight(title);

        listContent.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new HuoDongListNewAdapter(this);
        listContent.setAdapter(goodsAdapter);
        // The banner needs its image loader set before loadpurchase_ad calls banner.update.
        banner.setImageLoader(new BannerImageLoader());

    }
    private void getLocal() {
        //获取地理位置
        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // A null fix or a nonzero error code is ignored, so lat and lng stay null and
                // later refresh or load-more gestures end without a request.
                if (null != amapLocation) {
                    if (amapLocation.getErrorCode() == 0) {
                        //地址信息
                        LocalUtils.ppcd[0] = amapLocation.getProvince();
                        // Stores the fix in the static LocalUtils arrays, where other code can
                        // read it, in the order province, city, country, district.
                        LocalUtils.ppcd[1] = amapLocation.getCity();
                        LocalUtils.ppcd[2] = amapLocation.getCountry();
                        LocalUtils.ppcd[3] = amapLocation.getDistrict();
                        //经纬度
                        LocalUtils.latLng[0] = amapLocation.getLatitude();
                        LocalUtils.latLng[1] = amapLocation.getLongitude();
                        // Location updates stop after the first good fix, so the goods and banner
                        // loads are started once per screen.
                        localUtils.stopLocation();

                        District_name = amapLocation.getDistrict();
                        Province_name = amapLocation.getProvince();
                        City_name = amapLocation.getCity();
                        LogUtils.i(Province_name);
                        LogUtils.i(City_name);
                        LogUtils.i(District_name);
                        // The doubles become decimal strings through concatenation, for example
                        // 39.9 gives "39.9".
                        lat = amapLocation.getLatitude()+"";
                        lng = amapLocation.getLongitude()+"";
                        loadmaterial(lat,lng);
                        // The banner uses the place names, not the coordinates.
                        loadpurchase_ad(Province_name,City_name,District_name);
                    }
                }
            }
        });
        localUtils.startLocation();
    }

    private void loadpurchase_ad(String province_name, String city_name, String district_name) {
        // Sent as the province, city and district query for the ad banner.
        Map<String, String> map = new HashMap<>(20);
      map.put("province",province_name);
        map.put("city",city_name);
        map.put("district",district_name);
        Subscription subscription = NearOutServer.Builder.getServer().purchase_ad(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<NewGoodsBean>(refresh) {
                    @Override
                    public void handleSuccess(NewGoodsBean newGoodsBean) {
                      // Replaces the banner's content with the ad list from the response.
                      banner.update(newGoodsBean.getAd());

                    }


                });

        addSubscription(subscription);
    }
    private void loadmaterial(String lat,String lng) {
        // Both indicators are stopped, so a refresh or load-more started before any location fix
        // does not stay spinning.
        if (lat == null || lng == null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
            return;
        }
        Map<String, String> map = new HashMap<>(20);
        // Sends the current counter. After a refresh the value is "1", and after two successful
        // loads it is "3".
        map.put("page", page+"");
        map.put("lat", lat);
        map.put("lng", lng);
        Subscription subscription = GoodsoutServer.Builder.getServer().material(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(GoodsListBean goodsListBean) {
                        // Page 1 means a fresh load, so the old rows are cleared and the new ones
                        // replace them. Trace: refresh sets page 1; success clears the list, adds
                        // the rows and sets page to 2; the next load-more sends page=2 and
                        // appends.
                        if(page==1){
                            goodsAdapter.getData().clear();
                            goodsAdapter.notifyDataSetChanged();

                        }
                        goodsAdapter.addData(goodsListBean.getList());
                        // Advanced only after the rows are added, so the counter always names the
                        // next page to fetch.
                        page++;
                    }


                });

        addSubscription(subscription);
    }

}
