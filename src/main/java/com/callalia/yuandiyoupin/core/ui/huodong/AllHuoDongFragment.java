/*
 * Shows a screen whose paged goodsList results sit below a header: a banner, a sideways two-row
 * grid, a one-row strip, a vertical list and one image. Nothing loads until an AMap location fix
 * arrives. That fix fills the region fields and the shared LocalUtils arrays, then requests the
 * header for the province, city and district, plus the first goods page by coordinates only.
 * Picking an address switches isfrist from "1" to "2", and goods requests then also send the
 * picked region. Pull-to-refresh restarts at page 1 and load-more advances it, and both reload the
 * header and the goods.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.http.utils.LogUtils;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.bean.nearout.NearTopBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.http.server.NearOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.huodong.HuoDongListAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.near.NearF2Adapter;
import com.callalia.yuandiyoupin.core.oldadapter.near.NearF3Adapter;
import com.callalia.yuandiyoupin.core.oldadapter.near.NearFlAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.materialcenter.MaterialCenterActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.AddressPickTask;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.BannerImageLoader;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllHuoDongFragment extends BaseFragment {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.ly_top)
    LinearLayout lyTop;
    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.iv_user_photo)
    CircleImageView iv_user_photo;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    Unbinder unbinder;
    /**
     * Created in getLocal; the listener stops it after the first successful fix, so only that fix
     * starts the initial loads.
     */
    private LocalUtils localUtils = null;
    private int mDistanceY = 0;
    private View headerView;
    private HeaderViewHolder headerViewHolder;
    private NearFlAdapter zhuanQuAdapter;
    private NearF2Adapter f2Adapter;
    private NearF3Adapter f3Adapter;
    /**
     * Holds the last index2 response, which the header click handlers index into by position; it
     * stays null until the first successful response.
     */
    private NearTopBean bean = null;
    private HuoDongListAdapter goodsAdapter;
    private String District_name = "";
    private String Province_name = "";
    private String City_name = "";
    /**
     * Page count the server last reported; when the returned page equals it, load-more is finished
     * with no more data.
     */
    private int max_page;
    /**
     * Page number sent with goodsList. Load-more increments it while building the request and then
     * restores it, and the success handler overwrites it with the page the server reports.
     */
    private int page = 1;
    /**
     * "1" until an address is picked, then "2". While it is "1", goods requests send empty region
     * strings and rely on lat and lng alone.
     */
    private String isfrist = "1";
    /**
     * Text form of the fix coordinates, set in the location callback and null before it; sent with
     * every goodsList request, including after an address is picked.
     */
    private String lat;
    private String lng;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout named by setContent; binding here has to come before
        // onActivityCreated touches any annotated view.
        View convertView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, convertView);
        ViewUtils.setImmersionStateMode(getActivity());
        return convertView;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_all_huo_dong;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Order matters. The list needs its layout manager, initData adds the header so the header
        // must exist first, and initlistener needs goodsAdapter and the header adapters. Location
        // starts last, so responses find everything in place.
        super.onActivityCreated(savedInstanceState);
        initview();
        initHeaderView();
        initData();
        initlistener();
        getLocal();
    }

    /**
     * Adds the header built by initHeaderView as the adapter's header row, so the header and the
     * goods scroll together in one RecyclerView.
     */
    private void initData() {
        goodsAdapter = new HuoDongListAdapter(getActivity());
        goodsAdapter.openLoadAnimation();
        goodsAdapter.addHeaderView(headerView);
        listContent.setAdapter(goodsAdapter);
    }

    private void getLocal() {
        localUtils = LocalUtils.newInstance(getContext());
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // An error code of 0 is a successful AMap fix. Null or failed updates are ignored,
                // and stopLocation is not called for them.
                if (location != null && location.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    LocalUtils.ppcd[0] = location.getProvince();
                    LocalUtils.ppcd[1] = location.getCity();
                    LocalUtils.ppcd[2] = location.getCountry();
                    LocalUtils.ppcd[3] = location.getDistrict();
                    LocalUtils.latLng[0] = location.getLatitude();
                    LocalUtils.latLng[1] = location.getLongitude();
                    // Stopping after the first good fix means the initial header and goods loads
                    // run once per getLocal.
                    localUtils.stopLocation();

                    if (isfrist.equals("1")) {
                        AllHuoDongFragment.this.District_name = location.getDistrict();
                        AllHuoDongFragment.this.Province_name = location.getProvince();
                        AllHuoDongFragment.this.City_name = location.getCity();

                        AllHuoDongFragment.this.tvLocal.setText(AllHuoDongFragment.this.District_name);
                    }
                    LogUtils.i(Province_name);
                    LogUtils.i(City_name);
                    LogUtils.i(District_name);
                    // Converted by string concatenation, so a latitude of 30.5 is sent as "30.5".
                    lat = location.getLatitude() + "";
                    lng = location.getLongitude() + "";
                    loadShopIndex(Province_name, City_name, District_name);
                    // Only the default mode loads goods here. If an address was picked before the
                    // fix, popAddressSel has already loaded them with the picked region.
                    if (isfrist.equals("1")) {
                        loadnext("", "", "", lat, lng);
                    }
                }

            }
        });
        localUtils.startLocation();
    }

    /**
     * Requests one goodsList page for the given region and coordinates; empty p, c and d mean a
     * search by coordinates only. Results are appended with addData, so callers that restart at
     * page 1 must clear the adapter data first.
     */
    private void loadnext(String p, String c, String d, String lat, String lng) {
        Map<String, String> map = new HashMap<>(6);
        map.put("page", String.valueOf(page));
        map.put("province", p);
        map.put("city", c);
        map.put("district", d);
        map.put("lat", lat);
        map.put("lng", lng);
        addSubscription(GoodsoutServer.Builder.getServer().goodsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(GoodsListBean bean) {
                        goodsAdapter.addData(bean.getList());
                        // The server's page replaces the local counter. For example, load-more
                        // sets page to 3, the server returns page 3 with max_page 3, and the
                        // layout stops offering more.
                        page = bean.getPage();
                        max_page = bean.getMax_page();
                        if (page == max_page) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                }));
    }

    private void initview() {
        listContent.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Inflated with no parent because it becomes an adapter header, not part of the fragment
     * layout. Span count 2 with HORIZONTAL orientation lays the zone items in two rows that scroll
     * sideways. Span 1 gives a single sideways row.
     */
    private void initHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.item_all_huo_dong, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);

        headerViewHolder.banner.setImageLoader(new BannerImageLoader());
        headerViewHolder.listFl.setLayoutManager(new GridLayoutManager(mContext, 2, LinearLayoutManager.HORIZONTAL, false));
        headerViewHolder.listF2.setLayoutManager(new GridLayoutManager(mContext, 1, LinearLayoutManager.HORIZONTAL, false));
        headerViewHolder.listF3.setLayoutManager(new LinearLayoutManager(getActivity()));

        zhuanQuAdapter = new NearFlAdapter();
        f2Adapter = new NearF2Adapter();
        f3Adapter = new NearF3Adapter();

        headerViewHolder.listFl.setAdapter(zhuanQuAdapter);
        headerViewHolder.listF2.setAdapter(f2Adapter);
        headerViewHolder.listF3.setAdapter(f3Adapter);
    }

    /**
     * Loads header content for the given region; on success, setViewData replaces every header
     * section at once.
     */
    private void loadShopIndex(String p, String c, String d) {
        Map<String, String> map = new HashMap<>(6);
        map.put("province", p);
        map.put("city", c);
        map.put("district", d);
        addSubscription(NearOutServer.Builder.getServer().index2(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<NearTopBean>(refresh) {
                    @Override
                    public void handleSuccess(NearTopBean bean) {
                        setViewData(bean);
                    }
                }));
    }

    private void setViewData(NearTopBean bean) {
        // Kept so the click handlers can map a position back to its module, link and title.
        this.bean = bean;
        headerViewHolder.banner.update(bean.getAd1());
        zhuanQuAdapter.setNewData(bean.getCatelist());
        f2Adapter.setNewData(bean.getAd_near_center());
        f3Adapter.setNewData(bean.getAd_near_today_right());
        // gg1 shows the left ad's photo, but its click handler ignores that ad and always opens
        // MaterialCenterActivity.
        ImageLoadUitls.loadImage(headerViewHolder.gg1, bean.getAd_near_today_left().getPhoto());
        // The avatar and nickname are set only when logged in; when logged out, whatever was shown
        // before stays.
        if (UserInfo.getInstance().isLogin()) {
            ImageLoadUitls.loadHeaderImage(iv_user_photo, UserInfo.getInstance().getHeadImgUrl());
            tv_nickname.setText(UserInfo.getInstance().getNickName());
        }
    }

    /**
     * Refreshes the avatar and nickname each time the fragment returns, so a login on another
     * screen shows without a reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserInfo.getInstance().isLogin()) {
            ImageLoadUitls.loadHeaderImage(iv_user_photo, UserInfo.getInstance().getHeadImgUrl());
            tv_nickname.setText(UserInfo.getInstance().getNickName());
        }
    }

    private void initlistener() {
        tvLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popAddressSel();
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Every load-more also reloads the header. The region passed to loadnext depends
                // on whether an address has been picked.
                page++;
                loadShopIndex(Province_name, City_name, District_name);
                if (isfrist.equals("1")) {
                    loadnext("", "", "", lat, lng);
                } else {
                    loadnext(Province_name, City_name, District_name, lat, lng);
                }
                // The request already holds the next page; success sets page from the reply.
                page--;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at page 1 and empties the backing lists first, because loadnext appends
                // to whatever data is already there.
                page = 1;
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                zhuanQuAdapter.getData().clear();
                zhuanQuAdapter.notifyDataSetChanged();
                f2Adapter.getData().clear();
                f2Adapter.notifyDataSetChanged();
                f3Adapter.getData().clear();
                f3Adapter.notifyDataSetChanged();
                loadShopIndex(Province_name, City_name, District_name);
                if (isfrist.equals("1")) {
                    loadnext("", "", "", lat, lng);
                } else {
                    loadnext(Province_name, City_name, District_name, lat, lng);
                }
            }
        });
        //活动点击
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens HuoDongActivity with the item id as text and a fixed second argument of
                // "0".
                HuoDongActivity.start(mContext, goodsAdapter.getItem(position).getId()+"","0");
            }
        });
        //运营位点击
        headerViewHolder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Maps the banner position to the same index in bean's ad1 list.
                bannerJump(bean.getAd1().get(position).getModule(), bean.getAd1().get(position).getLink(), bean.getAd1().get(position).getTitle());
            }
        });
        f2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bannerJump(bean.getAd_near_center().get(position).getModule(), bean.getAd_near_center().get(position).getLink(), bean.getAd_near_center().get(position).getTitle());
            }
        });
        f3Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bannerJump(bean.getAd_near_today_right().get(position).getModule(), bean.getAd_near_today_right().get(position).getLink(), bean.getAd_near_today_right().get(position).getTitle());
            }
        });
        //专区点击
        zhuanQuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Zone items route through bannerJump, with the zone's name as the title.
                bannerJump(bean.getCatelist().get(position).getModule(), bean.getCatelist().get(position).getLink(), bean.getCatelist().get(position).getName());
            }
        });
        headerViewHolder.gg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity(MaterialCenterActivity.class);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (localUtils != null) {
            localUtils.onDestroy();
        }
        // Clears the @BindView fields; code that runs after this must not touch those views.
        unbinder.unbind();
    }

    /**
     * banner跳转
     */
    protected void bannerJump(String module, String link, String title) {
        if (link.equals("0")) {
            return;
        }
        switch (module) {
            case "goods":
                HuoDongActivity.start(mContext, link, "0");
                break;
            case "shop":
                ShopDetailActivity.start(mContext, link, title);
                break;
            case "category":
                HuoDongClassificationActivity.start(mContext, link, title);
                break;
            case "article":
                // For article entries, link is an id appended to a fixed article-detail address,
                // and the page opens in WebToolsActivity.
                String url = "https://shop.example//index.php/Api/Articleout/articleDetail?id=" + link;
                WebToolsActivity.startWebActivity(mContext, title, url);
                break;
            case "link":
                WebToolsActivity.startWebActivity(mContext, title, link);
                break;
            case "false":
                WebToolsActivity.startWebActivity(mContext, title, link);
                break;
            case "map":
                RxBus.getDefault().post(15, "map");
                break;
        }
    }

    private void popAddressSel() {
        // Shows the province, city and county picker. A pick switches to region mode and reloads
        // everything from page 1; if the picker fails to set up, it only shows a toast.
        AddressSelUtils.selPcc(getActivity(), new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.showShortSafe("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Set before the check below, so that check always passes and goods load with the
                // picked region plus the last coordinates.
                isfrist = "2";
                Province_name = province.getAreaName();
                City_name = city.getAreaName();
                District_name = county.getAreaName();
                tvLocal.setText(District_name);
                LogUtils.i(Province_name);
                LogUtils.i(City_name);
                LogUtils.i(District_name);
                page = 1;
                // Clearing here is needed because loadnext appends and page has just been reset to
                // 1.
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                zhuanQuAdapter.getData().clear();
                zhuanQuAdapter.notifyDataSetChanged();
                f2Adapter.getData().clear();
                f2Adapter.notifyDataSetChanged();
                f3Adapter.getData().clear();
                f3Adapter.notifyDataSetChanged();
                loadShopIndex(Province_name, City_name, District_name);
                if (isfrist.equals("2")) {
                    loadnext(Province_name, City_name, District_name, lat, lng);
                }

            }
        });
    }

    /**
     * Holds the header layout's views, which ButterKnife fills from the inflated header separately
     * from the fragment's own bindings.
     */
    class HeaderViewHolder {

        @BindView(R.id.list_fl)
        RecyclerView listFl;
        @BindView(R.id.gg_1)
        ImageView gg1;
        @BindView(R.id.list_f2)
        RecyclerView listF2;
        @BindView(R.id.list_f3)
        RecyclerView listF3;
        @BindView(R.id.banner)
        Banner banner;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
