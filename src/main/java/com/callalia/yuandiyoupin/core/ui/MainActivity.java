/*
 * Hosts five tab pages in one container. onCreate builds each tab through addTab, which records
 * the fragment at the next index and appends a clickable label to lyTabs. showTab then hides the
 * current page and shows, or on first use adds, the chosen one. Two RxBus subscriptions observed
 * on the main thread also call showTab: one goes to the near tab, the other to index 0. fragments,
 * current and nearTab are shared state, and every addTab call must finish before showTab indexes
 * into fragments.
 */
package com.callalia.yuandiyoupin.core.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.ui.goodproduct.GoodProduct2Fragment;
import com.callalia.yuandiyoupin.core.ui.home.HomeFragment;
import com.callalia.yuandiyoupin.core.ui.huodong.AllHuoDongNewFragment;
import com.callalia.yuandiyoupin.core.ui.me.MeNewFragment;
import com.callalia.yuandiyoupin.core.ui.near.NearFragment;
import com.callalia.yuandiyoupin.rx.RxBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 主界面：首页、活动、附近、好产品、我的
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.ly_tabs)
    LinearLayout lyTabs;

    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the page now shown; -1 means none yet, so the first showTab skips the hide step.
     */
    private int current = -1;
    /**
     * Index that addTab returns for the near page, 2 with the present order; it stays -1 until
     * onCreate sets it, and showTab ignores -1.
     */
    private int nearTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        addTab("首页", new HomeFragment());
        addTab("活动", new AllHuoDongNewFragment());
        nearTab = addTab("附近", new NearFragment());
        addTab("好产品", new GoodProduct2Fragment());
        addTab("我的", new MeNewFragment());
        // Shows the first page only after every tab exists, since showTab reads from the filled
        // fragment list.
        showTab(0);

        //模块“map”切到附近
        addSubscription(RxBus.getDefault().toObservable(15, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // The event's string is ignored; any event on this key switches to the
                        // near page.
                        showTab(nearTab);
                    }
                }));
        //“main”回到首页
        addSubscription(RxBus.getDefault().toObservable(26, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Again the payload is unused; the event alone returns to page 0.
                        showTab(0);
                    }
                }));
    }

    private int addTab(String name, Fragment fragment) {
        // The new tab's index is the list size before adding, so tabs are numbered 0, 1, 2 and so
        // on in call order, and the same index forms the fragment tag.
        final int index = fragments.size();
        // After the activity is recreated, the manager may still hold the fragment added earlier
        // under "tab"+index. Reusing it avoids a second copy in the container, and the fresh
        // fragment passed in is dropped.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + index);
        if (restored != null) {
            fragment = restored;
            // Restored pages are hidden so that only the page showTab picks is visible.
            // commitAllowingStateLoss does not throw if the state has already been saved.
            getSupportFragmentManager().beginTransaction().hide(restored).commitAllowingStateLoss();
        }
        fragments.add(fragment);
        TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_main_tab, lyTabs, false);
        tab.setText(name);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is captured per label, so each label opens its own page.
                showTab(index);
            }
        });
        lyTabs.addView(tab);
        return index;
    }

    /**
     * 显示第index个页面，其余隐藏（不重建）
     */
    private void showTab(int index) {
        // A negative index, such as nearTab before it is set, or the page already shown, changes
        // nothing and commits no transaction.
        if (index < 0 || index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            ft.hide(fragments.get(current));
        }
        Fragment fragment = fragments.get(index);
        // A page is added to fl_content under "tab"+index only the first time it is shown. Later
        // it is only shown again, so its view and state stay alive.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.fl_content, fragment, "tab" + index);
        }
        ft.commitAllowingStateLoss();
        // Selects the child whose position equals index and clears the rest; addTab appends labels
        // in the same order as fragments.
        for (int i = 0; i < lyTabs.getChildCount(); i++) {
            lyTabs.getChildAt(i).setSelected(i == index);
        }
        // Set only after the commit, so the next call hides this page.
        current = index;
    }
}
