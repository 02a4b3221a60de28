/*
 * Fragment that only shows the shared no-data layout; newInstance keeps the given type in its
 * arguments bundle.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;

/**
 * 资产明细-提现明细(没有接口, 显示暂无数据)
 */
public class ShopTxMxFragment extends BaseFragment {

    public static ShopTxMxFragment newInstance(int type) {
        Bundle args = new Bundle();
        // Arguments set before attach are restored by the framework when the fragment is
        // recreated.
        args.putInt("type", type);
        ShopTxMxFragment fragment = new ShopTxMxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.view_nodata;
    }
}
