/*
 * Shows an activity whose only step of its own is setting the title to 会员升级; this class sets no
 * content view.
 */
package com.callalia.yuandiyoupin.core.ui.huodong;

import android.os.Bundle;

import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 会员升级(首页/活动模块入口), 只有标题
 */
public class HuoDongMembershipUpgradeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("会员升级");
    }
}
