/*
 * Connects GroupPayMainActivity's viewPager and psts fields to the views with ids view_pager and
 * psts, and clears them again on unbind. The one-argument constructor searches the activity's
 * decor view. findRequiredViewAsType throws when a view is missing or has another type.
 */
package com.callalia.yuandiyoupin.core.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GroupPayMainActivity_ViewBinding implements Unbinder {
  private GroupPayMainActivity target;

  @UiThread
  public GroupPayMainActivity_ViewBinding(GroupPayMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPayMainActivity_ViewBinding(GroupPayMainActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.psts = Utils.findRequiredViewAsType(source, R.id.psts, "field 'psts'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPayMainActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.psts = null;
  }
}
