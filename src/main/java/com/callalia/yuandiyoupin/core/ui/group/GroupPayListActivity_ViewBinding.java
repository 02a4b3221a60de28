/*
 * Fills in the activity's two view fields by looking each id up under a root view and casting it
 * to the declared type, and sets them back to null on unbind so the activity stops holding them.
 */
package com.callalia.yuandiyoupin.core.ui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupPayListActivity_ViewBinding implements Unbinder {
  private GroupPayListActivity target;

  @UiThread
  public GroupPayListActivity_ViewBinding(GroupPayListActivity target) {
    // With no root given, the activity's decor view is searched, so setContentView must already
    // have run or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPayListActivity_ViewBinding(GroupPayListActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPayListActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
