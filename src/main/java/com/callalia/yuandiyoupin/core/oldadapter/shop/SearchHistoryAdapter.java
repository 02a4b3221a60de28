/*
 * Lists saved search terms from SearchHistoryUtils, one item_search_history row each, showing only
 * the stored search string in tv_name.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.utils.SearchHistoryUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 搜索历史
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryUtils.SearchHistory, BaseViewHolder> {

    public SearchHistoryAdapter() {
        super(R.layout.item_search_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryUtils.SearchHistory item) {
        helper.setText(R.id.tv_name, item.getSearchStr());
    }
}
