/*
 * Shows a goods item's picture-and-text detail page. newInstance stores the goods id in the
 * arguments. Once the view exists, the fragment requests the goods detail with the flag "1" and
 * loads the returned content string as a URL into web_view.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品的"详情"页: 图文详情网页
 */
public class GoodsDetailFragment extends BaseFragment {

    /**
     * The id travels in the arguments Bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static GoodsDetailFragment newInstance(String goodsId) {
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        GoodsDetailFragment fragment = new GoodsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_goods_detail;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is assumed non-null, which holds for instances built through newInstance.
        addSubscription(GoodsoutServer.Builder.getServer().detail(getArguments().getString("goodsId"), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>() {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean bean) {
                        ((WebView) view.findViewById(R.id.web_view)).loadUrl(bean.getGoods().getContent());
                    }
                }));
    }
}
