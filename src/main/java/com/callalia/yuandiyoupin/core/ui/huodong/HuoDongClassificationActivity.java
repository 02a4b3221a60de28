/*
 * Shows one activity category: a header with a banner, a four-column grid of sub-categories and
 * three sort tabs, above a paged list of activity items. Nothing loads until a location fix
 * succeeds; the callback then stores province, city and district and requests the first list page
 * and the category's banner and sub-category data. Every filter change (sub-category, default,
 * distance, sales) writes the shared filter fields, resets page to 1, clears the list and calls
 * loadnext. Pull-to-refresh and load-more reuse whatever filter was set last. The header must be
 * inflated before initdata adds it to the adapter, and initlistener needs both adapters to exist.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.callalia.yuandiyoupin.core.bean.goodsout.OneIndustryBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.huodong.HuoDongListNewAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.near.NearTopOneIndustryAdapter;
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

/*
* 活动分类页
*
* */
public class HuoDongClassificationActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    /**
     * Inflated once in initHeaderView and added to goodsAdapter as its header, so it scrolls with
     * the list.
     */
    private View headerView;
    private HeaderViewHolder headerViewHolder;
    /**
     * Holds the header's views, bound from headerView rather than from the activity layout.
     */
    class HeaderViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.list_fenlei)
        RecyclerView listFenlei;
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

        HeaderViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Stays null until loadoneindustry succeeds; the banner and sub-category click handlers read
     * it.
     */
    private OneIndustryBean bean;
    private NearTopOneIndustryAdapter topdapter;
    private HuoDongListNewAdapter goodsAdapter;//商品列表适配器
    private LocalUtils localUtils = null;
    /**
     * 1-based page to request; after each successful response it is overwritten with the page
     * number the server returns.
     */
    private int page = 1;
    private int max_page;
    private int loadSeq;
    /**
     * Region names stay empty until a location fix arrives, and are sent with every list request.
     */
    private String District_name = "";
    private String Province_name = "";
    private String City_name = "";
    /**
     * Empty except after a distance sort, when they carry the fix's coordinates as text.
     */
    private String lat, lng;
    /**
     * Each sort field is either "desc" or empty; the default tab uses time_sort "desc" and the
     * sales tab uses sell_sort "desc".
     */
    private String sell_sort;
    private String time_sort;
    /**
     * ind_id is the category filter actually sent, either industry_id or a chosen sub-category id;
     * industry_id stays as received from the intent.
     */
    private String ind_id;
    private String industry_id;
    private String name;

    /**
     * The extra keys must match those read back in onCreate.
     */
    public static void start(Context context, String id, String name) {
        Intent starter = new Intent(context, HuoDongClassificationActivity.class);
        starter.putExtra("industry_id", id);
        starter.putExtra("name", name);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong_classification);
        ButterKnife.bind(this);
        industry_id = getIntent().getStringExtra("industry_id");
        name=getIntent().getStringExtra("name");
        // Order matters: the header must exist before initdata adds it, initlistener needs both
        // adapters, and getLocal comes last because its callback starts the first load.
        initview();
        initHeaderView();
        initdata();
        initlistener();
        getLocal();
    }
    private void initview(){
        StatusBarUtils.setStatusHeight(title);
        tv_titles.setText(name);
        listContent.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initHeaderView(){
        headerView = getLayoutInflater().inflate(R.layout.item_huo_dong_classification,null,false);
        headerViewHolder = new HeaderViewHolder(headerView);
        // Sub-categories are laid out four per row.
        headerViewHolder.listFenlei.setLayoutManager(new GridLayoutManager(mContext, 4));
        topdapter = new NearTopOneIndustryAdapter();
        headerViewHolder.listFenlei.setAdapter(topdapter);
        headerViewHolder.banner.setImageLoader(new BannerImageLoader());
        // Starts with the default tab highlighted, matching the default time_sort "desc" used by
        // the first load.
        shaixuanview();
    }

    private void initdata() {
        goodsAdapter = new HuoDongListNewAdapter(this);
        goodsAdapter.openLoadAnimation();
        goodsAdapter.addHeaderView(headerView);
        listContent.setAdapter(goodsAdapter);
    }
    private void getLocal() {
        // Makes a fresh LocalUtils each call and replaces the field, which getLocal1 also does.
        final LocalUtils client = LocalUtils.newInstance(this);
        localUtils = client;
        //设置接听定位结果
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A null location or non-zero error code is ignored, so the page stays empty until
                // a successful fix.
                if (location != null) {
                    if (location.getErrorCode() == 0) {
                        // Also writes the static arrays in LocalUtils, so other code reading them
                        // sees this fix.
                        LocalUtils.ppcd[0] = location.getProvince();
                        LocalUtils.ppcd[1] = location.getCity();
                        LocalUtils.ppcd[2] = location.getCountry();
                        LocalUtils.ppcd[3] = location.getDistrict();

                        LocalUtils.latLng[0] = location.getLatitude();
                        LocalUtils.latLng[1] = location.getLongitude();

                        // Stops updates so that one fix triggers only one load.
                        client.stopLocation();
                        District_name = location.getDistrict();
                        Province_name = location.getProvince();
                        City_name = location.getCity();
                        LogUtils.i(Province_name);
                        LogUtils.i(City_name);
                        LogUtils.i(District_name);
                        // First load: whole category, no coordinates, newest first.
                        lat = "";
                        lng = "";
                        sell_sort = "";
                        time_sort = "desc";
                        ind_id = industry_id;
                        loadnext(Province_name, City_name, District_name, lat, lng, sell_sort, time_sort, ind_id);
                        loadoneindustry(industry_id, Province_name, City_name, District_name);
                    }
                }
            }
        });
        localUtils.startLocation();
    }
    /**
     * The parameters shadow the fields of the same names; only page is read from the field. Empty
     * filter strings are sent as they are.
     */
    private void loadnext(String Province_name, String City_name, String District_name, String lat, String lng, String sell_sort, String time_sort, String ind_id) {

        final int seq = ++loadSeq;
        if (page == 1) {
            refresh.setNoMoreData(false);
        }
        Map<String, String> map = new HashMap<>(15);
        map.put("page", String.valueOf(page));
        map.put("province", Province_name);
        map.put("city", City_name);
        map.put("district", District_name);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("sell_sort", sell_sort);
        map.put("time_sort", time_sort);
        map.put("ind_id", ind_id);
        addSubscription(GoodsoutServer.Builder.getServer()
                .goodsList(map)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new BaseObjSubscriber<GoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(GoodsListBean bean) {
                        if (seq != loadSeq) {
                            return;
                        }
                        // Page-1 results replace the list; later pages are appended.
                        if (page == 1) {
                            goodsAdapter.setNewData(null);
                        }
                        goodsAdapter.addData(bean.getList());
                        // Trusts the server's page number. Example: load-more sets page to 2, the
                        // server answers page 2 with max_page 2, so loading more is switched off.
                        page = bean.getPage();
                        max_page = bean.getMax_page();

                        if (page == max_page) {
                            refresh.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        }
                    }

                    @Override
                    public void handleFail(String message) {
                        super.handleFail(message);
                        if (seq != loadSeq) {
                            return;
                        }
                        // A failed first page leaves the list empty rather than showing results
                        // from the previous filter.
                        if (page == 1) {
                            goodsAdapter.setNewData(null);
                        } else {
                            page--;
                        }
                    }
                }));

    }
    private void initlistener() {
        ll_back.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped item by its id, with "0" as the second argument.
                HuoDongActivity.start(mContext,String.valueOf(goodsAdapter.getItem(position).getId()),"0");
            }
        });

        topdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a sub-category resets the tab highlight and the default sort. Positions
                // match because the grid's data is bean's sub-category list.
                shaixuanview();
                ind_id = bean.getTwo_industry().get(position).getId();
                page=1;
                lat = "";
                lng = "";
                sell_sort = "";
                time_sort = "desc";
                goodsAdapter.setNewData(null);
                loadnext(Province_name, City_name, District_name, lat, lng, sell_sort, time_sort, ind_id);
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; handleSuccess then replaces page with the server's
                // value.
                page++;
                loadnext(Province_name, City_name, District_name, lat, lng, sell_sort, time_sort, ind_id);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current filter and sort, but also reloads the banner and
                // sub-categories.
                page=1;
                goodsAdapter.setNewData(null);
                loadnext(Province_name, City_name, District_name, lat, lng, sell_sort, time_sort, ind_id);
                loadoneindustry(industry_id, Province_name, City_name, District_name);
            }
        });
        headerViewHolder.tvZonghe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default tab: back to the whole category, newest first.
                shaixuanview();
                page = 1;
                lat = "";
                lng = "";
                sell_sort = "";
                time_sort = "desc";
                ind_id = industry_id;
                goodsAdapter.setNewData(null);
                loadnext(Province_name, City_name, District_name, lat, lng, sell_sort, time_sort, ind_id);
            }
        });
        headerViewHolder.tvJuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The distance tab only restyles here; the list is cleared and reloaded when
                // getLocal1's new fix arrives, so old results stay visible until then.
                headerViewHolder.tvZonghe.setTextColor(getResources().getColor(R.color.color555555));
                headerViewHolder.tvZonghe1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvZonghe.setTextSize(14);

                headerViewHolder.tvJuli.setTextColor(getResources().getColor(R.color.color333333));
                headerViewHolder.tvJuli1.setBackgroundResource(R.drawable.card4);
                headerViewHolder.tvJuli.setTextSize(16);
                headerViewHolder.tvXiaoliang.setTextColor(getResources().getColor(R.color.color555555));
                headerViewHolder.tvXiaoliang1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvXiaoliang.setTextSize(14);
                getLocal1();

            }
        });
        headerViewHolder.tvXiaoliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerViewHolder.tvZonghe.setTextColor(getResources().getColor(R.color.color555555));
                headerViewHolder.tvZonghe1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvZonghe.setTextSize(14);

                headerViewHolder.tvJuli.setTextColor(getResources().getColor(R.color.color555555));
                headerViewHolder.tvJuli1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvJuli.setTextSize(14);

                headerViewHolder.tvXiaoliang.setTextColor(getResources().getColor(R.color.color333333));
                headerViewHolder.tvXiaoliang1.setBackgroundResource(R.drawable.card4);
                headerViewHolder.tvXiaoliang.setTextSize(16);

                // Sales tab: whole category, best selling first, no time sort.
                page = 1;
                lat = "";
                lng = "";
                sell_sort = "desc";
                time_sort = "";
                ind_id = industry_id;
                goodsAdapter.setNewData(null);
                loadnext(Province_name, City_name, District_name, lat, lng, sell_sort, time_sort, ind_id);
            }
        });
        headerViewHolder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // Positions match because the banner shows the same getAd list, passed to it in
                // loadoneindustry.
                bannerJump(bean.getAd().get(position).getModule(), bean.getAd().get(position).getLink(), bean.getAd().get(position).getTitle());

            }
        });
    }
    /**
     * Like getLocal, but sends the fix's coordinates and no sort fields, and does not reload the
     * banner or sub-categories.
     */
    private void getLocal1 () {
        if (localUtils != null) {
            localUtils.onDestroy();
        }
        final LocalUtils client = LocalUtils.newInstance(this);
        localUtils = client;
        //设置接听定位结果
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null) {
                    if (location.getErrorCode() == 0) {
                        LocalUtils.ppcd[0] = location.getProvince();
                        LocalUtils.ppcd[1] = location.getCity();
                        LocalUtils.ppcd[2] = location.getCountry();
                        LocalUtils.ppcd[3] = location.getDistrict();

                        LocalUtils.latLng[0] = location.getLatitude();
                        LocalUtils.latLng[1] = location.getLongitude();

                        client.stopLocation();
                        District_name = location.getDistrict();
                        Province_name = location.getProvince();
                        City_name = location.getCity();
                        LogUtils.i(Province_name);
                        LogUtils.i(City_name);
                        LogUtils.i(District_name);
                        // Coordinates are sent as the decimal text of the doubles, for example
                        // "30.5" and "114.3".
                        lat = location.getLatitude() + "";
                        lng = location.getLongitude() + "";
                        // Page reset and clearing happen inside the callback, so nothing changes
                        // until a successful fix.
                        page = 1;
                        sell_sort = "";
                        time_sort = "";
                        ind_id = industry_id;
                        goodsAdapter.setNewData(null);
                        loadnext(Province_name, City_name, District_name, lat, lng, sell_sort, time_sort, ind_id);
                    }
                }
            }
        });
        localUtils.startLocation();
    }

    /**
     * Always called with the page's original industry_id, so the banner and sub-category grid do
     * not change when a sub-category is chosen.
     */
    private void loadoneindustry(String industry_id, String province_name, String city_name, String district_name) {
        Map<String, String> map = new HashMap<>(6);
        map.put("industry_id", industry_id);
        map.put("province", province_name);
        map.put("city", city_name);
        map.put("district", district_name);
        addSubscription(GoodsoutServer.Builder.getServer()
                .oneIndustry(map)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new BaseObjSubscriber<OneIndustryBean>() {
                    @Override
                    public void handleSuccess(OneIndustryBean bean) {
                        // Kept for the click handlers, which index into its ad and sub-category
                        // lists.
                        HuoDongClassificationActivity.this.bean = bean;
                        headerViewHolder.banner.update(bean.getAd());
                        topdapter.setNewData(bean.getTwo_industry());
                    }
                }));

    }

    /**
     * Highlights the default tab (16sp, color333333, card4 background on its companion view) and
     * dims the other two (14sp, color555555, Colorf9f9f9). The distance and sales handlers apply
     * the same pattern to their own tab.
     */
    private void shaixuanview() {
        headerViewHolder.tvZonghe.setTextColor(getResources().getColor(R.color.color333333));
        headerViewHolder.tvZonghe.setTextSize(16);
        headerViewHolder.tvZonghe1.setBackgroundResource(R.drawable.card4);

        headerViewHolder.tvJuli.setTextColor(getResources().getColor(R.color.color555555));
        headerViewHolder.tvJuli.setTextSize(14);
        headerViewHolder.tvJuli1.setBackgroundResource(R.color.Colorf9f9f9);
        headerViewHolder.tvXiaoliang.setTextColor(getResources().getColor(R.color.color555555));
        headerViewHolder.tvXiaoliang.setTextSize(14);
        headerViewHolder.tvXiaoliang1.setBackgroundResource(R.color.Colorf9f9f9);

    }

    /**
     * A link of "0" means no target. Otherwise module chooses the target: "goods" opens an item by
     * id, "shop" a shop, "category" a new copy of this page, "article" a web page built from the
     * id, "link" and "false" the link as a web page, and "map" posts code 15 on RxBus. Any other
     * module is ignored.
     */
    protected void bannerJump(String module, String link, String title) {
        if (link.equals("0")) {

            return;
        }

        if (module.equals("goods")) {
            HuoDongActivity.start(mContext,link,"0");
        } else if (module.equals("shop")) {
            ShopDetailActivity.start(mContext, link, title);
        } else if (module.equals("category")) {
            HuoDongClassificationActivity.start(mContext, link, title);
        } else if (module.equals("article")) {
            String url = "https://mall.example//index.php/Api/Articleout/articleDetail?id=" + link;
            WebToolsActivity.startWebActivity(mContext, title, url);
        } else if (module.equals("link")) {
            WebToolsActivity.startWebActivity(mContext, title, link);
        } else if (module.equals("false")) {
            WebToolsActivity.startWebActivity(mContext, title, link);
        } else if (module.equals("map")) {
            RxBus.getDefault().post(15, "map");
        }
    }

    @Override
    protected void onDestroy() {
        if (localUtils != null) {
            localUtils.onDestroy();
        }
        super.onDestroy();
    }
}
