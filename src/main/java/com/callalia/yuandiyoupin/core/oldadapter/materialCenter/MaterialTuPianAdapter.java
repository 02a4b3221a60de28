/*
 * Shows picture-material rows with a thumbnail and copy text. It also wires two buttons that
 * publish events on the app's RxBus instead of acting directly, so the actual copying and saving
 * happen in whatever subscribes to those codes.
 */
package com.callalia.yuandiyoupin.core.oldadapter.materialCenter;

import android.view.View;
import android.widget.ImageView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.MaterialCenter.GmodIndexBean;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 图片素材: 复制文案发 16(文案), 保存图片发 17(素材id)
 */
public class MaterialTuPianAdapter extends BaseQuickAdapter<GmodIndexBean.PictureMaterialBean, BaseViewHolder> {

    public MaterialTuPianAdapter() {
        super(R.layout.item_material_tu_pian);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GmodIndexBean.PictureMaterialBean item) {
        ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getThumb());
        helper.setText(R.id.tv_content, item.getContent());
        // The listener captures the final item from this bind. Because it is re-set each time, a
        // recycled row posts the content of the material it currently shows.
        helper.getView(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the same content string that is displayed in tv_content, so subscribers
                // receive exactly the visible text.
                RxBus.getDefault().post(16, item.getContent());
            }
        });
        helper.getView(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the material's id is posted here, not its thumbnail URL, so the subscriber
                // must resolve the image from that id.
                RxBus.getDefault().post(17, item.getId());
            }
        });
    }
}
