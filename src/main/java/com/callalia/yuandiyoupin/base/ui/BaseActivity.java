/*
 * Base for screens that adds a title bar, request lifecycle, login gate and progress dialog.
 * onCreate stores the activity as mContext and initialises RxTool. addSubscription collects Rx
 * subscriptions in one CompositeSubscription, which onDestroy unsubscribes after hiding the
 * progress dialog. The first setTitle call wraps the existing content in a vertical LinearLayout,
 * so it needs setContentView to have run already. Later calls only change the text.
 */
package com.callalia.yuandiyoupin.base.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.vondear.rxtool.RxTool;

import java.io.Serializable;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Activity基类: 标题栏、请求管理、登录判断、加载框
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate, null before that.
     */
    protected Context mContext;

    /**
     * After unsubscribe() in onDestroy, any subscription still added here is unsubscribed at once.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private View titleBar;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        RxTool.init(getApplicationContext());
    }

    /**
     * 页面销毁时取消
     */
    protected void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    /**
     * 显示标题栏(返回+标题), 在setContentView之后调用
     */
    public void setTitle(String title) {
        // titleBar doubles as the already-wrapped flag, so repeat calls don't wrap the page a
        // second time.
        if (titleBar == null) {
            // 页面上方加一个标题栏
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            // The view from setContentView is the first child of the content frame; if there is
            // none yet, only the bar is added.
            View page = content.getChildAt(0);
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.VERTICAL);
            titleBar = getLayoutInflater().inflate(R.layout.layout_title, box, false);
            box.addView(titleBar);
            if (page != null) {
                content.removeView(page);
                // Height 0 with weight 1 makes the page fill the height left under the bar.
                box.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            }
            content.addView(box);
            titleBar.findViewById(R.id.tv_base_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        ((TextView) titleBar.findViewById(R.id.tv_base_title)).setText(title);
    }

    /**
     * 标题栏带右侧文字
     */
    public void setTitle(String title, String right, View.OnClickListener listener) {
        // Goes through setTitle first, so titleBar exists before tv_base_right is looked up.
        setTitle(title);
        TextView tvRight = (TextView) titleBar.findViewById(R.id.tv_base_right);
        tvRight.setText(right);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(listener);
    }

    public void toActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 未登录时打开登录页并返回false
     */
    public boolean isLogin() {
        // Returns true with no side effect when logged in; otherwise it starts LoginActivity and
        // returns false, so callers should drop the action.
        if (UserInfo.getInstance().isLogin()) {
            return true;
        }
        toActivity(LoginActivity.class);
        return false;
    }

    public void showProgress() {
        // One dialog is created lazily and reused by every later call.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 状态栏设为该颜色, 图标深色
     */
    public void setStatusBarLightMode(int colorRes) {
        // The status bar colour needs API 21 and the dark-icon flag needs API 23, so on 21–22 only
        // the colour changes. setSystemUiVisibility replaces any other flags on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public Serializable getSerializableExtra(String key) {
        // Reads from the Intent that started this activity; null when the key is absent.
        return getIntent().getSerializableExtra(key);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog keeps it from outliving the window, and unsubscribing stops
        // pending request callbacks from reaching a destroyed screen.
        hideProgress();
        mCompositeSubscription.unsubscribe();
    }
}
