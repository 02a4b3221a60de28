/*
 * Builds a tabbed pager of group-buy lists: a fixed home tab comes first, followed by one list
 * fragment for each category fetched from the server. onCreate binds the views, sets the title,
 * seeds the home tab and then requests the categories. On success, the fragment and title lists
 * are extended together, and only after that are the pager adapter and the tab strip attached, so
 * the pager has no adapter until the response arrives.
 */
package com.callalia.yuandiyoupin.core.ui.group;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.goodsout.GroupCategoryBean;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupPayMainActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.psts)
    SlidingTabLayout psts;
    /**
     * Tab selected once the pager is attached; 0 is the home tab.
     */
    private int position = 0;
    /**
     * fragmentList and titles are parallel lists: index i of each describes the same tab, so they
     * must always be appended together.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_pay_main);
        ButterKnife.bind(this);
        initview();
        initData();
        loaddata();
    }

    private void initview() {
        setTitle("特惠拼团");
    }

    private void initData() {
        // Added before the categories load, so the home tab always sits at index 0.
        fragmentList.add(new GroupPayMainFragment());
        titles.add("首页");
    }

    private void loaddata() {
        addSubscription(GoodsoutServer.Builder.getServer().group_category()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<GroupCategoryBean>() {
                    @Override
                    public void handleSuccess(GroupCategoryBean data) {
                        for (int i = 0; i < data.getList().size(); i++) {
                            // Each category's id becomes the fragment's cat_id filter and its name
                            // becomes the tab label. For example, two categories give three tabs:
                            // home, then the two categories.
                            fragmentList.add(GroupPayListFragment.newInstance(data.getList().get(i).getId()));
                            titles.add(data.getList().get(i).getName());
                        }

                        MyFragmentPagerAdapter mFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
                        viewPager.setAdapter(mFragmentPagerAdapter);
                        // Keeps up to three pages on each side of the current one alive, so nearby
                        // tabs keep their loaded lists when the user swipes.
                        viewPager.setOffscreenPageLimit(3);
                        // The tab strip is linked after the adapter is set, because it takes its
                        // tabs from the pager's adapter.
                        psts.setViewPager(viewPager);
                        // Passing false jumps to the tab without the scroll animation.
                        viewPager.setCurrentItem(position, false);
                    }
                }));
    }
}
