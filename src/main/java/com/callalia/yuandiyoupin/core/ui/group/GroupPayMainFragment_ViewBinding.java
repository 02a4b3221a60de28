/*
 * Binds GroupPayMainFragment's list and refresh layout by id from the fragment's root view, and
 * clears both on unbind, which the fragment calls from onDestroyView.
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

public class GroupPayMainFragment_ViewBinding implements Unbinder {
  private GroupPayMainFragment target;

  @UiThread
  public GroupPayMainFragment_ViewBinding(GroupPayMainFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id fails here instead of leaving a null field.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPayMainFragment target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
