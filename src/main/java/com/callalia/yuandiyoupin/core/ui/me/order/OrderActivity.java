/*
 * Main order screen: onCreate builds eight list fragments and passes them with their titles to
 * showTabs, which the store and express order screens also call. showTabs needs the activity's
 * layout to hold a ViewPager with id viewPager and a SlidingTabLayout with id psts. It takes the
 * starting page from the launching intent's "position" extra, so the order of the fragments array
 * fixes which tab each start value opens.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.callalia.customeview.picturepreview.image.MyFragmentPagerAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.Arrays;

/**
 * 我的订单: 按状态分页, 另有限购、试用、售后
 */
public class OrderActivity extends BaseActivity {

    /**
     * @param tab -1全部, 1待付款, 2待发货, 3待收货, 4已完成
     */
    public static void start(Context context, int tab) {
        // The tab value travels as the "position" extra that showTabs reads as a page index; -1 is
        // clamped there to page 0, the same page as 0.
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("position", tab);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pei_song_order);
        setTitle("我的订单");
        // The first five pages are one list type differing only in the first argument; the last
        // three are other fragment types, and the titles must follow the same order.
        showTabs(this, new Fragment[]{OrderListFragment.newInstance(-1, 0, 0, 0, 1),
                        OrderListFragment.newInstance(0, 0, 0, 0, 1), OrderListFragment.newInstance(1, 0, 0, 0, 1),
                        OrderListFragment.newInstance(2, 0, 0, 0, 1), OrderListFragment.newInstance(3, 0, 0, 0, 1),
                        OrderXianGouListFragment.newInstance(-1, 0, 1, 0, 1), OrderFreeListFragment.newInstance(-1, 0, 0, 17, 1),
                        ReturnFragment.newInstance(2)},
                "全部", "待付款", "待发货", "待收货", "已完成", "限购", "试用", "售后");
    }

    /**
     * 分页显示, 停在intent的position页(-1为第一页)
     */
    static void showTabs(BaseActivity activity, Fragment[] fragments, String... titles) {
        ViewPager viewPager = (ViewPager) activity.findViewById(R.id.viewPager);
        viewPager.setAdapter(new MyFragmentPagerAdapter(activity.getSupportFragmentManager(),
                Arrays.asList(fragments), Arrays.asList(titles)));
        // A limit equal to the page count keeps every page alive, so swiping between tabs does not
        // destroy and rebuild the list fragments.
        viewPager.setOffscreenPageLimit(fragments.length);
        ((SlidingTabLayout) activity.findViewById(R.id.psts)).setViewPager(viewPager);
        // Negative values are clamped to 0, so -1 and a missing extra both open the first tab, and
        // false jumps there without a scroll animation; for example start(ctx, 3) opens the fourth
        // tab.
        viewPager.setCurrentItem(Math.max(0, activity.getIntent().getIntExtra("position", 0)), false);
    }
}
