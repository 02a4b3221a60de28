/*
 * Shows a paged list of goods in a RecyclerView whose header holds an ad banner and three sort
 * tabs (tvZonghe, tvJuli, tvXiaoliang). onCreate binds the views, builds the header, attaches the
 * adapter and listeners, and then asks for the device location. The first successful fix fills the
 * province, city and district fields and starts both loadnext for the list and loadnewgoods for
 * the banner. The fields page, lat, lng, sell_sort and time_sort are the shared query state that
 * every tab, pull-to-refresh and load-more reuses. loadnext reads page when it is called, and its
 * success handler then overwrites page with the value the server returns.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.huodong.HuoDongListNewAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.BannerImageLoader;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 新品
 */
public class HuoDongNewProductActivity extends BaseActivity {
    /**
     * These views are filled by ButterKnife.bind(this) in onCreate and are null before that call.
     */
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    private HuoDongListNewAdapter goodsAdapter;
    /**
     * Each holds either "desc" or an empty string, and every tab and location path leaves at most
     * one of them as "desc". Both are null until the first location fix or tab click.
     */
    private String sell_sort;
    private String time_sort;
    private LocalUtils localUtils = null;
    /**
     * The region names start empty, so a refresh sent before the first location fix carries empty
     * region values instead of null.
     */
    private String District_name = "";
    private String Province_name = "";
    private String City_name = "";
    /**
     * The coordinates hold the decimal strings from the last distance-tab fix and are empty on
     * every other query. They are null before the first fix.
     */
    private String lat;
    private String lng;
    /**
     * This is the 1-based page requested by loadnext. onLoadMore increments it before calling, and
     * the success handler replaces it with the page number the server reports.
     */
    private int page = 1;
    /**
     * This comes from the last list response; when page equals it, load-more is closed.
     */
    private int max_page;
    private String isfrist = "1";

    private View headerView;
    /**
     * This is the last newGoods response. Banner clicks index its ad list by position, and this is
     * the same list passed to the banner on success.
     */
    private NewGoodsBean bean = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong_new_product);
        ButterKnife.bind(this);
        initview();
        initHeaderView();
        initdata();
        initlistener();
        // Location starts last because its callback calls loadnext, whose handler writes into the
        // goodsAdapter created in initdata.
        getLocal();
    }

    private void initview(){
        StatusBarUtils.setStatusHeight(title);
        listContent.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initHeaderView(){
        // The header is inflated without a parent; the adapter attaches it later through
        // addHeaderView in initdata.
        headerView = getLayoutInflater().inflate(R.layout.item_huo_dong_product, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);
        headerViewHolder.banner.setImageLoader(new BannerImageLoader());
        // The tvZonghe tab starts styled as selected, which matches the time_sort "desc" query
        // that the first location fix sends.
        shaixuanview();
    }
    private void initdata(){
        goodsAdapter = new HuoDongListNewAdapter(this);
        goodsAdapter.openLoadAnimation();
        goodsAdapter.addHeaderView(headerView);
        listContent.setAdapter(goodsAdapter);
    }

    private void initlistener(){
        ll_back.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This casts the item to GoodsBean and passes its id as a string with "0", the
                // same form bannerJump uses for "goods" ads.
                HuoDongActivity.start(mContext, String.valueOf(((GoodsBean) goodsAdapter.getItem(position)).getId()),"0");
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1 has loaded, page is 1, so this call requests page 2.
                page++;
                loadnext(Province_name, City_name, District_name, lat, lng, sell_sort, time_sort);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets to the first page, clears the list at once and reloads it with
                // the current sort and coordinates. Unlike tab clicks, it also reloads the banner.
                page = 1;
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                loadnext(Province_name, City_name, District_name, lat, lng, sell_sort, time_sort);
                loadnewgoods(Province_name, City_name, District_name);
            }
        });

        headerViewHolder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // bean is set only by loadnewgoods, whose success also fills the banner, so the
                // click position indexes the same ad list that is on screen.
                bannerJump(((AdBean) bean.getAd().get(position)).getModule(),((AdBean) bean.getAd().get(position)).getLink(),((AdBean) bean.getAd().get(position)).getTitle());
            }
        });

        headerViewHolder.tvZonghe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This click restyles the default tab and sends the same query as the first
                // location fix: no coordinates, sorted by time descending.
                shaixuanview();
                page = 1;
                lat = "";
                lng = "";
                sell_sort = "";
                time_sort = "desc";
                // The list is cleared here so it empties immediately. loadnext's handler clears it
                // again when the page-1 response arrives.
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                loadnext(Province_name, City_name, District_name, lat, lng, sell_sort, time_sort);
            }
        });
        headerViewHolder.tvJuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //综合
                headerViewHolder.tvZonghe.setTextColor(getResources().getColor(R.color.color555555));
                headerViewHolder.tvZonghe1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvZonghe.setTextSize(14);
                //距离
                headerViewHolder.tvJuli.setTextColor(getResources().getColor(R.color.color333333));
                headerViewHolder.tvJuli1.setBackgroundResource(R.color.colorff732c);
                headerViewHolder.tvJuli.setTextSize(16);
                //销量
                headerViewHolder.tvXiaoliang.setTextColor(getResources().getColor(R.color.color555555));
                headerViewHolder.tvXiaoliang1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvXiaoliang.setTextSize(14);
                getLocal1();
            }
        });
        headerViewHolder.tvXiaoliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //综合
                headerViewHolder.tvZonghe.setTextColor(getResources().getColor(R.color.color555555));
                headerViewHolder.tvZonghe1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvZonghe.setTextSize(14);
                //距离
                headerViewHolder.tvJuli.setTextColor(getResources().getColor(R.color.color555555));
                headerViewHolder.tvJuli1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvJuli.setTextSize(14);
                //销量
                headerViewHolder.tvXiaoliang.setTextColor(getResources().getColor(R.color.color333333));
                headerViewHolder.tvXiaoliang1.setBackgroundResource(R.color.colorff732c);
                headerViewHolder.tvXiaoliang.setTextSize(16);
                // Sorting by sales drops the coordinates and the time sort.
                page = 1;
                lat = "";
                lng = "";
                sell_sort = "desc";
                time_sort = "";
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                loadnext(Province_name, City_name, District_name, lat, lng, sell_sort, time_sort);
            }
        });
    }
    /**
     * This gets a one-shot fix. On the first callback with error code 0, it writes the shared
     * LocalUtils.ppcd and latLng arrays, stops location, stores the region names and loads both
     * the list and the banner. Callbacks that are null or have a non-zero error code are ignored,
     * and location keeps running.
     */
    private void getLocal() {
        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        LocalUtils.ppcd[0] = amapLocation.getProvince();
                        LocalUtils.ppcd[1] = amapLocation.getCity();
                        // Index 2 of ppcd receives the country and index 3 the district, not the
                        // order the region fields below use.
                        LocalUtils.ppcd[2] = amapLocation.getCountry();
                        LocalUtils.ppcd[3] = amapLocation.getDistrict();
                        LocalUtils.latLng[0] = amapLocation.getLatitude();
                        LocalUtils.latLng[1] = amapLocation.getLongitude();
                        localUtils.stopLocation();//停止定位
                        District_name = amapLocation.getDistrict();
                        Province_name = amapLocation.getProvince();
                        City_name = amapLocation.getCity();
                        LogUtils.i(Province_name);
                        LogUtils.i(City_name);
                        LogUtils.i(District_name);
                        // The coordinates are left empty, so the first query filters by region
                        // names only.
                        lat = "";
                        lng = "";
                        sell_sort = "";
                        time_sort = "desc";
                        loadnext(Province_name, City_name, District_name, lat, lng, sell_sort, time_sort);
                        loadnewgoods(Province_name, City_name, District_name);
                    }
                }
            }
        });
        localUtils.startLocation();
    }

    /**
     * This works like getLocal, but it sends the fix as coordinates with both sorts empty and does
     * not reload the banner. It creates a fresh LocalUtils instance on each distance-tab click.
     */
    private void getLocal1() {
        if (localUtils != null) {
            localUtils.onDestroy();
        }
        localUtils = LocalUtils.newInstance(this);
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        LocalUtils.ppcd[0] = amapLocation.getProvince();
                        LocalUtils.ppcd[1] = amapLocation.getCity();
                        LocalUtils.ppcd[2] = amapLocation.getCountry();
                        LocalUtils.ppcd[3] = amapLocation.getDistrict();
                        LocalUtils.latLng[0] = amapLocation.getLatitude();
                        LocalUtils.latLng[1] = amapLocation.getLongitude();
                        localUtils.stopLocation();//停止定位
                        District_name = amapLocation.getDistrict();
                        Province_name = amapLocation.getProvince();
                        City_name = amapLocation.getCity();
                        LogUtils.i(Province_name);
                        LogUtils.i(City_name);
                        LogUtils.i(District_name);
                        // A double such as 30.5 becomes the string "30.5" through concatenation.
                        lat = amapLocation.getLatitude()+"";
                        lng = amapLocation.getLongitude()+"";
                        // The page reset and clear happen inside the callback, so the list is
                        // untouched if no fix ever succeeds.
                        page = 1;
                        sell_sort = "";
                        time_sort = "";
                        goodsAdapter.getData().clear();
                        goodsAdapter.notifyDataSetChanged();
                        loadnext(Province_name, City_name, District_name, lat, lng, sell_sort, time_sort);
                    }
                }
            }
        });
        localUtils.startLocation();
    }

    @Override
    protected void onDestroy() {
        if (localUtils != null) {
            localUtils.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Each tab is a text view plus a companion view (the _1 ids) whose background marks which tab
     * is selected.
     */
    class HeaderViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.tv_zonghe)
        TextView tvZonghe;
        @BindView(R.id.tv_zonghe_1)
        TextView tvZonghe1;
        @BindView(R.id.tv_juli)
        TextView tvJuli;
        @BindView(R.id.tv_juli_1)
        TextView tvJuli1;
        @BindView(R.id.tv_xiaoliang)
        TextView tvXiaoliang;
        @BindView(R.id.tv_xiaoliang_1)
        TextView tvXiaoliang1;

        HeaderViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * This is set in initHeaderView. The listeners and loadnewgoods reach the banner and tabs
     * through it, so it must be set before they run.
     */
    private HeaderViewHolder headerViewHolder;

    /**
     * This sends the region to newGoods on the io scheduler and handles the result on the main
     * thread. Success stores the response in bean and refreshes the banner with its ad list.
     */
    private void loadnewgoods(String province, String city, String district) {
        Map<String, String> map = new HashMap<>(6);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);

        addSubscription(GoodsoutServer.Builder.getServer().newGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<NewGoodsBean>(refresh) {
                    @Override
                    public void handleSuccess(NewGoodsBean bean) {
                        HuoDongNewProductActivity.this.bean = bean;
                        headerViewHolder.banner.update(bean.getAd());
                    }
                }));
    }

    /**
     * The parameters shadow the fields with the same names, but page is always read from the field
     * when the call is made. "ex" is always "1".
     */
    private void loadnext(String province, String city, String district, String lat, String lng, String sell_sort, String time_sort) {
        Map<String, String> map = new HashMap<>(20);
        map.put("page", String.valueOf(page));
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("sell_sort", sell_sort);
        map.put("time_sort", time_sort);
        map.put("ex", "1");

        addSubscription(GoodsoutServer.Builder.getServer().goodsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(GoodsListBean bean) {
                        // This second clear covers callers such as the first location fix that do
                        // not clear beforehand, so a page-1 response replaces the list instead of
                        // appending to it.
                        if (page == 1) {
                            goodsAdapter.getData().clear();
                            goodsAdapter.notifyDataSetChanged();
                            refresh.setNoMoreData(false);
                        }
                        goodsAdapter.addData(bean.getList());
                        page = bean.getPage();
                        max_page = bean.getMax_page();
                        // Example: a response with page 3 and max_page 3 closes load-more. Page 2
                        // of 3 leaves it open, and the next load-more asks for page 3.
                        if (page ==  max_page){
                            refresh.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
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

    /**
     * Marks tvZonghe as selected with color333333 text at 16sp and a colorff732c background on
     * tvZonghe1. The other two tabs get color555555 text at 14sp and a Colorf9f9f9 background. The
     * distance and sales handlers repeat this pattern inline for their own tab.
     */
    private void shaixuanview() {
        headerViewHolder.tvZonghe.setTextColor(getResources().getColor(R.color.color333333));
        headerViewHolder.tvZonghe.setTextSize(16);
        headerViewHolder.tvZonghe1.setBackgroundResource(R.color.colorff732c);
        //距离
        headerViewHolder.tvJuli.setTextColor(getResources().getColor(R.color.color555555));
        headerViewHolder.tvJuli.setTextSize(14);
        headerViewHolder.tvJuli1.setBackgroundResource(R.color.Colorf9f9f9);
        //销量
        headerViewHolder.tvXiaoliang.setTextColor(getResources().getColor(R.color.color555555));
        headerViewHolder.tvXiaoliang.setTextSize(14);
        headerViewHolder.tvXiaoliang1.setBackgroundResource(R.color.Colorf9f9f9);
    }

    /**
     * A link of "0" means no action, whatever the module. Otherwise the module picks the target
     * screen, and unknown modules do nothing.
     */
    protected void bannerJump(String module, String link, String title) {
        if (link.equals("0")) {
            return;
        } else
        if (module.equals("goods")) {
            HuoDongActivity.start(mContext, link,"0");
        } else if (module.equals("shop")) {
            ShopDetailActivity.start(mContext, link, title);
        } else if (module.equals("category")) {
            HuoDongClassificationActivity.start(mContext, link, title);
        } else if (module.equals("article")) {
            // An article ad opens a web page on a fixed article-detail endpoint, with link as its
            // id.
            String aa = "https://shop.example//index.php/Api/Articleout/articleDetail?id=" + link;
            WebToolsActivity.startWebActivity(mContext, title, aa);
        } else if (module.equals("link")) {
            WebToolsActivity.startWebActivity(mContext, title, link);
        } else if (module.equals("false")) {
            // The module "false" is handled exactly like "link": the link is opened as a web
            // address.
            WebToolsActivity.startWebActivity(mContext, title, link);
        } else if (module.equals("map")) {
            // Instead of opening a screen, this posts event code 15 with the payload "map" on
            // RxBus; this class only posts the event.
            RxBus.getDefault().post(15, "map");
        }
    }
}
