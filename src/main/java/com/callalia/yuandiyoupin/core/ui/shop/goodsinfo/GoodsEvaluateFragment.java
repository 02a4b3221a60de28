/*
 * Shows a goods item's reviews as plain text. newInstance puts the goods id in the arguments, and
 * onViewCreated makes one comment request with the fixed arguments 1 and 100. On the main thread
 * it then adds one padded TextView per returned comment to ll_comment.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.oldbean.shop.CommentBean;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品的"评价"页
 */
public class GoodsEvaluateFragment extends BaseFragment {

    /**
     * Same argument pattern as the detail fragment, so the id survives fragment recreation.
     */
    public static GoodsEvaluateFragment newInstance(String goodsId) {
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        GoodsEvaluateFragment fragment = new GoodsEvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_goods_evaluate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Final so the success callback can append rows; rows are only ever added, never cleared,
        // so each completed load adds to what is already there.
        final LinearLayout llComment = (LinearLayout) view.findViewById(R.id.ll_comment);
        addSubscription(GoodsoutServer.Builder.getServer().goodsComment(getArguments().getString("goodsId"), 1, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<CommentBean>() {
                    @Override
                    public void handleSuccess(List<CommentBean> list) {
                        for (CommentBean bean : list) {
                            TextView row = new TextView(mContext);
                            row.setPadding(20, 20, 20, 20);
                            // Each row reads nickname, a full-width colon, then content; for
                            // example, nickname user1 with content Good gives "user1：Good".
                            row.setText(bean.getNickname() + "：" + bean.getContent());
                            llComment.addView(row);
                        }
                    }
                }));
    }
}
