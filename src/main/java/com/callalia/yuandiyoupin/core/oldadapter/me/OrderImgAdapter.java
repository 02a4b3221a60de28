/*
 * Shows each after-sale upload in an item_order_img row by loading the ImageBean's img value into
 * iv_pic through ImageLoadUitls.loadImage. The row has no text and no click wiring.
 */
package com.callalia.yuandiyoupin.core.oldadapter.me;

import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.ImageBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 售后上传的图片
 */
public class OrderImgAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    public OrderImgAdapter() {
        super(R.layout.item_order_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getImg());
    }
}
