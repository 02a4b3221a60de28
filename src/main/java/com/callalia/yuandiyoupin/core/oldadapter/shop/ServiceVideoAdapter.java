/*
 * Binds service-center videos into item_service_video rows with the cover image and title, plus a
 * lock marker driven by is_can.
 */
package com.callalia.yuandiyoupin.core.oldadapter.shop;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.channel.ChannelBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 服务中心视频, is_can 为"0"的未解锁
 */
public class ServiceVideoAdapter extends BaseQuickAdapter<ChannelBean.VideoBean, BaseViewHolder> {

    public ServiceVideoAdapter() {
        super(R.layout.item_service_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelBean.VideoBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getCover());
        helper.setText(R.id.tv_title, item.getTitle());
        // Shown only when is_can is exactly "0"; null or any other value, such as "1", hides
        // tv_lock.
        helper.setGone(R.id.tv_lock, "0".equals(item.getIs_can()));
    }
}
