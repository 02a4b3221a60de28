/*
 * Builds a home screen with a header above a two-column list. The header holds a banner, a module
 * grid, VIP tiles, four ad slots, a group-goods strip and a recommended-goods grid. Two
 * asynchronous requests fill it, and taps on its parts open other screens. onActivityCreated fixes
 * the call order: views and layout managers first, then adapters, then the first requests and the
 * listeners. Pull-to-refresh clears the header adapters and sends both requests again, and the
 * mall response is kept so later banner and module taps can read entries by position. The banner's
 * page listener and the list's scroll listener share bg and evaluate to decide whether the top bar
 * shows the blended banner colour or plain white.
 */
package com.callalia.yuandiyoupin.core.ui.home;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.http.utils.LogUtils;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.indexout.ShopIndexResultBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.TaobaokeoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.goods.GoodsAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.home.GroupGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.home.HomeGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.home.HomeZhuanQuAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.channel.TBKGoodsListBean;
import com.callalia.yuandiyoupin.core.ui.WebToolsActivity;
import com.callalia.yuandiyoupin.core.ui.free_trial.FreeTrialActivity;
import com.callalia.yuandiyoupin.core.ui.goodproduct.GoodsProActivity;
import com.callalia.yuandiyoupin.core.ui.goodproduct.GoodsProInfoActivity;
import com.callalia.yuandiyoupin.core.ui.goodproduct.GoodsProductListActivity;
import com.callalia.yuandiyoupin.core.ui.group.GroupGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.group.GroupPayMainActivity;
import com.callalia.yuandiyoupin.core.ui.grouppurchase.GroupPeopleActivity;
import com.callalia.yuandiyoupin.core.ui.huodong.HuoDongMembershipUpgradeActivity;
import com.callalia.yuandiyoupin.core.ui.huodong.HuoDongNewProductActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.core.ui.materialcenter.MaterialCenterActivity;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.core.ui.privilege.PrivilegeCardActivity;
import com.callalia.yuandiyoupin.core.ui.privilege.PrivilegeDetailActivity;
import com.callalia.yuandiyoupin.core.ui.shop.GoodGoodsTodayActivity;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfo2Activity;
import com.callalia.yuandiyoupin.core.ui.tuanyou.TuanYouListActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.BannerImageLoader;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.ViewUtils;
import com.callalia.yuandiyoupin.utils.prefect.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Owns every adapter and listener on the home screen; all view work happens on the main thread
 * because both requests deliver their results there.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ly_home_fragment_top)
    LinearLayout lyHomeFragmentTop;
    @BindView(R.id.tv_snzg)
    ImageView tvSnzg;
    /**
     * Kept so onDestroyView can release the fragment-level bindings made in onCreateView.
     */
    Unbinder unbinder;

    /**
     * Adapter of the outer two-column list; its only extra content is headerView, added as a
     * header in initData.
     */
    private GoodsAdapter goodsAdapter;

    private HomeZhuanQuAdapter zhuanQuAdapter;
    private HomeVipAdapter homeVipAdapter;
    private HomeGoodsAdapter homegoodsAdapter;
    private GroupGoodsAdapter groupGoodsAdapter;
    /**
     * Wraps the views inside headerView; it is created once in initViews and read by initData,
     * initEvent and setViewData.
     */
    private HeaderViewHolder headerViewHolder;
    /**
     * Inflated without a parent because goodsAdapter attaches it as a list header rather than a
     * layout child.
     */
    private View headerView;
    /**
     * Last mall response, null until the first successful load; banner and module clicks index
     * into it by position.
     */
    private ShopIndexResultBean bean;
    /**
     * Page number sent by initlist. It is only ever assigned here, so every request asks for page
     * 1.
     */
    private int page = 1;
    /**
     * Top-bar mode: 1 means the bar follows the banner colour, 2 means plain white. The scroll
     * listener writes it, and the banner page listener reads it.
     */
    private int bg = 1;
    /**
     * Most recent colour computed while the banner scrolls; the list scroll listener restores it
     * when the user scrolls back above the banner.
     */
    private int evaluate;
    /**
     * Parsed banner background colours, one per banner entry in the same order, rebuilt by
     * setViewData on each load.
     */
    private List<Object> bgList = new ArrayList<>();
    /**
     * WeChat API handle created in initViews, used only to open the mini program from the "quanyi"
     * module.
     */
    private IWXAPI api = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fragment's own fields against the root view returned by the base class.
        unbinder = ButterKnife.bind(this, view);
        ViewUtils.setImmersionStateMode(getActivity());
        LogUtils.e("测试崩溃Log    HomeFragment.onCreateView");
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.e("测试崩溃Log    HomeFragment.onAttach");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.e("测试崩溃Log    HomeFragment.onActivityCreated");
        // Order matters: initViews creates headerView and its holder, initData needs both to
        // attach adapters, and initEvent registers listeners on those adapters, so it would hit
        // null adapters if run earlier. The two loads are asynchronous and deliver their results
        // only later.
        initViews();
        initData();
        loadShopIndex();
        initEvent();
        initlist();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is why the banner page listener checks
        // lyHomeFragmentTop before using it.
        unbinder.unbind();
        LogUtils.e("测试崩溃Log    HomeFragment.onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.e("测试崩溃Log    HomeFragment.onDetach");
    }

    private void initViews() {
        //通过代码方式设置高度
        StatusBarUtils.setPaddingHeight(lyHomeFragmentTop);
        // The id string is passed as it stands; the handle is stored for later requests.
        api = WXAPIFactory.createWXAPI(getActivity(), "WECHAT_APP_ID");
        // The outer list shows two columns; the header is a list header, added in initData.
        listContent.setLayoutManager(new GridLayoutManager(mContext, 2));
        headerView = getLayoutInflater().inflate(R.layout.item_list_header_home, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);
        // Column counts per header grid: module entries 5, VIP tiles 4, recommended goods 2, group
        // goods 3.
        headerViewHolder.listFl.setLayoutManager(new GridLayoutManager(mContext, 5));
        headerViewHolder.list_vip_quanyi.setLayoutManager(new GridLayoutManager(mContext, 4));
        headerViewHolder.listContent1.setLayoutManager(new GridLayoutManager(mContext, 2));
        headerViewHolder.list_group_goods.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    private void initData() {
        goodsAdapter = new GoodsAdapter(getActivity());
        // The header must be added before the adapter is set so the first layout already includes
        // the banner and grids.
        goodsAdapter.addHeaderView(headerView);
        listContent.setAdapter(goodsAdapter);

        zhuanQuAdapter = new HomeZhuanQuAdapter();
        headerViewHolder.listFl.setAdapter(zhuanQuAdapter);
        headerViewHolder.banner.setImageLoader(new BannerImageLoader());

        homeVipAdapter = new HomeVipAdapter();
        headerViewHolder.list_vip_quanyi.setAdapter(homeVipAdapter);

        homegoodsAdapter = new HomeGoodsAdapter();
        headerViewHolder.listContent1.setAdapter(homegoodsAdapter);

        groupGoodsAdapter = new GroupGoodsAdapter();
        headerViewHolder.list_group_goods.setAdapter(groupGoodsAdapter);
    }

    /**
     * Running total of vertical scroll in pixels since the listener was added; positive dy adds
     * and negative dy subtracts, so 0 means the list is back at the top.
     */
    private int mDistanceY = 0;

    private void initEvent() {
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search runs for the keyboard's search action, with or without a KeyEvent,
                // and for IME_NULL when it comes with a non-null KeyEvent. Returning false leaves
                // the action unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {

                        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        // Opens the product list with the typed text as the query and an empty
                        // first argument, then clears the box for the next search.
                        GoodsProductListActivity.start(mContext, "", tvSearch.getText().toString());
                        tvSearch.setText("");
                    }
                }
                return false;
            }
        });
        headerViewHolder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint("NewApi")
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // White is the fallback when bgList has no entry for the page, for example before
                // the first load when the list is empty.
                evaluate = Color.parseColor("#ffffff");
                // Blends the colour of page i toward the next page by the scroll fraction v. With
                // bgList [red, blue, green], i=0 and v=0.5 gives a colour halfway from red to
                // blue. On the last page, i=2, the blend wraps back toward bgList[0], which
                // matches the banner's looping.
                ArgbEvaluator colorEvaluator = new ArgbEvaluator();
                //  `bgList`为在适配器背景的传递集合
                if (i >= 0 && (i < bgList.size() - 1))
                    evaluate = (int) colorEvaluator.evaluate(v, bgList.get(i), bgList.get(i + 1));
                else if (i == bgList.size() - 1) {
                    evaluate = (int) colorEvaluator.evaluate(v, bgList.get(i), bgList.get(0));
                }
                // The top bar follows the banner only while bg is 1, so it never overwrites the
                // white bar set by the scroll listener once the banner has scrolled off. The
                // banner background always follows.
                if (bg == 1) {
                    if (lyHomeFragmentTop != null) {
                        lyHomeFragmentTop.setBackgroundColor(evaluate);
                    }
                }
                headerViewHolder.banner_bg.setBackgroundColor(evaluate);
            }

            @SuppressLint("NewApi")
            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        listContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dx > 0  向右,  dy > 0   向下       dx < 0  向左,  dy < 0   向上
                //mDistanceY为0的时候,列表第一项一定显示在最上面(由于前面没有item了)
                mDistanceY += dy;
                // Compares the total scroll with the banner's bottom edge inside the header. With
                // a bottom of 500 px, a total of 300 keeps the tinted bar and white icon, while a
                // total of 700 switches to a white bar and red icon and sets bg to 2.
                int bottom = headerViewHolder.banner.getBottom();
                if (mDistanceY <= bottom) {
                    bg = 1;
                    lyHomeFragmentTop.setBackgroundColor(evaluate);
                    tvSnzg.setImageDrawable(getResources().getDrawable(R.drawable.snzg_write));
                } else {
                    bg = 2;
                    lyHomeFragmentTop.setBackgroundResource(R.color.white);
                    tvSnzg.setImageDrawable(getResources().getDrawable(R.drawable.snzg_red));
                }
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more always ends at once and reports no more data, so the outer list never
                // grows through paging here.
                refresh.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Group goods and recommended goods are filled with addData, which appends, so
                // without these clears each refresh would duplicate them. The module and VIP lists
                // are replaced by setNewData anyway.
                zhuanQuAdapter.getData().clear();
                homeVipAdapter.getData().clear();
                homegoodsAdapter.getData().clear();
                groupGoodsAdapter.getData().clear();
                zhuanQuAdapter.notifyDataSetChanged();
                homeVipAdapter.notifyDataSetChanged();
                homegoodsAdapter.notifyDataSetChanged();
                groupGoodsAdapter.notifyDataSetChanged();
                loadShopIndex();
                initlist();
            }
        });
        headerViewHolder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Reads the entry at the clicked position from the banner list last stored in
                // bean, the same list the Banner was updated with.
                bannerJump(bean.getBanner().get(position).getModule(), bean.getBanner().get(position).getLink(),
                        bean.getBanner().get(position).getTitle());
            }
        });
        zhuanQuAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The entry's module string picks the destination, and values not listed below do
                // nothing. Most branches require a login and send logged-out users to
                // LoginActivity instead. "map" only posts event 15 on the RxBus, and "iqiyi" and
                // "tencent" pass the entry's link to the detail screen.
                String module = bean.getModule().get(position).getModule();
                String link = bean.getModule().get(position).getLink();
                if (module.equals("new_goods")) {
                    toActivity(HuoDongNewProductActivity.class);
                } else if (module.equals("upgrade")) {
                    if (!UserInfo.getInstance().isLogin()) {
                        toActivity(LoginActivity.class);
                    } else {
                        toActivity(HuoDongMembershipUpgradeActivity.class);
                    }
                } else if (module.equals("map")) {
                    //RxBus跳转页面
                    RxBus.getDefault().post(15, "map");
                } else if (module.equals("gmod")) {
                    // "gmod" asks for both storage permissions at runtime before anything else.
                    // The login check runs only after they are granted.
                    AndPermission.with(getActivity())
                            .runtime()
                            .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onDenied(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> data) {
                                    // The dialog appears only when a permission is permanently
                                    // denied; an ordinary denial does nothing. Both buttons also
                                    // end any running refresh as failed.
                                    if (AndPermission.hasAlwaysDeniedPermission(getActivity(), data)) {
                                        new AlertDialog.Builder(getActivity()).setTitle("权限设置").setMessage("获取存储权限失败，将导图片无法正常保存，需要到设置页面手动授权")
                                                .setPositiveButton("去授权", new DialogInterface.OnClickListener() {    //点击对话框中的设置按钮后的操作
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                                        intent.setData(uri);
                                                        startActivity(intent);
                                                        dialog.dismiss();
                                                        refresh.finishRefresh(false);
                                                    }
                                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {    //点击对话框中的取消按钮后的操作
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                refresh.finishRefresh(false);
                                            }
                                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                                            @Override
                                            public void onCancel(DialogInterface dialog) {
                                            }
                                        }).show();
                                    }
                                }
                            })
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> data) {
                                    if (!UserInfo.getInstance().isLogin()) {
                                        toActivity(LoginActivity.class);
                                    } else {
                                        toActivity(MaterialCenterActivity.class);
                                    }
                                }
                            })
                            .start();
                } else if (module.equals("godoor")) {
                    if (!UserInfo.getInstance().isLogin()) {
                        toActivity(LoginActivity.class);
                    } else {
                        toActivity(GroupPeopleActivity.class);
                    }
                } else if (module.equals("vip")) {
                    if (!UserInfo.getInstance().isLogin()) {
                        toActivity(LoginActivity.class);
                    } else {
                        toActivity(PrivilegeCardActivity.class);
                    }
                } else if (module.equals("taobao")) {
                    if (!UserInfo.getInstance().isLogin()) {
                        toActivity(LoginActivity.class);
                    } else {
                        toActivity(GoodsProActivity.class);
                    }
                } else if (module.equals("iqiyi")) {
                    if (!UserInfo.getInstance().isLogin()) {
                        toActivity(LoginActivity.class);
                    } else {
                        PrivilegeDetailActivity.start(mContext, link);
                    }
                } else if (module.equals("tencent")) {
                    if (!UserInfo.getInstance().isLogin()) {
                        toActivity(LoginActivity.class);
                    } else {
                        PrivilegeDetailActivity.start(mContext, link);
                    }
                } else if (module.equals("tuanyou")) {
                    if (!UserInfo.getInstance().isLogin()) {
                        toActivity(LoginActivity.class);
                    } else {
                        toActivity(TuanYouListActivity.class);
                    }
                } else if (module.equals("quanyi")) {
                    if (!UserInfo.getInstance().isLogin()) {
                        toActivity(LoginActivity.class);
                    } else {


                        // "quanyi" opens a fixed page of a WeChat mini program, release build,
                        // through the api handle created in initViews.
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "MINI_PROGRAM_ID"; // 填小程序原始id
                        req.path = "pages/shop_teach/shop_teach_video/shop_teach_video?id=2";                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);

                    }
                }

            }
        });
        groupGoodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adp, View view, int pos) {
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    // Opens the group-goods detail for the tapped item's id. Logged-out users go
                    // to the login screen instead.
                    GroupGoodsInfoActivity.start(mContext, groupGoodsAdapter.getItem(pos).getId());
                }
            }
        });
        homegoodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    // Passes the recommended item's tbg_id as a string, plus the constant "1", to
                    // the product detail screen.
                    GoodsProInfoActivity.start(mContext, String.valueOf(homegoodsAdapter.getItem(position).getTbg_id()), "1");
                }
            }
        });
        homeVipAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    PrivilegeDetailActivity.start(mContext, homeVipAdapter.getItem(position).getId());
                }
            }
        });
        headerViewHolder.iv_group_ad.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    toActivity(GroupPayMainActivity.class);
                }
            }
        });
        headerViewHolder.ll_goods_more.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The only header action here without a login check.
                toActivity(GoodsProActivity.class);
            }
        });
        headerViewHolder.ll_free_goods.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    toActivity(FreeTrialActivity.class);
                }
            }
        });
    }

    /**
     * 获取首页数据
     */

    private void loadShopIndex() {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // setViewData can touch views directly. The subscriber is handed the refresh layout, and
        // the subscription is registered through addSubscription.
        addSubscription(IndexOutServer.Builder.getServer().mall()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ShopIndexResultBean>(refresh) {
            @Override
            public void handleSuccess(ShopIndexResultBean bean) {
                setViewData(bean);
            }
        }));
    }

    private void setViewData(ShopIndexResultBean bean) {
        this.bean = bean;
        // The banner is updated before bgList is rebuilt; both lists follow the same index order,
        // which onPageScrolled relies on.
        headerViewHolder.banner.update(bean.getBanner());
        // Cleared first so a refresh replaces the colours instead of appending them after the old
        // ones. Color.parseColor throws IllegalArgumentException for a colour string it cannot
        // parse.
        bgList.clear();
        for (int i = 0; i < this.bean.getBanner().size(); i++) {
            bgList.add(Color.parseColor(this.bean.getBanner().get(i).getBackground_color()));
        }
        // Replaces the module and VIP lists outright, so they need no clearing.
        zhuanQuAdapter.setNewData(bean.getModule());
        homeVipAdapter.setNewData(bean.getVip());
        // Each ad slot shows only the first entry of its list. An empty list leaves that slot's
        // earlier title and image untouched.
        if (bean.getAd1().size() != 0) {
            headerViewHolder.tv_ad1_title.setText(bean.getAd1().get(0).getTitle());
            ImageLoadUitls.loadImage(headerViewHolder.iv_ad1_photo, bean.getAd1().get(0).getPhoto());
        }
        if (bean.getAd2().size() != 0) {
            headerViewHolder.tv_ad2_title.setText(bean.getAd2().get(0).getTitle());
            ImageLoadUitls.loadImage(headerViewHolder.iv_ad2_photo, bean.getAd2().get(0).getPhoto());
        }
        if (bean.getAd3().size() != 0) {
            headerViewHolder.tv_ad3_title.setText(bean.getAd3().get(0).getTitle());
            ImageLoadUitls.loadImage(headerViewHolder.iv_ad3_photo, bean.getAd3().get(0).getPhoto());
        }
        if (bean.getAd4().size() != 0) {
            headerViewHolder.tv_ad4_title.setText(bean.getAd4().get(0).getTitle());
            ImageLoadUitls.loadImage(headerViewHolder.iv_ad4_photo, bean.getAd4().get(0).getPhoto());
        }
        // Only the image is set for the group ad; its tap always leads to GroupPayMainActivity and
        // does not depend on this entry.
        if (bean.getGroup_ad().size() != 0) {
            ImageLoadUitls.loadImage(headerViewHolder.iv_group_ad, bean.getGroup_ad().get(0).getPhoto());
        }
        // Appends rather than replaces, which relies on onRefresh having cleared the adapter
        // before reloading.
        groupGoodsAdapter.addData(bean.getGroup_goods());
    }

    /**
     * 淘宝联盟
     */
    private void initlist() {
        // The query holds only the page number, sent as a string.
        Map query = new HashMap<String, String>(6);
        query.put("page", page + "");//当前页码

        addSubscription(TaobaokeoutServer.Builder.getServer().goodslist(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<TBKGoodsListBean>(refresh) {
            @Override
            public void handleSuccess(TBKGoodsListBean bean) {
                // Results go into the recommended-goods grid inside the header, appended to what
                // is already there, not into the outer goodsAdapter list.
                homegoodsAdapter.addData(bean.getList());
            }
        }));
    }

    /**
     * Nothing here registers the fragment as a click listener, so this handler never acts.
     */
    @Override
    public void onClick(View v) {
    }

    //bannerjump
    protected void bannerJump(String module, String link, String title) {
        // A link of "0" disables navigation whatever the module is.
        if (link.equals("0")) {
            return;
        }
        // "goods" requires a login, "shop" and "category" pass the link and title to their
        // screens, and "article" treats the link as an article id appended to a fixed detail
        // address. "link" and "false" open the link directly in the web screen; any other module
        // does nothing.
        if (module.equals("goods")) {
            if (!UserInfo.getInstance().isLogin()) {
                toActivity(LoginActivity.class);
            } else {
                GoodsInfo2Activity.start(mContext, link);
            }
        } else if (module.equals("shop")) {
            ShopDetailActivity.start(mContext, link, title);
        } else if (module.equals("category")) {
            GoodGoodsTodayActivity.start(mContext, link, title);
        } else if (module.equals("article")) {
            String s = "https://shop.example//index.php/Api/Articleout/articleDetail?id=";
            String h5url = s + link;
            WebToolsActivity.startWebActivity(mContext, title, h5url);
        } else if (module.equals("link")) {
            WebToolsActivity.startWebActivity(mContext, title, link);
        } else if (module.equals("false")) {
            WebToolsActivity.startWebActivity(mContext, title, link);
        }

    }

    @Override
    public int setContent() {
        // Layout resource for the fragment's root view, the view that onCreateView binds.
        return R.layout.fragment_home;
    }

    /**
     * Holds the views inside headerView, bound once by its constructor; lookups search only the
     * header, not the fragment's root.
     */
    class HeaderViewHolder {
        @BindView(R.id.banner_bg)
        RelativeLayout banner_bg;
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.list_fl)
        RecyclerView listFl;
        @BindView(R.id.list_vip_quanyi)
        RecyclerView list_vip_quanyi;
        @BindView(R.id.iv_ad1_photo)
        ImageView iv_ad1_photo;
        @BindView(R.id.iv_ad2_photo)
        ImageView iv_ad2_photo;
        @BindView(R.id.iv_ad3_photo)
        ImageView iv_ad3_photo;
        @BindView(R.id.iv_ad4_photo)
        ImageView iv_ad4_photo;
        @BindView(R.id.ll_ad1)
        LinearLayout ll_ad1;
        @BindView(R.id.ll_ad2)
        LinearLayout ll_ad2;
        @BindView(R.id.ll_ad3)
        LinearLayout ll_ad3;
        @BindView(R.id.ll_ad4)
        LinearLayout ll_ad4;
        @BindView(R.id.ll_goods_more)
        LinearLayout ll_goods_more;
        @BindView(R.id.tv_ad1_title)
        TextView tv_ad1_title;
        @BindView(R.id.tv_ad2_title)
        TextView tv_ad2_title;
        @BindView(R.id.tv_ad3_title)
        TextView tv_ad3_title;
        @BindView(R.id.tv_ad4_title)
        TextView tv_ad4_title;
        /**
         * Bound to R.id.list_content inside the header, a different view from the fragment's own
         * listContent, which has the same id in the root layout.
         */
        @BindView(R.id.list_content)
        RecyclerView                listContent1;
        @BindView(R.id.ll_free_goods)
        LinearLayout ll_free_goods;
        @BindView(R.id.iv_group_ad)
        ImageView iv_group_ad;
        @BindView(R.id.list_group_goods)
        RecyclerView list_group_goods;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
