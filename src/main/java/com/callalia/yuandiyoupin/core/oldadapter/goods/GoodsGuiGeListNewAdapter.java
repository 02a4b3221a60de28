/*
 * Supplies FlowLayout tags for goods specifications. It inflates one text tag per DefSpecPriceBean
 * and colors it according to that bean's is value.
 */
package com.callalia.yuandiyoupin.core.oldadapter.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.oldbean.shop.DefSpecPriceBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 规格标签, is 为"2"的是选中的
 */
public class GoodsGuiGeListNewAdapter extends TagAdapter<DefSpecPriceBean> {

    public GoodsGuiGeListNewAdapter(List<DefSpecPriceBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, DefSpecPriceBean item) {
        // attachToRoot is false because TagAdapter's FlowLayout adds the returned view itself;
        // attaching it here as well would add it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_gui_ge_list_new, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.tv_name);
        tv.setText(item.getKey_name());
        // The string comparison is null-safe: an is value of "2" gets the highlight color, while
        // null, "1" or any other value falls back to the default color.
        tv.setTextColor("2".equals(item.getIs()) ? 0xffff5000 : 0xff333333);
        return view;
    }
}
