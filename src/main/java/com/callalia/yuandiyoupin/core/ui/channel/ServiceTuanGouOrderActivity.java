/*
 * Shows community group-buy orders in three swipeable tabs. Each tab is a
 * ServiceTuanGouOrderFragment created with a different filter argument. The tab to open comes from
 * the "position" extra and defaults to 0.
 */
package com.callalia.yuandiyoupin.core.ui.channel;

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

public class ServiceTuanGouOrderActivity extends BaseActivity {
	@BindView(R.id.psts)
	SlidingTabLayout psts;
	@BindView(R.id.viewPager)
	ViewPager viewPager;

	private int position = 0;
	private List<Fragment> fragmentList = new ArrayList<>();
	private List<String> titles = new ArrayList<>();


	/**
	 * position is the index of the tab to open: 0, 1 or 2 for the three tabs built in initData.
	 */
	public static void start(Context mContext, int position) {
		Intent starter = new Intent(mContext, ServiceTuanGouOrderActivity.class);
		starter.putExtra("position", position);
		mContext.startActivity(starter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_tuan_gou_order);
		ButterKnife.bind(this);
		position = getIntent().getIntExtra("position", 0);
		initViews();
		initData();
	}

	private void initViews() {
		setTitle("社区团购");
	}

	private void initData() {
		// Arguments -1, 1 and 3 line up by index with the titles added below, so both lists must
		// stay in the same order.
		fragmentList.add(ServiceTuanGouOrderFragment.newInstance(-1));
		fragmentList.add(ServiceTuanGouOrderFragment.newInstance(1));
		fragmentList.add(ServiceTuanGouOrderFragment.newInstance(3));
		titles.add("全部");
		titles.add("已付款 ");
		titles.add("已完成");
		MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
		viewPager.setAdapter(fragmentPagerAdapter);
		// A limit of 8 is above the three pages, so every fragment is kept alive once created.
		viewPager.setOffscreenPageLimit(8);
		// Attached after the adapter is set, so the tab strip can read the page titles.
		psts.setViewPager(viewPager);
		// Jumps to the requested tab without a scroll animation.
		viewPager.setCurrentItem(position, false);
	}
}
