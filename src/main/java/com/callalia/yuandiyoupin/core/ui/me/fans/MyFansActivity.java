/*
 * Shows the user's fans in a tabbed pager. onCreate inflates the layout, binds the view fields,
 * sets the title and then builds the pager in initData, which needs the bound views. Each tab is a
 * MyFansFragment created with a level number and paired by index with a title string. The pager
 * adapter is then given to the tab strip, so the tabs follow the adapter's pages and titles.
 */
package com.callalia.yuandiyoupin.core.ui.me.fans;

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
import com.callalia.yuandiyoupin.core.http.server.FansoutServer;
import com.callalia.yuandiyoupin.core.oldbean.me.FansBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description：我的粉丝
 */

public class MyFansActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_bar)
    SlidingTabLayout tabBar;

    /**
     * Index of the tab shown first; initData selects it without a page animation.
     */
    private int position = 0;

    private List<Fragment> fragmentList = null;
    private List<String> titleList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        // Binding has to come before initData, or viewPager and tabBar are still null when the
        // pager is set up.
        ButterKnife.bind(this);
        setTitle("我的粉丝");

        initData();
    }

    /**
     * 粉丝
     */
    private void loadFansData() {
        Map<String, String> maps = new HashMap<>(10);
        maps.put("type", String.valueOf(1));
        maps.put("page", String.valueOf(1));

        // The request runs on the IO scheduler and its result arrives on the main thread; the
        // subscription is handed to addSubscription.
        addSubscription(FansoutServer.Builder.getServer().fansList(maps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObjSubscriber<FansBean>() {
                    @Override
                    public void handleSuccess(FansBean bean) {

                    }
                })
        );
    }

    private void initData() {
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();

        // fragmentList and titleList are matched by index, so each fragment added here needs its
        // title added right after it.
        MyFansFragment levle1 = MyFansFragment.newInstance(1);
        fragmentList.add(levle1);
        titleList.add("三级会员");

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(8);
        // The tab strip is attached only after the adapter is set, since it builds its tabs from
        // the pager's adapter.
        tabBar.setViewPager(viewPager);
        viewPager.setCurrentItem(position, false);
    }
}
