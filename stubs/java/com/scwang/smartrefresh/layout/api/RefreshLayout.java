/*
 * Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
 * a small replacement with only the members this app calls.
 */
package com.scwang.smartrefresh.layout.api;

/** What a refresh listener is handed: the layout that asked for the refresh. */
public interface RefreshLayout {
    boolean autoRefresh();

    boolean autoLoadMore();

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();
}
