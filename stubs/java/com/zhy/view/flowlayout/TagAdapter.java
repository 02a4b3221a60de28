/*
 * Stands in for FlowLayout (com.zhy.view.flowlayout), which no registry serves: a small
 * replacement with only the members this app calls.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Makes the view of each tag; notifyDataChanged() has the layout build them again. */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (layout != null) {
            layout.changeAdapter();
        }
    }

    void setLayout(TagFlowLayout layout) {
        this.layout = layout;
    }
}
