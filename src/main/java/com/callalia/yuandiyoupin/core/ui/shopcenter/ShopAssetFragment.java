/*
 * Fragment that only shows the shared no-data layout; newInstance stores the given type in its
 * arguments bundle.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;

/**
 * 资产明细-交易账户(没有接口, 显示暂无数据)
 */
public class ShopAssetFragment extends BaseFragment {

    public static ShopAssetFragment newInstance(int type) {
        Bundle args = new Bundle();
        // Arguments set before attach are kept by the framework when the fragment is recreated.
        args.putInt("type", type);
        ShopAssetFragment fragment = new ShopAssetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.view_nodata;
    }
}
