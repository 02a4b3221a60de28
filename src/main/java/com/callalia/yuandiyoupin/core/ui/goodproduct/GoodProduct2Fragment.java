/*
 * Shows a product screen with a search box, a sideways category strip and a two-column product
 * grid. The grid's header holds two banners, two ads, two entry links and three featured goods. On
 * creation the fragment builds its views and adapters, requests header data and the first product
 * page, then wires its listeners. Both requests run on an io thread and deliver on the main
 * thread. There setViewData fills the header and stores the bean that the featured-goods clicks
 * read. The page field is shared by paging and refresh: each successful product load advances it,
 * and a refresh resets it to 1.
 */
package com.callalia.yuandiyoupin.core.ui.goodproduct;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.http.server.ProductoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.goodproduct.ProGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.home.GoodsProAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.home.ProductListBean;
import com.callalia.yuandiyoupin.core.oldbean.home.TopHalfBean;
import com.callalia.yuandiyoupin.core.ui.free_trial.FreeTrialActivity;
import com.callalia.yuandiyoupin.core.ui.free_trial.FreeTryGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.group.GroupGoodsInfoActivity;
import com.callalia.yuandiyoupin.core.ui.group.GroupPayMainActivity;
import com.callalia.yuandiyoupin.core.ui.home.GoodsDetailActivity;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.utils.BannerImageLoader;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.ViewUtils;
import com.callalia.yuandiyoupin.utils.prefect.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodProduct2Fragment extends BaseFragment {


    /**
     * These views are filled by ButterKnife.bind in onCreateView and stay set until
     * unbinder.unbind runs in onDestroyView.
     */
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.list_top)
    RecyclerView listTop;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_top)
    LinearLayout rlTop;
    @BindView(R.id.tv_snzg)
    ImageView tvSnzg;
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;

    /**
     * Next product page to request, starting at 1. loadgoodsProductList sends it, and only a
     * successful load advances it, so after a failed load the next load-more asks for the same
     * page again.
     */
    private int page = 1;
    private ProGoodsAdapter goodsAdapter;
    /**
     * Inflated once in initViews and bound through headerViewHolder. initData adds it to
     * goodsAdapter, so it scrolls with the product grid.
     */
    private View headerView;
    private HeaderViewHolder headerViewHolder;
    private GoodsProAdapter TopAdapter;
    private String defItem = "-1";
    /**
     * Last header data received. It is null until the top-half request succeeds, and the three
     * featured-goods click handlers read their ids from it.
     */
    private TopHalfBean topHalfbean;


    /**
     * Order matters here. initViews creates headerViewHolder and TopAdapter, and initData creates
     * goodsAdapter; initEvent dereferences all three, so moving it earlier throws
     * NullPointerException. Both request results are delivered on the main thread, so neither
     * success handler can run before this method returns.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initData();
        loadtophalf();
        initEvent();
        loadgoodsProductList();
    }

    /**
     * Requests one page of products with empty cate_id and content, using the current page. The
     * call runs on an io thread, and handleSuccess runs on the main thread. There it appends the
     * list to the grid below the header and advances page; for example, page 1 loads, then the
     * next load-more asks for page 2.
     */
    private void loadgoodsProductList() {
        Map<String, String> map = new HashMap<>(6);
        map.put("cate_id", "");
        map.put("content", "");
        map.put("page", String.valueOf(page));
        addSubscription(GoodsoutServer.Builder.getServer().goodsProductList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<ProductListBean>(refresh) {
                    @Override
                    public void handleSuccess(ProductListBean bean) {
                        goodsAdapter.addData(bean.getList());
                        page++;
                    }
                })
        );
    }

    /**
     * Wires every input handler of the screen. It relies on TopAdapter, goodsAdapter and
     * headerViewHolder already existing.
     */
    private void initEvent() {
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hides the keyboard, opens the search results with the typed text and empties the
                // box, for the keyboard's search action with or without a KeyEvent, and for
                // IME_ACTION_UNSPECIFIED when it comes with a KeyEvent.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.
                                INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        // The text is read before setText clears the box, so the search receives
                        // what was typed.
                        GoodsProductListActivity.start(mContext, "", tvSearch.getText().toString());
                        tvSearch.setText("");
                    }
                }
                // Returning false marks the action as not consumed, so the editor's default
                // handling still runs.
                return false;
            }
        });
        TopAdapter.setOnItemListener(new GoodsProAdapter.OnItemListener() {
            @Override
            public void onClick(View view, int postion) {
                // The tapped category is marked selected first. An item whose id is "0" only
                // changes the selection; any other item opens the product list for that id.
                TopAdapter.setDefSelect(postion);
                if (!TopAdapter.getItem(postion).getId().equals("0")) {
                    GoodsProductListActivity.start(mContext, TopAdapter.getItem(postion).getId(), "");
                }
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests the current page, which the previous successful load already
                // advanced.
                loadgoodsProductList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging: page goes back to 1, the grid's items are cleared and
                // redrawn at once, then page 1 is fetched. The header data is not requested again.
                page = 1;
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                loadgoodsProductList();
            }
        });


        headerViewHolder.ll_free_trial.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both entry links send a user who is not logged in to the login screen; a
                // logged-in user goes to that link's own screen.
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    toActivity(FreeTrialActivity.class);

                }
            }
        });
        headerViewHolder.ll_group_pay_ome.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!UserInfo.getInstance().isLogin()) {
                    toActivity(LoginActivity.class);
                } else {
                    toActivity(GroupPayMainActivity.class);
                }
            }
        });

        //商品详情
        headerViewHolder.rl_goods_one.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // These three handlers read ids from topHalfbean, so they depend on setViewData
                // having stored it first. The first featured item opens the group-goods screen;
                // the second and third open the free-trial goods screen.
                GroupGoodsInfoActivity.start(mContext, topHalfbean.getGoods_one().getId());
            }
        });
        headerViewHolder.rl_goods_two.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                FreeTryGoodsInfoActivity.start(mContext, topHalfbean.getGoods_two().getId());
            }
        });
        headerViewHolder.rl_goods_three.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                FreeTryGoodsInfoActivity.start(mContext, topHalfbean.getGoods_third().getId());
            }
        });

        goodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GoodsDetailActivity.start(mContext,goodsAdapter.getItem(position).getId(),"0");
            }
        });

        headerViewHolder.banner1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A tap anywhere on the second banner opens TbkProductsActivity, whichever image
                // is showing.
                toActivity(TbkProductsActivity.class);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here fills the @BindView fields before onActivityCreated uses them. The returned
        // unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        ViewUtils.setImmersionStateMode(getActivity());

        return view;
    }

    private void initViews() {
        StatusBarUtils.setPaddingHeight(rlTop);

        // Products are laid out in two columns. The header is inflated with a null parent, so the
        // layout_ attributes on its XML root are not applied.
        listContent.setLayoutManager(new GridLayoutManager(mContext, 2));
        headerView = getLayoutInflater().inflate(R.layout.item_list_header_near_new, null, false);
        headerViewHolder = new HeaderViewHolder(headerView);

        // Categories sit in one row that scrolls sideways. Selection 0 is set before any category
        // has been loaded.
        listTop.setLayoutManager(new GridLayoutManager(mContext,1, GridLayoutManager.HORIZONTAL, false));
        TopAdapter = new GoodsProAdapter();
        listTop.setAdapter(TopAdapter);
        TopAdapter.setDefSelect(0);

    }


    private void initData() {
        goodsAdapter = new ProGoodsAdapter();
        // Adding the header before attaching the adapter puts it at the top from the first layout;
        // products appended later follow it.
        goodsAdapter.addHeaderView(headerView);
        listContent.setAdapter(goodsAdapter);

        // Both banners get an image loader here, before setViewData hands them their image lists
        // through update.
        headerViewHolder.banner.setImageLoader(new BannerImageLoader());
        headerViewHolder.banner1.setImageLoader(new BannerImageLoader());
    }

    /**
     * Fetches the header data once, on creation. On success, setViewData fills the header on the
     * main thread.
     */
    private void loadtophalf() {
        addSubscription(ProductoutServer.Builder.getServer().top_half().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<TopHalfBean>(refresh) {
                    @Override
                    public void handleSuccess(TopHalfBean bean) {
                        setViewData(bean);
                    }
                })
        );
    }

    private void setViewData(TopHalfBean bean) {
        // Stores the bean for the click handlers, then appends its categories to the strip.
        // Because addData appends, calling this again would add the categories a second time.
        topHalfbean = bean;
        TopAdapter.addData(bean.getCategory());

        //banner
        headerViewHolder.banner.update(bean.getBanner());
        headerViewHolder.banner1.update(bean.getAd1());


        //广告
        headerViewHolder.tv_ad1_title.setText(bean.getAd2().get(0).getTitle());
        headerViewHolder.tv_ad1_content.setText(bean.getAd2().get(0).getContent());
        ImageLoadUitls.loadImage(headerViewHolder.iv_ad1_photo,bean.getAd2().get(0).getPhoto());

        headerViewHolder.tv_ad2_title.setText(bean.getAd3().get(0).getTitle());
        headerViewHolder.tv_ad2_content.setText(bean.getAd3().get(0).getContent());
        ImageLoadUitls.loadImage(headerViewHolder.iv_ad2_photo,bean.getAd3().get(0).getPhoto());

        //底部的三个商品
        headerViewHolder.tvTitle1.setText(bean.getGoods_one().getTitle());
        ImageLoadUitls.loadImage(headerViewHolder.ivGoods1,bean.getGoods_one().getThumb());
        headerViewHolder.tvGroupPrice1.setText(bean.getGoods_one().getPrice());
        headerViewHolder.tvMarketPrice1.setText("¥" + bean.getGoods_one().getMarket_price());
        // OR-ing STRIKE_THRU_TEXT_FLAG into the current flags adds the strike-through and keeps
        // the paint's other flags set.
        headerViewHolder.tvMarketPrice1.getPaint().setFlags(headerViewHolder.tvMarketPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);



        headerViewHolder.tvTitle2.setText(bean.getGoods_two().getTitle());
        ImageLoadUitls.loadImage(headerViewHolder.ivGoods2,bean.getGoods_two().getThumb());
        headerViewHolder.tvGroupPrice2.setText(bean.getGoods_two().getPrice());
        headerViewHolder.tvMarketPrice2.setText("¥" + bean.getGoods_two().getMarket_price());
        headerViewHolder.tvMarketPrice2.getPaint().setFlags(headerViewHolder.tvMarketPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        headerViewHolder.tvTitle3.setText(bean.getGoods_third().getTitle());
        ImageLoadUitls.loadImage(headerViewHolder.ivGoods3,bean.getGoods_third().getThumb());
        headerViewHolder.tvGroupPrice3.setText(bean.getGoods_third().getPrice());
        headerViewHolder.tvMarketPrice3.setText("¥" + bean.getGoods_third().getMarket_price());
        headerViewHolder.tvMarketPrice3.getPaint().setFlags(headerViewHolder.tvMarketPrice3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_good_product2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the @BindView fields bound in onCreateView; a second unbind on the same unbinder
        // throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Holds the header's views. The constructor fills them through ButterKnife.bind, which uses
     * the matching _ViewBinding class for this holder.
     */
    class HeaderViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.tv_ad1_title)
        TextView tv_ad1_title;
        @BindView(R.id.tv_ad1_content)
        TextView tv_ad1_content;
        @BindView(R.id.tv_ad2_title)
        TextView tv_ad2_title;
        @BindView(R.id.tv_ad2_content)
        TextView tv_ad2_content;
        @BindView(R.id.iv_ad1_photo)
        ImageView iv_ad1_photo;
        @BindView(R.id.iv_ad2_photo)
        ImageView iv_ad2_photo;
        @BindView(R.id.banner1)
        Banner banner1;
        @BindView(R.id.ll_free_trial)
        LinearLayout ll_free_trial;
        @BindView(R.id.ll_group_pay_ome)
        LinearLayout ll_group_pay_ome;
        @BindView(R.id.iv_goods1)
        ImageView ivGoods1;
        @BindView(R.id.tv_market_price1)
        TextView tvMarketPrice1;
        @BindView(R.id.tv_group_price1)
        TextView tvGroupPrice1;
        @BindView(R.id.tv_title1)
        TextView tvTitle1;
        @BindView(R.id.ll_go1)
        LinearLayout llGo1;
        @BindView(R.id.iv_goods2)
        ImageView ivGoods2;
        @BindView(R.id.tv_market_price2)
        TextView tvMarketPrice2;
        @BindView(R.id.tv_group_price2)
        TextView tvGroupPrice2;
        @BindView(R.id.tv_title2)
        TextView tvTitle2;
        @BindView(R.id.ll_go2)
        LinearLayout llGo2;
        @BindView(R.id.iv_goods3)
        ImageView ivGoods3;
        @BindView(R.id.tv_market_price3)
        TextView tvMarketPrice3;
        @BindView(R.id.tv_group_price3)
        TextView tvGroupPrice3;
        @BindView(R.id.tv_title3)
        TextView tvTitle3;
        @BindView(R.id.ll_go3)
        LinearLayout llGo3;
        @BindView(R.id.rl_goods_one)
        RelativeLayout rl_goods_one;
        @BindView(R.id.rl_goods_two)
        RelativeLayout rl_goods_two;
        @BindView(R.id.rl_goods_three)
        RelativeLayout rl_goods_three;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
