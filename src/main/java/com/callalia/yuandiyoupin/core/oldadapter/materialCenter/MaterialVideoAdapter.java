/*
 * Fills video-tutorial rows from item_material_video. Each GmodIndexBean.VideoTutorialBean
 * supplies a cover image URL and a title.
 */
package com.callalia.yuandiyoupin.core.oldadapter.materialCenter;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.MaterialCenter.GmodIndexBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 视频教程
 */
public class MaterialVideoAdapter extends BaseQuickAdapter<GmodIndexBean.VideoTutorialBean, BaseViewHolder> {

    public MaterialVideoAdapter() {
        super(R.layout.item_material_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, GmodIndexBean.VideoTutorialBean item) {
        // The picture shown is getCover, not a thumb field, and it is loaded through
        // ImageLoadUitls.loadImage.
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getCover());
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
