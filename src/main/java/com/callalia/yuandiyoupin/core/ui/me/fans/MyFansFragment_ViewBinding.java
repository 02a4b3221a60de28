/*
 * Connects a MyFansFragment to its view. The constructor looks up the list and the refresh layout
 * by id in the given root view, checks their types and stores them in the fragment's fields.
 * unbind sets those fields back to null, and it can run only once.
 */
package com.callalia.yuandiyoupin.core.ui.me.fans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFansFragment_ViewBinding implements Unbinder {
  private MyFansFragment target;

  @UiThread
  public MyFansFragment_ViewBinding(MyFansFragment target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
