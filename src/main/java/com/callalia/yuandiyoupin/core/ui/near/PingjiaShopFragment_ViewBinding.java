/*
 * Binds the list_content RecyclerView inside a PingjiaShopFragment's view to its listContent
 * field; unbind() drops the target first, so a second unbind() throws IllegalStateException
 * instead of clearing twice.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class PingjiaShopFragment_ViewBinding implements Unbinder {
  private PingjiaShopFragment target;

  @UiThread
  public PingjiaShopFragment_ViewBinding(PingjiaShopFragment target, View source) {
    this.target = target;

    // The caller supplies the fragment's root view as source, and the lookup fails when
    // list_content is absent rather than leaving listContent null.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingjiaShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
  }
}
