/*
 * Screen that only sets its title to 团油; it sets no content view of its own.
 */
package com.callalia.yuandiyoupin.core.ui.tuanyou;

import android.os.Bundle;

import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 团油(首页模块入口), 只有标题
 */
public class TuanYouListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("团油");
    }
}
