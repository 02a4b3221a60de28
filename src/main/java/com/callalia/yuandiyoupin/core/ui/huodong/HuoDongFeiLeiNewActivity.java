/*
 * Shows a searchable, filterable list of activity goods near the user's location, with a header
 * that holds industry and business-area tags and three sort tabs. Nothing is requested until the
 * location callback in getLocal succeeds. That callback fills the province, city and district
 * fields, loads the tag categories through loadheaderData and loads the first page through
 * loadnext. Every filter, tab, search and refresh handler follows one pattern: change the shared
 * filter fields, reset page to 1, clear the adapter, then call loadnext with those fields. Paging
 * state lives in page and max_page, which loadnext's success callback overwrites from the server
 * reply.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.callalia.yuandiyoupin.core.bean.nearout.CategoryBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.http.server.NearOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.huodong.BusinessAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.huodong.HuoDongListNewAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.huodong.IndustryAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HuoDongFeiLeiNewActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.rl_search)
    LinearLayout rlSearch;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.et_huodong)
    EditText etHuodong;

    /**
     * Replaced by a new instance each time the distance tab is tapped (getLocal1); both location
     * callbacks stop updates after the first successful fix.
     */
    private LocalUtils localUtils = null;//声明一个定位对象
    /**
     * Empty until the first successful fix, so a pull-to-refresh before then sends empty region
     * strings.
     */
    private String District_name = "", Province_name = "", City_name = "";
    /**
     * page is the page to request next: it starts at 1, load-more increments it, and each reply
     * overwrites it with the page number the server returns. max_page is only compared against
     * page after a reply.
     */
    private int page = 1, max_page;
    private View headerView;
    private HeaderViewHolder headerViewHolder;

    private List<CategoryBean.BusinessListBean> business_list = new ArrayList<>();
    private List<CategoryBean.IndustryListBean> industry_list = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private IndustryAdapter industryAdapter;
    private BusinessAdapter businessAdapter;
    private HuoDongListNewAdapter goodsAdapter;
    /**
     * Current query filters, all sent as strings, where an empty string turns that filter off. The
     * sort tabs set sell_sort and time_sort to "desc" or "". type becomes "0" once a search is
     * submitted, and only the getLocal callback sets it back to "".
     */
    private String ind_id = "", business_id = "", content = "", sell_sort = "", time_sort = "", type = "";
    /**
     * Only the distance tab (getLocal1) fills these; the initial load and the other tabs clear
     * them.
     */
    private String lat = "", lng = "";
    /**
     * Index of the last tapped tag in each group. Both start at 0, so the first tap on tag 0 goes
     * through the same-tag toggle branch.
     */
    private int industryPosition;
    private int businessPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong_fei_lei_new);
        ButterKnife.bind(this);

        // The order matters: the header must exist before initData adds it to the adapter, and the
        // adapter must exist before initlistener attaches its item click. Location starts last
        // because its callback clears and reloads the adapter.
        initview();
        initHeaderView();
        initData();
        initlistener();
        getLocal();

    }

    /**
     * Fetches the industry and business-area tag lists for the given region and rebuilds both tag
     * groups from the reply; it runs after the first fix and on every pull-to-refresh.
     */
    private void loadheaderData(String province, String city, String district) {
        Map<String, String> params = new HashMap<>(10);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        addSubscription(NearOutServer.Builder.getServer()
                .category(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<CategoryBean>() {
                    @Override
                    public void handleSuccess(CategoryBean result) {
                        // The business-area block is hidden when the reply has no areas, and
                        // shown again when a later refresh returns some.
                        if (result.getBusiness_list().size() == 0) {
                            headerViewHolder.ll_shanquan.setVisibility(View.GONE);
                        } else {
                            headerViewHolder.ll_shanquan.setVisibility(View.VISIBLE);
                        }

                        TagFlow(result);

                    }
                }));

    }

    /**
     * Builds fresh adapters over the reply's lists and wires single-choice toggling for each
     * group. A bean's is flag is "2" when that tag is selected and "1" otherwise. The listeners
     * change those beans directly and then ask the adapter to redraw.
     */
    private void TagFlow(CategoryBean result) {


        industryAdapter = new IndustryAdapter(result.getIndustry_list());
        headerViewHolder.TagFenlei.setAdapter(industryAdapter);

        businessAdapter = new BusinessAdapter(result.getBusiness_list());
        headerViewHolder.TagShangquan.setAdapter(businessAdapter);

        headerViewHolder.TagFenlei.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Tapping the same tag again toggles it: if it was selected ("2"), ind_id is
                // cleared so all industries show; otherwise the tag is selected and its id becomes
                // the filter. Example with tags A at 0 and B at 1: tapping A sets ind_id to A's
                // id, tapping A again sets it to "", and tapping B then selects B alone.
                if (industryPosition == position) {
                    if (result.getIndustry_list().get(industryPosition).getIs().equals("2")) {
                        result.getIndustry_list().get(industryPosition).setIs("1");
                        LogUtils.e("1111111111id :" + "00000000000");

                        ind_id = "";

                        // The list is emptied before the request so that page 1 replaces it
                        // instead of extending it.
                        goodsAdapter.getData().clear();
                        goodsAdapter.notifyDataSetChanged();
                        page = 1;
                        loadnext(Province_name, City_name, District_name, lat, lng, content, type, ind_id,
                                business_id, sell_sort, time_sort);
                    } else {
                        result.getIndustry_list().get(industryPosition).setIs("2");
                        LogUtils.e("22222222id :" + result.getIndustry_list().get(industryPosition).getId());
                        ind_id = result.getIndustry_list().get(industryPosition).getId();
                        page = 1;
                        goodsAdapter.getData().clear();
                        goodsAdapter.notifyDataSetChanged();
                        loadnext(Province_name, City_name, District_name, lat, lng, content, type, ind_id,
                                business_id, sell_sort, time_sort);
                    }
                } else {
                    // A tap on a different tag first resets every flag to "1", so the check below
                    // always sees "1" and the tapped tag becomes the only selection.
                    for (int i = 0; i < result.getIndustry_list().size(); i++) {
                        result.getIndustry_list().get(i).setIs("1");
                    }
                    if (result.getIndustry_list().get(position).getIs().equals("2")) {
                        result.getIndustry_list().get(position).setIs("1");
                        LogUtils.e("444444444444");
                    } else {
                        result.getIndustry_list().get(position).setIs("2");
                        LogUtils.e("55555555555id :" + result.getIndustry_list().get(position).getId());
                        ind_id = result.getIndustry_list().get(position).getId();
                        goodsAdapter.getData().clear();
                        goodsAdapter.notifyDataSetChanged();
                        page = 1;
                        loadnext(Province_name, City_name, District_name, lat, lng, content, type, ind_id,
                                business_id, sell_sort, time_sort);
                    }
                }

                // Remembered for the next tap's same-tag test; notifyDataChanged redraws the tags
                // from the changed flags.
                industryPosition = position;
                industryAdapter.notifyDataChanged();
                return false;
            }
        });

        headerViewHolder.TagShangquan.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Same toggle rules as the industry group, applied to business_id and the business
                // list. ind_id is left as it is, so both filters combine in the request.
                if (businessPosition == position) {
                    if (result.getBusiness_list().get(businessPosition).getIs().equals("2")) {
                        result.getBusiness_list().get(businessPosition).setIs("1");
                        LogUtils.e("1111111111id :" + "00000000000");

                        business_id = "";

                        goodsAdapter.getData().clear();
                        goodsAdapter.notifyDataSetChanged();
                        page = 1;
                        loadnext(Province_name, City_name, District_name, lat, lng, content, type, ind_id,
                                business_id, sell_sort, time_sort);
                    } else {
                        result.getBusiness_list().get(businessPosition).setIs("2");
                        LogUtils.e("22222222id :" + result.getBusiness_list().get(businessPosition).getId());
                        business_id = result.getBusiness_list().get(businessPosition).getId();
                        page = 1;
                        goodsAdapter.getData().clear();
                        goodsAdapter.notifyDataSetChanged();
                        loadnext(Province_name, City_name, District_name, lat, lng, content, type, ind_id,
                                business_id, sell_sort, time_sort);
                    }
                } else {
                    for (int i = 0; i < result.getBusiness_list().size(); i++) {
                        result.getBusiness_list().get(i).setIs("1");
                    }
                    if (result.getBusiness_list().get(position).getIs().equals("2")) {
                        result.getBusiness_list().get(position).setIs("1");
                        LogUtils.e("444444444444");
                    } else {
                        result.getBusiness_list().get(position).setIs("2");
                        LogUtils.e("55555555555id :" + result.getBusiness_list().get(position).getId());
                        business_id = result.getBusiness_list().get(position).getId();
                        page = 1;
                        goodsAdapter.getData().clear();
                        goodsAdapter.notifyDataSetChanged();
                        loadnext(Province_name, City_name, District_name, lat, lng, content, type, ind_id,
                                business_id, sell_sort, time_sort);
                    }
                }

                businessPosition = position;
                businessAdapter.notifyDataChanged();
                return false;
            }
        });
    }

    /**
     * Creates the goods adapter with the header view as its header row, which is why
     * initHeaderView has to inflate headerView first.
     */
    private void initData() {
        goodsAdapter = new HuoDongListNewAdapter(this);
        goodsAdapter.openLoadAnimation();
        goodsAdapter.addHeaderView(headerView);
        listContent.setAdapter(goodsAdapter);
    }

    /**
     * Requests one location fix. On success it publishes the address parts and coordinates through
     * LocalUtils' static arrays and then performs the initial load. A null location or a non-zero
     * error code is ignored, which leaves the list unloaded until a pull-to-refresh.
     */
    private void getLocal() {

        localUtils = LocalUtils.newInstance(this);//实例化工具类，对象为当前activity
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null) {
                    if (location.getErrorCode() == 0) { //errCode等于0代表定位成功
                        // Slot order in ppcd is province, city, country, district; latLng holds
                        // latitude, then longitude.
                        LocalUtils.ppcd[0] = location.getProvince();
                        LocalUtils.ppcd[1] = location.getCity();
                        LocalUtils.ppcd[2] = location.getCountry();
                        LocalUtils.ppcd[3] = location.getDistrict();

                        LocalUtils.latLng[0] = location.getLatitude();
                        LocalUtils.latLng[1] = location.getLongitude();
                        // Stopped after the first good fix, because this callback resets the
                        // filters and reloads, and it would do so again on every later update.
                        localUtils.stopLocation();
                        District_name = location.getDistrict();
                        Province_name = location.getProvince();
                        City_name = location.getCity();
                        LogUtils.i(Province_name);
                        LogUtils.i(City_name);
                        LogUtils.i(District_name);

                        loadheaderData(Province_name, City_name, District_name);

                        // Every filter is reset for the initial load, with newest-first time
                        // sorting as the default; this matches what the default tab (tvZonghe)
                        // sends.
                        lat = "";
                        lng = "";
                        content = "";
                        type = "";
                        ind_id = "";
                        business_id = "";
                        sell_sort = "";
                        time_sort = "desc";

                        page = 1;
                        goodsAdapter.getData().clear();
                        goodsAdapter.notifyDataSetChanged();
                        loadnext(Province_name, City_name, District_name, lat, lng, content, type, ind_id,
                                business_id, sell_sort, time_sort);

                    }
                }
            }
        });//设置定位回调监听，用于接收异步返回的定位结果
        localUtils.startLocation();
    }

    private void initHeaderView() {
        // Inflated with no parent because the adapter attaches it as a header; shaixuanview then
        // styles the default tab as active.
        headerView = getLayoutInflater().inflate(R.layout.item_huo_dong_fei_lei_new, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);
        shaixuanview();
    }

    private void initview() {
        StatusBarUtils.setStatusHeight(title);
        listContent.setLayoutManager(new LinearLayoutManager(this));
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
                // Opens the detail screen for the tapped item, passing the item's id as a string
                // and "0" as the second argument.
                HuoDongActivity.start(mContext, String.valueOf(((GoodsBean) goodsAdapter.getItem(position)).getId()), "0");

            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is advanced before the request, and the reply then replaces it with the
                // server's own page number.
                page++;
                loadnext(Province_name, City_name, District_name, lat, lng, content, type, ind_id,
                        business_id, sell_sort, time_sort);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh keeps the search and sort filters, clears the tag filters and reloads
                // page 1. It also fetches the tag groups again, which rebuilds both tag adapters
                // from the new reply with no tag selected.
                page = 1;
                ind_id = "";
                business_id = "";
                industryPosition = 0;
                businessPosition = 0;
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                loadnext(Province_name, City_name, District_name, lat, lng, content, type, ind_id,
                        business_id, sell_sort, time_sort);
                loadheaderData(Province_name, City_name, District_name);
            }
        });

        etHuodong.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other action, or IME_ACTION_UNSPECIFIED with a null key event, returns
                // false and leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                    InputMethodManager imm = (InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    //执行搜索
                    page = 1;
                    // content is updated here, but loadnext reads the edit field itself, so every
                    // load sends whatever text the field holds at that moment.
                    content = etHuodong.getText().toString();
                    goodsAdapter.getData().clear();
                    goodsAdapter.notifyDataSetChanged();
                    type = "0";
                    loadnext(Province_name, City_name, District_name, lat, lng, content, type, ind_id,
                            business_id, sell_sort, time_sort);
                    return true;
                }
                return false;
            }
        });

        headerViewHolder.tvZonghe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Default tab: restores the tab styling, drops the coordinates and sorts by time
                // descending, keeping the search text and tag filters.
                shaixuanview();
                page = 1;
                lat = "";
                lng = "";
                sell_sort = "";
                time_sort = "desc";
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                loadnext(Province_name, City_name, District_name, lat, lng, content, type, ind_id, business_id, sell_sort, time_sort);
            }
        });

        headerViewHolder.tvJuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headerViewHolder.tvZonghe.setTextColor(getResources().getColor(R.color.color555555));
                headerViewHolder.tvZonghe1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvZonghe.setTextSize(14);

                headerViewHolder.tvJuli.setTextColor(getResources().getColor(R.color.color333333));
                headerViewHolder.tvJuli1.setBackgroundResource(R.color.colorff732c);
                headerViewHolder.tvJuli.setTextSize(16);

                headerViewHolder.tvXiaoliang.setTextColor(getResources().getColor(R.color.color555555));
                headerViewHolder.tvXiaoliang1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvXiaoliang.setTextSize(14);

                // This handler only changes the styling; the reload happens in getLocal1 once a
                // new fix arrives, so nothing reloads if that fix fails.
                getLocal1();

            }
        });

        headerViewHolder.tvXiaoliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headerViewHolder.tvZonghe.setTextColor(getResources().getColor(R.color.color555555));
                headerViewHolder.tvZonghe1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvZonghe.setTextSize(14);

                headerViewHolder.tvJuli.setTextColor(getResources().getColor(R.color.color555555));
                headerViewHolder.tvJuli1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvJuli.setTextSize(14);

                headerViewHolder.tvXiaoliang.setTextColor(getResources().getColor(R.color.color333333));
                headerViewHolder.tvXiaoliang1.setBackgroundResource(R.color.colorff732c);
                headerViewHolder.tvXiaoliang.setTextSize(16);

                // Sales tab: sell_sort is "desc", time_sort is cleared and no coordinates are
                // sent, while search and tag filters are kept.
                page = 1;
                lat = "";
                lng = "";
                sell_sort = "desc";
                time_sort = "";
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                loadnext(Province_name, City_name, District_name, lat, lng, content, type, ind_id, business_id, sell_sort, time_sort);
            }
        });


    }

    /**
     * Like getLocal, but for the distance tab: it keeps the search and tag filters, sends the
     * fix's coordinates, clears both sort fields and does not fetch the tag groups again.
     */
    private void getLocal1() {
        if (localUtils != null) {
            localUtils.onDestroy();
        }
        localUtils = LocalUtils.newInstance(this);//实例化工具类，对象为当前activity
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null) {
                    if (location.getErrorCode() == 0) { //errCode等于0代表定位成功
                        LocalUtils.ppcd[0] = location.getProvince();
                        LocalUtils.ppcd[1] = location.getCity();
                        LocalUtils.ppcd[2] = location.getCountry();
                        LocalUtils.ppcd[3] = location.getDistrict();

                        LocalUtils.latLng[0] = location.getLatitude();
                        LocalUtils.latLng[1] = location.getLongitude();
                        localUtils.stopLocation();
                        District_name = location.getDistrict();
                        Province_name = location.getProvince();
                        City_name = location.getCity();
                        LogUtils.i(Province_name);
                        LogUtils.i(City_name);
                        LogUtils.i(District_name);
                        // Coordinates are sent in their decimal string form; for example, latitude
                        // 30.5 becomes "30.5".
                        lat = location.getLatitude() + "";
                        lng = location.getLongitude() + "";
                        page = 1;
                        sell_sort = "";
                        time_sort = "";
                        goodsAdapter.getData().clear();
                        goodsAdapter.notifyDataSetChanged();
                        loadnext(Province_name, City_name, District_name, lat, lng, content, type, ind_id,
                                business_id, sell_sort, time_sort);

                    }
                }
            }
        });//设置定位回调监听，用于接收异步返回的定位结果
        localUtils.startLocation();
    }


    /**
     * Builds the goods query from the arguments plus the current page and the edit text. Every
     * caller passes the activity's own fields, so the parameters mirror the shared state. The
     * request runs on the io scheduler and its reply is handled on the main thread.
     */
    private void loadnext(String province, String city, String district, String lat, String lng, String content
            , String type, String ind_id, String business_id, String sell_sort, String time_sort) {
        Map<String, String> params = new HashMap<>(15);
        params.put("page", String.valueOf(page));
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("lat", lat);
        params.put("lng", lng);
        // The content argument is not used here; the search text comes straight from the edit
        // field.
        params.put("content", etHuodong.getText().toString());
        params.put("type", type);
        params.put("ind_id", ind_id);
        params.put("business_id", business_id);
        params.put("sell_sort", sell_sort);
        params.put("time_sort", time_sort);

        addSubscription(GoodsoutServer.Builder.getServer()
                .goodsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(GoodsListBean result) {
                        // A page-1 reply always replaces the list, even if the caller did not
                        // clear it; later pages are appended.
                        if (page == 1) {

                            goodsAdapter.getData().clear();
                            goodsAdapter.notifyDataSetChanged();
                        }
                        goodsAdapter.addData(result.getList());
                        // page now holds the server's page, so the next load-more asks for that
                        // page plus one. When page equals max_page, for example page 3 of 3,
                        // load-more is closed with the no-more-data state.
                        page = result.getPage();
                        max_page = result.getMax_page();
                        if (page == max_page) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }

                    }

                    @Override
                    public void handleFail(String errorMsg) {
                        super.handleFail(errorMsg);
                        if (page > 1) {
                            page--;
                        }
                    }

                })
        );
    }

    /**
     * Applies the default tab styling: the tvZonghe label at size 16 in the darker color with the
     * accent background on its paired view, and the other two labels at size 14 with the plain
     * background. The distance and sales handlers apply the same pattern inline to their own tab.
     */
    private void shaixuanview() {
        headerViewHolder.tvZonghe.setTextColor(getResources().getColor(R.color.color333333));
        headerViewHolder.tvZonghe.setTextSize(16);
        headerViewHolder.tvZonghe1.setBackgroundResource(R.color.colorff732c);

        headerViewHolder.tvJuli.setTextColor(getResources().getColor(R.color.color555555));
        headerViewHolder.tvJuli.setTextSize(14);
        headerViewHolder.tvJuli1.setBackgroundResource(R.color.Colorf9f9f9);

        headerViewHolder.tvXiaoliang.setTextColor(getResources().getColor(R.color.color555555));
        headerViewHolder.tvXiaoliang.setTextSize(14);
        headerViewHolder.tvXiaoliang1.setBackgroundResource(R.color.Colorf9f9f9);
    }

    /**
     * Holds the header's two tag groups, the three sort tab labels with their paired background
     * views (the _1 ids), and the business-area block that loadheaderData may hide.
     */
    class HeaderViewHolder {
        @BindView(R.id.tag_fenlei)
        TagFlowLayout TagFenlei;
        @BindView(R.id.tag_shangquan)
        TagFlowLayout TagShangquan;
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
        @BindView(R.id.ll_shanquan)
        LinearLayout ll_shanquan;

        HeaderViewHolder(View view) {
            // ButterKnife finds the binding class for this holder and fills the annotated fields
            // from the header view.
            ButterKnife.bind(this, view);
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
