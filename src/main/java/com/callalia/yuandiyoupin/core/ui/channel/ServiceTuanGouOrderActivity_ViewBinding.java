/*
 * Binds the tab strip and the view pager of the activity by looking them up by id in a root view
 * and storing them in its fields, then nulls those fields on unbind. The one-argument constructor
 * uses the window's decor view as that root. unbind clears target before the fields, so it works
 * once and a second call throws IllegalStateException.
 */
package com.callalia.yuandiyoupin.core.ui.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ServiceTuanGouOrderActivity_ViewBinding implements Unbinder {
  private ServiceTuanGouOrderActivity target;

  @UiThread
  public ServiceTuanGouOrderActivity_ViewBinding(ServiceTuanGouOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTuanGouOrderActivity_ViewBinding(ServiceTuanGouOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the given class,
    // and the quoted field name is used in that error.
    target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTuanGouOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psts = null;
    target.viewPager = null;
  }
}
