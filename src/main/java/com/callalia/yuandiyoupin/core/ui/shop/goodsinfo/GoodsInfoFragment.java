/*
 * Shows a mall goods page. The goods id comes from the arguments, and onActivityCreated requests
 * the goods detail with flag "0". setViewData then fills the banner, price, names, shipping fee,
 * sales count, default spec, shop name and web content. The loaded bean is kept in goodsDetails so
 * that later clicks on customer service and shop can use it. onViewClicked also keeps a purchase
 * count in num and scrolls the info back to the top. onCreateView binds the fragment with
 * ButterKnife and sets the banner's image loader, and onDestroyView releases that binding.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callalia.customeview.widgets.DHTextView;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.core.ui.near.ShopDetailActivity;
import com.callalia.yuandiyoupin.utils.BannerImageLoader;
import com.callalia.yuandiyoupin.utils.SlideDetailsLayout;
import com.vondear.rxtool.RxDeviceTool;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商城商品详情(商品页), 上拉看图文详情
 */
public class GoodsInfoFragment extends BaseFragment {
    FloatingActionButton fabUpSlide;
    SlideDetailsLayout svSwitch;
    ScrollView svSoodsInfo;
    Banner banner;
    TextView tvPrice;
    TextView tvGg;
    TextView tvDanmaiPrice;
    TextView tvGoodsName;
    TextView tvNameTitle;
    ImageView ivCollect;
    TextView tvCollect;
    ImageView ivShare;
    TextView tvShare;
    TextView tvYoufei;
    TextView tvHasSale;
    TextView tvNum1;
    CircleImageView civShopPhoto;
    TextView tvShopName;
    TextView tvFansNum;
    DHTextView tvKefu;
    DHTextView tvShop;
    TextView tvEvaluateNum;
    TextView tvGreatEvaluate;
    LinearLayout lyMoreEvaluate;
    LinearLayout ly3;
    LinearLayout ly5;
    LinearLayout lyGg;
    WebView webView;
    TextView tvLabel;
    LinearLayout lyYhq;
    Unbinder unbinder;

    /**
     * Null until the detail request succeeds; the kefu and shop clicks check it, so taps before
     * loading do nothing.
     */
    private GoodsDetailResultBean goodsDetails;
    /**
     * Purchase count shown in tvNum1; it starts at 1, and the minus branch keeps it from going
     * below 1.
     */
    private int num = 1;

    public static GoodsInfoFragment newInstance(String goodsId) {
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        GoodsInfoFragment fragment = new GoodsInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding needs the view returned by the base class, so it comes after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        banner.setImageLoader(new BannerImageLoader());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        addSubscription(GoodsoutServer.Builder.getServer().detail(getArguments().getString("goodsId"), "0")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>() {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean bean) {
                        setViewData(bean);
                    }
                }));
    }

    /**
     * Runs on the main thread from the detail callback. It assumes getGoods() is non-null, while
     * the spec list and shop are checked first.
     */
    private void setViewData(GoodsDetailResultBean bean) {
        goodsDetails = bean;
        GoodsDetailResultBean.GoodsBean goods = bean.getGoods();
        banner.update(bean.getImages());
        tvPrice.setText("￥" + goods.getPrice());
        tvGoodsName.setText(goods.getName());
        tvNameTitle.setText(goods.getSubhead());
        tvYoufei.setText("运费：￥" + goods.getShipping_fee());
        tvHasSale.setText("已售" + goods.getSell_count());
        // Shows the key name of the first default spec price only; an empty or missing list leaves
        // the spec text as it was.
        if (bean.getDef_spec_price() != null && bean.getDef_spec_price().size() > 0) {
            tvGg.setText(bean.getDef_spec_price().get(0).getKey_name());
        }
        if (bean.getShop() != null) {
            tvShopName.setText(bean.getShop().getName());
        }
        // The goods content field is used as a URL for the web view, the same way as on the detail
        // tab.
        webView.loadUrl(goods.getContent());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_up_slide:
                svSoodsInfo.smoothScrollTo(0, 0);
                break;
            case R.id.btn_desc:
                // Decrements only above 1: num 2 becomes 1 and shows "1", while at 1 the tap
                // changes nothing.
                if (num > 1) {
                    tvNum1.setText(String.valueOf(--num));
                }
                break;
            case R.id.btn_add_1:
                tvNum1.setText(String.valueOf(++num));
                break;
            case R.id.tv_kefu:
                if (goodsDetails != null) {
                    // Dials the phone number from the system part of the loaded detail.
                    RxDeviceTool.dial(mContext, goodsDetails.getSystem().getPhone());
                }
                break;
            case R.id.tv_shop:
                if (goodsDetails != null && goodsDetails.getShop() != null) {
                    ShopDetailActivity.start(mContext, goodsDetails.getShop().getShop_id(), goodsDetails.getShop().getName());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
