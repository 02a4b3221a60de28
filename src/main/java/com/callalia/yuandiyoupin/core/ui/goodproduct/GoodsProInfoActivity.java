/*
 * Shows one product's title, current price and original price by paging through the product list
 * until an entry's tbg_id matches the id passed in. start puts that id in the intent. onCreate
 * makes a bare TextView the whole screen and asks for page 1. Each response either fills the text
 * or requests the next page. The search ends at the first match or at the first empty page, and in
 * the second case the text stays blank.
 */
package com.callalia.yuandiyoupin.core.ui.goodproduct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.ShopIndexResultBean;
import com.callalia.yuandiyoupin.core.http.server.TaobaokeoutServer;
import com.callalia.yuandiyoupin.core.oldbean.channel.TBKGoodsListBean;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 淘客商品详情: 没有详情接口, 从商品列表里逐页找出传来的商品, 显示标题和价格
 */
public class GoodsProInfoActivity extends BaseActivity {

    private TextView tv;

    public static void start(Context context, String tbgId, String type) {
        Intent intent = new Intent(context, GoodsProInfoActivity.class);
        intent.putExtra("tbg_id", tbgId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv = new TextView(this);
        tv.setPadding(30, 30, 30, 30);
        setContentView(tv);
        setTitle("商品详情");
        load(1);
    }

    /**
     * page is final so the callback can request page + 1. For an item on page 3 the calls are
     * load(1), load(2), then load(3).
     */
    private void load(final int page) {
        Map<String, String> map = new HashMap<>(6);
        map.put("page", String.valueOf(page));
        addSubscription(TaobaokeoutServer.Builder.getServer().goodslist(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<TBKGoodsListBean>(mContext) {
                    @Override
                    public void handleSuccess(TBKGoodsListBean bean) {
                        for (ShopIndexResultBean.GoodsListBean g : bean.getList()) {
                            // The wanted id is read again from the intent for every item and
                            // compared with the item's own id, so the item's tbg_id must be
                            // non-null.
                            if (g.getTbg_id().equals(getIntent().getStringExtra("tbg_id"))) {
                                tv.setText(g.getTitle() + "\n￥" + g.getActualprice() + "\n原价 ￥" + g.getOriginalprice());
                                return;
                            }
                        }
                        // An empty page is taken as the end of the list. Without this check, an id
                        // that is never found would keep requesting further pages.
                        if (!bean.getList().isEmpty()) {
                            load(page + 1);
                        }
                    }
                }));
    }
}
