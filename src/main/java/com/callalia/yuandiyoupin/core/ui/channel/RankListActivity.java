/*
 * Ranking screen that only sets the title 排行; it makes no setContentView call here.
 */
package com.callalia.yuandiyoupin.core.ui.channel;

import android.os.Bundle;

import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 排行(没有接口, 只有标题)
 */
public class RankListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("排行");
    }
}
