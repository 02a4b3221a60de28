/*
 * Lists trial goods by filling the request parameters with goods_kind 5 and empty cate_id and
 * content. A chosen goods id opens the trial goods detail screen instead of the usual one.
 */
package com.callalia.yuandiyoupin.core.ui.free_trial;

import android.os.Bundle;

import com.callalia.yuandiyoupin.core.ui.goodproduct.GoodsProductListActivity;

import java.util.Map;

/**
 * 免费试用: 试用商品(goods_kind 5)列表, 点一项进试用详情
 */
public class FreeTrialActivity extends GoodsProductListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("免费试用");
    }

    @Override
    protected void putParams(Map<String, String> map) {
        map.put("cate_id", "");
        map.put("content", "");
        map.put("goods_kind", "5");
    }

    @Override
    protected void onGoods(String id) {
        FreeTryGoodsInfoActivity.start(mContext, id);
    }
}
