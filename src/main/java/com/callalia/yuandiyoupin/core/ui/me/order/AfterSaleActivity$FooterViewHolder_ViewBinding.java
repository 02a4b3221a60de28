/*
 * Binds the upload image of AfterSaleActivity's footer holder to its view, and clears it on
 * unbind. Only the two-argument constructor exists, so the caller must pass the footer's root view
 * to search.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callalia.yuandiyoupin.R;

public class AfterSaleActivity$FooterViewHolder_ViewBinding implements Unbinder {
  private AfterSaleActivity.FooterViewHolder target;

  @UiThread
  public AfterSaleActivity$FooterViewHolder_ViewBinding(AfterSaleActivity.FooterViewHolder target, View source) {
    this.target = target;

    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleActivity.FooterViewHolder target = this.target;
    // Guards against a second unbind; target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUpload = null;
  }
}
