/*
 * Fills GroupPayHomeActivity's four bound view fields from the layout and clears them again on
 * unbind. No listeners are attached here; the activity sets its own in initEvent. The one-argument
 * constructor searches the window's decor view, so it must run after setContentView.
 */
package com.callalia.yuandiyoupin.core.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupPayHomeActivity_ViewBinding implements Unbinder {

  private GroupPayHomeActivity target;

  @UiThread
  public GroupPayHomeActivity_ViewBinding(GroupPayHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPayHomeActivity_ViewBinding(GroupPayHomeActivity target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.tvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'tvNow'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPayHomeActivity target = this.target;
    // The first unbind nulls target, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any code that reads these fields afterwards sees null.
    target.refresh = null;
    target.listContent = null;
    target.tvNow = null;
    target.tvNext = null;
  }
}
