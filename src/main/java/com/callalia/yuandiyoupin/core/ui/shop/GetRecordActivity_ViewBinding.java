/*
 * Binds the RecyclerView and SmartRefreshLayout fields of GetRecordActivity by id and clears them
 * on unbind. The one-argument constructor looks them up under the activity's decor view.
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

public class GetRecordActivity_ViewBinding implements Unbinder {
  private GetRecordActivity target;

  @UiThread
  public GetRecordActivity_ViewBinding(GetRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetRecordActivity_ViewBinding(GetRecordActivity target, View source) {
    this.target = target;

    // Both lookups throw on a missing id, so the layout must contain list_content and refrensh.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.refrensh = Utils.findRequiredViewAsType(source, R.id.refrensh, "field 'refrensh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetRecordActivity target = this.target;
    // A repeated unbind throws, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.refrensh = null;
  }
}
