/*
 * Binds GroupPayHomeMoreActivity's RecyclerView and SmartRefreshLayout fields from the layout and
 * clears them on unbind. No listeners are attached here.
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

public class GroupPayHomeMoreActivity_ViewBinding implements Unbinder {

  private GroupPayHomeMoreActivity target;

  /**
   * Uses the window's decor view as the lookup root, so it must be called after setContentView.
   */
  @UiThread
  public GroupPayHomeMoreActivity_ViewBinding(GroupPayHomeMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPayHomeMoreActivity_ViewBinding(GroupPayHomeMoreActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPayHomeMoreActivity target = this.target;
    // The first unbind cleared target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, activity code that reads these fields sees null.
    target.listContent = null;
    target.refrensh = null;
  }
}
