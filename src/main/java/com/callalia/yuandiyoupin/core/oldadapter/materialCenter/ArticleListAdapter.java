/*
 * Fills article rows from item_article_list, setting only each ArticleBean.ListBean's title.
 */
package com.callalia.yuandiyoupin.core.oldadapter.materialCenter;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.MaterialCenter.ArticleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 素材文章
 */
public class ArticleListAdapter extends BaseQuickAdapter<ArticleBean.ListBean, BaseViewHolder> {

    public ArticleListAdapter() {
        super(R.layout.item_article_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean.ListBean item) {
        // Only the title is bound; no click handling or image is set here.
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
