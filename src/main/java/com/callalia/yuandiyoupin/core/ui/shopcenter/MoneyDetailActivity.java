/*
 * Shows a shop's asset details as two swipeable tabs: a trading-account list and a withdrawal
 * list. The screen opens on the tab index passed to start(). initViews reads that index before
 * initData builds the pager, so the index is ready when setCurrentItem runs.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MoneyDetailActivity extends BaseActivity {

    @BindView(R.id.psts)
    SlidingTabLayout psts;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();


    /**
     * Index of the tab to open: 0 is the trading account and 1 is withdrawals. It defaults to 0
     * when the extra is missing.
     */
    private int p = 0;

    public static void start(Context mContext, int p) {

        Intent intent = new Intent(mContext, MoneyDetailActivity.class);
        intent.putExtra("p", p);
        mContext.startActivity(intent);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_money_detail);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initViews() {
        setTitle("资产明细");
        p = getIntent().getIntExtra("p", 0);

    }


    private void initData() {
        // fragmentList and titles are filled in the same order, so index i of one labels index i
        // of the other in the tab strip.
        fragmentList.add(ShopAssetFragment.newInstance(2));//交易账户
        fragmentList.add(ShopTxMxFragment.newInstance(5));//提现明细
        titles.add("交易账户");
        titles.add("提现明细");

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        // Keeps one page alive on each side; with only two tabs, both fragments stay in memory.
        viewPager.setOffscreenPageLimit(1);
        psts.setViewPager(viewPager);
        // Runs after the tab strip is attached, so the strip highlights the same tab. false skips
        // the scroll animation.
        viewPager.setCurrentItem(p, false);
    }

}
