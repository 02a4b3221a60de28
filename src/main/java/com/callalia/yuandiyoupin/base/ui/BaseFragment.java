/*
 * Base for fragments whose layout id comes from setContent, which onCreateView inflates. mContext
 * is captured in onAttach. addSubscription gathers Rx subscriptions that are cleared when the view
 * is destroyed.
 */
package com.callalia.yuandiyoupin.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment基类: 布局由setContent()给出
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * 页面布局
     */
    public abstract int setContent();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false because the fragment manager adds the returned view to the container
        // itself.
        return inflater.inflate(setContent(), container, false);
    }

    /**
     * 视图销毁时取消
     */
    protected void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    public void toActivity(Class<?> cls) {
        // Relies on mContext, so it works only after onAttach.
        startActivity(new Intent(mContext, cls));
    }

    /**
     * 未登录时打开登录页并返回false
     */
    public boolean isLogin() {
        if (UserInfo.getInstance().isLogin()) {
            return true;
        }
        toActivity(LoginActivity.class);
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() rather than unsubscribe() leaves the composite usable, so a fragment whose view
        // is created again can add new subscriptions.
        mCompositeSubscription.clear();
    }
}
