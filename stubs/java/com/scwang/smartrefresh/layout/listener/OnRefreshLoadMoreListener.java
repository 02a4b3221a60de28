/*
 * Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
 * a small replacement with only the members this app calls.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Told when the user asks for fresh data or for the next page. */
public interface OnRefreshLoadMoreListener {
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
