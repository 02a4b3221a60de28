/*
 * Binds ServicePrivilegeDetailsActivity's two type labels, price text, list and refresh layout
 * from a view hierarchy, and sets those same fields back to null on unbind. The constructor that
 * takes only the activity searches its window's decor view, so the content view has to be set
 * first.
 */
package com.callalia.yuandiyoupin.core.ui.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServicePrivilegeDetailsActivity_ViewBinding implements Unbinder {
  private ServicePrivilegeDetailsActivity target;

  @UiThread
  public ServicePrivilegeDetailsActivity_ViewBinding(ServicePrivilegeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePrivilegeDetailsActivity_ViewBinding(ServicePrivilegeDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the source view or the view has another type, so
    // the layout must contain all five.
    target.tvTypename1 = Utils.findRequiredViewAsType(source, R.id.tv_typename1, "field 'tvTypename1'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTypename2 = Utils.findRequiredViewAsType(source, R.id.tv_typename2, "field 'tvTypename2'", TextView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicePrivilegeDetailsActivity target = this.target;
    // unbind works once. It drops the activity reference first, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypename1 = null;
    target.tvPrice = null;
    target.tvTypename2 = null;
    target.listContent = null;
    target.refrensh = null;
  }
}
