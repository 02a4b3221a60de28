/*
 * Connects the RecyclerView field of OilRecordActivity to its list view and clears it again. The
 * one-argument constructor searches under the window's decor view. unbind may run only once; a
 * second call throws IllegalStateException because target is already null.
 */
package com.callalia.yuandiyoupin.core.ui.me.oil;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class OilRecordActivity_ViewBinding implements Unbinder {
  private OilRecordActivity target;

  @UiThread
  public OilRecordActivity_ViewBinding(OilRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilRecordActivity_ViewBinding(OilRecordActivity target, View source) {
    this.target = target;

    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
  }
}
