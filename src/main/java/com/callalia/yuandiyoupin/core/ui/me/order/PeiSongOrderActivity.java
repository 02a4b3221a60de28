/*
 * Shows four order lists as swipeable pages under a sliding tab bar, titled "配送到家", and opens on
 * the tab index passed to start.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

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

/**
 * 配送到家
 */
public class PeiSongOrderActivity extends BaseActivity {
    @BindView(R.id.psts)
    SlidingTabLayout psts;


    /**
     * The index travels as the "position" extra and selects the first visible tab.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, PeiSongOrderActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
    private int position = 0;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pei_song_order);
        ButterKnife.bind(this);

        // Falls back to the first tab when the extra is missing.
        position = getIntent().getIntExtra("position", 0);
        initViews();
        initData();

    }

    private void initViews() {
        setTitle("配送到家");
    }

    private void initData() {
        // Fragments and titles are added in the same order, so tab i shows title i over fragment
        // i. Each fragment gets one of -1, 0, 1 or 3 as its first argument and 3 as its second.
        fragmentList.add(OrderFragment.newInstance(-1,3));
        fragmentList.add(OrderFragment.newInstance(0,3));
        fragmentList.add(OrderFragment.newInstance(1,3));
        fragmentList.add(OrderFragment.newInstance(3,3));

        titles.add("全部");
        titles.add("待支付");
        titles.add("待核销");
        titles.add("已核销");

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        // The limit of 8 is above the four pages, so every page stays alive once created and keeps
        // its list while swiping.
        viewPager.setOffscreenPageLimit(8);
        // The tab bar is attached after the adapter is set, so it can read the four titles from
        // it.
        psts.setViewPager(viewPager);
        // The false flag jumps to the requested tab without a scroll animation.
        viewPager.setCurrentItem(position, false);

    }

}
