/*
 * Binds six views from a HomeFragment's inflated layout into its fields, and unbind() nulls them
 * again. No views here get click listeners, so unbind() only clears the target and the fields. The
 * only constructor takes an explicit source view, which must be the fragment's inflated root.
 */
package com.callalia.yuandiyoupin.core.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // tvSnzg is bound as an ImageView and tvSearch as an EditText, so the layout must keep
        // those types or castView throws.
        target.tvSnzg = Utils.findRequiredViewAsType(source, R.id.tv_snzg, "field 'tvSnzg'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.lyHomeFragmentTop = Utils.findRequiredViewAsType(source, R.id.ly_home_fragment_top, "field 'lyHomeFragmentTop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind() throws IllegalStateException, so the fragment must unbind once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContent = null;
        target.refresh = null;
        target.tvSnzg = null;
        target.tvSearch = null;
        target.rlSearch = null;
        target.lyHomeFragmentTop = null;
    }
}
