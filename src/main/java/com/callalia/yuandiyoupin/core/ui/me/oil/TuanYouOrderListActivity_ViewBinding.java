/*
 * Connects the four annotated view fields of TuanYouOrderListActivity to views in its layout, and
 * disconnects them again. The one-argument constructor searches the window's decor view.
 * Utils.findRequiredViewAsType fails the bind if an id is missing or the view has a different
 * type. unbind works once for each binding.
 */
package com.callalia.yuandiyoupin.core.ui.me.oil;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TuanYouOrderListActivity_ViewBinding implements Unbinder {
    private TuanYouOrderListActivity target;

    @UiThread
    public TuanYouOrderListActivity_ViewBinding(TuanYouOrderListActivity target) {
        // Using the decor view as the root lets every view in the activity's content be found by
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TuanYouOrderListActivity_ViewBinding(TuanYouOrderListActivity target, View source) {
        this.target = target;

        target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
        target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TuanYouOrderListActivity target = this.target;
        // A second unbind throws. target is set to null before the fields are cleared, so the
        // binding cannot be used again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null releases the activity's references to these views.
        target.tvCount1 = null;
        target.tvCount2 = null;
        target.listContent = null;
        target.refresh = null;
    }
}
