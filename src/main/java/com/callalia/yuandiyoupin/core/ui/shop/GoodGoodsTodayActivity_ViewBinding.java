/*
 * Binds a GoodGoodsTodayActivity's list_content RecyclerView and its refresh SmartRefreshLayout to
 * the matching fields; unbind() nulls both after clearing the target, so a second call throws.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodGoodsTodayActivity_ViewBinding implements Unbinder {
  private GoodGoodsTodayActivity target;

  /**
   * With only the activity given, its window's decor view is the root searched for both ids, so
   * the content view must already be set.
   */
  @UiThread
  public GoodGoodsTodayActivity_ViewBinding(GoodGoodsTodayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodGoodsTodayActivity_ViewBinding(GoodGoodsTodayActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodGoodsTodayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refresh = null;
  }
}
