/*
 * Settings screen whose only action is logout. A tap clears the UserInfo data, then starts
 * MainActivity while finishing all other activities, so no screen from the logged-in session stays
 * on the back stack.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;
import android.view.View;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.MainActivity;
import com.vondear.rxtool.RxActivityTool;

/**
 * 设置: 退出登录
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitle("设置");
        findViewById(R.id.tv_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除数据
                UserInfo.getInstance().logout();
                //跳转主页面
                RxActivityTool.skipActivityAndFinishAll(mContext, MainActivity.class);
            }
        });
    }
}
