/*
 * Supplies FlowLayout tags for business districts. It inflates item_business for each
 * CategoryBean.BusinessListBean, shows its name, and colors it by its is flag.
 */
package com.callalia.yuandiyoupin.core.oldadapter.huodong;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.core.bean.nearout.CategoryBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 商圈标签, is 为"2"的是选中的
 */
public class BusinessAdapter extends TagAdapter<CategoryBean.BusinessListBean> {

    public BusinessAdapter(List<CategoryBean.BusinessListBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, CategoryBean.BusinessListBean item) {
        // Inflating with attachToRoot false leaves the tag unattached; FlowLayout adds it when it
        // lays out the tags.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.tv_name);
        tv.setText(item.getName());
        // "2".equals avoids a NullPointerException on a missing flag: only an is value of exactly
        // "2" gets the highlight color, and every other value gets the default.
        tv.setTextColor("2".equals(item.getIs()) ? 0xffff5000 : 0xff333333);
        return view;
    }
}
