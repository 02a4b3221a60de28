/*
 * Routes success and failure the same way as BaseObjSubscriber, but types the payload as List<T>
 * so handleSuccess gets the whole list. The constructor chosen decides whether a loading dialog or
 * refresh layout is driven.
 */
package com.callalia.yuandiyoupin.base.http;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 请求回调(列表): 同BaseObjSubscriber, handleSuccess拿到列表
 */
public abstract class BaseListSubscriber<T> extends BaseObjSubscriber<List<T>> {

    public BaseListSubscriber() {
    }

    public BaseListSubscriber(Context context) {
        super(context);
    }

    public BaseListSubscriber(SmartRefreshLayout refreshLayout) {
        super(refreshLayout);
    }
}
