/*
 * Binds the material-centre screen's two RecyclerViews and its SmartRefreshLayout into the
 * activity's fields, looked up by id under a given root view, and clears those fields again when
 * unbind is called.
 */
package com.callalia.yuandiyoupin.core.ui.materialcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsMaterialCenterActivity_ViewBinding implements Unbinder {
  private NewsMaterialCenterActivity target;

  @UiThread
  public NewsMaterialCenterActivity_ViewBinding(NewsMaterialCenterActivity target) {
    // Uses the window's decor view as the lookup root, so all three ids must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsMaterialCenterActivity_ViewBinding(NewsMaterialCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message when the id is absent
    // or the view has a different type.
    target.listTop = Utils.findRequiredViewAsType(source, R.id.list_top, "field 'listTop'", RecyclerView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMaterialCenterActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTop = null;
    target.listContent = null;
    target.refresh = null;
  }
}
