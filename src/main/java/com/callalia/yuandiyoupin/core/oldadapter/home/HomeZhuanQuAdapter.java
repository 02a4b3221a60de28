/*
 * Fills the home page zone tiles from item_home_zhuan_qu. Each CatelistBean supplies a photo URL
 * and a name.
 */
package com.callalia.yuandiyoupin.core.oldadapter.home;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.CatelistBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 首页专区
 */
public class HomeZhuanQuAdapter extends BaseQuickAdapter<CatelistBean, BaseViewHolder> {

    public HomeZhuanQuAdapter() {
        super(R.layout.item_home_zhuan_qu);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatelistBean item) {
        // The image comes from getPhoto, not from a thumb field, and is handed to
        // ImageLoadUitls.loadImage.
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getPhoto());
        helper.setText(R.id.tv_name, item.getName());
    }
}
