package com.callalia.yuandiyoupin.base.http;

import android.app.ProgressDialog;
import android.content.Context;

import com.callalia.yuandiyoupin.base.httpbean.BaseListResult;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * 请求回调(列表): code为1走handleSuccess, 否则handleFail(msg)
 * 传Context时显示加载框, 传SmartRefreshLayout时结束刷新/加载
 */
public abstract class BaseListSubscriber<T> extends Subscriber<BaseListResult<T>> {

    private Context context;
    private SmartRefreshLayout refreshLayout;

    public BaseListSubscriber() {
    }

    public BaseListSubscriber(Context context) {
        this.context = context;
    }

    public BaseListSubscriber(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onStart() {
        if (context != null) {
            final ProgressDialog dialog = ProgressDialog.show(context, null, "加载中...");
            // 结束或取消订阅时关闭
            add(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    dialog.dismiss();
                }
            }));
        }
    }

    @Override
    public void onNext(BaseListResult<T> result) {
        handSuccessResult(result);
    }

    public void handSuccessResult(BaseListResult<T> data) {
        if (data.getCode() == 1) {
            handleSuccess(data.getData());
        } else {
            handleFail(data.getMsg());
        }
    }

    public abstract void handleSuccess(List<T> list);

    public void handleFail(String msg) {
        ToastUtils.showShortSafe(msg);
    }

    @Override
    public void onCompleted() {
        finishRefresh();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        finishRefresh();
        handleFail(e instanceof IOException ? "网络连接失败，请稍后重试" : "请求失败");
    }

    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
