/*
 * Binds the nearby page's middle ads to item_near_f2 rows. The ad photo loads into iv_pic with
 * ImageLoadUitls.loadImage, and the ad title goes to tv_title.
 */
package com.callalia.yuandiyoupin.core.oldadapter.near;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.indexout.AdBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 附近 中部广告
 */
public class NearF2Adapter extends BaseQuickAdapter<AdBean, BaseViewHolder> {

    public NearF2Adapter() {
        super(R.layout.item_near_f2);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getPhoto());
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
