/*
 * Shows a screen of listings: a header with a banner, two category grids, five ad slots, four sort
 * tabs and a nested goods list, plus a search box and an area label. Loading starts from a
 * location fix: getLocal's listener fills the area names and coordinates, then calls
 * loadShopIndex, which fills the header from a NearTopBean, and loadnext, which pages goods into
 * goodsAdapter3. The fields page, type, content, isfrist and the three area names are shared by
 * every handler and decide what each request sends. isfrist stays "1" while the area comes from
 * location and becomes "2" once the user picks one, which switches loadnext from coordinates-only
 * to area names. onActivityCreated must build the header before the adapters and the adapters
 * before the listeners, because each step uses objects made by the one before.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import com.callalia.yuandiyoupin.core.http.server.NearOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.huodong.HuoDongListNew3Adapter;
import com.callalia.yuandiyoupin.core.oldadapter.huodong.HuoDongListNewAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.near.NearFlNewAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.near.NearTopAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.grouppurchase.GroupPeopleActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.core.ui.materialcenter.MaterialCenterActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.privilege.PrivilegeCardActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.AddressPickTask;
import com.callalia.yuandiyoupin.utils.AddressSelUtils;
import com.callalia.yuandiyoupin.utils.BannerImageLoader;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.RoundCornerImageView;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllHuoDongNewFragment extends BaseFragment {

    /**
     * Set in onCreateView and used in onDestroyView to release the fragment's bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.et_huodong)
    EditText etHuodong;

    @BindView(R.id.rl_search)
    LinearLayout rlSearch;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_today)
    TextView tvToday;

    @BindView(R.id.ly_top)
    LinearLayout lyTop;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.list_top)
    RecyclerView listTop;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private NearTopAdapter nearTopAdapter;
    private NearFlNewAdapter nearFlNewAdapter;

    /**
     * Last header response; null until the first index2 success, so the ad click handlers check it
     * before reading ad slots.
     */
    NearTopBean bean = null;

    /**
     * Inflated header layout; it becomes the header of goodsAdapter, and headerViewHolder binds
     * its views.
     */
    private View headerView;
    private HeaderViewHolder headerViewHolder;
    /**
     * The goods list that lives inside the header; it is the list that loadnext fills and that
     * every search, tab or area change clears.
     */
    private HuoDongListNew3Adapter goodsAdapter3;
    /**
     * Outer list adapter; in this class it only ever receives the header view.
     */
    private HuoDongListNewAdapter goodsAdapter;
    /**
     * One-based page of the goods list; set from each server reply, raised by load-more and
     * lowered again on failure.
     */
    private int page = 1;
    /**
     * "1" while the area comes from a location fix and "2" once the user has picked an area; in
     * this class nothing sets it back to "1".
     */
    private String isfrist = "1";
    /**
     * Last page count reported by the server; when page reaches it, load-more is switched off.
     */
    private int max_page;
    /**
     * Coordinates of the last good fix as decimal strings; null until the first fix arrives.
     */
    private String lat;
    private String lng;
    /**
     * Sort tab in use: tvHot sets 0, tvAddr 1, tvNew 2 and tvYugao 3; it is sent as the type
     * parameter.
     */
    private int type = 0;
    private String content = "";
    /**
     * Only one location client is kept: getLocal destroys the previous one before creating a new
     * one, and onDestroyView destroys the last.
     */
    private LocalUtils localUtils = null;
    /**
     * Area names sent to the server; empty until a fix or a manual pick fills them.
     */
    private String District_name = "";
    private String Province_name = "";
    private String City_name = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the fragment's root view; the returned Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        ViewUtils.setImmersionStateMode(getActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the location client so its listener cannot touch the views after they are unbound.
        if (localUtils != null) {
            localUtils.onDestroy();
        }
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initHeaderView creates headerView and the holder that initData uses, and
        // initData creates goodsAdapter3, which initlistener uses.
        initview();
        initHeaderView();
        initData();
        initlistener();
        // No request is made here; the first header and list loads come from the location listener
        // once a fix arrives.
        getLocal();
    }

    /**
     * Runs on pull-to-refresh. It asks for the location permissions and, if they are granted,
     * clears the lists and reloads; on denial every path ends the refresh with a failed state so
     * the spinner stops.
     */
    private void initPermission() {

        AndPermission.with(this)
                .runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")//定位
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Permanently denied permissions cannot be asked for again, so the dialog
                        // sends the user to the app's settings page instead.
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                            // 这些权限被用户总是拒绝。
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("权限设置")
                                    .setMessage("获取定位失败，将导致部分功能无法正常使用，需要到设置页面手动授权")
                                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // A package URI makes the settings screen open this
                                            // app's own details page.
                                            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                            startActivity(intent);
                                            dialog.dismiss();
                                            // Every button and cancel path ends the refresh,
                                            // because the list is not reloaded when permission is
                                            // missing.
                                            refresh.finishRefresh(false);
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            refresh.finishRefresh(false);
                                        }
                                    })
                                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            refresh.finishRefresh(false);
                                        }
                                    }).show();
                        } else {
                            refresh.finishRefresh(false);
                        }
                    }
                })
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A refresh starts from page 1 with empty lists, so old items do not stay
                        // on screen beside the new results.
                        page = 1;
                        goodsAdapter3.getData().clear();
                        goodsAdapter3.notifyDataSetChanged();
                        nearTopAdapter.getData().clear();
                        nearTopAdapter.notifyDataSetChanged();
                        nearFlNewAdapter.getData().clear();
                        nearFlNewAdapter.notifyDataSetChanged();
                        loadShopIndex(Province_name, City_name, District_name);
                        // After a manual pick the list reloads at once by area; in location mode
                        // it waits for the fix that getLocal requests next.
                        if (!isfrist.equals("1")) {
                            loadnext(Province_name, City_name, District_name, lat, lng, content, type);
                        }
                        // Requests a new fix; in location mode its listener reloads the list with
                        // the new coordinates and reloads the header a second time.
                        getLocal();
                    }
                })
                .start();
    }

    /**
     * Creates a new location client and starts it. The listener takes the first fix with error
     * code 0, stores it and stops the client, so each call gives one fix; a null fix or a nonzero
     * error code is ignored.
     */
    private void getLocal() {
        if (localUtils != null) {
            localUtils.onDestroy();
        }
        localUtils = LocalUtils.newInstance(getContext());
        localUtils.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (null != location) {
                    if (0 == location.getErrorCode()) {
                        //获取定位信息
                        LocalUtils.ppcd[0] = location.getProvince();//省信息
                        LocalUtils.ppcd[1] = location.getCity();//城市信息
                        LocalUtils.ppcd[2] = location.getCountry();//国家信息
                        LocalUtils.ppcd[3] = location.getDistrict();//区县信息
                        LocalUtils.latLng[0] = location.getLatitude();//纬度
                        LocalUtils.latLng[1] = location.getLongitude();//经度
                        // Stops after the first good fix, so later movement does not reload the
                        // lists.
                        localUtils.stopLocation();
                        // A fix sets the area names only while no area has been picked, and the
                        // list reloads only then too.
                        if (isfrist.equals("1")) {
                            District_name = location.getDistrict();
                            Province_name = location.getProvince();
                            City_name = location.getCity();
                            tvLocal.setText(District_name);
                        }
                        LogUtils.i(Province_name);
                        LogUtils.i(City_name);
                        LogUtils.i(District_name);
                        // String concatenation gives the plain decimal form; for example, a
                        // latitude of 31.23 becomes "31.23".
                        lat = location.getLatitude()+"";
                        lng = location.getLongitude()+"";
                        // The header reloads on every fix using the current area names, which may
                        // be the picked ones rather than the located ones.
                        loadShopIndex(Province_name, City_name, District_name);
                        if (isfrist.equals("1")) {
                            // Empty area names ask the server to use only lat and lng.
                            loadnext("", "", "", lat, lng, content, type);
                        }
                    }
                }

            }
        });

        localUtils.startLocation();
    }

    /**
     * The outer list shows only the header; the goods themselves go into the header's nested list
     * through goodsAdapter3.
     */
    private void initData() {
        goodsAdapter = new HuoDongListNewAdapter(getActivity());
        goodsAdapter.openLoadAnimation();
        goodsAdapter.addHeaderView(headerView);
        listContent.setAdapter(goodsAdapter);


        goodsAdapter3 = new HuoDongListNew3Adapter(getActivity());
        headerViewHolder.listContent1.setAdapter(goodsAdapter3);
    }

    private void initview() {
        // Pads the top bar by the status bar height, since immersion mode lets the content draw
        // under it.
        StatusBarUtils.setPaddingHeight(lyTop);

        listContent.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void initHeaderView() {
        // Inflated with no parent, so the header adapter decides its layout parameters when it is
        // added.
        headerView = getLayoutInflater().inflate(R.layout.item_all_huo_dong_new, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);
        headerViewHolder.listContent1.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with the first tab highlighted, which matches the initial type of 0.
        shaixuanview();
        headerViewHolder.banner.setImageLoader(new BannerImageLoader());
        // listTop belongs to the fragment layout, not the header, and shows three columns; the
        // header grid listFl shows five.
        listTop.setLayoutManager(new GridLayoutManager(mContext, 3));
        headerViewHolder.listFl.setLayoutManager(new GridLayoutManager(mContext, 5));
        nearTopAdapter = new NearTopAdapter();
        listTop.setAdapter(nearTopAdapter);

        nearFlNewAdapter = new NearFlNewAdapter();
        headerViewHolder.listFl.setAdapter(nearFlNewAdapter);
    }

    private void initlistener() {
        tvLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab highlight goes back to the first tab; type itself is reset only when an
                // area is actually picked.
                shaixuanview();

                popAddressSel();
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, handleFail lowers it again.
                // For example, page 2 becomes 3, and after a failed request it is 2 again.
                page++;
                // Load-more also reloads the header, which replaces the banner, grids and ads with
                // the same area's data.
                loadShopIndex(Province_name, City_name, District_name);
                // The same area rule as elsewhere: coordinates only while no area has been picked,
                // area names after a pick.
                if (isfrist.equals("1")) {
                    loadnext("", "", "", lat, lng, content, type);
                } else {
                    loadnext(Province_name, City_name, District_name, lat, lng, content, type);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initPermission();
            }
        });
        goodsAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's numeric id is passed as a string with "0" as the second argument, the
                // same call bannerJump makes for goods.
                HuoDongActivity.start(mContext, String.valueOf(goodsAdapter3.getItem(position).getId()), "0");
            }
        });
        etHuodong.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the search action, and IME_NULL only when it comes with a key event.
                // Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_NULL && event != null)) {
                    //点击搜索的时候隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // A new search starts from page 1 with an empty list; loadnext reads the query
                    // straight from etHuodong.
                    page = 1;
                    content = etHuodong.getText().toString();
                    goodsAdapter3.getData().clear();
                    goodsAdapter3.notifyDataSetChanged();
                    if (isfrist.equals("1")) {
                        loadnext("", "", "", lat, lng, content, type);
                    } else {
                        loadnext(Province_name, City_name, District_name, lat, lng, content, type);
                    }
                    return true;
                }
                return false;
            }
        });

        headerViewHolder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Login is checked first; position indexes getAd1(), the same list that
                // setViewData handed to the banner.
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                    return;
                }
                bannerJump(bean.getAd1().get(position).getModule(), bean.getAd1().get(position).getLink(), bean.getAd1().get(position).getTitle());
            }
        });

        nearTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                    return;
                }
                // Uses the grid item's name as the title, since industry items are passed with
                // getName rather than getTitle.
                bannerJump(bean.getIndustry().get(position).getModule(), bean.getIndustry().get(position).getLink(), bean.getIndustry().get(position).getName());
            }
        });

        nearFlNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The module string picks the destination; a module that matches no branch does
                // nothing, and some branches require login first.
                String module = bean.getModule().get(position).getModule();
                if (module.equals("new_goods")) {//新品尝鲜
                    toActivity(HuoDongNewProductActivity.class);
                } else if (module.equals("upgrade")) {//会员升级
                    if (!UserInfo.getInstance().isLogin()) {
                        toActivity(LoginActivity.class);
                    } else {
                        toActivity(HuoDongMembershipUpgradeActivity.class);
                    }

                } else if (module.equals("map")) {
                    RxBus.getDefault().post(15, "map");
                } else if (module.equals("gmod")) {//素材中心
                    if (!UserInfo.getInstance().isLogin()) {
                        toActivity(LoginActivity.class);
                    } else {
                        toActivity(MaterialCenterActivity.class);
                    }
                } else if (module.equals("godoor")) {//团购
                    if (!UserInfo.getInstance().isLogin()) {
                        toActivity(LoginActivity.class);
                    } else {
                        toActivity(GroupPeopleActivity.class);
                    }
                } else if (module.equals("vip")) {//特权卡
                    if (!UserInfo.getInstance().isLogin()) {
                        toActivity(LoginActivity.class);
                    } else {
                        toActivity(PrivilegeCardActivity.class);
                    }
                } else if (module.equals("all")) {//活动分类
                    toActivity(HuoDongFeiLeiNewActivity.class);
                } else if (module.equals("purchase")) {//限时购
                    toActivity(LimitGoodsActivity.class);
                } else if (module.equals("category")) {
                    // For "category" the item's link is passed on as the id that bannerJump opens.
                    bannerJump(bean.getModule().get(position).getModule(), bean.getModule().get(position).getLink(), bean.getModule().get(position).getName());
                }

            }
        });
        headerViewHolder.ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked before bean, so a logged-out user goes to login even before the
                // header data has arrived.
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                    return;
                }
                // The ad slots arrive with the header response, so taps before it arrives are
                // ignored.
                if (bean == null) {
                    return;
                }
                bannerJump(bean.getAd_near_midden_top().getModule(), bean.getAd_near_midden_top().getLink(), bean.getAd_near_midden_top().getTitle());
            }
        });
        headerViewHolder.ivv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                    return;
                }
                if (bean == null) {
                    return;
                }
                bannerJump(bean.getAd_near_midden_one().getModule(), bean.getAd_near_midden_one().getLink(), bean.getAd_near_midden_one().getTitle());
            }
        });
        headerViewHolder.ivv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                    return;
                }
                if (bean == null) {
                    return;
                }
                bannerJump(bean.getAd_near_midden_two().getModule(), bean.getAd_near_midden_two().getLink(), bean.getAd_near_midden_two().getTitle());
            }
        });
        headerViewHolder.ivv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                    return;
                }
                if (bean == null) {
                    return;
                }
                bannerJump(bean.getAd_near_midden_three().getModule(), bean.getAd_near_midden_three().getLink(), bean.getAd_near_midden_three().getTitle());
            }
        });
        headerViewHolder.ivv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                    return;
                }
                if (bean == null) {
                    return;
                }
                bannerJump(bean.getAd_near_midden_four().getModule(), bean.getAd_near_midden_four().getLink(), bean.getAd_near_midden_four().getTitle());
            }
        });
        headerViewHolder.tvHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the text matters because loadnext reads the search text from this
                // field, not from content.
                etHuodong.setText("");
                // The first tab's highlight is the default style, so shaixuanview applies it.
                shaixuanview();
                page = 1;
                // Selecting a tab resets the page and clears the list before the new request.
                type = 0;
                content = "";
                goodsAdapter3.getData().clear();
                goodsAdapter3.notifyDataSetChanged();
                if (isfrist.equals("1")) {
                    loadnext("", "", "", lat, lng, content, type);
                } else {
                    loadnext(Province_name, City_name, District_name, lat, lng, content, type);
                }

            }
        });
        headerViewHolder.tvAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only one tab looks selected: it gets color333333 at 16sp with a colorff732c
                // underline, and the others get color555555 at 14sp with Colorf9f9f9.
                headerViewHolder.tvHot.setTextColor(getActivity().getResources().getColor(R.color.color555555));
                headerViewHolder.tvHot1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvHot.setTextSize(14);

                headerViewHolder.tvAddr.setTextColor(getActivity().getResources().getColor(R.color.color333333));
                headerViewHolder.tvAddr1.setBackgroundResource(R.color.colorff732c);
                headerViewHolder.tvAddr.setTextSize(16);

                headerViewHolder.tvNew.setTextColor(getActivity().getResources().getColor(R.color.color555555));
                headerViewHolder.tvNew1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvNew.setTextSize(14);


                headerViewHolder.tvYugao.setTextColor(getActivity().getResources().getColor(R.color.color555555));
                headerViewHolder.tvYugao1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvYugao.setTextSize(14);

                etHuodong.setText("");
                page = 1;
                // The address tab sends type 1; the request rules that follow are the same as for
                // the other tabs.
                type = 1;
                content = "";
                goodsAdapter3.getData().clear();
                goodsAdapter3.notifyDataSetChanged();
                if (isfrist.equals("1")) {
                    loadnext("", "", "", lat, lng, content, type);
                } else {
                    loadnext(Province_name, City_name, District_name, lat, lng, content, type);
                }
            }
        });
        headerViewHolder.tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                headerViewHolder.tvHot.setTextColor(getActivity().getResources().getColor(R.color.color555555));
                headerViewHolder.tvHot1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvHot.setTextSize(14);

                headerViewHolder.tvAddr.setTextColor(getActivity().getResources().getColor(R.color.color555555));
                headerViewHolder.tvAddr1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvAddr.setTextSize(14);

                headerViewHolder.tvNew.setTextColor(getActivity().getResources().getColor(R.color.color333333));
                headerViewHolder.tvNew1.setBackgroundResource(R.color.colorff732c);
                headerViewHolder.tvNew.setTextSize(16);


                headerViewHolder.tvYugao.setTextColor(getActivity().getResources().getColor(R.color.color555555));
                headerViewHolder.tvYugao1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvYugao.setTextSize(14);

                etHuodong.setText("");
                page = 1;
                // The new-items tab sends type 2.
                type = 2;
                content = "";
                goodsAdapter3.getData().clear();
                goodsAdapter3.notifyDataSetChanged();
                if (isfrist.equals("1")) {
                    loadnext("", "", "", lat, lng, content, type);
                } else {
                    loadnext(Province_name, City_name, District_name, lat, lng, content, type);
                }

            }
        });
        headerViewHolder.tvYugao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerViewHolder.tvHot.setTextColor(getActivity().getResources().getColor(R.color.color555555));
                headerViewHolder.tvHot1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvHot.setTextSize(14);

                headerViewHolder.tvAddr.setTextColor(getActivity().getResources().getColor(R.color.color555555));
                headerViewHolder.tvAddr1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvAddr.setTextSize(14);

                headerViewHolder.tvNew.setTextColor(getActivity().getResources().getColor(R.color.color555555));
                headerViewHolder.tvNew1.setBackgroundResource(R.color.Colorf9f9f9);
                headerViewHolder.tvNew.setTextSize(14);


                headerViewHolder.tvYugao.setTextColor(getActivity().getResources().getColor(R.color.color333333));
                headerViewHolder.tvYugao1.setBackgroundResource(R.color.colorff732c);
                headerViewHolder.tvYugao.setTextSize(16);

                etHuodong.setText("");
                page = 1;
                // The last tab sends type 3.
                type = 3;
                content = "";
                goodsAdapter3.getData().clear();
                goodsAdapter3.notifyDataSetChanged();
                if (isfrist.equals("1")) {
                    loadnext("", "", "", lat, lng, content, type);
                } else {
                    loadnext(Province_name, City_name, District_name, lat, lng, content, type);
                }


            }
        });
    }

    /**
     * Restores the default tab style with tvHot selected; it is used at setup, on the first tab,
     * before the area picker and after a pick.
     */
    private void shaixuanview() {
        headerViewHolder.tvHot.setTextColor(getActivity().getResources().getColor(R.color.color333333));
        headerViewHolder.tvHot.setTextSize(16);
        headerViewHolder.tvHot1.setBackgroundResource(R.color.colorff732c);

        headerViewHolder.tvAddr.setTextColor(getActivity().getResources().getColor(R.color.color555555));
        headerViewHolder.tvAddr.setTextSize(14);
        headerViewHolder.tvAddr1.setBackgroundResource(R.color.Colorf9f9f9);

        headerViewHolder.tvNew.setTextColor(getActivity().getResources().getColor(R.color.color555555));
        headerViewHolder.tvNew.setTextSize(14);
        headerViewHolder.tvNew1.setBackgroundResource(R.color.Colorf9f9f9);

        headerViewHolder.tvYugao.setTextColor(getActivity().getResources().getColor(R.color.color555555));
        headerViewHolder.tvYugao.setTextSize(14);
        headerViewHolder.tvYugao1.setBackgroundResource(R.color.Colorf9f9f9);
    }

    /**
     * Holds the header layout's views; ButterKnife.bind in the constructor fills them through the
     * generated binding class.
     */
    class HeaderViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.list_fl)
        RecyclerView listFl;
        @BindView(R.id.ivv_1)
        RoundCornerImageView ivv1;
        @BindView(R.id.ivv_2)
        RoundCornerImageView ivv2;
        @BindView(R.id.ivv_3)
        RoundCornerImageView ivv3;
        @BindView(R.id.ivv_4)
        RoundCornerImageView ivv4;
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.tv_hot_1)
        TextView tvHot1;
        @BindView(R.id.tv_addr)
        TextView tvAddr;
        @BindView(R.id.tv_addr_1)
        TextView tvAddr1;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.tv_new_1)
        TextView tvNew1;
        @BindView(R.id.tv_yugao)
        TextView tvYugao;
        @BindView(R.id.tv_yugao_1)
        TextView tvYugao1;
        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.midden_one_title)
        TextView middenOneTitle;
        @BindView(R.id.midden_one_content)
        TextView middenOneContent;
        @BindView(R.id.midden_one_photo)
        ImageView middenOnePhoto;
        @BindView(R.id.midden_two_title)
        TextView middenTwoTitle;
        @BindView(R.id.midden_two_content)
        TextView middenTwoContent;
        @BindView(R.id.midden_two_photo)
        ImageView middenTwoPhoto;
        @BindView(R.id.midden_three_title)
        TextView middenThreeTitle;
        @BindView(R.id.midden_three_content)
        TextView middenThreeContent;
        @BindView(R.id.midden_three_photo)
        ImageView middenThreePhoto;
        @BindView(R.id.midden_four_title)
        TextView middenFourTitle;
        @BindView(R.id.midden_four_content)
        TextView middenFourContent;
        @BindView(R.id.midden_four_photo)
        ImageView middenFourPhoto;
        @BindView(R.id.list_content1)
        RecyclerView listContent1;


        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int setContent() {
        // Layout resource id the base class uses for the fragment's root view.
        return R.layout.fragment_all_huo_dong_new;
    }

    @OnClick({R.id.tv_all, R.id.tv_today})
    public void onViewClicked(View view) {
        // Only tv_all has a case, so a tap on tv_today does nothing.
        switch (view.getId()) {
            case R.id.tv_all://全部活动分类
                toActivity(HuoDongFeiLeiNewActivity.class);
                break;
        }
    }

    // banner跳转
    protected void bannerJump(String modules, String id, String title) {
        if (id.equals("0")) {
            return;
        }
        if (modules.equals("goods")) {//商品跳转
            HuoDongActivity.start(mContext, id, "0");
        } else if (modules.equals("shop")) {//店铺跳转
            ShopDetailActivity.start(mContext, id, title);
        } else if (modules.equals("category")) {//分类跳转
            HuoDongClassificationActivity.start(mContext, id, title);
        } else if (modules.equals("article")) {//文章跳转
            // Article entries are shown as a web page whose URL ends with the article id.
            String urll = "https://shop.example//index.php/Api/Articleout/articleDetail?id=" + id;
            WebToolsActivity.startWebActivity(mContext, title, urll);
        } else if (modules.equals("link")) {//链接跳转
            WebToolsActivity.startWebActivity(mContext, title, id);
        } else if (modules.equals("false")) {
            WebToolsActivity.startWebActivity(mContext, title, id);
        } else if (modules.equals("map")) {
            RxBus.getDefault().post(15, "map");
        } else if (modules.equals("theme")) {
            ShopProjectActivity.start(mContext, id);
        }
    }

    /**
     * Fetches the header data for an area on an IO thread and applies it on the main thread; the
     * subscriber is given the refresh layout.
     */
    private void loadShopIndex(String province, String city, String district) {
        // Three entries fit well within the initial capacity of 6, so the map does not resize.
        Map<String, String> map = new HashMap<>(6);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        addSubscription(NearOutServer.Builder.getServer()
                .index2(map)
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
        // Kept so the click handlers can map a tapped position or ad slot back to its target.
        this.bean = bean;
        //banner
        headerViewHolder.banner.update(bean.getAd1());
        // setNewData replaces the grid contents, so a reload does not append duplicates.
        nearTopAdapter.setNewData(bean.getIndustry());
        nearFlNewAdapter.setNewData(bean.getModule());


        ImageLoadUitls.loadImage(headerViewHolder.ivTop, bean.getAd_near_midden_top().getPhoto());
        headerViewHolder.middenOneTitle.setText(bean.getAd_near_midden_one().getTitle());
        headerViewHolder.middenOneContent.setText(bean.getAd_near_midden_one().getContent());
        ImageLoadUitls.loadImage(headerViewHolder.middenOnePhoto, bean.getAd_near_midden_one().getPhoto());

        headerViewHolder.middenTwoTitle.setText(bean.getAd_near_midden_two().getTitle());
        headerViewHolder.middenTwoContent.setText(bean.getAd_near_midden_two().getContent());
        ImageLoadUitls.loadImage(headerViewHolder.middenTwoPhoto, bean.getAd_near_midden_two().getPhoto());

        headerViewHolder.middenThreeTitle.setText(bean.getAd_near_midden_three().getTitle());
        headerViewHolder.middenThreeContent.setText(bean.getAd_near_midden_three().getContent());
        ImageLoadUitls.loadImage(headerViewHolder.middenThreePhoto, bean.getAd_near_midden_three().getPhoto());

        headerViewHolder.middenFourTitle.setText(bean.getAd_near_midden_four().getTitle());
        headerViewHolder.middenFourContent.setText(bean.getAd_near_midden_four().getContent());
        ImageLoadUitls.loadImage(headerViewHolder.middenFourPhoto, bean.getAd_near_midden_four().getPhoto());
    }

    /**
     * Requests one page of goods for the current page and type; the lat and lng parameters shadow
     * the fields. The content parameter is not put in the map: the request uses the search box's
     * current text.
     */
    private void loadnext(String province, String city, String district, String lat, String lng, String content, int type) {
        Map<String, String> map = new HashMap<>(10);
        map.put("page", String.valueOf(page));
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("content", etHuodong.getText().toString());
        map.put("type", type+"");

        addSubscription(NearOutServer.Builder.getServer()
                .nearIndex(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>(refresh) {
                    @Override
                    public void handleSuccess(GoodsListBean bean) {
                        // A first-page reply replaces the list, so items from a request that
                        // arrived late do not stay beside it.
                        if (page == 1) {
                            goodsAdapter3.getData().clear();
                            goodsAdapter3.notifyDataSetChanged();
                        }
                        goodsAdapter3.addData(bean.getList());
                        // The page comes from the reply; when it equals max_page, for example 3 of
                        // 3, further load-more is switched off.
                        page = bean.getPage();
                        max_page = bean.getMax_page();
                        if (page == max_page) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void handleFail(String errorMsg) {
                        super.handleFail(errorMsg);
                        // Undoes the raise made by onLoadMore so the same page is asked for again
                        // next time; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                }));
    }

    //弹出选择地址
    private void popAddressSel() {
        // Shows a province, city and county picker; a failure to load its data only shows a toast.
        AddressSelUtils.selPcc(getActivity(), new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ToastUtils.showShortSafe("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Scrolls back to the top so the reloaded header is visible.
                listContent.scrollToPosition(0);
                // Switches to area mode for as long as the fragment lasts, so later requests send
                // these names instead of empty ones.
                isfrist = "2";
                Province_name = province.getAreaName();
                City_name = city.getAreaName();
                District_name = county.getAreaName();
                tvLocal.setText(District_name);
                LogUtils.i(Province_name);
                LogUtils.i(City_name);
                LogUtils.i(District_name);
                // A pick resets the tab to the first one and clears all three lists before both
                // reloads.
                shaixuanview();
                page = 1;
                type = 0;
                goodsAdapter3.getData().clear();
                goodsAdapter3.notifyDataSetChanged();
                nearTopAdapter.getData().clear();
                nearTopAdapter.notifyDataSetChanged();
                nearFlNewAdapter.getData().clear();
                nearFlNewAdapter.notifyDataSetChanged();
                loadShopIndex(Province_name, City_name, District_name);
                if (isfrist.equals("2")) {
                    loadnext(Province_name, City_name, District_name, lat, lng, content, type);
                }
            }
        });
    }

}
