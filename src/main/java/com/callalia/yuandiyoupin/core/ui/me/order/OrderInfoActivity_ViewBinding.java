/*
 * ButterKnife view binding for OrderInfoActivity: it copies the order detail screen's text views,
 * layouts and two RecyclerViews from the view tree into the activity's fields, and clears them
 * again on unbind. Every lookup uses the required variant, so each id must exist in the layout
 * with the stated view type, or binding throws.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
    private OrderInfoActivity target;

    @UiThread
    public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
        // The activity form searches the whole window through its decor view, so it can only find
        // views once the activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderInfoActivity_ViewBinding(OrderInfoActivity target, View source) {
        this.target = target;

        // The string argument only labels the field in the exception thrown when the id is absent
        // or the view has another type.
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
        target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly1'", LinearLayout.class);
        target.ly2 = Utils.findRequiredViewAsType(source, R.id.ly_2, "field 'ly2'", LinearLayout.class);
        target.llHexiaoNum = Utils.findRequiredViewAsType(source, R.id.ll_hexiao_num, "field 'llHexiaoNum'", LinearLayout.class);
        target.listCode = Utils.findRequiredViewAsType(source, R.id.list_code, "field 'listCode'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local and clears the field before nulling the views, so a repeat
        // call fails at once with IllegalStateException instead of running again.
        OrderInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, so the activity keeps no reference to these
        // views once unbound.
        target.tvOrderStatus = null;
        target.listContent = null;
        target.tvOrderSn = null;
        target.tvOrderTime = null;
        target.tvPayMethod = null;
        target.tvPayTime = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvTotalPrice = null;
        target.tvFreight = null;
        target.tvPrice = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv_order_code = null;
        target.ly1 = null;
        target.ly2 = null;
        target.llHexiaoNum = null;
        target.listCode = null;
    }
}
